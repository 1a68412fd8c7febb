package com.example.businessbase.utils

import java.security.MessageDigest

/**
 * 字符串的 MD5 (32 位小写十六进制)
 */
fun String.toMD5(): String {
    val digest = MessageDigest.getInstance("MD5").digest(toByteArray())
    val sb = StringBuilder()
    for (b in digest) {
        sb.append(String.format("%02x", b.toInt() and 0xff))
    }
    return sb.toString()
}
