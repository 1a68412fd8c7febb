package com.valriza.ct.ui.activity

import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.ScanResultData
import kotlinx.coroutines.flow.SharedFlow

/**
 * 取回放缓存中第一个成功结果的图片信息，没有则返回空列表
 */
fun SharedFlow<Result<ScanResultData>>.getImgsInfo(): List<ScanResultData.ImgsInfo> {
    return replayCache.getOrNull(0)?.let { result ->
        if (result is Result.Success<ScanResultData>) result.data?.imgsInfo
        else null
    } ?: ArrayList()
}


fun SharedFlow<*>.isNotEmpty(): Boolean {
    return replayCache.isNotEmpty()
}
