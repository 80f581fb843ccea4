/*
 * Takes the OTP typed by the user for the mobile number passed in the intent, sends it through the
 * injected presenter, and reacts to the presenter's callbacks. The presenter is attached in
 * onCreate and detached in onDestroy. It reports back through showProgress, showErrorMessage and
 * otpVerifyResponse. On success the activity saves the login state and a derived key in
 * SharedPref, then replaces the whole task with HomeActivity.
 */
package com.lorrovia.riderapp.ui.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.appcompat.app.AppCompatActivity
import com.lorrovia.riderapp.databinding.ActivityOtpVerifyBinding
import com.lorrovia.riderapp.di.component.ActivityComponent
import com.lorrovia.riderapp.di.component.DaggerActivityComponent
import com.lorrovia.riderapp.di.module.ActivityModule
import com.lorrovia.riderapp.model.VerifyOtpResponse
import com.lorrovia.riderapp.utility.EncryptionUtil
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils
import javax.inject.Inject
import productflavor.HomeActivity

class OtpVerifyActivity : AppCompatActivity(), OtpVerifyContract.View {
    private lateinit var binding: ActivityOtpVerifyBinding
    var mobileNumber = ""
    @Inject
    lateinit var presenter: OtpVerifyContract.Presenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before attach, because presenter is a lateinit field that only the
        // component fills; reading it earlier throws.
        getActivityComponent(this)?.inject(this)
        presenter.attach(this)
        binding = ActivityOtpVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, toString on the null result gives the text "null", so
        // mobileNumber itself is never null.
        mobileNumber = intent.getStringExtra("mobile_number").toString()
        binding.btnVerify.setOnClickListener { verifyOtp() }
    }

    private fun verifyOtp() {
        val otpVerifyMap = HashMap<String, Any>()
        // The fixed prefix "971" is placed in front of the number as given, so "501234567" is sent
        // as "971501234567".
        otpVerifyMap["contact_number"] = "971" + mobileNumber
        otpVerifyMap["sms_code"] = binding.etOtp.text.toString()
        presenter.verifyOtp(otpVerifyMap)
    }

    /**
     * Builds a new component on every call; here only onCreate calls it.
     */
    fun getActivityComponent(activity: Activity): ActivityComponent? {
        return DaggerActivityComponent.builder()
            .activityModule(ActivityModule(activity))
            .build()
    }

    override fun showProgress(show: Boolean) {
        if (show){
            binding.layoutProgress.root.visibility = View.VISIBLE
            // While a request runs, FLAG_NOT_TOUCHABLE stops taps from reaching the window, so a
            // second request can't be started; clearing the flag below gives input back.
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
        }else{
            binding.layoutProgress.root.visibility = View.GONE
            window.clearFlags(FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showErrorMessage(error: String) {
      // The snackbar always shows this fixed text, whatever the error argument holds.
      Utils.showSnackBar(binding.root, "Some Error occurred try again")
    }

    override fun otpVerifyResponse(otpVerifyRes: VerifyOtpResponse) {
        // Any positive error value counts as a failure and shows the server's message; zero or
        // below is treated as success.
        if (otpVerifyRes.error > 0){
            Utils.showSnackBar(binding.root, otpVerifyRes.message)
        }else{
            val pref = SharedPref(this)
            pref.save("api_id", otpVerifyRes.apiId)
            pref.save("is_logged_in", true)
            // The plaintext is apiId followed by the number as entered, and the number's last four
            // characters are passed as the second argument; for example, apiId "A7" with
            // "501234567" gives "A7501234567" and "4567".
            val encryptedKey = EncryptionUtil.encrypt(
                otpVerifyRes.apiId + mobileNumber,
                mobileNumber.takeLast(4)
            )
            // A result equal to the literal "error" is stored as an empty string instead.
            if (encryptedKey != "error") {
                pref.save("encrypted_key", encryptedKey)
            } else {
                pref.save("encrypted_key", "")
            }
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the existing task, so pressing Back in HomeActivity
            // won't return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        // Detaching first disposes any pending request, so its callbacks can't reach this
        // destroyed view.
        presenter.detach()
        super.onDestroy()
    }
}
