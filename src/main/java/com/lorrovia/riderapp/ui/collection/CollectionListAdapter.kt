/*
 * Shows a fixed list of cash collection records in a RecyclerView, one row per record.
 * onCreateViewHolder inflates a row and wraps its binding in a ViewHolder, and onBindViewHolder
 * hands that holder the record at the position together with the adapter's context. bind then
 * fills the amount and date and picks color, label and letter from the record's amount type.
 */
package com.lorrovia.riderapp.ui.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.UiCollectionItemBinding
import com.lorrovia.riderapp.model.CashCollection

class CollectionListAdapter(
    private val context: Context,
    private val list: List<CashCollection>
) : RecyclerView.Adapter<CollectionListAdapter.ViewHolder>() {

    private lateinit var binding: UiCollectionItemBinding

    class ViewHolder(private val itemBinding: UiCollectionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: CashCollection, context: Context) {
            // The currency is appended with no space, so an amount of "150" shows as "150AED".
            itemBinding.txvTotalAmount.text = item.amount + "AED"
            itemBinding.txvDate.text = item.createdAt

            // The match ignores case, so "Credit" or "CREDIT" count as credit; any other value,
            // including an empty one, takes the deposit branch.
            if (item.amountType.equals("credit", ignoreCase = true)) {
                itemBinding.layoutAmount.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.colorGreen)
                // Both branches set the transaction id's visibility because holders are recycled,
                // and a row reused from a deposit would otherwise keep showing an old id.
                itemBinding.txvTransId.visibility = View.GONE
                itemBinding.txvCollectionType.text = context.getString(R.string.cash_collected)
                itemBinding.txvAmountType.text = "C"
            } else {
                itemBinding.layoutAmount.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.colorOrange)
                itemBinding.txvTransId.visibility = View.VISIBLE
                itemBinding.txvTransId.text = item.idNumber
                itemBinding.txvCollectionType.text = context.getString(R.string.cash_deposited)
                itemBinding.txvAmountType.text = "D"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiCollectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], context)
    }

}
