/*
 * Decodes a BSON reply into BaseData<ScanResultData> and unwraps its data when success() holds;
 * any other outcome becomes a RuntimeException.
 */
package com.valriza.ct.ui

import com.fasterxml.jackson.databind.ObjectMapper
import com.valriza.ct.ui.model.ScanResultData
import de.undercouch.bson4jackson.BsonFactory
import okhttp3.ResponseBody

private object SubmitByImgKeyMapper : (ResponseBody) -> ScanResultData? {

    override fun invoke(body: ResponseBody): ScanResultData? {
        val baseData =
            ObjectMapper(BsonFactory()).readValue(body.byteStream(), SubmitByImgKeyResultType())
        // Only the wrapper's success() decides the outcome; code and msg are read just for the
        // error text.
        if (baseData.success()) {
            return baseData.data
        } else {
            throw RuntimeException("${baseData.code} - ${baseData.msg}")
        }
    }

}
