package com.example.translator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import com.valriza.ct.ui.activity.DocScanDetailActivity
import com.valriza.ct.ui.fragment.DocScanFragment
import com.valriza.ct.ui.fragment.DocScanImageDetailFragment
import com.valriza.ct.ui.model.Coordinates
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.max.orc.ui.R as CtR
import android.widget.TextView
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocScanTest : AppTest() {

    companion object {
        /** The server setting is read when the app's HttpConstant loads (during App start): set it first. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            AppDriver.server
        }
    }

    /** A scanned page as DocScanFragment hands it on: full-frame corners, upright. */
    private fun page(file: File) = DocScanEditUriPicture(
        Uri.fromFile(file), "Up", "album",
        Coordinates(floatArrayOf(0f, 0f, 1200f, 0f, 1200f, 320f, 0f, 320f), false, 1, false, false), ""
    )

    /** A white page with black text, as the camera/album would give it. */
    private fun photoOf(text: String): File {
        val bitmap = Bitmap.createBitmap(1200, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 60f, 200f, Paint().apply { color = Color.BLACK; textSize = 120f; isAntiAlias = true })
        }
        val file = File.createTempFile("page", ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    @Test
    fun twoScannedPagesGiveATwoPagePdf() {
        AppDriver.server
        // the screen that hosts DocScanFragment (its go-scan step starts the detail page for the picked pages)
        val ocr = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val pages = arrayListOf(
            page(photoOf("FIRST PAGE")),
            page(photoOf("SECOND PAGE"))
        )
        // the image scan goes to the detail page as DocScanFragment.goScan does
        DocScanDetailActivity.startActivity(ocr, pages, DocScanFragment.IMAGE, requestCode = 0x1001)
        val intent = shadowOf(ocr).nextStartedActivity
        assertEquals(DocScanDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DocScanDetailActivity::class.java, intent).setup().get()

        // submitted to the doc-scan server: the image tab shows both processed pages
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, DocScanImageDetailFragment::class.java)?.view != null })
        val fragment = AppDriver.fragment(activity, DocScanImageDetailFragment::class.java)!!
        val index = fragment.requireView().findViewById<TextView>(CtR.id.tvIndex)
        assertTrue("index: " + index.text, AppDriver.waitUntil { index.text.toString() == "1/2" })

        // export PDF
        val name = fragment.requireView().findViewById<TextView>(CtR.id.tvName).text.toString()
        AppDriver.click(fragment.requireView().findViewById(CtR.id.tvExportPDF))
        val pdf = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "$name.pdf")
        assertTrue("pdf saved: $pdf", AppDriver.waitUntil { pdf.length() > 0 && runCatching { Loader.loadPDF(pdf).use { it.numberOfPages } }.getOrNull() == 2 })
    }
}
