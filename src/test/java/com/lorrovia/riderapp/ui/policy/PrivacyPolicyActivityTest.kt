/*
 * Checks the privacy policy screen: its text starts with the policy heading and shows no markup
 * characters. Accept finishes the screen and opens the disclosure screen, and Cancel finishes it
 * without starting anything.
 */
package com.lorrovia.riderapp.ui.policy

import android.widget.Button
import android.widget.TextView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PrivacyPolicyActivityTest : AppTestBase() {

    private fun launch() = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()

    @Test
    fun showsPolicyTextAndAcceptOpensDisclosure() {
        val policy = launch()
        val text = policy.findViewById<TextView>(R.id.txv_policy)!!.text.toString()
        assertTrue(text.startsWith("Privacy Policy") && "What we collect." in text)
        // A leftover '<' would mean markup reached the view as plain text.
        assertFalse("<" in text)
        policy.findViewById<Button>(R.id.btn_accept)!!.performClick()
        assertEquals(DisclosureActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
        assertTrue(policy.isFinishing)
    }

    @Test
    fun cancelFinishesWithoutOpeningAnything() {
        val policy = launch()
        policy.findViewById<Button>(R.id.btn_cancel)!!.performClick()
        assertTrue(policy.isFinishing)
        // nextStartedActivity is null when nothing was started.
        assertEquals(null, shadowOf(policy).nextStartedActivity)
    }
}
