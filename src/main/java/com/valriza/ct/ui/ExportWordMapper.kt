/*
 * Decodes a BSON response into a DocScanExport through a typed BaseData wrapper, throwing with
 * code and message when success() is false.
 */
package com.valriza.ct.ui

import com.fasterxml.jackson.databind.ObjectMapper
import com.valriza.ct.ui.model.DocScanExport
import de.undercouch.bson4jackson.BsonFactory
import okhttp3.ResponseBody

private object ExportWordMapper : (ResponseBody) -> DocScanExport? {

    override fun invoke(body: ResponseBody): DocScanExport? {
        val baseData =
            ObjectMapper(BsonFactory()).readValue(body.byteStream(), ExportWordResultType())
        if (baseData.success()) {
            return baseData.data
        } else {
            throw RuntimeException("${baseData.code} - ${baseData.msg}")
        }
    }

}
