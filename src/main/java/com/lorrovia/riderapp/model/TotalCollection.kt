/*
 * Holds credit and debit totals as strings, so any arithmetic on them needs parsing first.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TotalCollection : Serializable {
    @SerializedName("total_credit")
    var totalCredit: String = ""
    @SerializedName("total_debit")
    var totalDebit: String = ""
}
