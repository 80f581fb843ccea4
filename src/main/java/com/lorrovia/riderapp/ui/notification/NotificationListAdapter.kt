/*
 * RecyclerView adapter that shows each Notification as a row with its title, description and
 * creation time. Rows are inflated from the item binding, and each holder colours its row from the
 * item's status before setting the texts. The adapter reads the list it was given, so the owner
 * must call a notify method after changing that list.
 */
package com.lorrovia.riderapp.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.UiNotifItemBinding
import com.lorrovia.riderapp.model.Notification

class NotificationListAdapter(private val context: Context, private val list: List<Notification>) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    /**
     * Holds only the last inflated row's binding; each ViewHolder keeps its own reference, and
     * bind uses that one.
     */
    private lateinit var binding: UiNotifItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            UiNotifItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the list directly, so it must lie in 0 until list.size, as reported by
        // getItemCount.
        holder.bind(list[position], context)
    }

    class ViewHolder(private val itemBinding: UiNotifItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Notification, context: Context) {
            // Status 1 gets the tinted background with light text. Any other value, for example 0,
            // gets a white background, dark description and primary-colour time. Both branches set
            // all three colours because a recycled row keeps the colours of its previous item.
            when (item.status) {
                1 -> {
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bgNotification))
                    itemBinding.txvDescription.setTextColor(
                        ContextCompat.getColor(context, R.color.textLight)
                    )
                    itemBinding.txvDateTime.setTextColor(ContextCompat.getColor(context, R.color.textLight))
                }
                else -> {
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    itemBinding.txvDescription.setTextColor(ContextCompat.getColor(context, R.color.textDark))
                    itemBinding.txvDateTime.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
            itemBinding.txvTitle.text = item.notificationText
            itemBinding.txvDescription.text = item.notificationDescription
            itemBinding.txvDateTime.text = item.createdAt
        }
    }
}
