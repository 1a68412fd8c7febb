/*
 * Captures BaseData<ScanResultData> as a concrete generic type for Jackson's readValue.
 */
package com.valriza.ct.ui

import com.fasterxml.jackson.core.type.TypeReference
import com.valriza.ct.service.model.BaseData
import com.valriza.ct.ui.model.ScanResultData

class SubmitByImgResultType : TypeReference<BaseData<ScanResultData>>()
