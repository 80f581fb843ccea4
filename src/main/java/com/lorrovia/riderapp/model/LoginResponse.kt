/*
 * Status-only reply to a login request: an error code and a message, also read from error_message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LoginResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""
}
