/*
 * Screen that lists the rider's notifications and then asks the server to update their status. On
 * creation it is injected, attaches itself to the presenter and starts the fetch with the api_id
 * stored in SharedPref. The presenter calls showProgress and notificationResponse back on the main
 * thread. Results are appended to the list that backs the adapter, and the presenter is detached
 * on destroy.
 */
package com.lorrovia.riderapp.ui.notification

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.riderapp.databinding.ActivityNotificationBinding
import com.lorrovia.riderapp.model.Notification
import com.lorrovia.riderapp.model.RiderNotificationResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import javax.inject.Inject

class NotificationActivity : BaseActivity(), NotificationContract.View {

    @Inject
    lateinit var presenter: NotificationContract.Presenter
    private val mDataList = ArrayList<Notification>()
    private lateinit var adapter: NotificationListAdapter
    private lateinit var mPref: SharedPref

    override fun initViewBinding() {
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = getActivityComponent(this)
        component.inject(this)
        // attach must run before initUi, because initUi makes the first presenter call, which
        // reports back to this view.
        presenter.attach(this)
        initUi()
    }

    private fun initUi() {
        mPref = SharedPref(this)
        // The stored api_id must be non-null, or !! throws NullPointerException. The request
        // starts before the adapter exists, which works because results are posted to the main
        // thread and arrive after initUi returns.
        presenter.getRiderNotification(mPref.getValueString("api_id")!!)
        binding.layoutToolBar.txvTitle.text = "Notifications"
        binding.layoutToolBar.imgBack.setOnClickListener {
            onBackPressed()
        }
        adapter = NotificationListAdapter(this, mDataList)
        binding.rcvNotification.layoutManager = LinearLayoutManager(this)
        binding.rcvNotification.adapter = adapter
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // While loading, FLAG_NOT_TOUCHABLE makes the window ignore touches until the flag is
            // cleared.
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
    }

    override fun notificationResponse(notificationResponse: RiderNotificationResponse) {
        // Only error code 0 is handled; any other code leaves the list unchanged and sends no
        // status update.
        when (notificationResponse.error) {
            0 -> {
                val size = notificationResponse.notifications.size
                if (size > 0) {
                    // mDataList is the same list the adapter reads, so notifyDataSetChanged
                    // redraws the new rows.
                    mDataList.addAll(notificationResponse.notifications)
                    adapter.notifyDataSetChanged()
                }
                val map = HashMap<String, Any>()
                map["api_id"] = mPref.getValueString("api_id")!!
                // The status update is sent for every code-0 response, even one with no
                // notifications.
                presenter.updateNotificationStatus(map)
            }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
