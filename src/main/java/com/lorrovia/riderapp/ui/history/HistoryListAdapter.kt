/*
 * Renders a flat list of History rows of two kinds: date headers and order entries.
 * getItemViewType reads each row's viewType, onCreateViewHolder picks the layout from it, and
 * onBindViewHolder casts the holder to match. The list is the same ArrayList the activity fills,
 * so the activity's changes show only after it calls a notify method. Both holders read the list
 * by position when they bind.
 */
package com.lorrovia.riderapp.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiHistoryDateBinding
import com.lorrovia.riderapp.databinding.UiHistoryItemBinding
import com.lorrovia.riderapp.model.History

class HistoryListAdapter(
    private val context: Context,
    private var list: ArrayList<History>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These fields only hold the most recently inflated binding. Each holder keeps its own binding
     * for binding its row.
     */
    private lateinit var itemBinding: UiHistoryItemBinding
    private lateinit var titleBinding: UiHistoryDateBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // VIEW_TYPE_DATE gets a date header. Any other view type gets an order item row.
        return if (viewType == VIEW_TYPE_DATE) {
            titleBinding =
                UiHistoryDateBinding.inflate(LayoutInflater.from(context), parent, false)
            return DateViewHolder(titleBinding)
        } else {
            itemBinding =
                UiHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemViewHolder(itemBinding)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check must agree with getItemViewType: a header row paired with an ItemViewHolder
        // would make the cast throw.
        if (list[position].viewType == VIEW_TYPE_DATE) {
            val viewHolder = holder as DateViewHolder
            viewHolder.bind(position)
        } else {
            val viewHolder = holder as ItemViewHolder
            viewHolder.bind(position)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Entries from a category's history keep their own viewType, and any value other than
        // VIEW_TYPE_DATE renders as an item.
        return list[position].viewType
    }

    private inner class ItemViewHolder(val binding: UiHistoryItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(position: Int) {
            binding.txvOrderNo.text = list[position].orderNumber
            binding.txvDateTime.text = list[position].createDate
            // Appends the unit to the raw distance string, so "12.5" shows as "12.5 Km".
            binding.txvTotalDistance.text = list[position].distance + " Km"
            binding.txvCash.text = list[position].payHeading
            binding.txvTotalAmount.text = list[position].payText
            binding.txvPickupZone.text = list[position].pickupZone
            binding.txvPickupAddress.text = list[position].pickupAddress
            binding.txvDropOffZone.text = list[position].dropoffZone
            binding.txvDropAddress.text = list[position].dropoffAddress
        }
    }

    private inner class DateViewHolder(val binding: UiHistoryDateBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(position: Int) {
            binding.txvDate.text = list[position].catDate
        }
    }

    companion object {
        /**
         * setData marks header rows with VIEW_TYPE_DATE; VIEW_TYPE_ITEM is not checked anywhere in
         * this adapter.
         */
        const val VIEW_TYPE_DATE = 1
        const val VIEW_TYPE_ITEM = 2
    }
}
