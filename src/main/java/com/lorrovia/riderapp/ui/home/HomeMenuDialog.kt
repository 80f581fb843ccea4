/*
 * Shows a dropdown menu under an anchor view, dims the screen behind it, and passes each menu tap
 * to the context, which must implement MenuClickListener. showPopupWindow sets the lateinit
 * fields, inflates the layout, shows the popup, then calls dimBehind and initUi. initUi needs
 * binding, listener and mPref already set, so it runs last. Each item calls its callback and then
 * dismisses the popup.
 */
package com.lorrovia.riderapp.ui.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.lorrovia.riderapp.databinding.UiLayoutHomeMenuBinding
import com.lorrovia.riderapp.utility.SharedPref

class HomeMenuDialog {

    private lateinit var mContext: Context
    private lateinit var binding: UiLayoutHomeMenuBinding
    private lateinit var popupWindow: PopupWindow
    private lateinit var listener: MenuClickListener
    private lateinit var mPref: SharedPref

    fun showPopupWindow(view: View, context: Context) {
        mContext = context
        // The cast throws ClassCastException if the context does not implement MenuClickListener.
        listener = context as MenuClickListener
        mPref = SharedPref(context)
        val inflater: LayoutInflater = LayoutInflater.from(view.context)
        binding = UiLayoutHomeMenuBinding.inflate(inflater)
        // The fourth argument makes the popup focusable, so it takes touches and can be dismissed
        // from outside.
        popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.elevation = 10f
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(
            view,
            0,
            0,
            Gravity.BOTTOM or Gravity.LEFT
        )
        // Runs after showAsDropDown because the container only has window layout params once the
        // popup is attached.
        dimBehind(popupWindow)
        initUi()
    }

    private fun initUi() {
        binding.txvProfile.setOnClickListener {
            listener.onProfileClick()
            popupWindow.dismiss()
        }
        binding.txvHistory.setOnClickListener {
            listener.onHistoryClick()
            popupWindow.dismiss()
        }
        binding.txvCash.setOnClickListener {
            listener.onCollectionClick()
            popupWindow.dismiss()
        }

        binding.txvOffline.setOnClickListener {
            listener.onOfflineClick()
            popupWindow.dismiss()
        }

        binding.txvLogout.setOnClickListener {
            listener.onLogoutClick()
            popupWindow.dismiss()
        }

        binding.txvLoginLogout.setOnClickListener {
            listener.onLoginLogoutClick()
            popupWindow.dismiss()
        }

        // "Go offline" is only offered while the rider is online and has no active order
        if (mPref.getValueBoolean("rider_status", false)) if (listener.orderStatus) binding.txvOffline.visibility =
            View.GONE
        else binding.txvOffline.visibility = View.VISIBLE
        else binding.txvOffline.visibility = View.GONE

        // Logout is hidden whenever orderStatus is true, whatever the stored rider status. For
        // example, orderStatus true gives GONE and false gives VISIBLE.
        if (listener.orderStatus)
            binding.txvLogout.visibility = View.GONE
        else binding.txvLogout.visibility = View.VISIBLE
    }

    interface MenuClickListener {
        val orderStatus: Boolean
        fun onProfileClick()
        fun onHistoryClick()
        fun onCollectionClick()
        fun onOfflineClick()
        fun onLogoutClick()
        fun onLoginLogoutClick()

    }

    // Dims the content behind the popup by updating the popup's window layout params
    private fun dimBehind(popupWindow: PopupWindow) {
        // When the popup has a background, the content sits one level deeper, so the window root
        // is the grandparent rather than the parent.
        val container: View = if (popupWindow.background == null) {
            popupWindow.contentView
                .parent
        } else {
            popupWindow.contentView.parent.parent
        } as View
        val wm = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // OR-ing keeps the window's existing flags, and a dimAmount of 0.4 darkens the content
        // behind by 40 percent.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.4f
        wm.updateViewLayout(container, p)
    }


}
