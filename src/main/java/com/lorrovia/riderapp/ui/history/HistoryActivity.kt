/*
 * Loads the rider's history through the presenter, flattens it into one list of date headers and
 * entries, and shows it in a RecyclerView. The activity and its adapter share one ArrayList:
 * setData rewrites it in place and then notifies the adapter. The filter dialog reports back
 * through ApplyFilterListener, which requests a new time window from the presenter and then
 * dismisses the dialog.
 */
package com.lorrovia.riderapp.ui.history

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.ActivityHistoryBinding
import com.lorrovia.riderapp.model.History
import com.lorrovia.riderapp.model.HistoryCategory
import com.lorrovia.riderapp.model.HistoryResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils
import javax.inject.Inject

class HistoryActivity : BaseActivity(), HistoryContract.View, FilterDialog.ApplyFilterListener {

    @Inject
    lateinit var presenter: HistoryContract.Presenter
    
    private lateinit var binding: ActivityHistoryBinding

    private lateinit var historyListAdapter: HistoryListAdapter
    private lateinit var mPref: SharedPref

    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned.
     */
    private val historyList: ArrayList<History> = ArrayList()
    private lateinit var filterDialog: FilterDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before attach, because presenter is a lateinit field filled by the
        // injector.
        getActivityComponent(this).inject(this)
        presenter.attach(this)
        mPref = SharedPref(this)
        // After recreation the restored dialog is the one the filter callbacks dismiss.
        supportFragmentManager.fragments.filterIsInstance<FilterDialog>().forEach { filterDialog = it }

        binding.layoutFilter.setOnClickListener {
            filterDialog = FilterDialog()
            filterDialog.show(supportFragmentManager, filterDialog.tag)
        }
        // A stored "api_id" is required; if it is missing, the !! throws NullPointerException.
        val apiId = mPref.getValueString("api_id")
        presenter.getHistory(apiId!!)
        historyListAdapter = HistoryListAdapter(
            this, historyList
        )

        binding.rcvHistory.layoutManager = GridLayoutManager(
            this, 1, RecyclerView.VERTICAL, false
        )
        binding.rcvHistory.adapter = historyListAdapter
        historyListAdapter.notifyDataSetChanged()


        //--------Setting Tool Bar
        binding.layoutToolBar.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun initViewBinding() {
        // onCreate uses binding right after super.onCreate, so this inflation must already have
        // run by then.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Maps the dialog option to a window: 1 is ("30", "day"), 2 is ("3", "month") and 3 is ("6",
     * "month"). Any other value fetches nothing but still dismisses the dialog.
     */
    override fun onFilterApplyClick(option: Int) {
        when (option) {
            1 -> {
                val apiId = mPref.getValueString("api_id")
                presenter.getHistory(apiId!!, "30", "day")
            }
            2 -> {
                val apiId = mPref.getValueString("api_id")
                presenter.getHistory(apiId!!, "3", "month")
            }
            3 -> {
                val apiId = mPref.getValueString("api_id")
                presenter.getHistory(apiId!!, "6", "month")
            }
        }
        filterDialog.dismiss()
    }

    /**
     * Clearing uses the one-argument getHistory, which sends no day window.
     */
    override fun onFilterClearClick() {
        val apiId = mPref.getValueString("api_id")
        presenter.getHistory(apiId!!)
        filterDialog.dismiss()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // While loading, the window ignores all touches, so the user can't tap again until
            // showProgress(false) clears the flag.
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
        // Shows a fixed generic message.
        Utils.showSnackBar(binding.root, "Some Error occurred try again")
    }


    override fun setData(response: HistoryResponse) {
        // When the error is positive, only the message is shown and the current list stays on
        // screen.
        if (response.error > 0) {
            Utils.showSnackBar(binding.root, response.message)
        } else {
            historyList.clear()

            // Each category becomes a header row followed by its entries. For example, categories
            // with 2 and 3 entries give 7 rows: header, 2 items, header, 3 items.
            for (category: HistoryCategory in response.historyCategory) {
                val history = History()
                history.catDate = category.date
                history.viewType = HistoryListAdapter.VIEW_TYPE_DATE
                historyList.add(history)

                historyList.addAll(category.history)
            }
            historyListAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Detaching here stops the presenter from calling this view after it is destroyed.
        presenter.detach()
        super.onDestroy()
    }
}
