/*
 * Location fields without riderId, all defaulted for no-argument construction.
 */
package com.lorrovia.riderapp.model

class UserLocationForOrder(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val mobile: String = "",
    val name: String = "",
    val time: Long = 0
)
