/*
 * Dialog that lets a rider pick one escalation issue for a job and pass it to the hosting
 * activity. The job arrives serialized in the fragment arguments under "rider_job". Its issue list
 * feeds EscalationItemAdapter, which calls escalationSelected on each tap. The confirm button then
 * forwards the last chosen issue, together with the job, through EscalationDialogListener.
 */
package com.lorrovia.riderapp.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.riderapp.databinding.UiEscalationDialogBinding
import com.lorrovia.riderapp.model.RiderJob

class EscalationDialog : DialogFragment(), EscalationItemAdapter.EscalationItemListener {

    private lateinit var binding: UiEscalationDialogBinding
    private lateinit var mContext: Context
    private lateinit var escalationItemAdapter: EscalationItemAdapter
    private lateinit var riderJob: RiderJob
    private lateinit var mListener: EscalationDialogListener
    private var escalationIssue = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiEscalationDialogBinding.inflate(LayoutInflater.from(context))
        // requireActivity throws if the fragment is not attached. The activity is also used as the
        // listener, so it must implement EscalationDialogListener or the cast below throws
        // ClassCastException.
        mContext = requireActivity()
        val builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)
        arguments?.run {
            // If the arguments are null, riderJob stays uninitialized and initUi fails when it
            // reads the job.
            riderJob = getSerializable("rider_job") as RiderJob
        }
        // The hosting activity receives the raised issue
        mListener = mContext as EscalationDialogListener
        return builder.create()
    }

    /**
     * The list and buttons are wired here rather than in onCreateDialog, so they are set up again
     * each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initUi()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initUi() {
        val list = riderJob.escalationIssueList
        escalationItemAdapter = EscalationItemAdapter(mContext, list, this)
        with(binding.rcvItemList) {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = escalationItemAdapter
            escalationItemAdapter.notifyDataSetChanged()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Confirm does nothing until an issue has been tapped, because escalationIssue starts
            // empty. The dialog is not dismissed here.
            if (escalationIssue.isNotEmpty()) {
                mListener.raiseIssue(escalationIssue, riderJob)
            }
        }
    }

    interface EscalationDialogListener {
        fun raiseIssue(escalationIssue: String, riderJob: RiderJob)
    }

    override fun escalationSelected(issue: String) {
        escalationIssue = issue
    }

}
