/*
 * Creates the FireBaseNotification service through Robolectric and calls its token and message
 * callbacks directly. After logIn, a new token is stored under firebase_token and sent to
 * save_app_id along with the rider's api_id. When no one is logged in, nothing is stored or sent.
 * Message data is logged under its tag.
 */
package productflavor.services

import com.google.firebase.messaging.RemoteMessage
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.RequestCapture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

class FireBaseNotificationTest : AppTestBase() {

    private fun service() = Robolectric.buildService(FireBaseNotification::class.java).create().get()

    @Test
    fun newTokenWhileLoggedInIsSavedAndSentToSaveAppId() {
        val apiId = logIn()
        RequestCapture().use { capture ->
            service().onNewToken("token-2")
            assertEquals("token-2", pref.getValueString("firebase_token"))
            // The request may still be outstanding when onNewToken returns, so the test polls
            // before it calls single().
            waitFor { capture.to("rider/v1/save_app_id").isNotEmpty() }
            val call = capture.to("rider/v1/save_app_id").single()
            assertEquals(apiId, call.body["api_id"].asString)
            assertEquals("token-2", call.body["app_id"].asString)
            assertEquals(0, call.reply["error"].asInt)
        }
    }

    @Test
    fun newTokenWhileLoggedOutIsNeitherSavedNorSent() {
        RequestCapture().use { capture ->
            service().onNewToken("token-3")
            assertFalse(pref.checkKey("firebase_token"))
            assertTrue(capture.calls.isEmpty())
        }
    }

    @Test
    fun messageReceivedLogsItsData() {
        service().onMessageReceived(RemoteMessage.Builder("rider@fcm").addData("order_id", "7").build())
        // The expected line holds the data map in its toString form, {order_id=7}.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").any { it.msg == "Message data payload: {order_id=7}" })
    }
}
