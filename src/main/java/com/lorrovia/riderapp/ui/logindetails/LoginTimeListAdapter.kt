/*
 * Binds a list of login times to RecyclerView rows. Each row is inflated as a UiItemHoursBinding
 * and wrapped in a ViewHolder that keeps it. Rows show the login time, logout time and working
 * hours of the item at their position. Row count follows the list size.
 */
package com.lorrovia.riderapp.ui.logindetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiItemHoursBinding
import com.lorrovia.riderapp.model.LoginLogoutTime

class LoginTimeListAdapter(
    private val context: Context,
    private val list: ArrayList<LoginLogoutTime>
) : RecyclerView.Adapter<LoginTimeListAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding, and binds
     * through that one.
     */
    private var binding: UiItemHoursBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiItemHoursBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], context)
    }

    class ViewHolder(private val itemBinding: UiItemHoursBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: LoginLogoutTime, context: Context) {
            itemBinding.txvLoginTime.text = item.loginTime
            itemBinding.txvLogoutTime.text = item.logoutTime
            itemBinding.txvWorkingHour.text = item.workingHour
        }
    }

}
