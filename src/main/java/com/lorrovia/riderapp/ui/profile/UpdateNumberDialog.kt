/*
 * Shows a dialog that the user cannot cancel, where they edit a mobile number passed in the
 * fragment arguments, then hands the edited text to the host. onCreateDialog inflates the binding
 * and resolves the host listener and the argument. onStart then styles the window and wires the
 * buttons, so the binding and fields are always set before initUi reads them.
 */
package com.lorrovia.riderapp.ui.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.lorrovia.riderapp.databinding.UiDialogUpdateNumberBinding

class UpdateNumberDialog : DialogFragment() {
    private lateinit var mContext: Context
    private lateinit var binding: UiDialogUpdateNumberBinding
    private lateinit var mMobileNumber: String
    private lateinit var mListener: UpdateNumberListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiDialogUpdateNumberBinding.inflate(LayoutInflater.from(context))
        mContext = requireContext()

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)

        // The hosting context must implement UpdateNumberListener, or this cast throws
        // ClassCastException while the dialog is being created.
        mListener = mContext as UpdateNumberListener
        // The "mobile_number" argument is required; if there are no arguments or the key holds no
        // string, the !! throws.
        mMobileNumber = arguments?.getString("mobile_number")!!

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        // initUi runs on every onStart, so coming back to the dialog resets the field to the
        // original number and attaches the click listeners again.
        initUi()
    }


    private fun initUi() {
        binding.etNumber.setText(mMobileNumber)
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
        binding.btnUpdate.setOnClickListener {
            // The text is passed exactly as typed, with no check, and this handler does not
            // dismiss the dialog, so it stays open after the callback.
            val number = binding.etNumber.text.toString()
            mListener.onUpdateNumberClick(number)
        }
    }

    interface UpdateNumberListener {
        fun onUpdateNumberClick(number: String)
    }
}
