package com.lorrovia.riderapp.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.lorrovia.riderapp.databinding.UiQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/**
 * [QRDialog] class is a DialogFragment class which used to implement a functionality-
 * - To generate QR code for a particular id
 *
 */
class QRDialog : DialogFragment() {

    private lateinit var binding : UiQrCodeBinding
    private lateinit var mContext : Context
    private var orderNo = ""

    /**
     * For creating a dialog on the view
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = UiQrCodeBinding.inflate(LayoutInflater.from(context))
        mContext = requireContext()

        val builder : AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setView(binding.root)

        arguments?.let {
            // An order_no argument must be given; !! throws if it is missing. With no arguments at
            // all, orderNo stays empty.
            orderNo = it.getString("order_no")!!
        }
        return builder.create()
    }

    /**
     * For handling UI when activity start
     */
    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the inflated layout show, without the default
        // dialog frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs on every start, so the QR bitmap is rebuilt each time the dialog comes back to the
        // foreground.
        initUi()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * For initialising UI components, listeners and further calling methods
     */
    private fun initUi() {
        var subOrderNo = orderNo
        // Only the last five characters are encoded, e.g. "ORD123456" becomes "23456"; a shorter
        // number is encoded whole, and with no number there is no code to draw.
        if(orderNo.length >= 5) subOrderNo = orderNo.substring(orderNo.length - 5)
        if (subOrderNo.isNotEmpty()) binding.imgQr.setImageBitmap(encodeAsBitmap(subOrderNo))
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * For creating qrcode using bitmap
     */
    private fun encodeAsBitmap(str: String): Bitmap {
        val writer = QRCodeWriter()

        //set image size
        val size = 1024
        // Width and height are read back from the matrix below instead of assuming size.
        val bitMatrix : BitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, size, size)
        val w: Int = bitMatrix.width
        val h: Int = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Row-major fill: index y * w + x. At 1024 x 1024 this is 1,048,576 ints.
                pixels[y * w + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        return bmp
    }

}
