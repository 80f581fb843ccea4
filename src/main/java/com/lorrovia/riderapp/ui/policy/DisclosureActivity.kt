/*
 * Shows a location-use disclosure. Once location permission is granted, it records that the policy
 * was accepted and opens HomeActivity or LoginActivity, depending on the saved login flag.
 * LocationPermission handles the checks, requests and alerts. The grant comes back in
 * onRequestPermissionsResult, which chooses to continue, to ask for background access or to show
 * an alert. Cancel opens a confirmation dialog that can't be dismissed.
 */
package com.lorrovia.riderapp.ui.policy

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorrovia.riderapp.databinding.ActivityDisclosureBinding
import com.lorrovia.riderapp.databinding.UiAletDialogLocationCloserBinding
import com.lorrovia.riderapp.utility.LocationPermission
import com.lorrovia.riderapp.utility.SavedKey
import com.lorrovia.riderapp.utility.SharedPref
import productflavor.HomeActivity
import productflavor.LoginActivity

class DisclosureActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDisclosureBinding
    private lateinit var mLocationPermission: LocationPermission
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclosureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLocationPermission = LocationPermission(this, binding.root)
        binding.btnContinue.setOnClickListener {
            // When the permission is already held, the request is skipped; otherwise the answer
            // comes back in onRequestPermissionsResult.
            if (mLocationPermission.checkPermissions()) {
                nextScreen()
            } else {
                mLocationPermission.requestPermissions()
            }
        }
        binding.btnCancel.setOnClickListener { showCustomDialog() }
    }

    private fun nextScreen() {
        val pref = SharedPref(this)
        // is_logged_in defaults to false, so a first run goes to LoginActivity; OtpVerifyActivity
        // sets it to true after a successful check.
        val isLoggedIn = pref.getValueBoolean("is_logged_in", false)
        // The flag is written before the branch, so both routes record acceptance.
        pref.save("is_policy_accepted", true)
        if (isLoggedIn) {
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

    private fun showCustomDialog() {
        // This local binding holds the dialog's layout and hides the activity's binding field
        // inside this method.
        val binding = UiAletDialogLocationCloserBinding.inflate(LayoutInflater.from(this))
        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the dialog isn't cancelable, neither the back key nor a tap outside closes it;
        // only btnYes has a listener, and that runs the activity's back handling.
        dialog.setCancelable(false)
        binding.btnYes.setOnClickListener { onBackPressed() }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            SavedKey.REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE -> {
                // An empty result array means the request was interrupted; returning here also
                // skips the super call at the end.
                if (grantResults.isEmpty()) return
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On Android 11 and above the foreground grant isn't enough: background
                    // location is checked as well and requested separately if it is missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            nextScreen()
                        } else {
                            mLocationPermission.askPermissionForBackgroundUsage()
                        }
                    } else {
                        nextScreen()
                    }
                } else {
                    mLocationPermission.showAlert()
                }
            }
            // For request code 200200 only the first result counts: a grant moves on, and anything
            // else shows the alert.
            200200 ->{
                if (grantResults.isEmpty()) return
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    nextScreen()
                } else {
                    mLocationPermission.showAlert()
                }
            }
        }
        // Reached for every request code apart from the early returns on empty results above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
