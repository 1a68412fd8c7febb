/*
 * Rebuilds a recognised page as overlaid views: embedded images become ImageViews and non-blank
 * text nodes become EditTexts, each tagged with the model node it came from. setData must run
 * first. onMeasure then reads every child's tag to place it at its source rectangle, scaled to the
 * measured width, and to size span text. Typing into an EditText writes the text back into its
 * node and sets edit to 1, so the ImgsInfo passed in is mutated in place and carries the user's
 * edits.
 */
package com.valriza.ct.ui.view.docscan

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.valriza.ct.ui.model.ScanResultData.ImgsInfo
import com.valriza.max.orc.ui.R

class WordItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Kept for onMeasure, which skips child placement while it is null.
     */
    private var mImgsInfo: ImgsInfo? = null
    fun setData(imgsInfo: ImgsInfo) {
        mImgsInfo = imgsInfo
        // Clears earlier children so repeated calls don't stack views.
        removeAllViews()
        // Images are added first; FrameLayout draws later children on top, so text editors sit
        // above images.
        imgsInfo.resources?.filter { it.nodeType == "GDocGraph" }
            ?.forEach { resource ->
                val bytes = android.util.Base64.decode(resource.content.imageBytes, android.util.Base64.DEFAULT)
                // decodeByteArray returns null for undecodable bytes, leaving an empty ImageView;
                // Base64.decode throws IllegalArgumentException on malformed input.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val iv = ImageView(context)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setImageBitmap(bitmap)
                // onMeasure reads this tag for the image's position and width.
                iv.tag = resource
                addView(iv)
            }
        // Two-level walk: first-level layout nodes that have children supply them, and only
        // second-level nodes whose trimmed text is non-empty get an editor, so whitespace-only
        // text gets no view.
        imgsInfo.layouts
                ?.filter { it.nodeType in ImgsInfo.FirstLevelLayoutNodeType && it.children != null }
                ?.flatMap { it.children!! }
                ?.filter { it.nodeType in ImgsInfo.SecondLevelLayoutNodeType && it.content?.text?.trim()?.isNotEmpty() == true }
                ?.forEach { children ->
                    val et = EditText(context)
                    et.setText(children.content!!.text)
                    // Regular weight unless the style explicitly says bold.
                    et.typeface = if (children.style?.fontStyle?.isBold == true)
                        Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    et.tag = children
                    et.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // content is non-null here because the filter above required non-empty
                        // text.
                        override fun afterTextChanged(s: Editable?) {
                            children.content!!.text = s.toString()
                            children.edit = 1
                        }
                    })
                    et.setBackgroundResource(R.drawable.ct_ui_doc_scan_word_edit_item_selector)
                    // Without font padding and view padding, the text starts at the rectangle's
                    // top-left corner rather than being pushed inward.
                    et.includeFontPadding = false
                    et.setPadding(0, 0, 0, 0)
                    addView(et)
                }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces this view's own width to MATCH_PARENT on every measure pass by rewriting its
        // layout params.
        layoutParams = layoutParams.apply {
            width = LayoutParams.MATCH_PARENT
        }

        val imgsInfo = mImgsInfo
        if (imgsInfo != null) {
            // scale from the source image width to the measured width
            val scale = (MeasureSpec.getSize(widthMeasureSpec) / imgsInfo.width).toFloat()
            children.forEach { child ->
                val tag = child.tag
                val lp = child.layoutParams as LayoutParams
                val bc = tag as? ImgsInfo.BaseChildren ?: return
                // Matrix scaling around the origin scales both position and size: at scale 2, a
                // rect (100, 200, 500, 260) becomes (200, 400, 1000, 520), giving width 800, left
                // margin 200 and top margin 400.
                val rectF = bc.rectF.scaleRectF(scale)
                lp.width = rectF.width().toInt()
                // Only position and width follow the source rectangle; the height wraps the
                // content.
                lp.height = LayoutParams.WRAP_CONTENT
                lp.leftMargin = rectF.left.toInt()
                lp.topMargin = rectF.top.toInt()
                child.layoutParams = lp

                // Only span text is resized: a fontSize of 20 at scale 2 gives 40 px, and a
                // missing size falls back to 50.
                if (child is EditText && tag is ImgsInfo.LayoutChildren && tag.nodeType == "GDocSpan") {
                    child.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, ((tag.style?.fontSize ?: 50f) * scale)
                    )
                }
            }
        }

        // Runs after the child params are updated, so FrameLayout measures the children with their
        // new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * mapRect writes into a new RectF, leaving the node's own rectangle unchanged.
     */
    private fun RectF.scaleRectF(scale: Float): RectF {
        return Matrix().let {
            it.postScale(scale, scale)
            val rect = RectF()
            it.mapRect(rect, this)
            rect
        }
    }
}
