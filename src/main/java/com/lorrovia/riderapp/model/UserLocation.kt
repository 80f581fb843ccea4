/*
 * Position with contact details and timestamp; all defaults give a no-argument constructor.
 */
package com.lorrovia.riderapp.model

class UserLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val mobile: String = "",
    val name: String = "",
    val time: Long = 0,
    val riderId: String = ""
)
