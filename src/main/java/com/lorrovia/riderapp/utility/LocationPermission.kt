/*
 * Checks and requests location permissions for an activity, moving the user from fine location to
 * background location. requestPermissions asks for fine location first, and once that is granted
 * on Android 11 (R) and later, moves on to background location. Each request first shows an
 * explanation dialog when the system says one is due. checkPermissions reports whether the
 * permission for the running version is held, and showAlert sends the user to this app's settings
 * page.
 */
package com.lorrovia.riderapp.utility

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

class LocationPermission @Inject constructor(private val mContext: Context, val view: View) {

    /**
     * The cast runs at construction, so building this class with a context that is not an Activity
     * throws ClassCastException at once.
     */
    private val activity: Activity = mContext as Activity
    private val TAG = "resPMain"

    fun checkPermissions(): Boolean {
        // On R and later only background location is checked, so a user who granted just fine
        // location still gets false; below R, fine location alone is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Tapping yes closes the dialog and opens this app's system details screen, where the user
     * changes permissions by hand.
     */
    fun showAlert() {
        AlertDialog.Builder(mContext).apply {
            setTitle("Permission Needed!")
            setMessage("Background Location Permission Needed to Assign Orders!, tap \"Allow all time in the next screen\"")
            setPositiveButton(
                android.R.string.yes
            ) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", mContext.packageName, null)
                intent.data = uri
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // With no negative button and cancel disabled, the only way out of this dialog is the
            // settings button.
            setCancelable(false)
            show()
        }
    }

    fun requestPermissions() {

        // Fine location must be held before background location is asked for. Below R the flow
        // stops once fine location is granted, and if both are already granted nothing happens.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askPermissionForBackgroundUsage()
            }
        } else {
            askForLocationPermission()
        }
    }

    private fun askForLocationPermission() {
        // shouldShowRequestPermissionRationale is true after an earlier denial. In that case the
        // explanation dialog comes first and the request goes out only on OK; CANCEL does nothing.
        // Otherwise the system prompt appears directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mContext as Activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            AlertDialog.Builder(mContext)
                .setTitle("Permission Needed!")
                .setMessage("Background Location Permission Needed to Assign Orders!, tap \"Allow all time in the next screen\"")
                .setPositiveButton(
                    "OK"
                ) { _, _ ->
                    ActivityCompat.requestPermissions(
                        mContext, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        SavedKey.REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE
                    )
                }
                .setNegativeButton(
                    "CANCEL"
                ) { _, _ -> }
                .create()
                .show()
        } else {
            // The result reaches the activity with REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE,
            // which tells it apart from the background request.
            ActivityCompat.requestPermissions(
                mContext, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                SavedKey.REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * requestPermissions calls this only after fine location is granted; it follows the same
     * explanation-then-request flow as askForLocationPermission.
     */
    fun askPermissionForBackgroundUsage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mContext as Activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            AlertDialog.Builder(mContext)
                .setTitle("Permission Needed!")
                .setMessage("Background Location Permission Needed to Assign Orders!, tap \"Allow all time in the next screen\"")
                .setPositiveButton(
                    "OK"
                ) { _, _ ->
                    ActivityCompat.requestPermissions(
                        mContext, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 200200
                    )
                }
                .setNegativeButton(
                    "CANCEL"
                ) { _, _ -> }
                .create()
                .show()
        } else {
            // Results for this request come back with request code 200200, distinct from
            // REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE (34).
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 200200
            )
        }
    }
}
