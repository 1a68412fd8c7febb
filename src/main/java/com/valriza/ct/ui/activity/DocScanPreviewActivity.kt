/*
 * Shows a full-screen preview of compressed scan pictures by hosting a DocScanPreviewFragment and
 * feeding it through a callback object. The fragment pulls the scan type, picture list and
 * starting position from that callback. The callback reads them from the saved state bundle when
 * one exists and from the launch intent otherwise. onSaveInstanceState writes the fragment's
 * current list and index back under the same keys, so a recreated screen resumes with the edited
 * state instead of the original extras. Confirming returns RESULT_CODE_SURE, while back or
 * deleting the last picture returns RESULT_CODE_CANCEL; both results carry the current list and
 * the scan type.
 */
package com.valriza.ct.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.valriza.ct.ui.ext.adaptiveSystemBars
import com.valriza.ct.ui.fragment.DocScanPreviewFragment
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.DocScanTypeData
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiActivityDocScanEditBinding

class DocScanPreviewActivity : AppCompatActivity() {
    private val binding by lazy { CtUiActivityDocScanEditBinding.inflate(layoutInflater) }

    private val docScanTypeData: DocScanTypeData by lazy {
        // Read lazily once per activity instance. The assertion and cast throw if the extra is
        // absent or is another Parcelable type.
        intent.getParcelableExtra<Parcelable>(EXTRA_DOC_SCAN_TYPE_DATA)!! as DocScanTypeData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val color = getColor(R.color.ct_ui_color_black)
        window.adaptiveSystemBars(color, color, fitsSystemWindows = true)

        // 防止重建 mCallback 等信息丢失
        val foundFragment = supportFragmentManager.findFragmentByTag("DocScanPreviewFragment") as? DocScanPreviewFragment
        // A restored fragment is reused so its own state survives; a fresh one is created only
        // when the lookup finds none.
        val previewFragment = foundFragment ?: DocScanPreviewFragment()

        // Assigned on every onCreate, whether the fragment is new or restored, so the callback
        // always points at the current activity instance and its bundle.
        previewFragment.mCallback = object : DocScanPreviewFragment.Callback {
            override fun getDocScanType(): DocScanTypeData {
                return docScanTypeData
            }

            override fun getPreviewPictures(): List<CompressedUriPicture> {
                @Suppress("NAME_SHADOWING")
                val savedInstanceState = savedInstanceState ?: intent.extras!!
                // A missing key yields an empty list instead of null.
                return savedInstanceState.getParcelableArrayList(EXTRA_DOC_SCAN_PICTURES) ?: ArrayList()
            }

            override fun getRedirectPosition(): Int {
                @Suppress("NAME_SHADOWING")
                val savedInstanceState = savedInstanceState ?: intent.extras!!
                // getInt returns 0 when the key is absent, so the preview then starts at the first
                // picture.
                return savedInstanceState.getInt(EXTRA_DOC_SCAN_REDIRECT_INDEX)
            }

            override fun onBackPressed() {
                this@DocScanPreviewActivity.onBackPressed()
            }

            override fun onSurePressed() {
                // The pictures are read from the fragment at press time, so deletions made in the
                // preview are included in the result.
                setResult(RESULT_CODE_SURE, Intent().apply {
                    putParcelableArrayListExtra(
                        RESULT_DOC_SCAN_PICTURES,
                        previewFragment.getPreviewPictures()
                    )
                    putExtra(RESULT_DOC_SCAN_TYPE, docScanTypeData)
                })
                finish()
            }

            override fun onItemDeleted(position: Int) {
                // Inside this object the call resolves to the callback's own onBackPressed, which
                // forwards to the activity. Deleting the last picture therefore leaves with
                // RESULT_CODE_CANCEL and an empty list.
                if (previewFragment.getPreviewPictures().isEmpty()) onBackPressed()
            }
        }

        if (foundFragment == null) {
            supportFragmentManager.commit {
                add(R.id.fragmentContainer, previewFragment, "DocScanPreviewFragment")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        (supportFragmentManager.findFragmentByTag("DocScanPreviewFragment") as? DocScanPreviewFragment)?.let { fragment ->
            outState.putParcelableArrayList(
                EXTRA_DOC_SCAN_PICTURES,
                fragment.getPreviewPictures()
            )
            // These are the same keys the callback reads, which links a recreated callback to the
            // state from before recreation.
            outState.putInt(EXTRA_DOC_SCAN_REDIRECT_INDEX, fragment.getRedirectIndex())
        }
    }

    override fun onBackPressed() {
        val previewFragment = supportFragmentManager.findFragmentByTag("DocScanPreviewFragment") as? DocScanPreviewFragment
        // If the fragment is not found, the result still carries a list, just an empty one.
        val previewPictures = previewFragment?.getPreviewPictures() ?: ArrayList()
        setResult(RESULT_CODE_CANCEL, Intent().apply {
            putParcelableArrayListExtra(RESULT_DOC_SCAN_PICTURES, previewPictures)
            putExtra(RESULT_DOC_SCAN_TYPE, docScanTypeData)
        })

        // The result is set before super, because super closes the activity and the result must
        // already be in place by then.
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        const val EXTRA_DOC_SCAN_PICTURES = "extra_doc_scan_pictures"
        const val EXTRA_DOC_SCAN_REDIRECT_INDEX = "extra_doc_scan_redirect_index"
        const val EXTRA_DOC_SCAN_TYPE_DATA = "extra_doc_scan_type_data"


        /** Back 键返回码*/
        const val RESULT_CODE_CANCEL = 2

        const val RESULT_DOC_SCAN_PICTURES = "result_doc_scan_pictures"
        const val RESULT_DOC_SCAN_TYPE = "result_doc_scan_type"

        fun startActivity(
            fragment: Fragment,
            pictures: ArrayList<CompressedUriPicture>,
            docScanTypeData: DocScanTypeData,
            redirectIndex: Int,
            requestCode: Int
        ) {
            val intent = Intent(fragment.requireActivity(), DocScanPreviewActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_DOC_SCAN_PICTURES, pictures)
                putExtra(EXTRA_DOC_SCAN_TYPE_DATA, docScanTypeData)
                putExtra(EXTRA_DOC_SCAN_REDIRECT_INDEX, redirectIndex)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        const val RESULT_CODE_SURE = 0
    }
}
