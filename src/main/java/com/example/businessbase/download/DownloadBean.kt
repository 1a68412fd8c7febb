/*
 * Describes one download job handed to IDownload.start.
 */
package com.example.businessbase.download

data class DownloadBean(
    val folderPath: String,// 保存文件路径
    val fileName: String,//  文件名称
    val downloadUrl: String// 文件下载地址
)
