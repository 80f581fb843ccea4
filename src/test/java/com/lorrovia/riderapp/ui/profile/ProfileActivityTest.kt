/*
 * Checks the profile screen and its two-step number change. The screen loads the rider's name,
 * mobile and id number, and the edit action opens UpdateNumberDialog with the number minus its
 * country code. A free number leads on to VerifyNumberDialog, where the SMS code updates the shown
 * mobile. The tests recreate the activity while each dialog is showing and check that an already
 * registered number keeps the update dialog open. They also check that a wrong code changes
 * nothing and that a screen destroyed before its reply stays empty.
 */
package com.lorrovia.riderapp.ui.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ProfileActivityTest : AppTestBase() {

    private fun open(): ProfileActivity =
        Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Returns the first fragment of type T only while its dialog is showing, so null means either
     * that no such fragment exists or that it has been dismissed.
     */
    private inline fun <reified T : DialogFragment> ProfileActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }

    private fun DialogFragment.view(id: Int) = dialog!!.findViewById<TextView>(id)!!

    /** Types into the shown dialog's field and presses its Update button. */
    private fun DialogFragment.enter(field: Int, value: String) {
        view(field).text = value
        view(R.id.btn_update).performClick()
    }

    @Test
    fun changedNumberIsVerifiedWithSmsCodeAndShown() {
        logIn()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        var profile = screen.get()
        waitFor { profile.text(R.id.txv_name) == "Ahmed Khan" }
        assertEquals("971501234567", profile.text(R.id.txv_mobile))
        assertEquals("784-1990-1234567-1", profile.text(R.id.txv_id_number))
        profile.findViewById<TextView>(R.id.txv_edit)!!.performClick()
        waitFor { profile.dialog<UpdateNumberDialog>() != null }
        // Each dialog stays, and still works, when the screen is recreated (the phone turned).
        profile = screen.recreate().get()
        val update = profile.dialog<UpdateNumberDialog>()!!
        // The field holds the mobile shown above without its leading 971.
        assertEquals("501234567", update.view(R.id.et_number).text.toString())
        update.enter(R.id.et_number, "509998877")
        waitFor { profile.dialog<VerifyNumberDialog>() != null }
        assertEquals(null, profile.dialog<UpdateNumberDialog>())
        // The activity is recreated again while the verify dialog is showing, and the code goes
        // into the restored dialog.
        profile = screen.recreate().get()
        profile.dialog<VerifyNumberDialog>()!!.enter(R.id.et_verification_code, smsCode("971509998877"))
        waitFor { profile.text(R.id.txv_mobile) == "971509998877" }
        assertEquals("Mobile number updated", snackbarText(profile))
    }

    @Test
    fun takenNumberKeepsUpdateDialogAndWrongCodeShowsMessage() {
        logIn("502345678")
        val profile = open()
        waitFor { profile.text(R.id.txv_name) == "Ravi Kumar" }
        profile.findViewById<TextView>(R.id.txv_edit)!!.performClick()
        waitFor { profile.dialog<UpdateNumberDialog>() != null }
        val update = profile.dialog<UpdateNumberDialog>()!!
        update.enter(R.id.et_number, "503456789")
        waitFor { snackbarText(profile) == "Mobile number already registered" }
        assertTrue(update.dialog!!.isShowing)
        update.enter(R.id.et_number, "508887766")
        waitFor { profile.dialog<VerifyNumberDialog>() != null }
        // Picks a code that differs from the real one: 1111 when the real code is 0000, and 0000
        // otherwise.
        val wrong = if (smsCode("971508887766") == "0000") "1111" else "0000"
        profile.dialog<VerifyNumberDialog>()!!.enter(R.id.et_verification_code, wrong)
        waitFor { snackbarText(profile) == "Invalid OTP" }
        // The progress layout must also be hidden before the mobile is read, so the wrong code has
        // been handled in full.
        waitFor { profile.findViewById<View>(R.id.layout_progress)!!.visibility == View.GONE }
        assertEquals("971502345678", profile.text(R.id.txv_mobile))
    }

    @Test
    fun profileLeftBeforeItsReplyIsNotFilled() {
        logIn()
        lateinit var profile: ProfileActivity
        holdReplies { profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().pause().stop().destroy().get() }
        assertEquals("", profile.text(R.id.txv_name))
    }
}
