/*
 * Wraps a private SharedPreferences file for string and boolean settings, keyed by the companion
 * constants; init must run first to open the file.
 */
package com.valriza.ct.ui.util

import android.content.Context
import android.content.SharedPreferences

class SpManager {

    companion object {
        private const val NAME = "SOLELY_TRANSLATE"

        const val KEY_FAST_BOOT = "KEY_FAST_BOOT"
        const val KEY_THEME_STYLE = "KEY_THEME_STYLE"
        const val KEY_MORE_TRANSLATE = "KEY_MORE_TRANSLATE"
        const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"

        const val KEY_OPEN_SHAKE = "KEY_OPEN_SHAKE"
    }

    /**
     * Stays null until init; until then the getters return "" or false, ignoring defValue, and
     * saves do nothing.
     */
    private var mSharedPreferences: SharedPreferences? = null

    fun getString(key: String, defValue: String = ""): String {
        return mSharedPreferences?.getString(key, defValue) ?: ""
    }

    fun saveString(key: String, value: String) {
        // apply updates memory at once and writes to disk asynchronously.
        mSharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mSharedPreferences?.getBoolean(key, defValue) ?: false
    }

    fun saveBoolean(key: String, value: Boolean) {
        mSharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun init(context: Context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

}
