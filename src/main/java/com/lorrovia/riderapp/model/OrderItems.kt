/*
 * One food line of an order, with its quantity kept as text.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderItems : Serializable {
    @SerializedName("rest_food_id")
    var foodId = ""

    @SerializedName("food_name")
    var foodName = ""

    @SerializedName("quantity")
    var quantity = ""

    /**
     * Has no server key annotation; it starts false.
     */
    var isMarked: Boolean = false

}
