/*
 * Describes a scanned picture by its Uri, which is visible unless an implementer overrides
 * imgVisible.
 */
package com.valriza.ct.ui.model

import android.net.Uri

interface IDocScanPictureData {
    val pictureUri: Uri
    fun imgVisible(): Boolean = true
}
