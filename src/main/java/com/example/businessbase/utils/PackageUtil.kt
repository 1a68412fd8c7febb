package com.example.businessbase.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

object PackageUtil {

    /**
     * 应用签名的 MD5 (32 位小写十六进制), 取不到时为 ""
     */
    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    fun getSign(context: Context): String {
        return try {
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo?.apkContentsSigners
            } else {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
            }
            val sign = signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("MD5").digest(sign.toByteArray())
            digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
        } catch (e: Exception) {
            d("getSign error=${e.message}")
            ""
        }
    }
}
