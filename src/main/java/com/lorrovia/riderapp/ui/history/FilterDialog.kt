/*
 * Shows a non-cancelable dialog with three radio options and Apply and Clear buttons, and passes
 * the choice to the hosting context. onCreateDialog builds the view and takes the listener from
 * the context, and onStart then wires the buttons. The dialog never dismisses itself, so the
 * listener has to close it.
 */
package com.lorrovia.riderapp.ui.history

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.lorrovia.riderapp.databinding.UiDialogApplyFilterBinding

class FilterDialog : DialogFragment() {

    private lateinit var mContext: Context
    private lateinit var mListener: ApplyFilterListener
    private lateinit var binding: UiDialogApplyFilterBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiDialogApplyFilterBinding.inflate(LayoutInflater.from(context))
        mContext = requireContext()
        val alert: AlertDialog.Builder = AlertDialog.Builder(mContext)
        alert.setView(binding.root)
        // The hosting context must implement ApplyFilterListener, or this cast throws
        // ClassCastException.
        mListener = mContext as ApplyFilterListener
        return alert.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps can't close the dialog, so only the listener's dismiss can
        // close it.
        dialog?.setCancelable(false)
        initUi()
    }

    private fun initUi() {

        binding.btnClear.setOnClickListener { mListener.onFilterClearClick() }
        // If no radio button is checked, Apply calls nothing and the dialog stays open.
        binding.btnApply.setOnClickListener {
            if (binding.rbOne.isChecked) {
                mListener.onFilterApplyClick(1)
            } else if (binding.rbTwo.isChecked) {
                mListener.onFilterApplyClick(2)
            } else if (binding.rbThree.isChecked) {
                mListener.onFilterApplyClick(3)
            }
        }
    }

    interface ApplyFilterListener {
        fun onFilterApplyClick(option: Int)
        fun onFilterClearClick()
    }
}
