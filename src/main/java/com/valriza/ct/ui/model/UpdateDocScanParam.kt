/*
 * Groups the scan pictures to delete and to update with a DocScanType-annotated scan type.
 */
package com.valriza.ct.ui.model

import com.valriza.ct.ui.fragment.DocScanFragment

data class UpdateDocScanParam(
  val deletePictures: List<DocScanEditUriPicture>,
  val updatePictures: List<DocScanEditUriPicture>,
  @DocScanFragment.DocScanType
  val docScanType: String
)
