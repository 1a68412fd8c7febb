/*
 * A button that reports press and release to an ActionCallback, still passes touches on to any
 * listener a caller sets, and switches its label between two string resources by recognition
 * state. The internal touch listener is attached in onFinishInflate, so this behaviour needs the
 * button to be inflated from XML. setOnTouchListener is overridden to store the caller's listener
 * so that it cannot replace the internal one.
 */
package com.valriza.ct.ui.view.recognize

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.valriza.ct.ui.viewcallback.RecognizeStateChangeCallback
import com.valriza.max.orc.ui.R

class FastRecognizeWordsButton : AppCompatButton, RecognizeStateChangeCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    interface ActionCallback {
        fun onActionUp()
        fun onActionDown()
    }

    var actionCallback: ActionCallback? = null

    /**
     * Holds the caller's listener, which the internal listener calls after it reports press or
     * release.
     */
    private var onTouchListener: OnTouchListener? = null


    override fun setOnTouchListener(l: OnTouchListener?) {
        onTouchListener = l
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Calls super because the overridden setter would only store the wrapper; ACTION_CANCEL
        // counts as release, and returning false when no listener is set lets normal click
        // handling go on.
        super.setOnTouchListener { v, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    actionCallback?.onActionDown()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    actionCallback?.onActionUp()
                }
            }
            onTouchListener?.onTouch(v, event) ?: false
        }

        // Starts with the normal label.
        onRecognizeStateChange(0)
    }


    override fun onRecognizeStateChange(state: Int) {
        // post puts the text change on the view's message queue, so this callback can be called
        // from another thread.
        post {
            when (state) {
                // Only state 4 shows the success text; every other value, including the 0 used at
                // inflate, shows the normal text.
                4 -> {
                    setText(R.string.recognize_button_success)
                }
                else -> {
                    setText(R.string.recognize_button_normal)
                }
            }
        }
    }


}
