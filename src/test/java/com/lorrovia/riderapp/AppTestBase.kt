package com.lorrovia.riderapp

import android.app.Activity
import android.location.Location
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.utility.SharedPref
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Paths

/**
 * Runs the app under Robolectric against the stand-in API server (stubs/server), started once per
 * test class on a free port; the host's part: FirebaseInitProvider and location fixes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        const val RIDER_NUMBER = "501234567"
        private val console = ByteArrayOutputStream()
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer(Paths.get("stubs/server/seed.json"), PrintStream(console, true))
            System.setProperty("api.base.url", "http://127.0.0.1:${server.start(0)}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** The last code the server "sent" by SMS to this full number. */
        fun smsCode(fullNumber: String): String =
            Regex("SMS to $fullNumber: (\\d{4})").findAll(console.toString()).last().groupValues[1]

        /** How many requests the server has had on this path, e.g. "rider/v1/update_rider_location". */
        fun served(path: String): Int = console.toString().lines().count { it.endsWith(" /$path") }
    }

    val pref: SharedPref get() = SharedPref(RuntimeEnvironment.getApplication())

    /** Errors the app left unhandled on the main thread (RxJava hands them there): each would end the app. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

    @After
    fun noCrashes() = assertEquals(emptyList<Throwable>(), crashes)

    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.lorrovia.riderapp.firebaseinitprovider"
        )
    }

    /** Runs the main looper until the condition holds (network replies arrive from io threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a second, so replies on their way arrive. */
    fun settle() {
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs [block] while the server keeps every request waiting, then lets them through and settles. */
    fun holdReplies(block: () -> Unit) {
        synchronized(server) { block() }
        settle()
    }

    /** The host's part: hands a location fix to the LocationCallback that [owner] registered. */
    fun deliverFix(owner: Any, lat: Double, lng: Double) {
        val callback = owner.javaClass.getDeclaredField("mLocationCallback")
            .apply { isAccessible = true }.get(owner) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply {
            latitude = lat; longitude = lng
        })))
    }

    /** The text of the snackbar shown over the activity, or null. */
    fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Logs the seed rider in through the app's own API and stores the session as OTP does. */
    fun logIn(number: String = RIDER_NUMBER): String {
        val api = ApiServiceInterface.create()
        api.login(hashMapOf("contact_number" to number, "country_code" to "971")).blockingFirst()
        val apiId = api.verifyOtp(
            hashMapOf("contact_number" to "971$number", "sms_code" to smsCode("971$number"))
        ).blockingFirst().apiId
        pref.save("api_id", apiId)
        pref.save("is_logged_in", true)
        pref.save("is_policy_accepted", true)
        return apiId
    }
}
