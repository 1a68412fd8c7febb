/*
 * A stateless singleton mapping each DocScanEditUriPicture straight to that property, usable as a
 * CharSequence transform.
 */
package com.valriza.ct.ui.activity

import com.valriza.ct.ui.model.DocScanEditUriPicture

/** 提取[DocScanEditUriPicture.imgSubKey]属性。 */
private object ImgSubKeySelector : (DocScanEditUriPicture) -> CharSequence {
    override fun invoke(it: DocScanEditUriPicture) = it.imgSubKey
}
