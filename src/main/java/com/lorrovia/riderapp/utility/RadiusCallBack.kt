package com.lorrovia.riderapp.utility

/**
 * true when the server took the near-pickup / near-drop update, false so it may be sent again.
 */
interface RadiusCallBack {
    fun statusPickupUpdated(status: Boolean)
    fun statusDropUpdated(status: Boolean)
}
