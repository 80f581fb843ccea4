/*
 * Shows a thank-you popup that back or outside taps cannot close; only the close image or the
 * host's dismiss closes it. The host context must implement ThankYouDialogListener, and after
 * closing itself the dialog notifies the host through onCloseClick.
 */
package com.lorrovia.riderapp.ui.details

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.lorrovia.riderapp.databinding.UiDialogThankYouBinding

class ThankYouDialog : DialogFragment() {

    private lateinit var mContext: Context
    private lateinit var binding: UiDialogThankYouBinding
    private lateinit var mListener: ThankYouDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiDialogThankYouBinding.inflate(LayoutInflater.from(context))
        mContext = requireContext()

        val builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)
        // Throws ClassCastException if the hosting context does not implement the listener.
        mListener = mContext as ThankYouDialogListener

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog and its window exist only after onCreateDialog; the
        // transparent drawable replaces the window's default background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        // Runs on every start; setting the listener again replaces the previous one.
        initUi()

    }

    private fun initUi() {
        binding.imgClose.setOnClickListener {
            dismiss()
            mListener.onCloseClick()
        }
    }

    interface ThankYouDialogListener {
        fun onCloseClick()
    }
}
