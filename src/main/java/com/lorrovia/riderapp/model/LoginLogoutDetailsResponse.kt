/*
 * Gson-read login/logout report; message is also filled from error_message, and the entries list
 * stays empty when login_logout_details is absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class LoginLogoutDetailsResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""

    @SerializedName("login_logout_details")
    var loginLogoutDetails: ArrayList<LoginLogoutDetails> = ArrayList()
}
