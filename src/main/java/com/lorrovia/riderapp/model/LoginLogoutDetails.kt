/*
 * One entry of the login/logout report: its date_time, the gross_hour total as sent, and the
 * sessions listed under it.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class LoginLogoutDetails : Serializable {
    @SerializedName("date_time")
    var dateTime = ""

    @SerializedName("gross_hour")
    var grossHour = ""

    @SerializedName("login_logout_time")
    var loginLogoutTime: ArrayList<LoginLogoutTime> = ArrayList()
}
