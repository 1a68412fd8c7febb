/*
 * A two-option toggle that lets the user choose between an origin label and a result label. Each
 * of the four constructors does the same setup: it sets the background, inflates the binding into
 * this view and wires throttled clicks to the select methods. The selection lives only in the two
 * labels' isSelected flags, which the select methods keep mutually exclusive. Changes are reported
 * through onSelectedCallback, and callers can pass silence = true to change the selection without
 * notifying it.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiHistoryDetailSwitchViewBinding

class HistoryDetailSwitchView : ConstraintLayout {

    val binding: CtUiHistoryDetailSwitchViewBinding
    var onSelectedCallback: OnSelectedCallback? = null

    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.ct_ui_history_detail_switch_container_bg)
        binding =
            CtUiHistoryDetailSwitchViewBinding.inflate(LayoutInflater.from(getContext()), this)
        // Clicks pass silence = false, so a user tap that changes the selection always reaches the
        // callback.
        binding.atvOrigin.throttleClick {
            selectOrigin(false)
        }
        binding.atvResult.throttleClick {
            selectResult(false)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.ct_ui_history_detail_switch_container_bg)
        binding =
            CtUiHistoryDetailSwitchViewBinding.inflate(LayoutInflater.from(getContext()), this)
        binding.atvOrigin.throttleClick {
            selectOrigin(false)
        }
        binding.atvResult.throttleClick {
            selectResult(false)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.ct_ui_history_detail_switch_container_bg)
        binding =
            CtUiHistoryDetailSwitchViewBinding.inflate(LayoutInflater.from(getContext()), this)
        binding.atvOrigin.throttleClick {
            selectOrigin(false)
        }
        binding.atvResult.throttleClick {
            selectResult(false)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setBackgroundResource(R.drawable.ct_ui_history_detail_switch_container_bg)
        binding =
            CtUiHistoryDetailSwitchViewBinding.inflate(LayoutInflater.from(getContext()), this)
        binding.atvOrigin.throttleClick {
            selectOrigin(false)
        }
        binding.atvResult.throttleClick {
            selectResult(false)
        }
    }

    fun selectOrigin(silence: Boolean) {
        // Returning early when the side is already selected keeps repeated taps from firing
        // onSelectOrigin again.
        if (binding.atvOrigin.isSelected) return
        binding.atvOrigin.isSelected = true
        binding.atvResult.isSelected = false
        // With silence true only the labels change and the listener is not told.
        if (!silence) {
            onSelectedCallback?.onSelectOrigin()
        }
    }

    fun selectResult(silence: Boolean) {
        // Same guard as selectOrigin: reselecting the result side changes nothing and fires no
        // callback.
        if (binding.atvResult.isSelected) return
        binding.atvOrigin.isSelected = false
        binding.atvResult.isSelected = true
        if (!silence) {
            onSelectedCallback?.onSelectResult()
        }
    }

    /**
     * Reads the origin label's flag directly, so it reflects both user taps and silent select
     * calls.
     */
    fun isSelectedOrigin() = binding.atvOrigin.isSelected

    interface OnSelectedCallback {
        fun onSelectOrigin()
        fun onSelectResult()
    }
}
