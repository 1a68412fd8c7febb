/*
 * Recreates saveFile after deleting any old one, fills it with the export's pdf bytes and returns
 * it.
 */
package com.valriza.ct.ui.activity

import com.blankj.utilcode.util.FileUtils
import com.valriza.ct.ui.model.DocScanExport
import java.io.File

internal class ImagePdfSaver(
    private val saveFile: File,
) : (DocScanExport) -> File {
    override fun invoke(it: DocScanExport): File {
        FileUtils.createFileByDeleteOldFile(saveFile)
        saveFile.writeBytes(it.pdf)
        return saveFile
    }
}
