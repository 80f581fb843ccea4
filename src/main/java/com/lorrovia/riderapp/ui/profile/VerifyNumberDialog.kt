/*
 * Shows a dialog that the user cannot cancel, where they type a verification code for a mobile
 * number received as an argument; the button passes both to the host. Setup follows the same order
 * as UpdateNumberDialog: onCreateDialog binds the view and resolves the host and number, then
 * onStart styles the window and attaches the click handler.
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
import com.lorrovia.riderapp.databinding.UiDialogVerifyNumberBinding

class VerifyNumberDialog : DialogFragment() {

    private lateinit var mContext: Context
    private lateinit var binding: UiDialogVerifyNumberBinding
    private lateinit var mListener: VerifyNumberListener
    private lateinit var mMobileNumber: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiDialogVerifyNumberBinding.inflate(LayoutInflater.from(context))
        mContext = requireContext()

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)

        // This cast throws ClassCastException unless the host context implements
        // VerifyNumberListener.
        mListener = mContext as VerifyNumberListener
        mMobileNumber = arguments?.getString("mobile_number")!!

        // Cancel is blocked here and again in onStart, and there is no cancel button, so back
        // presses and outside taps do not close the dialog.
        setCancelable(false)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        initUi()
    }

    private fun initUi() {
        binding.btnUpdate.setOnClickListener {
            val code = binding.etVerificationCode.text.toString()
            // The number sent back comes from the arguments, not from anything the user can edit
            // here; the code is passed as typed.
            mListener.onNumberVerifyClick(mMobileNumber, code)
        }
    }

    interface VerifyNumberListener {
        fun onNumberVerifyClick(mobileNumber: String, verificationCode: String)
    }
}
