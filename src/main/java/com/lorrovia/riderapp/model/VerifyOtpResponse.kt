/*
 * Gson-mapped reply that carries an error code, an api_id and a message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VerifyOtpResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName("api_id")
    var apiId = ""

    /**
     * Either a message or an error_message key in the JSON fills this field.
     */
    @SerializedName("message", alternate = ["error_message"])
    var message = ""
}
