package com.example.businessbase.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.example.businessbase.R

/**
 * 文字越多字号越小的输入框: 超过 resizing_threshold 个字后, 每多 threshold 个字字号减小 resizing_step, 不小于 resizing_min_size
 */
class AutoResizingEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val mMaxSize: Float
    private val mMinSize: Float
    private val mStep: Float
    private val mThreshold: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoResizingEditText)
        mMaxSize = a.getDimension(R.styleable.AutoResizingEditText_resizing_max_size, textSize)
        mMinSize = a.getDimension(R.styleable.AutoResizingEditText_resizing_min_size, mMaxSize)
        mStep = a.getDimension(R.styleable.AutoResizingEditText_resizing_step, 0f)
        mThreshold = a.getInt(R.styleable.AutoResizingEditText_resizing_threshold, 0)
        a.recycle()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxSize)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                resize(s?.length ?: 0)
            }
        })
    }

    private fun resize(length: Int) {
        if (mThreshold <= 0 || mStep <= 0f) return
        val steps = length / mThreshold
        val size = (mMaxSize - steps * mStep).coerceAtLeast(mMinSize)
        if (size != textSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }
}
