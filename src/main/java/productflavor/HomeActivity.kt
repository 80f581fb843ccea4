/*
 * Main rider screen that switches among five layouts: the offline dashboard, the list of job
 * offers, a no-job view, and the pickup and drop stages of a running order. Every server call goes
 * through the injected presenter, which answers through the Res callbacks; each callback first
 * checks the error code via failed, then saves state and picks the next request or layout, so the
 * screen moves from offers to accept, job details, pickup, delivered and back to offers. The
 * online flag and the running order's ids, coordinates and stage persist in SharedPref, and
 * clearOrder wipes them together with the tracked path. The activity also starts and binds
 * LocationService and asks it for location updates once the rider is online.
 */
package productflavor

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityHomeBinding
import com.lorrovia.riderapp.databinding.UiAdminCommentsBinding
import com.lorrovia.riderapp.databinding.UiConfirmDialogBinding
import com.lorrovia.riderapp.databinding.UiEscalationRaisedSuccessBinding
import com.lorrovia.riderapp.databinding.UiFakeLocationPopUpBinding
import com.lorrovia.riderapp.di.component.DaggerActivityComponent
import com.lorrovia.riderapp.di.module.ActivityModule
import com.lorrovia.riderapp.model.AdminComments
import com.lorrovia.riderapp.model.FakeGpsResponse
import com.lorrovia.riderapp.model.NotificationCountResponse
import com.lorrovia.riderapp.model.OnlineResponse
import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDashboardResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import com.lorrovia.riderapp.model.RiderJob
import com.lorrovia.riderapp.model.RiderJobResponse
import com.lorrovia.riderapp.ui.collection.CashCollectedActivity
import com.lorrovia.riderapp.ui.details.DetailsActivity
import com.lorrovia.riderapp.ui.history.HistoryActivity
import com.lorrovia.riderapp.ui.home.AdminCommentAdapter
import com.lorrovia.riderapp.ui.home.EscalationDialog
import com.lorrovia.riderapp.ui.home.HomeContract
import com.lorrovia.riderapp.ui.home.HomeMenuDialog
import com.lorrovia.riderapp.ui.home.ItemListDialog
import com.lorrovia.riderapp.ui.home.JobListAdapter
import com.lorrovia.riderapp.ui.home.OrderItemsAdapter
import com.lorrovia.riderapp.ui.home.QRDialog
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsActivity
import com.lorrovia.riderapp.ui.notification.NotificationActivity
import com.lorrovia.riderapp.ui.profile.ProfileActivity
import com.lorrovia.riderapp.utility.AnimUtil
import com.lorrovia.riderapp.utility.MockLocationCheck
import com.lorrovia.riderapp.utility.SavedKey
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.TrackingUtil
import com.lorrovia.riderapp.utility.Utils
import javax.inject.Inject
import productflavor.services.LocationService

/**
 * Implements the listeners of the menu, offer list, item dialog, escalation dialog and order items
 * adapter, so each of those components calls back into this activity directly.
 */
