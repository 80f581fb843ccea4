/*
 * Drives a phone-number login screen that also tracks the device location, so that coordinates can
 * be sent along with the login request. onCreate injects and attaches the presenter, inflates the
 * layout and reads the Firebase token; onResume starts location work through getLastLocation,
 * which asks for permission or opens the location settings screen when needed, and onPause stops
 * the updates. The location callback, the last-known-location task and the permission result
 * handler all write the shared currentLocation field. Tapping login validates the number, builds a
 * parameter map and hands it to the presenter, whose results come back through showProgress,
 * showErrorMessage and loginResponse.
 */
package productflavor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorrovia.riderapp.databinding.ActivityLoginBinding
import com.lorrovia.riderapp.di.component.ActivityComponent
import com.lorrovia.riderapp.di.component.DaggerActivityComponent
import com.lorrovia.riderapp.di.module.ActivityModule
import com.lorrovia.riderapp.model.LoginResponse
import com.lorrovia.riderapp.ui.login.LoginContract
import com.lorrovia.riderapp.ui.otp.OtpVerifyActivity
import com.lorrovia.riderapp.utility.LocationPermission
import com.lorrovia.riderapp.utility.SavedKey
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class LoginActivity : AppCompatActivity(),LoginContract.View {
    private lateinit var binding : ActivityLoginBinding

    @Inject
    lateinit var presenter: LoginContract.Presenter

    private var mFireBaseToken = ""

    /**
     * Holds the latest known fix; until one arrives it stays at 0.0, 0.0, and those values are
     * what login and loginResponse use.
     */
    var currentLocation = LatLng( 0.00, 0.00)

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var mLocationPermission: LocationPermission

    private lateinit var pref:SharedPref

    /**
     * Receives the periodic updates requested in requestNewLocationData; a result without a last
     * location leaves currentLocation unchanged.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val mLastLocation: Location? = locationResult.lastLocation
            Log.d("LasetLocation",mLastLocation.toString())
            mLastLocation?.let {
                //move to new location
                currentLocation = LatLng(
                    it.latitude,
                    it.longitude
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityComponent = getActivityComponent(this)
        if (activityComponent != null) {
            // Injection must happen before the next line, because presenter is lateinit and
            // reading it uninjected throws.
            activityComponent.inject(this)
        }
        presenter.attach(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = SharedPref(this)

        binding.btnLogin.setOnClickListener {
            if(isValidated()){
                login()
            }
        }

        mLocationPermission = LocationPermission(this,binding.root)

        // Read once here; login retries from preferences or Utils if this comes back empty.
        mFireBaseToken = Utils.getFireBaseToken(this)


    }

    /**
     * With permission granted but every provider off, sends the user to system location settings;
     * without permission, starts the request whose answer lands in onRequestPermissionsResult.
     */
    private fun checkPermission() {
        if (mLocationPermission.checkPermissions()) {
            if (!isLocationEnabled()) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            mLocationPermission.requestPermissions()
        }
    }

    private fun isLocationEnabled() : Boolean{
        val locationManager: LocationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        // Counts location as on when either GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun getLastLocation() {
        if (mLocationPermission.checkPermissions()) {
            if (isLocationEnabled()) {
                // This call also assigns fusedLocationProviderClient, so it must run before the
                // client is used on the next line.
                requestNewLocationData()
                fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
                    // A failed task (no Play services) would throw on result, so it counts as none.
                    val location = if (task.isSuccessful) task.result else null
                    if (location != null) {
                        currentLocation = LatLng(location.latitude, location.longitude)
                    }
                }
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            checkPermission()
        }
    }

    override fun onPause() {
        // The client is assigned only once requestNewLocationData has run, which is skipped
        // without permission or with location off, so onPause can come first and would otherwise
        // throw.
        if (::fusedLocationProviderClient.isInitialized)
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
        super.onPause()
    }

    private fun requestNewLocationData() {
        Log.d("Request Location: ","it.latitude.toString()")
        val priority = Priority.PRIORITY_HIGH_ACCURACY
        try {
            val locationRequest =
                LocationRequest.Builder(priority, 100)
                    .setWaitForAccurateLocation(false)
                    .setMinUpdateIntervalMillis(-1)
                    .build()
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                mLocationCallback, Looper.myLooper()!!
            )
        } catch (unlikely: SecurityException) {
            Log.d("TAG", "Lost location permission. Could not request updates. $unlikely")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // location permission request
            SavedKey.REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE -> if (grantResults.isEmpty()) {
                return
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first grant result is checked; on Android 11 and later, after
                // foreground access is granted, background access is also asked for before
                // location is read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        getLastLocation()
                    } else {
                        mLocationPermission.askPermissionForBackgroundUsage()
                    }
                } else {
                    getLastLocation()
                }
            } else {
                mLocationPermission.showAlert()
            }
            // background location permission request
            200200 -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mLocationPermission.showAlert()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isValidated(): Boolean {
        // Only an empty field is rejected; any other text, spaces included, is sent as typed.
        if (binding.etNumber.text.toString().isEmpty()){
            Utils.showSnackBar(binding.root,"Enter Mobile number.")
            return false
        }
        return true
    }

    private fun getActivityComponent(activity: Activity): ActivityComponent? {
        return DaggerActivityComponent.builder()
            .activityModule(ActivityModule(activity))
            .build()
    }

    private fun decryptApiId() {
        login()
    }

    private fun login() {
        if (mFireBaseToken.isEmpty()) {
            mFireBaseToken = if (pref.checkKey("firebase_token"))
                // The !! assumes a key reported by checkKey has a non-null value; a null would
                // throw here.
                pref.getValueString("firebase_token")!!
            else Utils.getFireBaseToken(this)
        }
        val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)

        val params = HashMap<String, Any>()
        params["contact_number"] = binding.etNumber.text.toString()
        params["device_id"] = mFireBaseToken
        // versionName can be null, in which case an empty string is sent.
        params["app_version"] = packageInfo.versionName.orEmpty()
        params["country_code"] ="971"
        // Coordinates go as strings; with no fix yet, both become "0.0".
        params["lat"] = currentLocation.latitude.toString()
        params["long"] = currentLocation.longitude.toString()

        presenter.login(params)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // block touches while loading
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }else {
            binding.layoutProgress.root.visibility = View.GONE
            // Clearing the flag lets the window take touches again once loading ends.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showErrorMessage(error: String) {
        Utils.showSnackBar(binding.root,"Some Error occurred try again")
    }

    override fun loginResponse(loginRes: LoginResponse) {
        // A positive error field marks failure and shows the server's message; zero or below
        // counts as success, stores the coordinates and opens OTP verification with the typed
        // number.
        if (loginRes.error > 0){
            Utils.showSnackBar(binding.root,loginRes.message)
        }else {
            pref.save("current_lat",currentLocation.latitude.toString())
            pref.save("current_lng",currentLocation.longitude.toString())
            startActivity(Intent(this,OtpVerifyActivity::class.java)
                .apply { putExtra("mobile_number",binding.etNumber.text.toString()) })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen or a permission dialog
        // re-tries getting the location.
        getLastLocation()
    }

    override fun onDestroy() {
        // Detaching before the activity is destroyed stops the presenter from calling back into a
        // destroyed view.
        presenter.detach()
        super.onDestroy()
    }
}
