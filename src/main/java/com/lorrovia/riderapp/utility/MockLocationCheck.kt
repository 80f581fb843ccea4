/*
 * Decides whether mock locations could be in play by scanning installed apps for any other app
 * that requests ACCESS_MOCK_LOCATION. isMockLocationOn returns true on the first match and false
 * when none is found. It checks requested permissions, not granted ones.
 */
package com.lorrovia.riderapp.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

/** Mock location check class. */
class MockLocationCheck {
    fun isMockLocationOn(context: Context): Boolean {
        val pkgManager = context.packageManager
        val installedPkgs = pkgManager.getInstalledApplications(PackageManager.GET_META_DATA)
        Log.e("Inside Packages", installedPkgs.size.toString())
        for (pkgs in installedPkgs) {
            var packageInfo: PackageInfo
            try {
                packageInfo =
                    pkgManager.getPackageInfo(pkgs.packageName, PackageManager.GET_PERMISSIONS)
                // requestedPermissions is null for apps that request nothing, so those are passed
                // over.
                packageInfo.requestedPermissions?.let {
                    for (permission in it) {
                        // This app itself is left out, so its own request for the permission would
                        // not count as a match.
                        if (permission == Manifest.permission.ACCESS_MOCK_LOCATION &&
                            pkgs.packageName != context.packageName
                        ) {
                            return true
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that can no longer be found is logged and skipped, and the scan goes
                // on to the next app.
                Log.e("Mock location check error", e.message.toString())
            }
        }
        return false
    }
}
