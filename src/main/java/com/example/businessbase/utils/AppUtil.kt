/*
 * Provides helpers to restart the app, test the top activity, detect dark mode, pick a gallery
 * image and turn a content uri into a file path. Each helper takes what it needs as parameters and
 * keeps no state.
 */
package com.example.businessbase.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import kotlin.system.exitProcess

/**
 * 重启 App
 */
fun rebootApp(context: Context) {
    // Without a launch intent for this package, the helper does nothing.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
    // Ends the current process after starting the fresh task, so nothing from the old process
    // lives on.
    exitProcess(0)
}

/**
 * 栈顶 Activity 是否为 className
 */
@Suppress("DEPRECATION")
fun isTopActivity(context: Context, className: String): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
    // Asks only for the first task, and on recent platforms this list is limited to the caller's
    // own tasks.
    val tasks = am.getRunningTasks(1)
    if (tasks.isNullOrEmpty()) return false
    return tasks[0].topActivity?.className == className
}

/**
 * 系统是否处于深色模式
 */
fun isInDarkModel(context: Context): Boolean {
    // Masks uiMode down to its night bits before comparing.
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

/**
 * 打开相册选择图片
 */
fun goToPhoto(launcher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    launcher.launch(intent)
}

/**
 * uri 对应的文件路径
 */
fun getRealPathFromURI(context: Context, uri: Uri): String {
    if (uri.scheme == "file") {
        return uri.path ?: ""
    }
    var path = ""
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // Reads the DATA column of the first row. The path stays "" when the query returns null, there
    // are no rows, the column is absent or the value is null.
    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0) {
                path = cursor.getString(index) ?: ""
            }
        }
    }
    return path
}
