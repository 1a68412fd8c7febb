/*
 * Pairs a DocScanType-annotated scan type with the image info from a successful update.
 */
package com.valriza.ct.ui.model

import com.valriza.ct.ui.fragment.DocScanFragment

data class UpdateDocScanSuccess(
  @DocScanFragment.DocScanType
  val docScanType: String,
  val imgsInfo: List<ScanResultData.ImgsInfo>
)
