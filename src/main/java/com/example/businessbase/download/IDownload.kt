/*
 * Download contract whose init and release hooks default to doing nothing.
 */
package com.example.businessbase.download

interface IDownload {
    fun init() {}
    fun start(download: DownloadBean, listener: DownloadStateListener): Long?
    fun delete()
    fun release() {}
}
