/*
 * Keeps the rider's position flowing while the app runs: fused location updates (high accuracy, 30
 * s interval, 15 s fastest, 10 m minimum move) are registered in onCreate and each fix goes
 * through onNewLocation. onNewLocation stores the fix in SharedPref, updates TrackingUtil path
 * points, sends a local broadcast, refreshes the notification and, for a logged-in rider, calls
 * saveToServer. saveToServer writes to Firebase Realtime Database and runs updateRadiusStatus,
 * which reports a one-time arrival within 100 m of pickup or drop, guarded by pref flags that the
 * RadiusCallBack methods overwrite. A main-looper runnable separately posts the stored coordinates
 * through UpdateUserLocation once a minute. Binding drops foreground state and unbinding restores
 * it, so the notification shows only while no client is bound.
 */
package productflavor.services

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.model.UserLocation
import com.lorrovia.riderapp.model.UserLocationForOrder
import com.lorrovia.riderapp.utility.RadiusCallBack
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.TrackingUtil
import com.lorrovia.riderapp.utility.UpdateRadiusStatus
import com.lorrovia.riderapp.utility.UpdateUserLocation
import com.lorrovia.riderapp.utility.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.util.HashMap

import productflavor.HomeActivity

/**
 * Lint's permission check is silenced for the whole class, so the fused-location calls below
 * compile without explicit permission checks.
 */
@SuppressLint("MissingPermission")
class LocationService : Service(), RadiusCallBack {

    private val PACKAGE_NAME = "com.lorrovia.riderapp"

    private val TAG = "resPOINT"

    private val CHANNEL_ID = "channel_01"

    /**
     * Public so receivers of the local broadcast sent from onNewLocation can match this action and
     * read the Location stored under EXTRA_LOCATION.
     */
    val ACTION_BROADCAST = "$PACKAGE_NAME.broadcast"

    val EXTRA_LOCATION = "$PACKAGE_NAME.location"

    private val EXTRA_STARTED_FROM_NOTIFICATION =
        "$PACKAGE_NAME.started_from_notification"

    // binder given to clients
    private val mBinder: IBinder = LocalBinder()

    /**
     * Hands an in-process client the service instance itself, so it can call
     * requestLocationUpdates and other public members directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LocationService {
            return this@LocationService
        }
    }

    private var mChangingConfiguration = false

    private val UPDATE_INTERVAL_FOR_DISTANCE: Long = 40000
    /**
     * Desired interval for the fused request built in createLocationRequest; the fastest interval
     * below works out to 30000 / 2 = 15000 ms.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 30000

    // Fastest rate for active location updates. Updates will never be more frequent
    // than this value.
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
        UPDATE_INTERVAL_IN_MILLISECONDS / 2


    private lateinit var mNotificationManager: NotificationManager


    private lateinit var mLocationRequest: LocationRequest


    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    private lateinit var mLocationCallback: LocationCallback


    /**
     * Handler on a background HandlerThread created in onCreate; onDestroy clears its queue and
     * quits its looper.
     */
    private lateinit var mServiceHandler: Handler

    /**
     * Assigned in onNewLocation before saveToServer runs, so updateRadiusStatus can read it
     * without hitting an uninitialized lateinit.
     */
    private lateinit var mLocation: Location

    private val NOTIFICATION_ID = 12345678

    private lateinit var mPref: SharedPref

    lateinit var updateLocationRunnable: Runnable

    /**
     * Copies of the latest fix, set in onNewLocation just before saveToServer, which dereferences
     * both with !!.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    private lateinit var database: DatabaseReference
    private lateinit var updateLocationHandler: Handler
    var delay = 30000
    /**
     * Period in ms of updateLocationRunnable; the first run also waits this long after onCreate.
     */
    var locationUpdateDelay = 60000

