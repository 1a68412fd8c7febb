package com.valriza.camerabase.emuns

/**
 * 相机绑定失败原因
 */
enum class CameraBindError {
    /**
     * Named like the CameraX exception, but this is only an enum constant and is never thrown.
     */
    CameraUnavailableException,//相机不可用
    FailOther,//其它失败
    FailNoPermission//无相机权限
}
