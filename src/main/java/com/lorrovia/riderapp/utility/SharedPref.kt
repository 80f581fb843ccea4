/*
 * Thin typed wrapper over one SharedPreferences file: each save opens an editor, writes a single
 * key and applies it, and each getter reads back with a fixed or caller-given default.
 */
package com.lorrovia.riderapp.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * All app settings live in the one preferences file "rider_app_pref".
 */
class SharedPref(context: Context) {
    private val pref: SharedPreferences =
        context.getSharedPreferences("rider_app_pref", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the value.
        pref.edit().putString(key, value).apply()
    }

    fun save(key: String, value: Boolean) {
        pref.edit().putBoolean(key, value).apply()
    }

    fun save(key: String, value: Float) {
        pref.edit().putFloat(key, value).apply()
    }

    fun save(key: String, value: Int) {
        pref.edit().putInt(key, value).apply()
    }

    /**
     * Null when the key was never saved.
     */
    fun getValueString(key: String): String? = pref.getString(key, null)

    /**
     * Reading a key stored with another type, such as a String, throws ClassCastException.
     */
    fun getValueBoolean(key: String, defaultValue: Boolean): Boolean = pref.getBoolean(key, defaultValue)

    fun getValueFloat(key: String, defaultValue: Float): Float = pref.getFloat(key, defaultValue)

    /**
     * A missing key returns 0, so a stored 0 looks the same as unset unless checkKey is asked.
     */
    fun getValueInt(key: String): Int = pref.getInt(key, 0)

    fun checkKey(key: String): Boolean = pref.contains(key)

    fun removeValue(key: String) {
        pref.edit().remove(key).apply()
    }
}
