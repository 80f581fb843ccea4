/*
 * Shows the summary of one order. onCreate injects the presenter, attaches itself, reads the order
 * id and multiple-order flag from the intent and asks the presenter for details, which come back
 * through showProgress, setData or showErrorMessage. For multiple orders a ten-second countdown
 * labels the home button and leaves the screen when it ends. setData fills the fields and, for a
 * positive tip, shows ThankYouDialog, which a five-second timer dismisses; back, pause and the
 * dialog's close button cancel that timer.
 */
package com.lorrovia.riderapp.ui.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityDetailsBinding
import com.lorrovia.riderapp.model.OrderDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils

import javax.inject.Inject

class DetailsActivity : BaseActivity(), DetailsContract.View, ThankYouDialog.ThankYouDialogListener {

    private lateinit var binding: ActivityDetailsBinding
    private lateinit var mPref: SharedPref
    private var popupTimer: CountDownTimer? = null
    private var goHomeTimer: CountDownTimer? = null

    @Inject
    lateinit var presenter: DetailsContract.Presenter

    private lateinit var thankYouDialog: ThankYouDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attach, because presenter is lateinit and reading it earlier
        // throws.
        getActivityComponent(this@DetailsActivity).inject(this@DetailsActivity)
        presenter.attach(this@DetailsActivity)

        // binding is assigned only in initViewBinding, so that must already have run or this
        // lateinit read throws.
        binding.layoutToolBar.txvTitle.text = getString(R.string.ride_summary)

        mPref = SharedPref(this@DetailsActivity)

        val mOrderID: String? = intent.getStringExtra("order_id")
        val isMultipleOrder: Boolean = intent.getBooleanExtra("is_multiple_order", false)
        // Both !! throw if no api_id is stored or the intent lacks order_id.
        val apiID: String = mPref.getValueString("api_id")!!
        presenter.getOrderDetails(apiID, mOrderID!!)


        // Runs 10000 ms and ticks every 1000 ms; the label shows whole seconds left, so 7400 ms
        // remaining shows as 7.
        val goHomePopupCountDown = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnHome.text = "Go to next Job (" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish() {
                onBackPressed()
            }

        }

        if (isMultipleOrder) {
            binding.btnHome.text = "Go to next Job (10)"
            // start returns the same timer, so keeping it in goHomeTimer lets onBackPressed cancel
            // it.
            goHomeTimer = goHomePopupCountDown.start()
        } else {
            binding.btnHome.text = getString(R.string.go_to_home)
        }

        binding.btnHome.setOnClickListener {
            if (isMultipleOrder) {
                goHomePopupCountDown.cancel()
            }
            onBackPressed()
        }
        binding.layoutToolBar.imgBack.setOnClickListener {
            onBackPressed()
            if (isMultipleOrder) {
                goHomePopupCountDown.cancel()
            }
        }

    }

    override fun initViewBinding() {
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks every touch on the window while loading; the presenter hides
     * progress before both success and error, which clears it again.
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
     * The passed error text is not used; the user always sees the same fixed message.
     */
    override fun showErrorMessage(error: String) {
        Utils.showSnackBar(binding.root, "Some Error occurred try again")
    }

    @SuppressLint("SetTextI18n")
    override fun setData(orderDetailRes: OrderDetailsResponse) {
        // A positive error value means the request failed on the server side; its message is shown
        // and no field or dialog is filled.
        if (orderDetailRes.error > 0) {
            Utils.showSnackBar(binding.root, orderDetailRes.message)
            return
        }
        //ThankYou
        popupTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            // thankYouDialog is assigned only in the tip branch, and this timer is started only
            // there too, so this line runs after the assignment.
            override fun onFinish() {
                thankYouDialog.dismiss()
            }
        }

        // The tip may have decimals, such as "2.5"; the dialog and its timer start only for a
        // positive tip.
        if (orderDetailRes.orderDetail.riderTip.toDouble() > 0) {
            thankYouDialog = ThankYouDialog()
            thankYouDialog.show(supportFragmentManager, "thankyou")
            popupTimer?.start()
        }


        binding.txvOrderNo.text = orderDetailRes.orderDetail.clientOrderNumber
        binding.txvCustomerName.text = orderDetailRes.orderDetail.dropoffCustomerName

        binding.txvPickupAddress.text = orderDetailRes.orderDetail.pickupRestName
        // A zone "Marina" and address "Tower 3" show as "Marina, Tower 3".
        binding.txvPickupAddressDesc.text =
            orderDetailRes.orderDetail.pickupZone + ", " + orderDetailRes.orderDetail.pickupAddress
        binding.txvDeliveryAddress.text = orderDetailRes.orderDetail.dropoffZone
        binding.txvDropAddressDesc.text = orderDetailRes.orderDetail.dropoffAddress
        binding.txvPickupTime.text = orderDetailRes.orderDetail.pickUpTime
        binding.txvDeliveryTime.text = orderDetailRes.orderDetail.deliveryTime
        binding.txvTotalDistance.text = orderDetailRes.orderDetail.kmDistance + " Km"
        binding.txvTotalTime.text = orderDetailRes.orderDetail.travelTime + " Mins"
        binding.txvTotalAmount.text = orderDetailRes.orderDetail.totalAmount + " AED"
        binding.txvPaymentType.text = orderDetailRes.orderDetail.paymentType
    }

    override fun onBackPressed() {
        // Stops the timers so they cannot dismiss the dialog or leave again after the activity has
        // gone.
        popupTimer?.cancel()
        goHomeTimer?.cancel()
        super.onBackPressed()
        finish()
    }

    /**
     * Only the thank-you timer is stopped; goHomeTimer keeps running while paused and can still
     * call onBackPressed when it ends.
     */
    override fun onPause() {
        popupTimer?.cancel()
        super.onPause()
    }

    /**
     * Called by ThankYouDialog after it has dismissed itself, so the timer must not try to dismiss
     * it again.
     */
    override fun onCloseClick() {
        popupTimer?.cancel()
    }

    /**
     * detach clears the presenter's subscriptions so a late response is not delivered to this
     * destroyed activity.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
