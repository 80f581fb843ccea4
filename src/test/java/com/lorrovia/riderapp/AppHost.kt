package com.lorrovia.riderapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrovia.riderapp.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The start (README), left out of the default test run: does the host's part only. Starts the
 * stand-in API server, points the app at it, launches SplashActivity under Robolectric and prints
 * the screen the app reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        val server = StubApiServer(Paths.get("stubs/server/seed.json"), System.out)
        System.setProperty("api.base.url", "http://127.0.0.1:${server.start(0)}/")
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.lorrovia.riderapp.firebaseinitprovider"
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        val screen: Activity = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${screen.javaClass.name}")
        printTexts(screen.window.decorView)
        server.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
