package com.lorrovia.riderapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiOrderItemsBinding
import com.lorrovia.riderapp.model.OrderItems

/**
 * [OrderItemsAdapter] is a adapter class to display order items data in recycler view
 *
 */
class OrderItemsAdapter(private val context: Context,
                        private val list: List<OrderItems>,
                        private val listener: OrderItemsListener) :
                        RecyclerView.Adapter<OrderItemsAdapter.ViewHolder>() {

    private lateinit var binding: UiOrderItemsBinding

    class ViewHolder(itemBinding: UiOrderItemsBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        private val itemBindings: UiOrderItemsBinding = itemBinding

        /**
         * Bind data function for bind data to the view with order model class
         */
        fun bind(item: OrderItems, listener: OrderItemsListener, position: Int) {
            itemBindings.checkBox.text = "${item.quantity} x ${item.foodName}"
            // Outside pickup every box is shown ticked and locked; only pickup lets the rider
            // toggle it, and then the box shows item.isMarked.
            if(!listener.isPickup) {
                itemBindings.checkBox.isChecked = true
                itemBindings.checkBox.isEnabled = false
            }else {
                itemBindings.checkBox.isEnabled = true
                itemBindings.checkBox.isChecked = item.isMarked
            }

            // The click reports the opposite of item.isMarked rather than the box's own state, so
            // the listener must update isMarked for the next click to flip.
            itemBindings.checkBox.setOnClickListener {
                if(item.isMarked){
                    listener.itemUnchecked(position)
                }else {
                    listener.itemChecked(position)
                }
            }
            itemBindings.checkBox.setOnCheckedChangeListener { _, isChecked -> }
        }
    }

    /**
     * For bind object of generated binding class using layout inflater
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiOrderItemsBinding.inflate(LayoutInflater.from(context), parent, false)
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
        // The position passed is the one at bind time, and both listener callbacks report it
        // unchanged.
        holder.bind(list[position], listener, position)
    }

    /**
     * An interface for communication with activity and fragment
     */
    interface OrderItemsListener{
        fun itemChecked(position: Int)
        fun itemUnchecked(position: Int)
        /**
         * Read on every bind, so a change only shows after the rows are rebound.
         */
        val isPickup : Boolean
    }
}
