/*
 * Decodes a BSON reply into BaseData<ScanResultData>, writes it to the log file as pretty JSON
 * when SMCameraTranslator.isDebug is set, then returns data or throws with code and message.
 */
package com.valriza.ct.ui

import com.blankj.utilcode.util.LogUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.service.ext.toPrettyJsonString
import com.valriza.ct.ui.model.ScanResultData
import de.undercouch.bson4jackson.BsonFactory
import okhttp3.ResponseBody

private object SubmitByImgMapper : (ResponseBody) -> ScanResultData? {

    override fun invoke(body: ResponseBody): ScanResultData? {
        val baseData =
            ObjectMapper(BsonFactory()).readValue(body.byteStream(), SubmitByImgResultType())
        // Logging happens before the success check, so failed replies are recorded as well,
        // followed by a separator line.
        if (SMCameraTranslator.isDebug) {
            LogUtils.file("DocScanApi.submitByImg 结果: " + baseData.toPrettyJsonString())
            LogUtils.file("===========================")
        }
        if (baseData.success()) {
            return baseData.data
        } else {
            throw RuntimeException("${baseData.code} - ${baseData.msg}")
        }
    }

}
