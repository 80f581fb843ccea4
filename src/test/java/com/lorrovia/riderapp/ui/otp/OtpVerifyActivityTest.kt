/*
 * Checks OTP verification for the rider number. Each test first asks the API to send a code, as
 * the login screen does, then opens the OTP screen with the number and enters a code. The right
 * code must save api_id, is_logged_in and an encrypted key, and must start home on a cleared new
 * task. A wrong code must show the server's own message and save nothing.
 */
package com.lorrovia.riderapp.ui.otp

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.utility.EncryptionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import productflavor.HomeActivity

class OtpVerifyActivityTest : AppTestBase() {

    private val api = ApiServiceInterface.create()

    /** The code sent as the login screen does, then the OTP screen as it opens it. */
    private fun openWithCodeSent(): OtpVerifyActivity {
        // The country code 971 is sent apart from the number, while later calls name the same
        // rider as 971 followed by the number.
        api.login(hashMapOf("contact_number" to RIDER_NUMBER, "country_code" to "971")).blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), OtpVerifyActivity::class.java)
            .putExtra("mobile_number", RIDER_NUMBER)
        return Robolectric.buildActivity(OtpVerifyActivity::class.java, intent).setup().get()
    }

    private fun verify(otp: OtpVerifyActivity, code: String) {
        otp.findViewById<EditText>(R.id.et_otp)!!.setText(code)
        otp.findViewById<Button>(R.id.btn_verify)!!.performClick()
        // Verification counts as finished when the progress layout is hidden again.
        waitFor { otp.findViewById<View>(R.id.layout_progress)!!.visibility == View.GONE }
    }

    @Test
    fun codeFromServerConsoleStoresSessionAndOpensHomeOnNewTask() {
        val otp = openWithCodeSent()
        verify(otp, smsCode("971$RIDER_NUMBER"))
        val apiId = pref.getValueString("api_id")!!
        assertEquals("971$RIDER_NUMBER", api.getRiderDetails(apiId).blockingFirst().rider.mobile)
        assertEquals(true, pref.getValueBoolean("is_logged_in", false))
        // The stored key must decrypt with 4567 to the api id followed by the rider number.
        assertEquals(apiId + RIDER_NUMBER, EncryptionUtil.decrypt(pref.getValueString("encrypted_key")!!, "4567"))
        val home = shadowOf(otp).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertEquals(true, otp.isFinishing)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val otp = openWithCodeSent()
        verify(otp, "0000")
        // The expected text comes from repeating the same wrong-code call against the API, so the
        // test does not fix the message's wording.
        val expected = api.verifyOtp(hashMapOf("contact_number" to "971$RIDER_NUMBER", "sms_code" to "0000"))
            .blockingFirst().message
        assertEquals(expected, snackbarText(otp))
        assertNull(shadowOf(otp).nextStartedActivity)
        assertFalse(otp.isFinishing || pref.checkKey("api_id") || pref.getValueBoolean("is_logged_in", false))
    }
}
