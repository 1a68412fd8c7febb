/*
 * Lets a downloader report progress and success paths, failure messages and deletion.
 */
package com.example.businessbase.download

interface DownloadStateListener {
    fun onDownloading(downloadPath: String?)
    fun onDownloadSuccess(downloadPath: String?)
    fun onDownloadFailed(errorMsg: String)

    fun onDownloadDeleted()
}
