/*
 * Handles Firebase messaging callbacks. Incoming messages are only logged. A refreshed token is
 * stored and then passed with the stored api_id to UpdateAppId, but only while the is_logged_in
 * flag is true.
 */
package productflavor.services

import android.util.Log
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.UpdateAppId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FireBaseNotification : FirebaseMessagingService() {
    private val TAG = "MyFirebaseMsgService"
    private val CHANNEL_ID = "rider_noti_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("NotificationReceived", "Nodata");
        Log.d("NotificationReceived", "data");
        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        val notification = remoteMessage.notification
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.body)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        val pref = SharedPref(this)
        // A token refreshed while logged out is neither saved nor sent.
        if (pref.getValueBoolean("is_logged_in", false)) {
            sendRegistrationToServer(token)
        }
    }

    private fun sendRegistrationToServer(token: String) {
        val pref = SharedPref(this)
        // The token is saved before the api_id lookup, so it stays stored even if that lookup
        // throws.
        pref.save("firebase_token",token)
        val updateAppId = UpdateAppId()
        // The !! needs api_id to be stored, and a null value throws here.
        val apiId = pref.getValueString("api_id")!!
        updateAppId.sendRegistrationToServer(token, apiId)
    }
}
