/*
 * Jackson type token that keeps the generic type BaseData<DocScanExport> at runtime for
 * deserialization.
 */
package com.valriza.ct.ui

import com.fasterxml.jackson.core.type.TypeReference
import com.valriza.ct.service.model.BaseData
import com.valriza.ct.ui.model.DocScanExport

class ExportImgPdfResultType : TypeReference<BaseData<DocScanExport>>()
