/*
 * Shows escalation issue strings as radio buttons and keeps a single choice across rows. A tap
 * unchecks the previously tapped button, stores the new button and its position, and reports the
 * item text to the listener. On rebinding, the stored position decides which row appears checked.
 */
package com.lorrovia.riderapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiEscalationItemBinding

class EscalationItemAdapter(
    private val context: Context,
    private val list: List<String>,
    private val listener: EscalationItemListener
): RecyclerView.Adapter<EscalationItemAdapter.ViewHolder>() {

    private lateinit var binding: UiEscalationItemBinding
    /**
     * The last tapped button, held so that a new tap can uncheck it; null until the first tap.
     */
    private var lastCheckedRB: RadioButton? = null
    /**
     * Position of the last tapped row. Null means nothing is chosen, and in that case binding
     * leaves the check state as it is.
     */
    private var selectedPos: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiEscalationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        holder.itemBindings.rbIssue.setOnClickListener {
            if (lastCheckedRB != null)
                lastCheckedRB?.isChecked = false
            lastCheckedRB = holder.itemBindings.rbIssue
            selectedPos = position
            listener.escalationSelected(item)
        }
        // Example: with selectedPos 2, rebinding row 2 checks it and rebinding row 0 unchecks it.
        if (selectedPos != null) {
            holder.itemBindings.rbIssue.isChecked = position == selectedPos
        }
    }

    class ViewHolder(itemBinding: UiEscalationItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String) {
            itemBindings.rbIssue.text = item
        }

        val itemBindings = itemBinding
    }

    interface EscalationItemListener {
        fun escalationSelected(issue: String)
    }

}
