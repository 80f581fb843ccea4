/*
 * Binds a list of rider jobs to cards showing customer, pickup and drop-off details, distance and
 * an optional tip line. The Context passed in must implement OnCustomerItemClickListener; it is
 * cast once at construction and used both to build the tip text and to receive accept and ignore
 * clicks. Each bind sets new click listeners capturing that position's job, so a recycled card
 * reports the job it currently shows.
 */
package com.lorrovia.riderapp.ui.home

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiJobItemBinding
import com.lorrovia.riderapp.model.RiderJob

class JobListAdapter(private val context: Context, private val list: List<RiderJob>) :
    RecyclerView.Adapter<JobListAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding, so it cannot be used to reach a given
     * holder's views.
     */
    private lateinit var binding: UiJobItemBinding
    /**
     * Throws ClassCastException when the adapter is built if the context does not implement the
     * interface.
     */
    private val listener = context as OnCustomerItemClickListener

    interface OnCustomerItemClickListener {
        fun onAcceptJob(job: RiderJob)
        fun onRejectJob(job: RiderJob)
        fun generateRiderTipText(riderTip: String): SpannableString
    }

    class ViewHolder(private val itemBindings: UiJobItemBinding) : RecyclerView.ViewHolder(itemBindings.root) {

        fun bind(item: RiderJob, listener: OnCustomerItemClickListener) {

            itemBindings.txvTitle.visibility = View.GONE
            itemBindings.txvCustomerName.text = item.dropoffCustomerName
            itemBindings.txvPickupZone.text = item.pickupRestName
            itemBindings.txvPickupAddress.text = item.pickupAddress
            itemBindings.txvDropOffZone.text = item.dropoffZone
            itemBindings.txvDropOffAddress.text = item.dropoffAddress
            // For example a kmsDistance of 4.2 shows as "4.2 Km".
            itemBindings.txvTotalDistance.text = "${item.kmsDistance} Km"
            // The tip text is always built and set, even when the line below then hides it.
            itemBindings.txvTipAmount.text =
                listener
                    .generateRiderTipText("This order has a tip of ${item.tipAmount} AED from customer")
            // The tip may have decimals, such as "2.5"; the tip line shows only for a tip above zero.
            if (item.tipAmount.toDouble() > 0) {
                itemBindings.txvTipAmount.visibility = View.VISIBLE
            } else {
                itemBindings.txvTipAmount.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiJobItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, listener)

        // Buttons must belong to the holder being bound, not the last one created
        val holderBinding = UiJobItemBinding.bind(holder.itemView)
        holderBinding.btnAcceptJob.setOnClickListener { listener.onAcceptJob(item) }
        holderBinding.btnIgnoreJob.setOnClickListener { listener.onRejectJob(item) }
    }
}
