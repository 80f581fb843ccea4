/*
 * Checks the location disclosure screen and its permission flow. Continue, with both location
 * permissions already granted, records policy acceptance and opens login. Without them, Continue
 * first requests fine location under request code 34. A granted result leads to a background
 * location request under 200200, and only that second grant records acceptance and opens home for
 * a logged-in rider. Denied or empty results keep the screen and start nothing, and Cancel shows a
 * dialog whose Yes finishes the activity.
 */
package com.lorrovia.riderapp.ui.policy

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.Button
import android.widget.TextView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import productflavor.HomeActivity
import productflavor.LoginActivity

class DisclosureActivityTest : AppTestBase() {

    /**
     * A getter, so each use reads the current application from Robolectric.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch() = Robolectric.buildActivity(DisclosureActivity::class.java).setup().get()

    /**
     * Null when no activity was started; nextStartedActivity also removes the intent it returns,
     * so a later call sees the next one.
     */
    private fun startedName(activity: DisclosureActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun continueWithLocationGrantedRecordsAcceptanceAndOpensLogin() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val disclosure = launch()
        disclosure.findViewById<Button>(R.id.btn_continue)!!.performClick()
        assertTrue(pref.getValueBoolean("is_policy_accepted", false))
        assertEquals(LoginActivity::class.java.name, startedName(disclosure))
        assertTrue(disclosure.isFinishing)
    }

    @Test
    fun permissionResultsAskForBackgroundThenOpenHomeWhenLoggedIn() {
        // Logged in, so the flow ends on home rather than login.
        pref.save("is_logged_in", true)
        val disclosure = launch()
        disclosure.findViewById<Button>(R.id.btn_continue)!!.performClick()
        // Robolectric records requests instead of showing a system prompt, so the test grants
        // permissions itself and calls onRequestPermissionsResult by hand.
        val first = shadowOf(disclosure).lastRequestedPermission
        assertEquals(34, first.requestCode)
        assertEquals(listOf(ACCESS_FINE_LOCATION), first.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        disclosure.onRequestPermissionsResult(34, first.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        val second = shadowOf(disclosure).lastRequestedPermission
        assertEquals(200200, second.requestCode)
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), second.requestedPermissions.toList())
        // With only fine location granted, nothing has been started yet.
        assertNull(startedName(disclosure))
        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        disclosure.onRequestPermissionsResult(200200, second.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertTrue(pref.getValueBoolean("is_policy_accepted", false))
        assertEquals(HomeActivity::class.java.name, startedName(disclosure))
    }

    @Test
    fun deniedOrEmptyResultsStayOnTheScreen() {
        val disclosure = launch()
        // An empty result array for the background request shows no dialog, while a denied
        // fine-location result shows the Permission Needed dialog.
        disclosure.onRequestPermissionsResult(200200, arrayOf(ACCESS_BACKGROUND_LOCATION), intArrayOf())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        disclosure.onRequestPermissionsResult(34, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_DENIED))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals("Permission Needed!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertNull(startedName(disclosure))
        assertFalse(pref.getValueBoolean("is_policy_accepted", false) || disclosure.isFinishing)
    }

    @Test
    fun cancelShowsCloserDialogWhoseYesLeaves() {
        val disclosure = launch()
        disclosure.findViewById<Button>(R.id.btn_cancel)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            "Location access is needed to use this app. Close the app?",
            dialog.findViewById<TextView>(R.id.txv_title)!!.text.toString()
        )
        assertFalse(disclosure.isFinishing)
        dialog.findViewById<Button>(R.id.btn_yes)!!.performClick()
        assertTrue(disclosure.isFinishing)
    }
}
