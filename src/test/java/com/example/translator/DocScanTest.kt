/*
 * Drives the document-scan screens end to end under Robolectric and checks what each tab shows or
 * exports. photoOf draws a page into a JPEG and page wraps it with full-frame corners. openDetail,
 * or the switch-menu route (openDocScan, shootPage, scanFromEdit), opens the detail activity, and
 * tab waits for the fragment wanted. Robolectric records activity starts instead of running them,
 * so each test builds the next activity from the recorded intent (mostly through parceled) and
 * hands results back with receiveResult. Exports are checked by reading the files back from
 * DOC_SCAN_FILE_CACHE_PATH, with PDFBox or as a zip.
 */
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
import android.widget.ImageView
import android.widget.TextView
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.content.Intent
import android.graphics.Matrix
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.activity.DocScanEditActivity
import com.valriza.ct.ui.dialog.DocScanTextOpenVipDialog
import com.valriza.ct.ui.fragment.DocScanTextDetailFragment
import com.valriza.ct.ui.fragment.DocScanWordDetailFragment
import com.valriza.ct.ui.view.crop.SmCropImageView
import org.junit.Assert.assertFalse
import java.io.File
import java.util.zip.ZipFile
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.valriza.ct.ui.fragment.DocScanCustomFileNameDialog
import com.valriza.ct.ui.activity.DocScanPreviewActivity
import androidx.viewpager2.widget.ViewPager2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valriza.ct.ui.fragment.DocScanTextCopySelectorDialog
import com.valriza.ct.ui.view.CopyListenerEditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowActivity
import com.example.translator.activities.MainActivity
import com.example.translator.fragments.CreateVipFragment
import org.robolectric.android.controller.ActivityController

/**
 * The tests marked with GraphicsMode NATIVE have Robolectric draw real pixels, so drawn text and
 * bitmap sizes reach the app as they would on a device.
 */
@RunWith(RobolectricTestRunner::class)
class DocScanTest : AppTest() {

    /**
     * JUnit runs a BeforeClass method only if it is static, which is why it sits in the companion
     * object with JvmStatic.
     */
    companion object {
        /** The server setting is read when the app's HttpConstant loads (during App start): set it first. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            // Only the access matters and the value is discarded: reading the property is what
            // brings the server up before any test starts the app.
            AppDriver.server
        }
    }

    /** A scanned page as DocScanFragment hands it on: full-frame corners, upright. */
    private fun page(file: File) = DocScanEditUriPicture(
        Uri.fromFile(file), "Up", "album",
        Coordinates(floatArrayOf(0f, 0f, 1200f, 0f, 1200f, 320f, 0f, 320f), false, 1, false, false), ""
    )

    /** A white page with black text, as the camera/album would give it ([sideways]: turned a quarter to the left). */
    private fun photoOf(text: String, sideways: Boolean = false): File {
        // The sideways page swaps the dimensions, 320 wide and 1200 high, so that the same
        // 1200-long line of text fits along its height.
        val bitmap = if (sideways) Bitmap.createBitmap(320, 1200, Bitmap.Config.ARGB_8888) else Bitmap.createBitmap(1200, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            // Translating and then rotating by -90 maps a drawing point (x, y) to (y, 1200 - x).
            // The text origin (60, 200) lands at (200, 1140), and the text runs upward, reading
            // bottom to top.
            if (sideways) { translate(0f, 1200f); rotate(-90f) }
            // A 120-pixel font on a baseline at 200 keeps the glyphs inside the 320-pixel band,
            // large enough for text recognition on the server.
            drawText(text, 60f, 200f, Paint().apply { color = Color.BLACK; textSize = 120f; isAntiAlias = true })
        }
        val file = File.createTempFile("page", ".jpg")
        // Quality 90 JPEG; use closes the stream so the file is complete before any caller reads
        // it.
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
        // nextStartedActivity removes the recorded intent from the host's queue, so each start can
        // be read only once.
        val intent = shadowOf(ocr).nextStartedActivity
        assertEquals(DocScanDetailActivity::class.java.name, intent.component!!.className)
        // setup takes the activity through create, start, resume and visible, so its fragments get
        // views.
        val activity = Robolectric.buildActivity(DocScanDetailActivity::class.java, intent).setup().get()

        // submitted to the doc-scan server: the image tab shows both processed pages
        val fragment = tab(activity, DocScanImageDetailFragment::class.java)
        val index = fragment.requireView().findViewById<TextView>(CtR.id.tvIndex)
        // The index reads current page over page count, so "1/2" shows only once both pages have
        // come back from processing.
        assertTrue("index: " + index.text, AppDriver.waitUntil { index.text.toString() == "1/2" })

        // export PDF
        val name = fragment.requireView().findViewById<TextView>(CtR.id.tvName).text.toString()
        AppDriver.click(fragment.requireView().findViewById(CtR.id.tvExportPDF))
        // The export is named after the title shown in tvName, so the file is looked up under that
        // text.
        val pdf = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "$name.pdf")
        // runCatching turns a half-written file into null, which only makes the wait try again;
        // the wait ends once PDFBox opens the file and counts exactly 2 pages.
        assertTrue("pdf saved: $pdf", AppDriver.waitUntil { pdf.length() > 0 && runCatching { Loader.loadPDF(pdf).use { it.numberOfPages } }.getOrNull() == 2 })
    }

