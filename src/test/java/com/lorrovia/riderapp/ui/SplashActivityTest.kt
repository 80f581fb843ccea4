/*
 * Drives the splash screen under Robolectric and checks where it leads after two seconds. A first
 * run opens the privacy policy, an accepted policy without a login opens login, and a logged-in
 * rider opens home. Each test saves preferences before launch, then advances the main looper two
 * seconds and reads the next started activity. For a logged-in rider with a stored token, exactly
 * one captured request to save_app_id must carry the api id and that token and get error 0 back;
 * without a token no request is sent.
 */
package com.lorrovia.riderapp.ui

import android.app.Activity
import android.os.Looper
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.BaseApp
import com.lorrovia.riderapp.RequestCapture
import com.lorrovia.riderapp.ui.policy.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import productflavor.HomeActivity
import productflavor.LoginActivity
import java.time.Duration

class SplashActivityTest : AppTestBase() {

    private fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Advances the paused main looper by 2000 ms so the delayed navigation runs, then returns the
     * class name of the activity started; the !! fails the test if none was started.
     */
    private fun nextAfterTwoSeconds(splash: Activity): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunOpensPrivacyPolicyAfterTwoSeconds() {
        assertEquals(PrivacyPolicyActivity::class.java.name, nextAfterTwoSeconds(launch()))
        // The app's graph, built at start, is kept for later readers.
        assertNotNull(BaseApp.instance.component)
    }

    @Test
    fun loggedInSendsStoredTokenToSaveAppIdAndOpensHome() {
        val apiId = logIn()
        pref.save("firebase_token", "token-1")
        RequestCapture().use { capture ->
            val splash = launch()
            waitFor { capture.to("rider/v1/save_app_id").isNotEmpty() }
            val call = capture.to("rider/v1/save_app_id").single()
            assertEquals(apiId, call.body["api_id"].asString)
            assertEquals("token-1", call.body["app_id"].asString)
            assertEquals(0, call.reply["error"].asInt)
            assertEquals(HomeActivity::class.java.name, nextAfterTwoSeconds(splash))
        }
    }

    @Test
    fun loggedInWithoutStoredTokenSendsNothingAndOpensHome() {
        logIn()
        RequestCapture().use { capture ->
            val splash = launch()
            assertEquals(HomeActivity::class.java.name, nextAfterTwoSeconds(splash))
            assertTrue(capture.calls.isEmpty())
        }
    }

    @Test
    fun acceptedButLoggedOutOpensLogin() {
        pref.save("is_policy_accepted", true)
        assertEquals(LoginActivity::class.java.name, nextAfterTwoSeconds(launch()))
    }
}
