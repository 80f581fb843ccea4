/*
 * Shows a rider's login/logout records for the current or previous month. onCreate injects and
 * attaches the presenter, then initUi reads the stored "api_id" and asks for the current month. It
 * also binds a RecyclerView adapter to mDataList and wires two month tabs that repeat the request.
 * The presenter reports back through showProgress and loginLogoutResponse. loginLogoutResponse
 * refills mDataList in place and notifies the adapter. onDestroy detaches the presenter so pending
 * requests are dropped.
 */
package com.lorrovia.riderapp.ui.logindetails

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityLoginLogoutDetailsBinding
import com.lorrovia.riderapp.model.LoginLogoutDetails
import com.lorrovia.riderapp.model.LoginLogoutDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class LoginLogoutDetailsActivity : BaseActivity(), LoginLogoutDetailsContract.View {
    private lateinit var binding: ActivityLoginLogoutDetailsBinding

    /**
     * The adapter keeps this same list instance, so updates must mutate it rather than assign a
     * new list.
     */
    private val mDataList = ArrayList<LoginLogoutDetails>()
    private lateinit var mPref: SharedPref
    private lateinit var adapter: LoginDetailsListAdapter

    @Inject
    lateinit var presenter: LoginLogoutDetailsContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before attach(), which uses the lateinit presenter.
        getActivityComponent(this).inject(this)
        presenter.attach(this)

        initUi()
    }

    private fun initUi() {
        binding.layoutToolBar.txvTitle.text = "Login/Logout Details"
        mPref = SharedPref(this)
        // Throws if no "api_id" was saved before this screen opens.
        val id = mPref.getValueString("api_id")!!
        val currentMonth = getMonth(0)
        // The adapter is only assigned below, but the result is posted to the main thread and
        // cannot arrive before this method returns.
        presenter.getLoginDetails(id, currentMonth)
        adapter = LoginDetailsListAdapter(this, mDataList)
        binding.rcvTimings.layoutManager = LinearLayoutManager(this)
        binding.rcvTimings.adapter = adapter
        // Each tab requests its month and swaps text and background colours, so the selected tab
        // is filled with colorPrimary.
        binding.txvThisMonth.setOnClickListener {
            presenter.getLoginDetails(mPref.getValueString("api_id")!!, getMonth(0))
            binding.txvThisMonth.setTextColor(getColor(R.color.white))
            binding.txvLastMonth.setTextColor(getColor(R.color.colorPrimary))
            binding.txvThisMonth.setBackgroundColor(getColor(R.color.colorPrimary))
            binding.txvLastMonth.setBackgroundColor(getColor(R.color.white))
        }
        binding.txvLastMonth.setOnClickListener {
            // getMonth(1) gives the previous month's name, e.g. "December" when run in January.
            presenter.getLoginDetails(mPref.getValueString("api_id")!!, getMonth(1))
            binding.txvLastMonth.setTextColor(getColor(R.color.white))
            binding.txvThisMonth.setTextColor(getColor(R.color.colorPrimary))
            binding.txvThisMonth.setBackgroundColor(getColor(R.color.white))
            binding.txvLastMonth.setBackgroundColor(getColor(R.color.colorPrimary))

        }
        binding.layoutToolBar.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Full English month name i months back, e.g. i = 1 in January gives "December", as the API
     * expects whatever the device locale. No year is included.
     */
    private fun getMonth(i: Int): String {
        val dateFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -i)
        return dateFormat.format(cal.time)
    }

    override fun initViewBinding() {
        binding = ActivityLoginLogoutDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * While loading, the window ignores touches, so neither tab can start another request until
     * the result or error clears the flag.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.layoutProgress.root.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Both branches clear the old rows, so a month with no records shows an empty list instead of
     * the previous month.
     */
    override fun loginLogoutResponse(loginLogoutResponse: LoginLogoutDetailsResponse) {
        if (loginLogoutResponse.loginLogoutDetails.isNotEmpty()) {
            mDataList.clear()
            mDataList.addAll(loginLogoutResponse.loginLogoutDetails)
            adapter.notifyDataSetChanged()
        } else {
            mDataList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun showErrorMessage(error: String) {
    }

    /**
     * Detaching first clears pending subscriptions before the activity is torn down.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
