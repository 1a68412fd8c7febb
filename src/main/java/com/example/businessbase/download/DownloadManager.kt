/*
 * Downloads a URL to folderPath/fileName on its own thread for each request and reports the state
 * to a DownloadStateListener. start assigns an id, records the call and listener in shared maps
 * and signals onDownloading. A worker thread then streams the body to disk, removes its map
 * entries and posts the outcome to the main thread. delete cancels every recorded call, removes
 * their files and notifies their listeners. Both maps are guarded by the lock on mCalls.
 */
package com.example.businessbase.download

import android.os.Handler
import android.os.Looper
import com.example.businessbase.utils.d
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * 用 OkHttp 把文件下载到 DownloadBean.folderPath/fileName, 状态在主线程回调
 */
class DownloadManager private constructor() : IDownload {

    companion object {
        @Volatile
        private var sInstance: DownloadManager? = null

        @JvmStatic
        fun getInstance(): DownloadManager {
            // The double-checked lock with the volatile field builds one instance even when
            // several threads ask at once.
            return sInstance ?: synchronized(this) {
                sInstance ?: DownloadManager().also { sInstance = it }
            }
        }
    }

    private val mClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Ids start at 1 and are never reused by this instance.
     */
    private val mNextId = AtomicLong(1)
    /**
     * Maps each id to its call and target file, so delete can cancel the download and remove the
     * file.
     */
    private val mCalls = mutableMapOf<Long, Pair<Call, File>>()
    private var mListeners = mutableMapOf<Long, DownloadStateListener>()

    override fun start(download: DownloadBean, listener: DownloadStateListener): Long? {
        val id = mNextId.getAndIncrement()
        val dir = File(download.folderPath)
        val target = File(dir, download.fileName)
        // A malformed URL makes Request.Builder.url throw IllegalArgumentException. The listener
        // is then told at once, on the calling thread, and null is returned even though an id was
        // already taken.
        val call = try {
            mClient.newCall(Request.Builder().url(download.downloadUrl).build())
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(ErrorMsg.DOWNLOAD_ERROR_FAIL)
            return null
        }
        synchronized(mCalls) {
            mCalls[id] = Pair(call, target)
            mListeners[id] = listener
        }
        // Called on the caller's thread before any bytes arrive.
        listener.onDownloading(target.absolutePath)
        Thread {
            val ok = try {
                // Creates missing folders, and a failure here shows up when the file is opened and
                // lands in the catch.
                if (!dir.exists()) dir.mkdirs()
                call.execute().use { response ->
                    val body = response.body
                    // A non-success status or a missing body counts as failure, and nothing is
                    // written.
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        FileOutputStream(target).use { out -> body.byteStream().copyTo(out) }
                        true
                    }
                }
            } catch (e: Exception) {
                d("download error=${e.message}")
                false
            }
            // Checked so that a call cancelled by delete is reported as an interruption rather
            // than a plain failure.
            val canceled = call.isCanceled()
            synchronized(mCalls) {
                mCalls.remove(id)
                mListeners.remove(id)
            }
            // A cancelled call reports INTERRUPT, and a success reports the path. Otherwise the
            // partial file is deleted before FAIL is reported.
            mHandler.post {
                when {
                    canceled -> listener.onDownloadFailed(ErrorMsg.DOWNLOAD_ERROR_INTERRUPT)
                    ok -> listener.onDownloadSuccess(target.absolutePath)
                    else -> {
                        target.delete()
                        listener.onDownloadFailed(ErrorMsg.DOWNLOAD_ERROR_FAIL)
                    }
                }
            }
        }.start()
        return id
    }

    /**
     * 取消所有下载并删除未完成的文件
     */
    override fun delete() {
        // Takes snapshots and clears the maps under the lock, then cancels outside it, so workers
        // finishing at the same time are not blocked.
        val calls: List<Pair<Call, File>>
        val listeners: List<DownloadStateListener>
        synchronized(mCalls) {
            calls = mCalls.values.toList()
            listeners = mListeners.values.toList()
            mCalls.clear()
            mListeners.clear()
        }
        calls.forEach {
            it.first.cancel()
            it.second.delete()
        }
        // Deletion notices go out on the main thread, and each cancelled worker also posts its own
        // INTERRUPT failure.
        mHandler.post { listeners.forEach { it.onDownloadDeleted() } }
    }
}
