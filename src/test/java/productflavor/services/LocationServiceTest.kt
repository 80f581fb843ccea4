package productflavor.services

import android.content.Intent
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.api.ApiClient
import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.api.Constant
import com.lorrovia.riderapp.model.UserLocation
import com.lorrovia.riderapp.model.UserLocationForOrder
import com.lorrovia.riderapp.utility.TrackingUtil
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.Duration

class LocationServiceTest : AppTestBase() {

    /** The server's raw answers, for what the app's models leave out (its record of arrivals and positions). */
    interface Raw {
        @GET(Constant.GET_RIDER_DETAILS)
        fun rider(@Query("api_id") apiId: String): Observable<JsonObject>

        @GET(Constant.GET_RIDER_JOB_DETAILS)
        fun jobs(@Query("api_id") apiId: String): Observable<JsonObject>
    }

    private val raw get() = ApiClient.getClient()!!.create(Raw::class.java)
    private val nearRest = Constant.UPDATE_NEAR_REST
    private val nearCustomer = Constant.UPDATE_NEAR_CUST

    /** The rider's position as the server last recorded it. */
    private fun position(apiId: String) = raw.rider(apiId).blockingFirst().getAsJsonObject("details")
        .let { it.get("current_lat")?.asString to it.get("current_lng")?.asString }

    /** Whether the server has stamped this arrival time on the rider's running job. */
    private fun recorded(apiId: String, time: String) =
        raw.jobs(apiId).blockingFirst().getAsJsonArray("results")[0].asJsonObject.has(time)

    /** Rider 1 logged in with job [jobId] running at its pickup stage, as HomeActivity stores it. */
    private fun orderRunning(jobId: String, pickup: Pair<String, String>): String {
        val apiId = logIn()
        mapOf(
            "rider_id" to "1", "rider_name" to "Ahmed Khan", "rider_mobile" to "971501234567", "firebase_token" to "tok",
            "job_id" to jobId, "order_number" to "CL-88001", "pickup_lat" to pickup.first, "pickup_lng" to pickup.second,
            "drop_lat" to "25.1180", "drop_lng" to "55.2101"
        ).forEach(pref::save)
        pref.save("is_order_in_process", true)
        pref.save("order_progress", 1)
        pref.save("pickup_radius_update", false)
        return apiId
    }

    /** Starts and binds the service as HomeActivity does; gives the callback it registered for fixes. */
    private fun startService(): (Double, Double) -> Unit {
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        service.onBind(Intent(RuntimeEnvironment.getApplication(), LocationService::class.java))
        return { lat, lng ->
            deliverFix(service, lat, lng)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun fixesAreSavedTrackedPublishedReportedEachMinuteAndNearCallsMadeOncePerStage() {
        val apiId = orderRunning("101", "25.1132" to "55.2003")
        ApiServiceInterface.create().acceptRiderJob(hashMapOf("api_id" to apiId, "job_id" to "101", "order_id" to "5001")).blockingFirst()
        val (rest, customer) = served(nearRest) to served(nearCustomer)
        val fix = startService()
        fix(25.1152, 55.2003) // some 220 m from the pickup
        assertEquals("25.1152" to "55.2003", pref.getValueString("current_lat") to pref.getValueString("current_lng"))
        assertEquals(LatLng(25.1152, 55.2003), TrackingUtil.pathPoints.last().last())
        val root = FirebaseDatabase.getInstance().reference
        val live = root.child("delivery-app-api/driver_loc/tok").getValue() as UserLocation
        assertEquals(listOf(25.1152, 55.2003, "Ahmed Khan", "1"), listOf(live.latitude, live.longitude, live.name, live.riderId))
        assertEquals(25.1152, (root.child("driver_loc/CL-88001").getValue() as UserLocationForOrder).latitude, 0.0)
        assertEquals(rest, served(nearRest))

        fix(25.1136, 55.2003) // some 45 m away: near the restaurant
        assertTrue(pref.getValueBoolean("pickup_radius_update", false))
        waitFor { recorded(apiId, "reached_outlet_time") }
        fix(25.1134, 55.2003)
        assertNotEquals("25.1134" to "55.2003", position(apiId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { position(apiId) == "25.1134" to "55.2003" }
        assertEquals(rest + 1, served(nearRest))

        // The drop stage, as HomeActivity sets it after pickup.
        pref.save("order_progress", 2)
        pref.save("drop_radius_update", false)
        fix(25.1181, 55.2101)
        waitFor { recorded(apiId, "reached_customer_time") }
        fix(25.1180, 55.2102)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { position(apiId) == "25.118" to "55.2102" }
        assertEquals(customer + 1, served(nearCustomer))
        assertTrue(pref.getValueBoolean("drop_radius_update", false))

        // No order running: the path is dropped.
        pref.save("is_order_in_process", false)
        fix(25.1180, 55.2103)
        assertTrue(TrackingUtil.pathPoints.isEmpty())
    }

    @Test
    fun minuteWithoutFixAndFixBeforeRiderDetailsAreNoCrash() {
        logIn()
        val before = served(Constant.UPDATE_RIDER_LOCATION)
        val fix = startService()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // no position yet: nothing sent
        fix(25.1152, 55.2003) // before HomeActivity has stored the rider's details
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { served(Constant.UPDATE_RIDER_LOCATION) == before + 1 }
    }

    @Test
    fun rejectedNearRestaurantCallIsSentAgainOnTheNextFix() {
        // Job 103 is another rider's, so the server turns the call down.
        orderRunning("103", "25.2697" to "55.3095")
        val fix = startService()
        val before = served(nearRest)
        fix(25.2697, 55.3095)
        waitFor { served(nearRest) == before + 1 && !pref.getValueBoolean("pickup_radius_update", true) }
        fix(25.2698, 55.3095)
        waitFor { served(nearRest) == before + 2 }
    }
}
