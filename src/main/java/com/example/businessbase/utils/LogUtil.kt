package com.example.businessbase.utils

import timber.log.Timber

const val TAG = "TranslatorTAG"
private const val LOG_LENGTH = 3 * 1024

fun initTimber() {
    if (Timber.treeCount == 0) {
        Timber.plant(Timber.DebugTree())
    }
}

fun d(msg: String) {
    if (msg.length > LOG_LENGTH) {
        var i = 0
        while (i < msg.length) {
            if (i + LOG_LENGTH < msg.length) {
                Timber.tag(TAG).d(msg.substring(i, i + LOG_LENGTH))
            } else {
                Timber.tag(TAG).d(msg.substring(i, msg.length))
            }
            i += LOG_LENGTH
        }
    } else {
        Timber.tag(TAG).d(msg)
    }
}

fun i(msg: String) {
    Timber.tag(TAG).i(msg)
}

fun e(msg: String) {
    Timber.tag(TAG).e(msg)
}
