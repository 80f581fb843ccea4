/*
 * Shows a job's order items as a checklist dialog and keeps its pickup button disabled until every
 * item is marked. onCreateDialog reads the job, travelled distance and location JSON from the
 * arguments and takes the host activity as the PickupDialogListener. onStart then clears all
 * marks, builds the list and wires the button. OrderItemsAdapter calls back itemChecked and
 * itemUnchecked, which adjust selectedCount and the item's isMarked flag and recompute the button
 * state. A click on the enabled button hands the job, distance and JSON back to the activity.
 */
package com.lorrovia.riderapp.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.UiDialogOrderItemsBinding
import com.lorrovia.riderapp.model.OrderItems
import com.lorrovia.riderapp.model.RiderJob

class ItemListDialog : DialogFragment(), OrderItemsAdapter.OrderItemsListener {

    private lateinit var binding: UiDialogOrderItemsBinding
    private lateinit var mContext: Context
    private lateinit var riderJob: RiderJob

    private lateinit var mOrderItems: ArrayList<OrderItems>
    /**
     * Item count of the job, compared with selectedCount after every check or uncheck; the button
     * is enabled only when the two are equal.
     */
    private var totalItems = 0
    private var selectedCount = 0

    private lateinit var mListener: PickupDialogListener
    private lateinit var orderItemsAdapter: OrderItemsAdapter

    private var travelDistance = ""
    private var latLngJson = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiDialogOrderItemsBinding.inflate(LayoutInflater.from(context))

        mContext = requireActivity()
        val builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)

        // The arguments must carry "rider_job", or riderJob stays uninitialised and initUi throws;
        // a missing string key becomes the text "null" through toString.
        arguments?.let {
            riderJob = it.getSerializable("rider_job") as RiderJob
            travelDistance = it.getString("distance_travelled").toString()
            latLngJson = it.getString("lat_lng_json").toString()
        }

        // The hosting activity must implement PickupDialogListener, otherwise this cast throws
        // ClassCastException.
        mListener = mContext as PickupDialogListener

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs on every start, so coming back to the dialog clears all marks and disables the
        // button again; onResume then sets selectedCount to zero to match.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        selectedCount = 0
    }

    private fun initUi() {
        binding.btnPickup.isEnabled = false
        binding.btnPickup.isClickable = false
        binding.btnPickup.backgroundTintList =
            ContextCompat.getColorStateList(mContext, R.color.buttonDisabled)
        binding.btnPickup.setTextColor(mContext.getColor(R.color.white))

        totalItems = riderJob.orderItems.size
        // Same list object as the job's, so marks set here are visible on the riderJob later
        // passed to onPickupClick.
        mOrderItems = riderJob.orderItems

        for (items in mOrderItems) {
            items.isMarked = false
        }

        orderItemsAdapter = OrderItemsAdapter(mContext, mOrderItems, this)
        binding.rcvItemList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcvItemList.adapter = orderItemsAdapter
        orderItemsAdapter.notifyDataSetChanged()

        binding.btnPickup.setOnClickListener {
            mListener.onPickupClick(riderJob, travelDistance, latLngJson)
        }
    }

    /**
     * Example with 3 items: the third check makes selectedCount 3, equal to totalItems, so the
     * button turns enabled and takes colorPrimary.
     */
    override fun itemChecked(position: Int) {
        selectedCount = selectedCount + 1
        mOrderItems[position].isMarked = true
        orderItemsAdapter.notifyDataSetChanged()

        if (totalItems == selectedCount) {
            binding.btnPickup.isEnabled = true
            binding.btnPickup.isClickable = true
            binding.btnPickup.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.colorPrimary)
            binding.btnPickup.setTextColor(mContext.getColor(R.color.white))
        } else {
            binding.btnPickup.isEnabled = false
            binding.btnPickup.isClickable = false
            binding.btnPickup.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.buttonDisabled)
            binding.btnPickup.setTextColor(mContext.getColor(R.color.white))
        }
    }

    override fun itemUnchecked(position: Int) {
        // Example: after all 3 of 3 were checked, one uncheck gives 2, so the else branch disables
        // the button again.
        selectedCount = selectedCount - 1
        mOrderItems[position].isMarked = false
        orderItemsAdapter.notifyDataSetChanged()

        if (totalItems == selectedCount) {
            binding.btnPickup.isEnabled = true
            binding.btnPickup.isClickable = true
            binding.btnPickup.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.colorPrimary)
            binding.btnPickup.setTextColor(mContext.getColor(R.color.white))
        } else {
            binding.btnPickup.isEnabled = false
            binding.btnPickup.isClickable = false
            binding.btnPickup.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.buttonDisabled)
            binding.btnPickup.setTextColor(mContext.getColor(R.color.white))
        }
    }

    /**
     * Fixed to true for this dialog as part of the OrderItemsListener contract.
     */
    override val isPickup: Boolean get() = true

    interface PickupDialogListener {
        fun onPickupClick(riderJob: RiderJob, travelDistance: String, latLngJson: String)
    }
}
