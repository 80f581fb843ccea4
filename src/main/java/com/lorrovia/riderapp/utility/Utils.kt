/*
 * Helpers shared by screens: a long snackbar, the push token from Firebase, and two
 * location-update flags kept in SharedPref.
 */
package com.lorrovia.riderapp.utility

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging

object Utils {
    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Returns the stored "firebase_token" ("" before the first one arrives) and asks Firebase for
     * the current token, which is stored when it arrives.
     */
    fun getFireBaseToken(context: Context): String {
        val pref = SharedPref(context)
        // The token request is asynchronous and the return below does not wait for it, so a newly
        // issued token is seen only on a later call.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                pref.save("firebase_token", task.result)
            }
        }
        return pref.getValueString("firebase_token") ?: ""
    }

    /**
     * Each flag is stored under its own fixed key, which any reader must use verbatim.
     */
    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) {
        SharedPref(context).save("requesting_location_updates", requestingLocationUpdates)
    }

    fun setRequestingLocationUpdatesForDistance(context: Context, requestingLocationUpdates: Boolean) {
        SharedPref(context).save("requesting_location_updates_for_distance", requestingLocationUpdates)
    }
}
