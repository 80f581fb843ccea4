package com.lorrovia.riderapp.ui.logindetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.UiItemLoginDetailsBinding
import com.lorrovia.riderapp.model.LoginLogoutDetails
import com.lorrovia.riderapp.utility.AnimUtil

/**
 * [LoginDetailsListAdapter] is an adapter class for bind `LoginLogoutDetails` array list to the recycler view
 * For expanding and collapse the layout visibility using AnimUtil class
 */
class LoginDetailsListAdapter(private val context: Context,
                              private val list: List<LoginLogoutDetails>
): RecyclerView.Adapter<LoginDetailsListAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding.
     */
    private lateinit var binding: UiItemLoginDetailsBinding

    /**
     * For bind object of generated binding class using layout inflater
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiItemLoginDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Gives total items to the adapter
     */
    override fun getItemCount(): Int = list.size

    /**
     * For bind UI data and pass it to viewHolder for binding data
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind runs first so the row's text and visibility are reset before the toggle listener is
        // attached.
        holder.bind(list[position], context)

        // To show or hide details according to visibility of layoutDetails
        holder.txvViewDetails.setOnClickListener {
            // The expanded state is read from the view, not stored per item, so a rebound row
            // always starts collapsed.
            if(holder.layoutDetails.visibility == View.GONE){
                holder.txvViewDetails.text = context.getString(R.string.hide_details)
                    AnimUtil.expand(holder.layoutDetails)
            }else{
                holder.txvViewDetails.text = context.getString(R.string.view_details)
                AnimUtil.collapse(holder.layoutDetails)
            }
        }
    }

    class ViewHolder(itemBinding: UiItemLoginDetailsBinding): RecyclerView.ViewHolder(itemBinding.root) {
        val txvViewDetails: TextView = itemBinding.txvViewDetails
        val layoutDetails: ConstraintLayout = itemBinding.layoutDetails

        private val itemBinding: UiItemLoginDetailsBinding = itemBinding

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: LoginLogoutDetails, context: Context) {
            itemBinding.txvDate.text = item.dateTime
            itemBinding.txvGrossHour.text = item.grossHour
            // Rows are recycled, so the collapsed state must be reset here or an expanded row
            // would carry over to another item.
            itemBinding.layoutDetails.visibility = View.GONE
            itemBinding.txvViewDetails.text = context.getString(R.string.view_details)

            // A new nested adapter and layout manager are created on every bind for this item's
            // login and logout times.
            val adapter = LoginTimeListAdapter(context, item.loginLogoutTime)
            itemBinding.rcvTimeList.layoutManager = LinearLayoutManager(context)
            itemBinding.rcvTimeList.adapter = adapter
            adapter.notifyDataSetChanged()
        }

    }
}