    /**
     * The order matters: mLocationCallback must exist before createLocationRequest registers it,
     * and mPref must exist before the first fix reaches onNewLocation. Updates are delivered on
     * the thread that runs onCreate, which for a Service is the main thread.
     */
    override fun onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                Log.w("LocationCallBack", "New location.")
                locationResult.lastLocation?.let {
                    onNewLocation(it)
                }
            }
        }

        mPref = SharedPref(this)

        createLocationRequest()

        updateLocationHandler = Handler(Looper.getMainLooper())
        // Runs on the main looper and posts itself again, so it repeats every locationUpdateDelay
        // ms (60000, one minute) until onDestroy removes it. The position is sent only once
        // api_id, current_lat and current_lng are all in prefs.
        updateLocationRunnable = Runnable {
            val updateUserLocation = UpdateUserLocation()
            val hashmap = HashMap<String, String?>()
            hashmap["api_id"] = mPref.getValueString("api_id")
            hashmap["current_lat"] = mPref.getValueString("current_lat")
            hashmap["current_lng"] = mPref.getValueString("current_lng")
            // Example: if current_lat was never saved, its value is null, so nothing is sent this
            // round but the runnable still reschedules itself.
            if (null !in hashmap.values) updateUserLocation.updateRiderLocation(hashmap)
            updateLocationHandler.postDelayed(updateLocationRunnable, locationUpdateDelay.toLong())
        }

        // First post; afterwards the runnable keeps itself alive.
        updateLocationHandler.postDelayed(updateLocationRunnable, locationUpdateDelay.toLong())
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        mServiceHandler = Handler(handlerThread.looper)

        // Android O requires a Notification Channel.
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Set the Notification Channel for the Notification Manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)

            // Create the channel for the notification

            val mChannel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN)
            mChannel.enableVibration(false)
            mChannel.setSound(null, null)
            mNotificationManager.createNotificationChannel(mChannel)
            // Only on Android O and above does the service enter the foreground at creation; on
            // older versions it runs as a plain started service.
            startForeground(NOTIFICATION_ID, notification)
        }

        TrackingUtil.addEmptyPolyline()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        Log.i(TAG, "Service started")
        // Tells the system to recreate the service after it has been killed.
        return START_STICKY
    }

    /**
     * A bound client means the app is visible, so the service leaves the foreground and removes
     * its notification before handing out mBinder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.i(TAG, "in onBind()")
        stopForeground(true)
        mChangingConfiguration = false
        return mBinder
    }


    override fun stopService(name: Intent?): Boolean {
        return super.stopService(name)
    }

    override fun onRebind(intent: Intent) {
        Log.i(TAG, "in onRebind()")
        stopForeground(true)
        mChangingConfiguration = false
        super.onRebind(intent)
    }

    /**
     * Once the last client unbinds, O and above return to the foreground with the notification,
     * while older versions call startService so the service keeps running as a started service.
     * Returning true makes the system call onRebind instead of onBind on the next bind.
     */
    override fun onUnbind(intent: Intent): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            startService(intent)
        }
        return true
    }

    /**
     * Stops the background handler thread, unregisters the fused callback and cancels the minute
     * runnable; the isInitialized check covers an onCreate that never reached its assignment.
     */
    override fun onDestroy() {
        mServiceHandler.removeCallbacksAndMessages(null)
        mServiceHandler.looper.quitSafely()
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        if (this::updateLocationRunnable.isInitialized)
            updateLocationHandler.removeCallbacks(updateLocationRunnable)
    }


    /**
     * Starting the service keeps it alive as a started service independent of bindings.
     * Looper.myLooper()!! throws if this is called from a thread without a looper, so callers need
     * to be on the main thread or another looper thread.
     */
    fun requestLocationUpdates() {
        Log.i(TAG, "Requesting location updates")
        Utils.setRequestingLocationUpdates(this, true)
        startService(Intent(applicationContext, LocationService::class.java))
        try {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback, Looper.myLooper()!!)
        } catch (unlikely: SecurityException) {
            Utils.setRequestingLocationUpdates(this, false)
            Log.d(TAG, "Lost location permission. Could not request updates. $unlikely")
        }
    }

    fun requestLocationUpdateForDistance() {
        Log.d("DistanceRequest", "requestLocationUpdateForDistance")
    }

    /**
     * Removes location updates. Note that in this sample we merely log the
     * [SecurityException].
     */
    private fun removeLocationUpdates() {
        Log.i(TAG, "Removing location updates")
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
            Utils.setRequestingLocationUpdates(this, false)
            // Ends the started service once updates are removed; on SecurityException the flag is
            // set back to true instead.
            stopSelf()
        } catch (unlikely: SecurityException) {
            Utils.setRequestingLocationUpdates(this, true)
            Log.d(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }
    }

    /**
     * Only clears the distance-tracking flag in Utils; the fused client is not touched.
     */
    fun removeLocationUpdatesForDistance() {
        Log.i(TAG, "Removing location updates for Distance")
        try {
            Utils.setRequestingLocationUpdatesForDistance(this, false)
        } catch (unlikely: SecurityException) {
            Utils.setRequestingLocationUpdatesForDistance(this, true)
            Log.d(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }
    }

    /**
     * Returns the [Notification] used as part of the foreground service.
     */
    private val notification: Notification
        get() {
            val intent = Intent(this, LocationService::class.java)
            intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)

            // The PendingIntent to launch activity.
            val activityPendingIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )

            // Minimum priority and no sound match the IMPORTANCE_MIN channel on O and above, while
            // priority is what governs on older versions. The getter builds a fresh Notification
            // on every access, for both startForeground and notify.
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .addAction(
                    R.drawable.ic_notification_icon, "Open App",
                 activityPendingIntent
                )
                .setContentTitle("App is Running")
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setColor(resources.getColor(R.color.colorPrimary, null))
                .setSmallIcon(R.drawable.ic_notification_icon)

            return builder.build()
        }

    /**
     * Rebuilds the request, which also registers updates again, then reads the fused provider's
     * cached last fix and feeds it through onNewLocation when the task succeeds with a non-null
     * result.
     */
    private fun getLastLocation() {
        try {
            createLocationRequest()
            mFusedLocationClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        mLocation = task.result!!
                        Log.w("LastLocation", "New location.")
                        onNewLocation(task.result!!)
                    }
                }
        } catch (unlikely: SecurityException) {
            Log.d(TAG, "Lost location permission.$unlikely")
        }
    }

    /**
     * The coordinates are saved to prefs first so the minute runnable always sends the newest fix.
     * Path points accumulate only while is_order_in_process is true and are cleared otherwise.
     */
    private fun onNewLocation(location: Location) {
        mPref.save(
            "current_lat",
            location.latitude.toString()
        )
        mPref.save(
            "current_lng",
            location.longitude.toString()
        )

        if (mPref.getValueBoolean("is_order_in_process", false)) {
            TrackingUtil.addPathPoint(location)
        } else {
            TrackingUtil.clearPathPoints()
        }

        mLocation = location

        // Notify anyone listening for broadcasts about the new location.
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

        // check Service is running in foreground or not
        if (serviceIsRunningInForeground(this)) {
            mNotificationManager.notify(NOTIFICATION_ID, notification)
        }
        latitude = location.latitude
        longitude = location.longitude
        if (mPref.getValueBoolean("is_logged_in", false))
            saveToServer()
    }

    /**
     * Accumulates kilometres in prefs against an anchor point stored as floats. Example: a 250 m
     * move gives 0.25 km, which is over 0.1, so the total grows by 0.25 and the anchor moves to
     * the new fix. An 80 m move gives 0.08 km, so nothing is saved and the anchor stays; later
     * moves keep being measured from the old point until they pass 100 m.
     */
    private fun startDistanceTrack(location: Location) {
        val old_lat = mPref.getValueFloat("old_lat", 0.0f).toDouble()
        val old_long = mPref.getValueFloat("old_long", 0.0f).toDouble()
        var distance_travelled = 0.0f
        if (mPref.checkKey("distance_travelled")) {
            distance_travelled = mPref.getValueFloat("distance_travelled", 0.0f)
        }
        val results = FloatArray(1)
        Location.distanceBetween(
            old_lat, old_long,
            location.latitude, location.longitude,
            results
        )
        val distance = results[0]
        val totalDistance = distance_travelled + results[0] / 1000
        if (distance / 1000 > 0.1)
        {
            mPref.save("distance_travelled", totalDistance)
            mPref.save("old_lat", location.latitude.toFloat())
            mPref.save("old_long", location.longitude.toFloat())
        }
    }

    /**
     * Builds a high-accuracy request (30 s desired, 15 s minimum, delivered only after a 10 m
     * move, without waiting for an accurate first fix) and registers mLocationCallback on the
     * calling thread's looper. mLocationCallback must already be set, and the caller must be on a
     * looper thread.
     */
    private fun createLocationRequest() {

        mLocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
        .apply {
            setWaitForAccurateLocation(false)
            setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            setMinUpdateDistanceMeters(10f)
        }.build()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            mLocationCallback,
            Looper.myLooper()!!
        )
    }

    /**
     * Unlike onNewLocation, this keys path points on order_progress being 2 rather than on
     * is_order_in_process.
     */
    private fun onNewLocationForDistance(location: Location) {
        Log.d("DistanceRequest", "onNewLocationForDistance")
        if (mPref.getValueInt("order_progress") == 2) {
            TrackingUtil.addPathPoint(location)
        } else {
            TrackingUtil.clearPathPoints()
        }
    }


    /**
     * getRunningServices is limited since Android O, but it still returns the caller's own
     * services, which is all that is needed to match this class by name and read its foreground
     * flag.
     */
    private fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (javaClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    private fun updateRadiusStatus() {
        val distance = FloatArray(1)
        if(mPref.getValueInt("order_progress") == 1){
            val pickup_lat_double: Double
            val pickup_lng_double: Double
            if (!mPref.getValueString("pickup_lat").isNullOrEmpty()
                && !mPref.getValueString("pickup_lng").isNullOrEmpty()) {
                pickup_lat_double = mPref.getValueString("pickup_lat")!!.toDouble()
                pickup_lng_double = mPref.getValueString("pickup_lng")!!.toDouble()
                Location.distanceBetween(
                    pickup_lat_double, pickup_lng_double,
                    mLocation.latitude, mLocation.longitude,
                    distance
                )
                if (distance[0] < 100) {
                    if (!mPref.getValueBoolean("pickup_radius_update", false)) {
                        // The flag is saved before the request goes out, so fixes arriving while
                        // it is in flight don't send a second report.
                        mPref.save("pickup_radius_update",true)
                        val updateRadiusStatus =
                            UpdateRadiusStatus(this)
                        val hashMap = HashMap<String, Any>()
                        hashMap["api_id"] = mPref.getValueString("api_id")!!
                        hashMap["order_id"] = mPref.getValueString("job_id")!!
                        hashMap["rider_lat"] = mLocation.latitude
                        hashMap["rider_lng"] = mLocation.longitude
                        updateRadiusStatus.updatePickupNearby(hashMap)
                    }
                }
            }
        }
        else if(mPref.getValueInt("order_progress") == 2){
            val drop_lat : Double
            val drop_lng : Double
            if (!mPref.getValueString("drop_lat").isNullOrEmpty()
                && !mPref.getValueString("drop_lng").isNullOrEmpty()) {
                drop_lat = mPref.getValueString("drop_lat")!!.toDouble()
                drop_lng = mPref.getValueString("drop_lng")!!.toDouble()
                Location.distanceBetween(
                    drop_lat, drop_lng,
                    mLocation.latitude, mLocation.longitude,
                    distance
                )
                if (distance[0] < 100) {
                    if(!mPref.getValueBoolean("drop_radius_update",false)) {
                        mPref.save("drop_radius_update",true)
                        val updateRadiusStatus =
                            UpdateRadiusStatus(this)
                        val hashMap = HashMap<String, Any>()
                        hashMap["api_id"] = mPref.getValueString("api_id")!!
                        hashMap["order_id"] = mPref.getValueString("job_id")!!
                        hashMap["rider_lat"] = mLocation.latitude
                        hashMap["rider_lng"] = mLocation.longitude
                        updateRadiusStatus.updateDropNearby(hashMap)
                    }
                }
            }
        }
    }

    /**
     * Overwrites the pickup guard flag with the reported status; a false lets the next fix inside
     * the radius send the report again.
     */
    override fun statusPickupUpdated(status: Boolean) {
        mPref.save("pickup_radius_update",status)
    }

    /**
     * Same as the pickup callback but for the drop guard flag.
     */
    override fun statusDropUpdated(status: Boolean) {
        mPref.save("drop_radius_update",status)
    }

    /**
     * Gets a fresh root reference and a timestamp in whole seconds on each call. setValue replaces
     * the whole node, so each path holds only the latest position.
     */
    private fun saveToServer() {
        if(mPref.getValueInt("order_progress") > 0) {
            updateRadiusStatus()
        }

        database = FirebaseDatabase.getInstance().reference
        val timeInSeconds = System.currentTimeMillis() / 1000
        val userLocation = UserLocation(
            latitude!!,
            longitude!!,
            mPref.getValueString("rider_mobile").orEmpty(),
            mPref.getValueString("rider_name").orEmpty(),
            timeInSeconds,
            mPref.getValueString("rider_id").orEmpty()
        )
        // The rider's node keyed by firebase_token is written only when that key exists in prefs.
        if(mPref.checkKey("firebase_token")){
            database.child("delivery-app-api/driver_loc/" + mPref.getValueString("firebase_token")!!)
                .setValue(userLocation) { error, ref ->
                    System.err.println("Value was set. Error = $error")
                    System.err.println("Value was set. ref = $ref")
                }

        }
        // While an order is in process, a second copy without rider_id goes under the order_number
        // node; order_number must be present or the !! throws.
        if (mPref.getValueBoolean("is_order_in_process", false)) {
            val databaseReference =
                database.child("driver_loc/" + mPref.getValueString("order_number")!!)

            val userLocationForOrder = UserLocationForOrder(
                latitude!!,
                longitude!!,
                mPref.getValueString("rider_mobile").orEmpty(),
                mPref.getValueString("rider_name").orEmpty(),
                timeInSeconds
            )

            databaseReference.setValue(userLocationForOrder) { error: DatabaseError?,
                                                                ref: DatabaseReference ->
                System.err.println("Value was set. Error = $error")
                System.err.println("Value was set. ref = $ref")
            }
        }
    }


}
