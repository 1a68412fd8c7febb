package com.example.businessbase.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.businessbase.R

/**
 * 数量加减控件: [-] 数量 [+], 数量限定在 1..最大值
 */
class AmountView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener,
    TextWatcher {

    interface OnAmountChangeListener {
        fun onAmountChange(amount: Int)
    }

    private var mAmount = 1
    private var mMinAmount = 1
    private var mMaxAmount = Int.MAX_VALUE
    private var mListener: OnAmountChangeListener? = null

    private val etAmount: EditText
    private val btnDecrease: TextView
    private val btnIncrease: TextView

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.base_number_add_sub_view, this)
        etAmount = findViewById(R.id.etAmount)!!
        btnDecrease = findViewById(R.id.btnDecrease)!!
        btnIncrease = findViewById(R.id.btnIncrease)!!
        btnDecrease.setOnClickListener(this)
        btnIncrease.setOnClickListener(this)
        etAmount.addTextChangedListener(this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.AmountView)
        val btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT)
        val tvWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80)
        val tvTextSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0)
        val btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0)
        a.recycle()

        btnDecrease.layoutParams = LayoutParams(btnWidth, LayoutParams.MATCH_PARENT)
        btnIncrease.layoutParams = LayoutParams(btnWidth, LayoutParams.MATCH_PARENT)
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize.toFloat())
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize.toFloat())
        }
        etAmount.layoutParams = LayoutParams(tvWidth, LayoutParams.MATCH_PARENT)
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize.toFloat())
        }
        etAmount.setText(mAmount.toString())
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        mListener = listener
    }

    /**
     * 设置初始数量与最大数量
     */
    fun setBaseAmount(amount: Int, maxAmount: Int) {
        mMaxAmount = maxAmount.coerceAtLeast(mMinAmount)
        mAmount = amount.coerceIn(mMinAmount, mMaxAmount)
        etAmount.setText(mAmount.toString())
    }

    /**
     * 数量只能通过加减按钮修改
     */
    fun disabledEdit() {
        etAmount.isFocusable = false
        etAmount.isFocusableInTouchMode = false
        etAmount.isCursorVisible = false
    }

    // 根据主题切换样式
    fun changeUI(themeStyle: String) {
        if (themeStyle == "DARK") {
            btnDecrease.setBackgroundResource(R.drawable.base_selector_amout_btn)
            btnIncrease.setBackgroundResource(R.drawable.base_selector_amout_btn)
            etAmount.setBackgroundResource(R.drawable.base_shape_amount_txt)
            btnDecrease.setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
            btnIncrease.setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
            etAmount.setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
        } else {
            btnDecrease.setBackgroundResource(R.drawable.base_selector_amout_btn_light)
            btnIncrease.setBackgroundResource(R.drawable.base_selector_amout_btn_light)
            etAmount.setBackgroundResource(R.drawable.base_shape_amount_txt_light)
            btnDecrease.setTextColor(ContextCompat.getColor(context, R.color.base_color_text_black))
            btnIncrease.setTextColor(ContextCompat.getColor(context, R.color.base_color_text_black))
            etAmount.setTextColor(ContextCompat.getColor(context, R.color.base_color_text_black))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDecrease -> if (mAmount > mMinAmount) mAmount--
            R.id.btnIncrease -> if (mAmount < mMaxAmount) mAmount++
        }
        etAmount.clearFocus()
        etAmount.setText(mAmount.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toIntOrNull() ?: return
        val amount = value.coerceIn(mMinAmount, mMaxAmount)
        if (amount != value) {
            etAmount.setText(amount.toString())
            return
        }
        mAmount = amount
        mListener?.onAmountChange(mAmount)
    }
}
