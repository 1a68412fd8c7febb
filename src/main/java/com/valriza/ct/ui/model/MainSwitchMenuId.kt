/*
 * Limits an Int to six main-menu ids numbered 0 through 5 through IntDef, so passing any other
 * literal is flagged by lint.
 */
package com.valriza.ct.ui.model

import androidx.annotation.IntDef

@IntDef(
    MainSwitchMenuId.RECOGNIZE,
    MainSwitchMenuId.TRANSLATOR,
    MainSwitchMenuId.TAKE_WORD,
    MainSwitchMenuId.DOC_SCAN,
    MainSwitchMenuId.PHOTO_READ,
    MainSwitchMenuId.PHOTO_CORRECT
)
/**
 * SOURCE retention drops the annotation from bytecode, so it guides static checks only and is
 * absent at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MainSwitchMenuId {
    companion object {
        const val RECOGNIZE = 0
        const val TRANSLATOR = 1
        const val TAKE_WORD = 2
        const val DOC_SCAN = 3
        const val PHOTO_READ = 4
        const val PHOTO_CORRECT = 5
    }
}
