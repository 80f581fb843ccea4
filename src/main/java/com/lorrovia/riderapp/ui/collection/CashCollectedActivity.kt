/*
 * Screen that lists cash collections for the stored api_id and shows their total. onCreate injects
 * the presenter and attaches itself. initUi then sends the request and wires an empty list into
 * the RecyclerView, and setData later refills that same list. A toggle shows or hides the detail
 * section. A progress overlay blocks touches while a request runs, and the presenter is detached
 * in onDestroy.
 */
package com.lorrovia.riderapp.ui.collection

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityCashCollectedBinding
import com.lorrovia.riderapp.model.CashCollection
import com.lorrovia.riderapp.model.CashCollectionResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils

import javax.inject.Inject

class CashCollectedActivity : BaseActivity(), CashCollectedContract.View {
    private lateinit var binding: ActivityCashCollectedBinding

    @Inject
    lateinit var presenter: CashCollectedContract.Presenter
    private lateinit var mPref: SharedPref
    private lateinit var collectionListAdapter: CollectionListAdapter
    private val collectionList=ArrayList<CashCollection>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityComponent = getActivityComponent(this)
        activityComponent.inject(this)
        presenter.attach(this)
        // binding already exists here because super.onCreate ran initViewBinding.
        binding.layoutToolBar.txvTitle.text = getString(R.string.cash_collected)
        mPref = SharedPref(this)
        initUi()
    }

    private fun initUi() {
        val params = HashMap<String, Any>()
        // The request carries only api_id, and the !! requires that value to be stored.
        params["api_id"] = mPref.getValueString("api_id")!!
        // The result reaches the view through the main thread only after this method returns, so
        // the adapter created next exists before setData uses it.
        presenter.getCashCollected(params)
        collectionListAdapter= CollectionListAdapter(this,collectionList)
        binding.rcvCollection.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.rcvCollection.adapter = collectionListAdapter
        collectionListAdapter.notifyDataSetChanged()
        binding.txvFullDetails.setOnClickListener {
            if(binding.layoutDetails.visibility==View.VISIBLE){
                binding.layoutDetails.visibility=View.GONE
                binding.txvFullDetails.text=getString(R.string.view_full_details)
            }else{
                binding.layoutDetails.visibility=View.VISIBLE
                binding.txvFullDetails.text=getString(R.string.hide_details)
            }
        }
        binding.layoutToolBar.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun initViewBinding() {
        binding = ActivityCashCollectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE stops touch input from reaching the window until the progress is
            // hidden again.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            binding.layoutProgress.root.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showErrorMessage(error: String) {
        // The passed error text is not shown; a fixed message is used instead.
        Utils.showSnackBar(binding.root,"Some Error occurred try again")
    }

    override fun setData(cashCollectionRes: CashCollectionResponse) {
        // A positive error code shows the server message and leaves the list as it was.
        if(cashCollectionRes.error >0){
            Utils.showSnackBar(binding.root,cashCollectionRes.message)
        }else{
            binding.cardCollection.visibility=View.VISIBLE
            collectionList.clear()
            collectionList.addAll(cashCollectionRes.cashCollection)
            collectionListAdapter.notifyDataSetChanged()
            // Only the first totalCollection entry's totalCredit is shown; an empty list throws
            // here.
            binding.txvTotalCollection.text=cashCollectionRes.totalCollection[0].totalCredit

        }

    }

    override fun onDestroy() {
        // Detaching before super disposes pending requests, so no result reaches this view after
        // it is destroyed.
        presenter.detach()
        super.onDestroy()
    }
}
