/*
 * Runs the login screen under Robolectric. Each test types a number into et_number, taps btn_login
 * and waits for layout_progress to be hidden, then checks the request that went out, the snackbar
 * text or the activity that was started. The cases are a valid number with location permissions, a
 * saved token and a fix; an empty number; a number the server rejects; and a base URL with nothing
 * listening. The last case changes the api.base.url system property and restores it afterwards.
 */
package productflavor

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.Button
import android.widget.EditText
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.RequestCapture
import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.ui.otp.OtpVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

class LoginActivityTest : AppTestBase() {

    /**
     * Used to pick the login request out of everything the capture recorded.
     */
    private val loginPath = "users/v1/login_mobile_v1"

    /**
     * setup() drives the activity through create, start and resume before it is returned, so its
     * views and callbacks exist when the test uses it.
     */
    private fun launch() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Types the number, taps Login and waits until the progress is hidden again. */
    private fun submit(login: LoginActivity, number: String) {
        login.findViewById<EditText>(R.id.et_number)!!.setText(number)
        login.findViewById<Button>(R.id.btn_login)!!.performClick()
        waitFor { login.findViewById<View>(R.id.layout_progress)!!.visibility == View.GONE }
    }

    @Test
    fun numberGoesToLoginWithTokenVersionAndFixThenOtpOpens() {
        // The permissions are granted before launch(), so they are already in place when the
        // activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        // This saved token is expected back as device_id in the request body.
        pref.save("firebase_token", "token-1")
        RequestCapture().use { capture ->
            val login = launch()
            // The host's part: a location fix through the callback the screen registered.
            deliverFix(login, 25.2, 55.27)
            submit(login, RIDER_NUMBER)
            // single() fails on zero or on several matches, so this also checks that exactly one
            // login request was sent.
            val call = capture.to(loginPath).single()
            // Every body value is compared as a string through asString, so lat 25.2 must arrive
            // as "25.2". Map equality also means the body may contain no keys beyond these six.
            assertEquals(
                mapOf("contact_number" to RIDER_NUMBER, "device_id" to "token-1", "app_version" to "2.4.3",
                    "country_code" to "971", "lat" to "25.2", "long" to "55.27"),
                call.body.entrySet().associate { it.key to it.value.asString }
            )
            assertEquals(0, call.reply["error"].asInt)
            // The sequence ends when nextStartedActivity returns null. first() skips any other
            // started activities and throws if none of them is OtpVerifyActivity.
            val otp = generateSequence { shadowOf(login).nextStartedActivity }
                .first { it.component?.className == OtpVerifyActivity::class.java.name }
            assertEquals(RIDER_NUMBER, otp.getStringExtra("mobile_number"))
            assertEquals("25.2", pref.getValueString("current_lat"))
        }
    }

    @Test
    fun emptyNumberShowsMessageAndSendsNothing() {
        RequestCapture().use { capture ->
            val login = launch()
            submit(login, "")
            // The message is shown and the capture stays empty, so an empty number is turned away
            // before any request is made.
            assertEquals("Enter Mobile number.", snackbarText(login))
            assertTrue(capture.calls.isEmpty())
        }
    }

    @Test
    fun unknownNumberShowsTheServersMessageAndStays() {
        val login = launch()
        submit(login, "509999999")
        // The expected text is fetched by calling the same endpoint directly, so the test requires
        // only error > 0 and a matching message, not particular wording.
        val expected = ApiServiceInterface.create()
            .login(hashMapOf("contact_number" to "509999999", "country_code" to "971")).blockingFirst()
        assertTrue(expected.error > 0)
        assertEquals(expected.message, snackbarText(login))
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }
            .none { it.component?.className == OtpVerifyActivity::class.java.name })
    }

    @Test
    fun unreachableServerShowsErrorAndUnblocksTouches() {
        val base = System.getProperty("api.base.url")
        // ServerSocket(0) takes a free port and use closes it straight away, so nothing listens
        // there and connections fail.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        try {
            val login = launch()
            submit(login, RIDER_NUMBER)
            assertEquals("Some Error occurred try again", snackbarText(login))
            // A zero result means FLAG_NOT_TOUCHABLE is cleared, so the window accepts touches
            // again after the failure.
            assertEquals(0, login.window.attributes.flags and FLAG_NOT_TOUCHABLE)
        } finally {
            System.setProperty("api.base.url", base)
        }
    }
}
