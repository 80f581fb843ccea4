/*
 * One admin comment as read by Gson; both fields stay empty strings when their keys are absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdminComments : Serializable {
    @SerializedName("created_at")
    var createdAt = ""

    @SerializedName("comment")
    var comment = ""
}
