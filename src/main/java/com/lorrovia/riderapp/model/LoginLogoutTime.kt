/*
 * One login/logout session with its working hours; all three values remain the server's strings,
 * with no time parsing.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LoginLogoutTime : Serializable {
    @SerializedName("login_time")
    var loginTime = ""

    @SerializedName("logout_time")
    var logoutTime = ""

    @SerializedName("working_hour")
    var workingHour = ""
}
