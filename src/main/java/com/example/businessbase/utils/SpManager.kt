package com.example.businessbase.utils

import android.content.Context
import android.content.SharedPreferences

class SpManager private constructor() {

    companion object {
        // 与相机翻译模块 (com.valriza.ct.ui.util.SpManager) 共用同一份配置
        private const val NAME = "SOLELY_TRANSLATE"

        @Volatile
        private var sInstance: SpManager? = null

        @JvmStatic
        fun getInstance(): SpManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: SpManager().also { sInstance = it }
            }
        }
    }

    private val mSharedPreferences: SharedPreferences
        get() = CommonUtil.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String = ""): String {
        return mSharedPreferences.getString(key, defValue) ?: defValue
    }

    fun saveString(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return mSharedPreferences.getLong(key, defValue)
    }

    fun saveLong(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

}
