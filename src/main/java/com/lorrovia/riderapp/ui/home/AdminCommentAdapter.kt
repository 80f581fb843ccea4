/*
 * RecyclerView adapter that shows a fixed list of admin comments, one row per item with its
 * creation time and its text. Each row is inflated from the generated view-binding class, and the
 * ViewHolder copies the two fields into it on bind.
 */
package com.lorrovia.riderapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.databinding.UiItemAdminCommentBinding
import com.lorrovia.riderapp.model.AdminComments

class AdminCommentAdapter(
    private val context: Context,
    private val list: List<AdminComments>
): RecyclerView.Adapter<AdminCommentAdapter.ViewHolder>() {

    private lateinit var binding: UiItemAdminCommentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = UiItemAdminCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    class ViewHolder(private val itemBinding: UiItemAdminCommentBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: AdminComments) {
            itemBinding.txvDateTime.text = item.createdAt
            itemBinding.txvComment.text = item.comment
        }
    }

}
