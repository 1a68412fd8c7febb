/*
 * Fixed error strings for a failed or interrupted download.
 */
package com.example.businessbase.download

object ErrorMsg {
    const val DOWNLOAD_ERROR_FAIL = "DOWNLOAD_ERROR_FAIL"
    const val DOWNLOAD_ERROR_INTERRUPT = "DOWNLOAD_ERROR_INTERRUPT"
}
