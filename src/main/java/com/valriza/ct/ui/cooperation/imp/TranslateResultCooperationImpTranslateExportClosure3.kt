/*
 * An error handler that ignores the thrown exception and reports the failure through the stored
 * export callback's exportFail.
 */
package com.valriza.ct.ui.cooperation.imp

import com.valriza.ct.base.SMCameraTranslator

internal class TranslateResultCooperationImpTranslateExportClosure3(private val exportCallback: SMCameraTranslator.TranslateExportCallback) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        exportCallback.exportFail()
    }
}
