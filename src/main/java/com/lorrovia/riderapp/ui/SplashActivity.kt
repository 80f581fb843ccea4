/*
 * Splash screen that first re-sends the stored push token to the server for logged-in users, then
 * routes onward after a two-second delay. Routing checks policy acceptance before login state, so
 * a user who has not accepted the policy always lands on the policy screen, even when logged in.
 * Every branch finishes the splash so Back does not return to it.
 */
package com.lorrovia.riderapp.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.ui.policy.PrivacyPolicyActivity
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.UpdateAppId
import com.lorrovia.riderapp.utility.Utils

import productflavor.HomeActivity
import productflavor.LoginActivity

class SplashActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Utils.getFireBaseToken(this)
        val mPref = SharedPref(this)
        // Only log whether a token exists, never the token itself
        Log.d("FBToken", (mPref.getValueString("firebase_token") != null).toString())
        Log.d("isLoggedIn", mPref.getValueBoolean("is_logged_in", false).toString())
        if (mPref.getValueBoolean("is_logged_in", false)) {
            sendRegistrationToServer()
        }
        // The 2000 ms delay is posted on the main looper, and the lambda keeps a reference to this
        // activity until it runs.
        Handler(Looper.getMainLooper()).postDelayed({ nextScreen() }, 2000)
    }

    private fun sendRegistrationToServer() {
        val mPref = SharedPref(this)
        val updateAppId = UpdateAppId()
        // checkKey skips the call when no token is stored; api_id must also be stored, because it
        // is force-unwrapped.
        if (mPref.checkKey("firebase_token")) {
            val token = mPref.getValueString("firebase_token")
            val apiId = mPref.getValueString("api_id")
            updateAppId.sendRegistrationToServer(token!!, apiId!!)
        }
    }

    private fun nextScreen() {
        val mPref = SharedPref(this)
        // The policy gate returns early, so login state is read only once the policy has been
        // accepted.
        if (!mPref.getValueBoolean("is_policy_accepted", false)) {
            val intent = Intent(this, PrivacyPolicyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }
        if (mPref.getValueBoolean("is_logged_in", false)) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
