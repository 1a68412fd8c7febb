/*
 * Opens the scan editor by hosting a DocScanEditFragment in this activity's fragmentContainer.
 * Callers use startActivity, which packs the picture list, scan type, starting index and origin
 * into the intent and launches this screen for a result from the calling fragment. On first
 * creation onCreate unpacks those extras and passes them to the fragment's factory. After
 * recreation the fragment restored under the tag is kept as it is.
 */
package com.valriza.ct.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.valriza.ct.ui.ext.adaptiveSystemBars
import com.valriza.ct.ui.fragment.DocScanEditFragment
import com.valriza.ct.ui.fragment.DocScanFragment
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiActivityDocScanEditBinding

/**
 * 拍照 -> 编辑，
 * 详情 -> 编辑
 */
class DocScanEditActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { CtUiActivityDocScanEditBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The same background color is passed for both system bars.
        getColor(R.color.ct_ui_color_bg_1)
            .also { color -> window.adaptiveSystemBars(color, color, fitsSystemWindows = true) }

        // After a configuration change the fragment manager has already restored the fragment
        // under this tag. A new one is built and added only when the lookup finds nothing;
        // otherwise two editors would stack in the container.
        var editFragment = supportFragmentManager.findFragmentByTag("DocScanEditFragment") as? DocScanEditFragment
        if (editFragment == null) {
            // The pictures list and the scan type are required: the non-null assertions throw if
            // the intent lacks them.
            val requestEntries =
                intent.getParcelableArrayListExtra<DocScanEditUriPicture>(EXTRA_DOC_SCAN_EDIT_PICTURES)!!
            val requestDocScanType = intent.getStringExtra(EXTRA_DOC_SCAN_TYPE)!!
            val requestRedirectIndex = intent.getIntExtra(EXTRA_DOC_SCAN_REDIRECT_INDEX, 0)
            // A missing origin defaults to 0, which is FROM_DOC_SCAN_DETAIL.
            val requestFrom = intent.getIntExtra(EXTRA_FROM, 0)

            editFragment = DocScanEditFragment
                .newInstance(requestEntries, requestDocScanType, requestRedirectIndex, requestFrom)

            supportFragmentManager.commit {
                add(R.id.fragmentContainer, editFragment, "DocScanEditFragment")
            }
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val EXTRA_DOC_SCAN_EDIT_PICTURES = "extra_doc_scan_edit_pictures"
        const val EXTRA_DOC_SCAN_TYPE = "extra_doc_scan_type"
        const val EXTRA_DOC_SCAN_REDIRECT_INDEX = "extra_doc_scan_redirect_index"
        const val EXTRA_FROM = "extra_from"

        const val FROM_DOC_SCAN_DETAIL = 0
        const val FROM_DOC_SCAN_PHOTO = 1

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(value = [FROM_DOC_SCAN_DETAIL, FROM_DOC_SCAN_PHOTO])
        annotation class FROM

        const val RESULT_DOC_SCAN_EDIT_PICTURES = "result_doc_scan_edit_pictures"
        const val RESULT_DOC_SCAN_TYPE = "result_doc_scan_type"

        fun startActivity(
            fragment: Fragment,
            pictures: List<DocScanEditUriPicture>,
            @DocScanFragment.DocScanType docScanType: String,
            @FROM from: Int,
            redirectIndex: Int = 0,
            requestCode: Int
        ) {
            val intent = Intent(fragment.requireActivity(), DocScanEditActivity::class.java).apply {
                // The list is copied into an ArrayList because this intent extra requires that
                // type.
                putParcelableArrayListExtra(EXTRA_DOC_SCAN_EDIT_PICTURES, ArrayList(pictures))
                putExtra(EXTRA_DOC_SCAN_TYPE, docScanType)
                putExtra(EXTRA_DOC_SCAN_REDIRECT_INDEX, redirectIndex)
                putExtra(EXTRA_FROM, from)
            }
            // Launched from the fragment rather than its activity, so the result comes back to
            // that fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
