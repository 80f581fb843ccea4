package com.lorrovia.riderapp.ui

import android.os.Looper
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.ui.policy.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashActivityTest : AppTestBase() {

    @Test
    fun firstRunOpensPrivacyPolicyAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
    }
}