    /** The detail page as DocScanFragment.goScan opens it for [type] (text/Word after the edit step). */
    private fun openDetail(host: Activity, type: String, vararg pages: DocScanEditUriPicture): DocScanDetailActivity {
        // The same request code as the scan screen, so the detail is started the way the app
        // starts it.
        DocScanDetailActivity.startActivity(host, arrayListOf(*pages), type, requestCode = 0x1001)
        // This intent is not parceled, so the detail gets the test's own picture objects.
        return Robolectric.buildActivity(DocScanDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * An empty platform activity, there only to record the starts made on it.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The intent as the other activity gets it on a device: parceled across (its pictures are copies). */
    private fun parceled(intent: Intent): Intent {
        // The parcel comes from the platform pool and must be recycled; the finally block does
        // that even if writing or reading throws.
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Reading must begin at the start of the parcel. After writing, the position sits at
            // the end, and createFromParcel would read nothing valid.
            parcel.setDataPosition(0)
            // The returned intent and its extras are unmarshalled afresh, so the receiver never
            // shares objects with the sender.
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** Drags a crop corner from one picture point to another, as a finger does. */
    private fun drag(crop: SmCropImageView, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        // p holds the start point, then the end point, both in picture coordinates; mapPoints
        // overwrites them in place with view coordinates.
        val p = floatArrayOf(fromX, fromY, toX, toY)
        // imageMatrix maps the drawable into the content area inside the padding, so the padding
        // is added to reach the view's own touch coordinates. The matrix is copied, so the view's
        // matrix is left unchanged.
        Matrix(crop.imageMatrix).apply { postTranslate(crop.paddingLeft.toFloat(), crop.paddingTop.toFloat()) }.mapPoints(p)
        val t = SystemClock.uptimeMillis()
        // Down, move and up share a start time, with event times 50 ms apart, so the view sees one
        // continuous drag of a single pointer.
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0))
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, p[2], p[3], 0))
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, p[2], p[3], 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cornersMovedCropThePage() {
        // The landscape 1200 x 320 page, whose corners page() sets to the full frame.
        val detail = openDetail(host(), DocScanFragment.IMAGE, page(photoOf("LEFT RIGHT")))
        val image = tab(detail, DocScanImageDetailFragment::class.java).requireView()
        assertTrue(AppDriver.waitUntil { image.findViewById<TextView>(CtR.id.tvIndex).text.toString() == "1/1" })

        // adjust: move the right-hand corners to the middle of the 1200 x 320 page
        AppDriver.click(image.findViewById(CtR.id.tv_adjust))
        // nextStartedActivityForResult keeps the request code, so the edit result can later be
        // returned to this same request.
        val request = shadowOf(detail).nextStartedActivityForResult
        assertEquals(DocScanEditActivity::class.java.name, request.intent.component!!.className)
        // Parceled so the edit page works on copies of the pictures, as it would across processes.
        val edit = Robolectric.buildActivity(DocScanEditActivity::class.java, parceled(request.intent)).setup().get()
        // The drag needs a laid-out view, a loaded picture and its crop points; without them
        // mapping and hit-testing would be meaningless.
        assertTrue("the page shows with its corners", AppDriver.waitUntil {
            edit.findViewById<SmCropImageView>(CtR.id.ydCropIv)?.let { it.width > 0 && it.drawable != null && it.cropPoints != null } == true
        })
        val crop = edit.findViewById<SmCropImageView>(CtR.id.ydCropIv)
        // The top-right corner moves from x 1200 to x 600; the next drag does the same for the
        // bottom-right corner at y 320.
        drag(crop, 1200f, 0f, 600f, 0f)
        drag(crop, 1200f, 320f, 600f, 320f)
        // Every crop point must now lie left of 700, leaving a 100-pixel margin around the 600
        // aimed at for touch rounding.
        assertTrue(crop.cropPoints!!.contentToString(), crop.cropPoints!!.all { it.x < 700 })
        AppDriver.click(edit.findViewById(CtR.id.tvGoScan))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Delivers the edit page's parceled result to the detail as its activity result for the
        // adjust request.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, parceled(shadowOf(edit).resultIntent))

        // the page is cropped at the server: the page shown is the left half (600 x 320), and so is the exported PDF page
        fun shown() = image.findViewById<ImageView>(CtR.id.ivPicture)?.drawable?.let { it.intrinsicWidth.toFloat() / it.intrinsicHeight }
        // The whole page has a width-to-height ratio of 1200/320 = 3.75, the left half 600/320 =
        // 1.875, so a ratio below 2.5 can only mean the cropped page arrived.
        assertTrue("page shown: ${shown()}", AppDriver.waitUntil { shown()?.let { it < 2.5f } == true })
        val name = image.findViewById<TextView>(CtR.id.tvName).text.toString()
        val pdf = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "$name.pdf")
        AppDriver.click(image.findViewById(CtR.id.tvExportPDF))
        // runCatching again hides a file that is still being written; close releases the document
        // opened only as a test.
        assertTrue("pdf saved", AppDriver.waitUntil { pdf.length() > 0 && runCatching { Loader.loadPDF(pdf).close() }.isSuccess })
        // The first PDF page's width must be 600 within 50, the width of the crop.
        assertEquals(600f, Loader.loadPDF(pdf).use { it.getPage(0).mediaBox.width }, 50f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTextTabShowsTheScannedText() {
        val detail = openDetail(host(), DocScanFragment.TEXT, page(photoOf("HELLO WORLD")))
        val text = tab(detail, DocScanTextDetailFragment::class.java).requireView()
        // Any visible text containing WORLD passes, so how the rest of the line is read or split
        // does not matter.
        assertTrue("text: " + AppDriver.visibleTexts(text), AppDriver.waitUntil { AppDriver.visibleTexts(text).any { it.contains("WORLD") } })
    }

    /** Opens the Word tab of a scanned page and waits until its export button is usable. */
    /** The detail's tab of type [cls], once its page is made. */
    private fun <F : Fragment> tab(detail: AppCompatActivity, cls: Class<F>): F {
        // The fragment is found again after the wait, because it may be created only while the
        // wait runs.
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(detail, cls)?.view != null })
        return AppDriver.fragment(detail, cls)!!
    }

    /**
     * The host decides which activity records the start, so a caller can open the detail from the
     * home screen.
     */
    private fun wordTab(host: Activity): View {
        val detail = openDetail(host, DocScanFragment.WORD, page(photoOf("HELLO WORLD")))
        val word = tab(detail, DocScanWordDetailFragment::class.java).requireView()
        // Export is usable only when the Word export control is enabled and the single page has
        // loaded, shown as "1/1".
        assertTrue("word page loaded", AppDriver.waitUntil { word.findViewById<View>(CtR.id.clExportWord).isEnabled && word.findViewById<TextView>(CtR.id.tvIndex).text.toString() == "1/1" })
        return word
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wordExportSavesAWordFile() {
        // a signed-in VIP (the test's own paid month)
        val token = VipTest.logIn("13800138021")
        // The order number is the first capture group of out_trade_no= in the order response; the
        // !! fails the test if the response has none, and setPaid marks that order as paid.
        AppDriver.server.setPaid(Regex("out_trade_no=([A-Z0-9]+)").find(VipTest.api("getMonthlyOrder?token=$token"))!!.groupValues[1])
        val home = VipTest.openHome()
        // The VIP state is read through the bridge, which shows when the paid month has reached
        // the app.
        assertTrue(AppDriver.waitUntil { SMCameraTranslator.bridge.isVip })

        val word = wordTab(home)
        val name = word.findViewById<TextView>(CtR.id.tvName).text.toString()
        AppDriver.click(word.findViewById(CtR.id.clExportWord))
        val docx = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "$name.docx")
        assertTrue("docx saved: $docx", AppDriver.waitUntil {
            // A .docx file is a zip whose main body is word/document.xml, so finding WORLD there
            // proves the scanned text was written; runCatching covers a zip still being written.
            docx.length() > 0 && runCatching { ZipFile(docx).use { z -> z.getInputStream(z.getEntry("word/document.xml")).reader().readText() } }.getOrNull()?.contains("WORLD") == true
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wordExportWithoutVipAsksForVip() {
        // The returned token is not needed here: this account never pays.
        VipTest.logIn("13800138022")
        val word = wordTab(host())
        val name = word.findViewById<TextView>(CtR.id.tvName).text.toString()
        AppDriver.click(word.findViewById(CtR.id.clExportWord))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog must be the open-VIP guide and still showing, not merely created.
        assertTrue("the open-VIP guide shows: $dialog", dialog is DocScanTextOpenVipDialog && dialog.isShowing)
        // No .docx file may exist under the page's name, so the refusal happened before anything
        // was written.
        assertFalse(File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "$name.docx").exists())
    }

    /** From the launcher, the photo screen switched to document scan by its switch menu; returns it and the scan bottom bar. */
    private fun openDocScan(phone: String): Pair<Activity, View> {
        val ocr = PhotoTranslateTest.openOcr(phone)
        val main = PhotoTranslateTest.mainFragment(ocr)
        // The switch menu is a RecyclerView, so only its laid-out children can be searched.
        val menu = main.requireView().findViewById<RecyclerView>(CtR.id.main_switch_menu)
        val title = ocr.getString(CtR.string.doc_scan_title)
        // An item is chosen by the document-scan title among its texts, not by position, so menu
        // order does not matter.
        fun docScanItem() = (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { PhotoTranslateTest.allTexts(it).contains(title) }
        assertTrue("the menu offers document scan", AppDriver.waitUntil { docScanItem() != null })
        AppDriver.click(docScanItem()!!)
        // The cast fails the test if the preview container holds any other fragment.
        val scan = main.childFragmentManager.findFragmentById(CtR.id.flDocScanPreviewContainer) as DocScanFragment
        assertTrue("the scan page shows", AppDriver.waitUntil { scan.isVisible })
        // The bottom bar lives in the main fragment's view, not in the scan fragment.
        return ocr to main.requireView().findViewById(CtR.id.fl_bottom_operate_container)
    }

    /** On the edit page the scan opened: [adjust] it, go scan, and give the detail's text tab. */
    private fun scanFromEdit(ocr: Activity, adjust: (DocScanEditActivity) -> Unit = {}): View {
        // started skips any earlier starts of other activities and returns the edit page's intent.
        val request = started(ocr, DocScanEditActivity::class.java)
        val edit = Robolectric.buildActivity(DocScanEditActivity::class.java, parceled(request)).setup().get()
        // Runs while the edit page is shown, before go-scan, so changes such as a turn reach the
        // scan.
        adjust(edit)
        val go = edit.findViewById<View>(CtR.id.tvGoScan)
        assertTrue(AppDriver.waitUntil { go.isEnabled })
        AppDriver.click(go)
        // Whatever result code the edit page set is passed on unchanged, and its result intent is
        // parceled as on a device.
        shadowOf(ocr).receiveResult(request, shadowOf(edit).resultCode, parceled(shadowOf(edit).resultIntent))
        // After the edit result comes back the scan screen starts the detail, and that intent is
        // picked out of the host's queue.
        val detail = Robolectric.buildActivity(DocScanDetailActivity::class.java, parceled(started(ocr, DocScanDetailActivity::class.java))).setup().get()
        return tab(detail, DocScanTextDetailFragment::class.java).requireView()
    }

    /** Shoots [photo] on the scan page: the page joins the bottom bar's pictures. */
    private fun shootPage(bar: View, photo: File) {
        val gallery = bar.findViewById<RecyclerView>(CtR.id.rvGallery)
        // The count before the shot lets the wait below require exactly one new page.
        val before = gallery.adapter!!.itemCount
        // The photo's path is handed over through the system property app.camera.frame before the
        // shutter is pressed.
        System.setProperty("app.camera.frame", photo.absolutePath)
        Thread.sleep(600) // the shutter takes one press per half second (real time)
        AppDriver.click(bar.findViewById(CtR.id.bt_take_photo))
        // Done only when the strip holds exactly one item more than before.
        assertTrue("the page is taken", AppDriver.waitUntil { gallery.adapter!!.itemCount == before + 1 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPageScannedFromTheSwitchMenuReachesTheDetail() {
        try {
            val (ocr, bar) = openDocScan("13800138041")
            // shoot a page: the bottom bar offers to scan it (extract text, the first type)
            shootPage(bar, photoOf("HELLO WORLD"))
            // Looks again each time, because the strip's first holder exists only once it has been
            // bound and laid out.
            val shot = { bar.findViewById<RecyclerView>(CtR.id.rvGallery).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(CtR.id.ivPicture) }
            assertTrue("the shot page shows in the strip", AppDriver.waitUntil { shot()?.isShown == true })
            val goScan = bar.findViewById<TextView>(CtR.id.tvGoScan)
            // The go-scan button appears only once the strip holds a page.
            assertTrue("the page is taken", AppDriver.waitUntil { goScan.isShown })
            AppDriver.click(goScan)

            // the edit page (corners), then its go-scan: the detail page shows the page's text
            val text = scanFromEdit(ocr)
            assertTrue("text: " + AppDriver.visibleTexts(text), AppDriver.waitUntil { AppDriver.visibleTexts(text).any { it.contains("WORLD") } })
        } finally {
            // Resets the default locale to US whether or not the test passes, so later tests start
            // from that locale.
            java.util.Locale.setDefault(java.util.Locale.US)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRenamedScanIsExportedUnderItsNewName() {
        val detail = openDetail(host(), DocScanFragment.IMAGE, page(photoOf("RENAME ME")))
        val fragment = tab(detail, DocScanImageDetailFragment::class.java)
        val image = fragment.requireView()
        assertTrue(AppDriver.waitUntil { image.findViewById<TextView>(CtR.id.tvIndex).text.toString() == "1/1" })

        // the name opens the custom file name dialog
        AppDriver.click(image.findViewById(CtR.id.tvName))
        // Looked up by tag among the fragment's child fragments; the cast fails if the dialog did
        // not open.
        val dialog = fragment.childFragmentManager.findFragmentByTag("DocScanCustomFileNameDialog") as DocScanCustomFileNameDialog
        dialog.requireView().findViewById<EditText>(CtR.id.etFileName).setText("Contract 2026")
        AppDriver.click(dialog.requireView().findViewById(CtR.id.tvConfirm))
        // The title changes as soon as confirm is clicked, with no wait between.
        assertEquals("Contract 2026", image.findViewById<TextView>(CtR.id.tvName).text.toString())

        AppDriver.click(image.findViewById(CtR.id.tvExportPDF))
        // The export must use the new name as its file name.
        val pdf = File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "Contract 2026.pdf")
        assertTrue("pdf saved as $pdf", AppDriver.waitUntil { pdf.length() > 0 && runCatching { Loader.loadPDF(pdf).close() }.isSuccess })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPageDeletedInThePreviewLeavesTheBottomBar() {
        try {
            val (ocr, bar) = openDocScan("13800138042")
            shootPage(bar, photoOf("FIRST PAGE"))
            shootPage(bar, photoOf("SECOND PAGE"))

            // a thumbnail opens the preview; delete the page shown there, then back
            val gallery = bar.findViewById<RecyclerView>(CtR.id.rvGallery)
            // The first thumbnail can be clicked only once its holder exists, after the strip is
            // laid out.
            assertTrue(AppDriver.waitUntil { gallery.findViewHolderForAdapterPosition(0) != null })
            AppDriver.click(gallery.findViewHolderForAdapterPosition(0)!!.itemView)
            // Started for a result, so the preview's changes can be returned to the scan screen.
            val request = shadowOf(ocr).nextStartedActivityForResult
            assertEquals(DocScanPreviewActivity::class.java.name, request.intent.component!!.className)
            val preview = Robolectric.buildActivity(DocScanPreviewActivity::class.java, parceled(request.intent)).setup().get()
            // Gives the preview time to load its pages before the delete control is used.
            AppDriver.idle(500)
            AppDriver.click(preview.findViewById(CtR.id.tvDelete))
            // Deleting asks first; the positive button of that dialog confirms.
            val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            AppDriver.click(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            // Deleting one of two pages leaves the index at "1/1".
            assertEquals("1/1", preview.findViewById<TextView>(CtR.id.tvIndex).text.toString())
            preview.onBackPressed()
            // Back press sets the preview's result, which is returned to the scan screen with its
            // code.
            shadowOf(ocr).receiveResult(request.intent, shadowOf(preview).resultCode, parceled(shadowOf(preview).resultIntent))
            AppDriver.idle(500)
            // The strip must shrink from two items to one once the result is handled.
            assertEquals("one page is left to scan", 1, gallery.adapter!!.itemCount)
        } finally {
            java.util.Locale.setDefault(java.util.Locale.US)
        }
    }

    /** The crop view of the edit page's [position]th page (the pager's item). */
    private fun cropOf(edit: Activity, position: Int): SmCropImageView? =
        (edit.findViewById<ViewPager2>(CtR.id.vp2Gallery).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position)?.itemView?.findViewById(CtR.id.ydCropIv)

    /** On the edit page, turns the page shown (landscape pages turn portrait and back) once it is loaded. */
    private fun turn(edit: Activity, portraitBefore: Boolean) {
        // Null until the page's crop view has a picture; true for a page higher than wide, such as
        // the 320 x 1200 sideways photo.
        fun portrait() = cropOf(edit, 0)?.drawable?.let { it.intrinsicHeight > it.intrinsicWidth }
        // The page must show in its expected orientation and the rotate control must be enabled
        // before the click, or the turn could be lost.
        assertTrue("the page shows", AppDriver.waitUntil { portrait() == portraitBefore && edit.findViewById<View>(CtR.id.tvRotate).isEnabled })
        AppDriver.click(edit.findViewById(CtR.id.tvRotate))
        // A quarter turn swaps width and height, so the orientation flag flips.
        assertTrue("the page is turned", AppDriver.waitUntil { portrait() == !portraitBefore })
    }

    /** Waits until [host] starts [cls] and returns its intent (starts logged before it, newest first, are passed over). */
    private fun started(host: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue("${cls.simpleName} opens", AppDriver.waitUntil {
            // Pops recorded starts until one starts cls; starts popped before it are discarded,
            // and those after it stay queued for the next call. If none matches, the queue is
            // emptied and the wait tries again.
            intent = generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            intent != null
        })
        // Not null here, because the assertion above passed only after intent was set.
        return intent!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pagesPickedFromTheAlbumAreScannedAndATurnedPageIsReadUpright() {
        try {
            val (ocr, bar) = openDocScan("13800138043")
            // AppDriver prepares the album before the picker button is pressed.
            AppDriver.albumReady()
            AppDriver.click(bar.findViewById(CtR.id.btSelectPicture))
            // The album picker is recorded as a start for a result; its intent is used below to
            // answer it.
            val album = shadowOf(ocr).nextStartedActivityForResult
            assertTrue("the album opens", album != null)
            // The picker's shared configuration allows at most 9 pictures at a time.
            assertEquals("up to 9 pages", 9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
            // Page one is the sideways photo and page two the upright one, each given to the
            // picker as a JPEG from its temp file.
            val picked = listOf(photoOf("HELLO WORLD", sideways = true), photoOf("GOOD MORNING")).map { f ->
                LocalMedia.create().apply { path = f.absolutePath; realPath = f.absolutePath; mimeType = "image/jpeg" }
            }
            // putIntentResult builds the result intent the picker would return with the two picked
            // pages.
            shadowOf(ocr).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked)))

            // the picked pages open in the edit page (extract text, the first type): turn the sideways one upright;
            // the detail reads both pages, the turned one upright
            val text = scanFromEdit(ocr) { turn(it, portraitBefore = true) }
            // WORLD is found on page one only if the turn made that page upright.
            assertTrue("page 1: " + AppDriver.visibleTexts(text), AppDriver.waitUntil { AppDriver.visibleTexts(text).any { it.contains("WORLD") } })
            // Moves to page two without smooth scrolling, so it is current at once.
            text.findViewById<ViewPager2>(CtR.id.vp2Texts).setCurrentItem(1, false)
            assertTrue("page 2: " + AppDriver.visibleTexts(text), AppDriver.waitUntil { AppDriver.visibleTexts(text).any { it.contains("MORNING") } })
        } finally {
            java.util.Locale.setDefault(java.util.Locale.US)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTextTabCopiesForVipsOnly() {
        val token = VipTest.logIn("13800138044")
        val detail = openDetail(host(), DocScanFragment.TEXT, page(photoOf("HELLO WORLD")))
        val fragment = tab(detail, DocScanTextDetailFragment::class.java)
        val text = fragment.requireView()
        assertTrue("text: " + AppDriver.visibleTexts(text), AppDriver.waitUntil { AppDriver.visibleTexts(text).any { it.contains("WORLD") } })
        // The application's clipboard, read afterwards to see whether anything was copied.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Seeds the clipboard with a known value, so a refused copy can be told from a copy that
        // happened.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "nothing"))
        fun copied() = clipboard.primaryClip?.getItemAt(0)?.text.toString()

        // not a VIP: copying the full text, or a selection in the page, asks for VIP and copies nothing; "open VIP" shows the buy-VIP page
        AppDriver.click(text.findViewById(CtR.id.clCopyFullText))
        // The latest dialog must be the open-VIP guide and be showing.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue("the open-VIP guide shows: $guide", guide is DocScanTextOpenVipDialog && guide.isShowing)
        // Tapping the guide image starts the main activity, which the next step builds from the
        // recorded intent.
        AppDriver.click((guide as DocScanTextOpenVipDialog).binding.aivGuideImg)
        // buildActivity gives a controller typed for MainActivity; the unchecked cast lets
        // openHome take it as a controller for AppCompatActivity.
        @Suppress("UNCHECKED_CAST")
        val buy = VipTest.openHome(Robolectric.buildActivity(MainActivity::class.java, started(detail, MainActivity::class.java)).setup() as ActivityController<AppCompatActivity>)
        // The buy-VIP fragment must reach resumed, not merely exist.
        assertTrue("the buy-VIP page shows", AppDriver.waitUntil { AppDriver.fragment(buy, CreateVipFragment::class.java)?.isResumed == true })
        // The editor is the first child of the text page's scroll container inside the page pager.
        val editor = text.findViewById<ViewPager2>(CtR.id.vp2Texts).findViewById<ViewGroup>(CtR.id.svTexts).getChildAt(0) as CopyListenerEditText
        // Selects the whole text, then calls the copy menu item as the text context menu would.
        editor.setSelection(0, editor.length())
        editor.onTextContextMenuItem(android.R.id.copy)
        // Lets the copy handling and the dialog it opens run.
        AppDriver.idle(500)
        // Must be a new guide, not the one from the first refusal (compared by identity), and it
        // must be showing.
        assertTrue("the open-VIP guide shows again", ShadowDialog.getLatestDialog().let { it !== guide && it is DocScanTextOpenVipDialog && it.isShowing })
        // The seed value is still there, so nothing was copied while not a VIP.
        assertEquals("nothing", copied())

        // a VIP (the test's own paid month): the full text is copied
        AppDriver.server.setPaid(Regex("out_trade_no=([A-Z0-9]+)").find(VipTest.api("getMonthlyOrder?token=$token"))!!.groupValues[1])
        // Opens the home screen again once the order is paid; the wait below checks that VIP has
        // reached the app.
        VipTest.openHome()
        assertTrue(AppDriver.waitUntil { SMCameraTranslator.bridge.isVip })
        Thread.sleep(600) // the button takes one press per half second (real time)
        AppDriver.click(text.findViewById(CtR.id.clCopyFullText))
        // For a VIP, the copy button opens a selector dialog, found by its tag in the fragment's
        // child fragments.
        val selector = fragment.childFragmentManager.findFragmentByTag("DocScanTextCopySelectorDialog") as DocScanTextCopySelectorDialog
        AppDriver.click(selector.requireView().findViewById(CtR.id.tvCopyFull))
        // After the full-copy choice the clipboard must hold the scanned text.
        assertTrue("copied: " + copied(), copied().contains("WORLD"))
    }
}
