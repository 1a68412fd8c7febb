/*
 * Holds the allowed failure reasons for picking a picture, which are exposed through a source-only
 * StringDef annotation.
 */
package com.valriza.ct.ui.ext

import androidx.annotation.StringDef

class FailReasonExt {

    /**
     * Limits String values marked with this annotation to these three constants.
     */
    @StringDef(
        SelectPictureFailReason.NO_PERMISSION,
        SelectPictureFailReason.NO_SUPPORT_SELECT_INTENT,
        SelectPictureFailReason.OTHER,
    )
    /**
     * SOURCE retention means the annotation is dropped at compile time and is only used for static
     * checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SelectPictureFailReason{

        companion object{
            /**
             * 无存储权限
             */
            const val NO_PERMISSION = "无存储权限"

            /**
             * 设备不支持相册选择图片
             */
            const val NO_SUPPORT_SELECT_INTENT = "设备不支持相册选择图片"

            /**
             * 其他
             */
            const val OTHER = "其他"
        }
    }
}
