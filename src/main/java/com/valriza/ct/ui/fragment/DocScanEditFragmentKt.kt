/*
 * Reports whether a picture is the same image as another (equal imgSubKey) but with a changed
 * orientation, boundary, rotation or edge mode.
 */
@file:JvmName("DocScanEditFragmentKt")

package com.valriza.ct.ui.fragment

import com.valriza.ct.ui.model.DocScanEditUriPicture

/**
 * A different imgSubKey always gives false; boundary arrays are compared by content, so equal
 * values in separate arrays do not count as a change.
 */
fun DocScanEditUriPicture.adjusted(docScanEditUriPicture: DocScanEditUriPicture) =
    imgSubKey == docScanEditUriPicture.imgSubKey && (
        orientation != docScanEditUriPicture.orientation
            || !coordinates.boundary.contentEquals(docScanEditUriPicture.coordinates.boundary)
            || coordinates.rotate != docScanEditUriPicture.coordinates.rotate
            || coordinates.edgesMode != docScanEditUriPicture.coordinates.edgesMode
        )