class HomeActivity : AppCompatActivity(), HomeContract.View, HomeMenuDialog.MenuClickListener,
    JobListAdapter.OnCustomerItemClickListener, ItemListDialog.PickupDialogListener,
    EscalationDialog.EscalationDialogListener, OrderItemsAdapter.OrderItemsListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var mPref: SharedPref
    private lateinit var jobListAdapter: JobListAdapter
    /**
     * Backing list handed to JobListAdapter once; riderJobRes refills it in place, so the adapter
     * keeps the same reference.
     */
    private val mJobList = ArrayList<RiderJob>()

    @Inject
    lateinit var presenter: HomeContract.Presenter

    /**
     * Non-null only while the service is connected, so calls on it use ?. and are skipped before
     * onServiceConnected.
     */
    private var mService: LocationService? = null
    private var mBound = false
    // "daily" or "monthly", switched by tapping txvSelectedTime
    private var filterType = "daily"
    /**
     * Kept so pickUpRes can dismiss the open item dialog after a successful pickup.
     */
    private var itemListDialog: ItemListDialog? = null
    /**
     * Kept so escalateIssueRes can dismiss the open escalation dialog once the issue is accepted.
     */
    private var escalationDialog: EscalationDialog? = null

    /**
     * Read on every use; the !! throws NullPointerException when the API id is absent, as it is
     * after logoutResponse removes it.
     */
    private val apiId: String get() = mPref.getValueString(SavedKey.KEY_API_ID)!!

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mService = (service as LocationService.LocalBinder).getService()
            mBound = true
            // Covers the case where riderDetailsRes or onlineResponse ran before the binding was
            // made: their request was skipped because mService was null, but the flag they saved
            // is read here.
            if (mPref.getValueBoolean(SavedKey.KEY_RIDER_STATUS, false)) mService?.requestLocationUpdates()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Fires when the connection to the service is lost, not after unbindService.
            mService = null
            mBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before attach, because presenter is lateinit until then.
        DaggerActivityComponent.builder().activityModule(ActivityModule(this)).build().inject(this)
        presenter.attach(this)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before apiId is first read, which happens two lines below.
        mPref = SharedPref(this)
        initUi()
        // Starts the chain: riderDetailsRes decides between the offer flow for an online rider and
        // the offline dashboard.
        presenter.getRiderDetails(apiId)
        val intent = Intent(this, LocationService::class.java)
        // Started as well as bound, so the service keeps running after onDestroy unbinds it; in
        // this screen it is stopped only in logoutResponse.
        startService(intent)
        // The binder arrives asynchronously in mServiceConnection, so mService is still null right
        // after this call.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE)
    }

    private fun initUi() {
        // Opens the menu popup anchored to the profile image, with this activity as its
        // MenuClickListener.
        binding.imgProfile.setOnClickListener { HomeMenuDialog().showPopupWindow(it, this) }
        binding.layoutNotif.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }
        binding.layoutOffline.btnGoOnline.setOnClickListener { goOnline("online") }
        binding.layoutOffline.txvSelectedTime.setOnClickListener {
            // Flips between the two values and reloads the summary; riderSummaryRes then labels
            // the view with dailyDate or month to match.
            filterType = if (filterType == "daily") "monthly" else "daily"
            presenter.getRiderSummary(apiId, filterType)
        }
        binding.layoutNoJob.btnRefresh.setOnClickListener { presenter.getRiderJob(apiId) }
        // Both refresh buttons of the running order reload that order's details, not the offer
        // list.
        binding.layoutPickup.btnRefresh.setOnClickListener { presenter.getRiderJobDetails(apiId) }
        binding.layoutDrop.btnRefresh.setOnClickListener { presenter.getRiderJobDetails(apiId) }
        jobListAdapter = JobListAdapter(this, mJobList)
        binding.rcvJobList.layoutManager = LinearLayoutManager(this)
        binding.rcvJobList.adapter = jobListAdapter
    }

    override fun onResume() {
        super.onResume()
        presenter.getNotificationCount(apiId)
        // Checked on every resume: with mock locations on, a fake-GPS report goes out with the
        // last stored position, and fakeGpsRes shows the warning on success.
        if (MockLocationCheck().isMockLocationOn(this)) presenter.addFakeGps(withPosition())
    }

    override fun onDestroy() {
        // Detaching first keeps presenter answers away from this activity during teardown; the
        // service is unbound but, being started, keeps running.
        presenter.detach()
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        super.onDestroy()
    }

    /** Request body: api_id plus the given fields. */
    private fun params(vararg fields: Pair<String, Any>) =
        hashMapOf<String, Any>(SavedKey.KEY_API_ID to apiId, *fields)

    /** Request body with the last stored position as lat/long. */
    private fun withPosition(vararg fields: Pair<String, Any>) = params(
        "lat" to mPref.getValueString(SavedKey.KEY_CURRENT_LAT).orEmpty(),
        "long" to mPref.getValueString(SavedKey.KEY_CURRENT_LNG).orEmpty(), *fields
    )

    /**
     * Online and offline go through the same presenter call; onlineResponse tells which one
     * succeeded from the stored flag, not from this string.
     */
    private fun goOnline(status: String) = presenter.goOnline(withPosition("status" to status))

    /** Shows one of the five screen states and hides the others. */
    private fun showLayout(layout: View) {
        // Views are compared by identity; passing a view outside this list hides all five.
        listOf(
            binding.layoutOffline.root, binding.layoutNewJob, binding.layoutNoJob.root,
            binding.layoutPickup.root, binding.layoutDrop.root
        ).forEach { it.visibility = if (it == layout) View.VISIBLE else View.GONE }
    }

    private fun showOffline() {
        showLayout(binding.layoutOffline.root)
        // The dashboard is reloaded every time it is shown, with the current daily or monthly
        // filter.
        presenter.getRiderSummary(apiId, filterType)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE blocks every touch on the window while a request runs; only
            // showProgress(false) clears it again.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.layoutProgress.root.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showErrorMessage(error: String) {
        // The error argument is not shown; the user always sees the same generic text.
        Utils.showSnackBar(binding.root, "Some Error occurred try again")
    }

    /** Shows the server's message when the response reports an error (error > 0). */
    private fun failed(error: Int, message: String): Boolean {
        // Example: error 1 with message X shows X and returns true, so the caller stops; error 0,
        // or any negative value, shows nothing and returns false.
        if (error > 0) Utils.showSnackBar(binding.root, message)
        return error > 0
    }

    override fun riderDetailsRes(riderDetailsRes: RiderDetailsResponse) {
        if (failed(riderDetailsRes.error, riderDetailsRes.message)) return
        val rider = riderDetailsRes.rider
        mPref.save(SavedKey.KEY_RIDER_ID, rider.id)
        mPref.save(SavedKey.KEY_RIDER_NAME, rider.name)
        mPref.save(SavedKey.KEY_RIDER_MOBILE, rider.mobile)
        // Only online == 1 counts as online; any other value leads to the offline dashboard below.
        mPref.save(SavedKey.KEY_RIDER_STATUS, rider.online == 1)
        if (rider.online == 1) {
            // Skipped when the service is not bound yet; onServiceConnected then starts updates
            // from the status saved just above.
            mService?.requestLocationUpdates()
            presenter.getRiderJob(apiId)
        } else showOffline()
    }

    override fun riderSummaryRes(riderSummaryRes: RiderDashboardResponse) {
        if (failed(riderSummaryRes.error, riderSummaryRes.message)) return
        val d = riderSummaryRes.riderDashboard
        with(binding.layoutOffline) {
            txvWelcome.text = "Welcome ${d.riderName}"
            txvTotalJobs.text = d.totalJobs
            txvTotalDistance.text = "${d.totalKms} Km"
            txvWorkingHour.text = d.totalWorkingHour
            txvTipAmoun.text = "${d.totalTipAmount} AED"
            txvOrderAcceptancePercent.text = "${d.acceptanceRate}%"
            txvOrderCancellationPercent.text = "${d.cancellationRate}%"
            orderProgress.progress = d.acceptanceRate
            txvAccepted.text = d.acceptedTime
            txvReachedOutlet.text = d.reachedOutlet
            txvPickedUp.text = d.pickedupTime
            txvReachedCustomer.text = d.reachedCustomer
            txvDelivered.text = d.deliveredTime
            txvShift.text = "${d.scheduleLogin} - ${d.scheduleLogout}"
            txvOff.text = d.weekOff
            // Zones are joined with commas; an empty array leaves the text empty.
            txvZone.text = d.riderZoneArray.joinToString(", ")
            // Matches the label to filterType, which a tap on this view flips before the request
            // is sent.
            txvSelectedTime.text = if (filterType == "daily") d.dailyDate else d.month
        }
    }

    override fun onlineResponse(onlineRes: OnlineResponse) {
        if (failed(onlineRes.error, onlineRes.message)) return
        // Online is asked only from the offline dashboard and offline only while online.
        val online = !mPref.getValueBoolean(SavedKey.KEY_RIDER_STATUS, false)
        // Example: stored false on the offline dashboard, the online request succeeds, the flag
        // becomes true, location updates start and offers load; the reverse path shows the
        // dashboard.
        mPref.save(SavedKey.KEY_RIDER_STATUS, online)
        if (online) {
            mService?.requestLocationUpdates()
            presenter.getRiderJob(apiId)
        } else showOffline()
    }

    override fun notificationCountResponse(notificationCountResponse: NotificationCountResponse) {
        if (failed(notificationCountResponse.error, notificationCountResponse.message)) return
        // A count of 0 or less hides both the pending icon and its animation.
        val visibility = if (notificationCountResponse.notificationCount > 0) View.VISIBLE else View.GONE
        binding.imgNotifPending.visibility = visibility
        binding.animNotif.visibility = visibility
    }

    // Menu

    override val orderStatus: Boolean
        get() = mPref.getValueBoolean(SavedKey.KEY_IS_ORDER_IN_PROCESS, false)

    override fun onProfileClick() = startActivity(Intent(this, ProfileActivity::class.java))

    override fun onHistoryClick() = startActivity(Intent(this, HistoryActivity::class.java))

    override fun onCollectionClick() = startActivity(Intent(this, CashCollectedActivity::class.java))

    override fun onLoginLogoutClick() = startActivity(Intent(this, LoginLogoutDetailsActivity::class.java))

    /**
     * Reuses goOnline with offline; onlineResponse then flips the stored true to false and shows
     * the dashboard.
     */
    override fun onOfflineClick() = showConfirmDialog("Are you sure you want to go offline?") { goOnline("offline") }

    override fun onLogoutClick() = showConfirmDialog("Are you sure you want to logout?") {
        // Logout sends the position with status logout through its own presenter call, whose
        // answer arrives in logoutResponse.
        presenter.userLogout(withPosition("status" to "logout"))
    }

    override fun logoutResponse(onlineRes: OnlineResponse) {
        if (failed(onlineRes.error, onlineRes.message)) return
        // The login flag and the API id are cleared before leaving, together with the running
        // order below.
        mPref.save(SavedKey.KEY_IS_LOGGED_IN, false)
        mPref.removeValue(SavedKey.KEY_API_ID)
        clearOrder()
        // Stops the service fully, since onCreate started it and unbinding alone would leave it
        // running.
        stopService(Intent(this, LocationService::class.java))
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return to
        // this screen after logout.
        startActivity(
            Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    // Job offers

    override fun riderJobRes(riderJobDetailsRes: RiderJobResponse) {
        if (failed(riderJobDetailsRes.error, riderJobDetailsRes.message)) {
            // The no-job layout keeps its refresh button in reach.
            showLayout(binding.layoutNoJob.root)
            return
        }
        when {
            // With jobContinue 1 the offer list is skipped and the running order's details are
            // loaded instead.
            riderJobDetailsRes.jobContinue == 1 -> presenter.getRiderJobDetails(apiId)
            riderJobDetailsRes.result.isNotEmpty() -> {
                // Cleared and refilled in place because the adapter holds this same list.
                mJobList.clear()
                mJobList.addAll(riderJobDetailsRes.result)
                jobListAdapter.notifyDataSetChanged()
                showLayout(binding.layoutNewJob)
            }
            else -> showLayout(binding.layoutNoJob.root)
        }
    }

    /** Puts the tip part ("<amount> AED" after "tip of ") in bold green. */
    override fun generateRiderTipText(riderTip: String): SpannableString {
        val text = SpannableString(riderTip)
        // Example: for "Earn a tip of 5 AED", start is 14 and end is 19, so "5 AED" is styled.
        // Without "tip of ", indexOf gives -1 and start becomes 6; without " AED", end becomes 3;
        // setSpan throws IndexOutOfBoundsException when end is before start or past the text.
        val start = riderTip.indexOf("tip of ") + "tip of ".length
        val end = riderTip.indexOf(" AED", start) + " AED".length
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(getColor(R.color.colorGreen)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Sends the job and order ids; acceptJobRes then loads the details of the now running order.
     */
    override fun onAcceptJob(job: RiderJob) =
        presenter.acceptJob(params("job_id" to job.id, "order_id" to job.orderId))

    override fun onRejectJob(job: RiderJob) = showConfirmDialog("Are you sure you want to ignore this job?") {
        // Sends the job's first ignore reason, or an empty reason when its list is empty; the
        // rider does not choose one here.
        presenter.ignoreJob(
            params("job_id" to job.id, "order_id" to job.orderId, "reason" to (job.ignoreReasonList.firstOrNull() ?: ""))
        )
    }

    override fun acceptJobRes(acceptJobRes: OrderUpdateResponse) {
        if (failed(acceptJobRes.error, acceptJobRes.message)) return
        // After an accept the job is the running order, so its details, not the offers, are
        // loaded.
        presenter.getRiderJobDetails(apiId)
    }

    override fun ignoreJobRes(ignoreJobRes: OrderUpdateResponse) {
        if (failed(ignoreJobRes.error, ignoreJobRes.message)) return
        // After an ignore the offer list is reloaded to show what remains.
        presenter.getRiderJob(apiId)
    }

    // Running order

    override fun riderJobDetailsRes(riderJobDetailsRes: RiderJobResponse) {
        if (failed(riderJobDetailsRes.error, riderJobDetailsRes.message)) return
        // An empty result leaves the screen and the stored order unchanged.
        val job = riderJobDetailsRes.result.firstOrNull() ?: return
        // pickup 1 selects the drop stage. Example: stored progress 1 and a reply with pickup 1
        // give progress 2, which differs, so the drop radius flag is reset to false; a repeated
        // reply with pickup 1 leaves it alone.
        val dropStage = riderJobDetailsRes.pickup == 1
        val progress = if (dropStage) 2 else 1
        // A new stage lets LocationService send its near-restaurant / near-customer call again.
        if (mPref.getValueInt(SavedKey.KEY_ORDER_PROGRESS) != progress) {
            mPref.save(if (dropStage) SavedKey.KEY_DROP_RADIUS_UPDATE else SavedKey.KEY_PICKUP_RADIUS_UPDATE, false)
        }
        mPref.save(SavedKey.KEY_IS_ORDER_IN_PROCESS, true)
        mPref.save(SavedKey.KEY_JOB_ID, job.id)
        mPref.save(SavedKey.KEY_ORDER_ID, job.orderId)
        mPref.save(SavedKey.KEY_ORDER_NUMBER, job.clientOrderNumber)
        mPref.save(SavedKey.KEY_MULTIPLE_ORDER, riderJobDetailsRes.multipleOrderHandling == 1)
        mPref.save(SavedKey.KEY_PICKUP_LAT, job.pickupLat)
        mPref.save(SavedKey.KEY_PICKUP_LNG, job.pickupLng)
        mPref.save(SavedKey.KEY_DROP_LAT, job.dropoffLat)
        mPref.save(SavedKey.KEY_DROP_LNG, job.dropoffLng)
        // Saved after the comparison above, so the next details reply compares against this stage.
        mPref.save(SavedKey.KEY_ORDER_PROGRESS, progress)
        if (dropStage) showDrop(job) else showPickup(job)
        // The fake-location warning appears on each details reply that carries externalGpsDetected
        // 1.
        if (job.externalGpsDetected == 1) showFakeLocationPopUp()
    }

    private fun showPickup(job: RiderJob) = with(binding.layoutPickup) {
        showLayout(root)
        txvOrderNo.text = job.clientOrderNumber
        txvCustomerName.text = job.dropoffCustomerName
        txvPickupAddress.text = job.pickupRestName
        txvPickupAddressDesc.text = "${job.pickupZone}, ${job.pickupAddress}"
        txvPickupTime.text = job.pickupSchedule
        txvItems.text = "${job.totalItems} Items"
        txvInstruction.text = job.pickupNotes
        showComments(layoutAdminComment, job.adminComments)
        btnQr.setOnClickListener {
            // QRDialog receives the client order number as its argument.
            QRDialog().apply { arguments = Bundle().apply { putString("order_no", job.clientOrderNumber) } }
                .show(supportFragmentManager, "qr")
        }
        btnPickup.setOnClickListener {
            itemListDialog = ItemListDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("rider_job", job)
                    // Distance and path are read at tap time, so they include the points recorded
                    // up to then; onPickupClick sends a distance and path JSON with the pickup.
                    putString("distance_travelled", mPref.getValueFloat(SavedKey.KEY_DISTANCE_TRAVELLED, 0f).toString())
                    // Gson writes the polylines as nested arrays of objects with latitude and
                    // longitude fields.
                    putString("lat_lng_json", Gson().toJson(TrackingUtil.pathPoints))
                }
            }
            itemListDialog?.show(supportFragmentManager, "items")
        }
        btnCallRestaurant.setOnClickListener { dial(job.pickupNumber) }
        btnLocation.setOnClickListener { openMap(job.pickupLat, job.pickupLng) }
        setEscalation(btnEscalate, job)
    }

    private fun showDrop(job: RiderJob) = with(binding.layoutDrop) {
        showLayout(root)
        txvOrderNo.text = job.clientOrderNumber
        txvCustomerName.text = job.dropoffCustomerName
        txvDropAddress.text = job.dropoffZone
        txvDropAddressDesc.text = job.dropoffAddress
        txvDeliveryTime.text = job.expectedDeliveryTimeFormated
        txvPaymentType.text = job.paymentType
        txvAmount.text = "${job.totalAmount} AED"
        // The comparison ignores case, so Cash or CASH also asks the rider to collect; any other
        // payment type reads Paid online.
        txvPaymentDesc.text = if (job.paymentType.equals("cash", true)) "Collect ${job.totalAmount} AED from customer" else "Paid online"
        txvInstruction.text = job.dropoffNotes
        txvItems.text = "${job.totalItems} Items"
        // The item adapter is rebuilt on each details reply, with this activity as its
        // OrderItemsListener.
        rcvItemList.layoutManager = LinearLayoutManager(this@HomeActivity)
        rcvItemList.adapter = OrderItemsAdapter(this@HomeActivity, job.orderItems, this@HomeActivity)
        // Starts collapsed on each refresh, and the label reset below keeps text and state
        // matched.
        rcvItemList.visibility = View.GONE
        txvViewDetails.text = getString(R.string.view_details)
        txvViewDetails.setOnClickListener {
            // Visibility is the toggle state; during a collapse it stays VISIBLE until AnimUtil
            // sets GONE at the animation's end.
            if (rcvItemList.visibility == View.VISIBLE) {
                AnimUtil.collapse(rcvItemList)
                txvViewDetails.text = getString(R.string.view_details)
            } else {
                AnimUtil.expand(rcvItemList)
                txvViewDetails.text = getString(R.string.hide_details)
            }
        }
        showComments(layoutAdminComment, job.adminComments)
        btnCallCustomer.setOnClickListener { dial(job.dropoffNumber) }
        btnDirection.setOnClickListener { openMap(job.dropoffLat, job.dropoffLng) }
        setEscalation(btnEscalate, job)
        btnDelivered.setOnClickListener {
            showConfirmDialog("Have you delivered this order?") {
                presenter.markDelivered(withPosition("job_id" to job.id, "order_id" to job.orderId))
            }
        }
    }

    private fun showComments(comments: UiAdminCommentsBinding, list: List<AdminComments>) {
        // An empty list hides the whole comment box; the adapter is set either way.
        comments.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        comments.rcvComments.layoutManager = LinearLayoutManager(this)
        comments.rcvComments.adapter = AdminCommentAdapter(this, list)
    }

    /** Escalation can be raised once per order: the button hides when escalation_created is "1". */
    private fun setEscalation(button: View, job: RiderJob) {
        // escalation_created is compared as the string "1"; any other value, including empty,
        // shows the button.
        button.visibility = if (job.escalationCreated == "1") View.GONE else View.VISIBLE
        button.setOnClickListener {
            escalationDialog = EscalationDialog().apply {
                arguments = Bundle().apply { putSerializable("rider_job", job) }
            }
            escalationDialog?.show(supportFragmentManager, "escalation")
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the rider still places the
     * call.
     */
    private fun dial(number: String) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    /**
     * The q part of the geo URI repeats the point so the map app marks it.
     */
    private fun openMap(lat: String, lng: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng")))

    /**
     * Sends the pickup with the distance and path JSON; pickUpRes handles the answer.
     */
    override fun onPickupClick(riderJob: RiderJob, travelDistance: String, latLngJson: String) =
        presenter.markPickup(
            params(
                "job_id" to riderJob.id, "order_id" to riderJob.orderId,
                "distance_travelled" to travelDistance, "lat_lng_json" to latLngJson
            )
        )

    override fun pickUpRes(pickUpRes: OrderUpdateResponse) {
        if (failed(pickUpRes.error, pickUpRes.message)) return
        // Dismissed only on success, so after an error the rider is still in the dialog and can
        // retry.
        itemListDialog?.dismiss()
        presenter.getRiderJobDetails(apiId)
    }

    override fun deliveredRes(deliveredRes: OrderUpdateResponse, params: HashMap<String, Any>) {
        if (failed(deliveredRes.error, deliveredRes.message)) return
        // Read before clearOrder removes KEY_MULTIPLE_ORDER; afterwards the getter would return
        // the false default.
        val isMultipleOrder = mPref.getValueBoolean(SavedKey.KEY_MULTIPLE_ORDER, false)
        clearOrder()
        // The order id comes from the request params handed back with the answer, because
        // clearOrder has already removed the stored one.
        startActivity(
            Intent(this, DetailsActivity::class.java)
                .putExtra("order_id", params["order_id"].toString())
                .putExtra("is_multiple_order", isMultipleOrder)
        )
        // The order is done: this screen goes back to the offers.
        presenter.getRiderJob(apiId)
    }

    /**
     * Removes every key that riderJobDetailsRes saves for an order, so the next order starts at
     * stage 0 with both radius flags unset; its first details reply then sees 0 differ from 1 and
     * resets the pickup flag.
     */
    private fun clearOrder() {
        listOf(
            SavedKey.KEY_IS_ORDER_IN_PROCESS, SavedKey.KEY_JOB_ID, SavedKey.KEY_ORDER_ID,
            SavedKey.KEY_ORDER_NUMBER, SavedKey.KEY_MULTIPLE_ORDER, SavedKey.KEY_ORDER_PROGRESS,
            SavedKey.KEY_PICKUP_LAT, SavedKey.KEY_PICKUP_LNG, SavedKey.KEY_DROP_LAT, SavedKey.KEY_DROP_LNG,
            SavedKey.KEY_PICKUP_RADIUS_UPDATE, SavedKey.KEY_DROP_RADIUS_UPDATE
        ).forEach { mPref.removeValue(it) }
        // Clears the tracked path, so the next pickup sends only points recorded for that order.
        TrackingUtil.clearPathPoints()
    }

    // Drop stage item list: shown ticked and locked.

    override val isPickup = false

    /**
     * Left empty, as are the uncheck handler and isPickup false, so ticks in the drop list change
     * nothing.
     */
    override fun itemChecked(position: Int) {}

    override fun itemUnchecked(position: Int) {}

    // Escalation

    override fun raiseIssue(escalationIssue: String, riderJob: RiderJob) = presenter.escalateIssue(
        params("job_id" to riderJob.id, "order_id" to riderJob.orderId, "issue" to escalationIssue)
    )

    override fun escalateIssueRes(response: OnlineResponse) {
        if (failed(response.error, response.message)) return
        // Only on success; on error the dialog stays open for another try.
        escalationDialog?.dismiss()
        val popUp = UiEscalationRaisedSuccessBinding.inflate(layoutInflater)
        val dialog = showPopUp(popUp.root)
        popUp.imgClose.setOnClickListener { dialog.dismiss() }
        // Reloading the details hides the escalation button once the reply carries
        // escalation_created "1".
        presenter.getRiderJobDetails(apiId)
    }

    override fun fakeGpsRes(fakeGpsResponse: FakeGpsResponse) {
        if (failed(fakeGpsResponse.error, fakeGpsResponse.message)) return
        // The warning appears only after the report succeeded; failed has already shown any error
        // message.
        showFakeLocationPopUp()
    }

    private fun showFakeLocationPopUp() {
        val popUp = UiFakeLocationPopUpBinding.inflate(layoutInflater)
        val dialog = showPopUp(popUp.root)
        popUp.btnOk.setOnClickListener { dialog.dismiss() }
    }

    private fun showConfirmDialog(title: String, onYes: () -> Unit) {
        val confirm = UiConfirmDialogBinding.inflate(layoutInflater)
        confirm.txvTitle.text = title
        val dialog = showPopUp(confirm.root)
        confirm.btnYes.setOnClickListener {
            // Dismissed before the action runs, so the dialog is gone even when onYes opens
            // another dialog or screen.
            dialog.dismiss()
            onYes()
        }
        confirm.btnNo.setOnClickListener { dialog.dismiss() }
    }

    private fun showPopUp(view: View): AlertDialog {
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before it is returned, so callers attach their buttons to a visible dialog and
        // keep it to dismiss later.
        dialog.show()
        return dialog
    }
}
