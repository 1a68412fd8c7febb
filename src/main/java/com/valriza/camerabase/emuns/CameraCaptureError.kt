package com.valriza.camerabase.emuns

/**
 * 拍照失败原因
 */
enum class CameraCaptureError {
    NoPermission,//无相机权限
    Other,//其它失败
    /**
     * Kept apart from Other so callers can tell memory exhaustion apart from other capture
     * failures.
     */
    OutOfMemoryErrorCamera//内存不足
}
