/*
 * Lets the user toggle three boolean preferences, each stored under a key constant in the
 * companion, and shows or hides itself through a fragment manager. initView loads each switch from
 * PreferenceUtils. setListener then writes every later change straight back under the same key, so
 * the stored value and the switch match. The companion helpers let other code read the same flags,
 * which default to false when a key was never written.
 */
package com.valriza.ct.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.ui.ext.setPressState
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.databinding.CtUiHistorySettingBinding

/**
 * 设置翻译记录
 */
class HistorySettingFragment : ViewBindFragment<CtUiHistorySettingBinding>() {
    /**
     * Source-only marker for parameters meant to take one of the SWITCH_ keys; nothing checks it
     * at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SwitchKey

    /**
     * Does nothing when already visible. Committing with allowed state loss lets the show go
     * through even after state has been saved.
     */
    fun showFragment(fragmentManager: FragmentManager) {
        if (!isVisible) {
            fragmentManager.beginTransaction().show(this).commitAllowingStateLoss()
        }
    }

    /**
     * Each switch is set from its stored flag, or false when the key was never written, through
     * the setter that fires no event.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        //Translation records
        viewBinding.sbPhotoTranslate.setCheckedImmediatelyNoEvent(getSwitchValue(SWITCH_PHOTO_TRANSLATE))
        //Translated text
        viewBinding.sbPhotoTakeWord.setCheckedImmediatelyNoEvent(getSwitchValue(SWITCH_PHOTO_TAKE_WORD))
        //scan result
        viewBinding.sbPhotoScan.setCheckedImmediatelyNoEvent(getSwitchValue(SWITCH_PHOTO_SCAN))
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.ivBack.apply {
            setPressState()
            throttleClick {
                activity?.onBackPressed()
            }
        }
        //Translation records
        viewBinding.sbPhotoTranslate.setOnCheckedChangeListener { _, isChecked ->
            setSwitchValue(SWITCH_PHOTO_TRANSLATE, isChecked)
        }
        //Translated text
        viewBinding.sbPhotoTakeWord.setOnCheckedChangeListener { _, isChecked ->
            setSwitchValue(SWITCH_PHOTO_TAKE_WORD, isChecked)
        }
        //scan result
        viewBinding.sbPhotoScan.setOnCheckedChangeListener { _, isChecked ->
            setSwitchValue(SWITCH_PHOTO_SCAN, isChecked)
        }
        return super.setListener(savedInstanceState)
    }

    /**
     * Returns true when the fragment was visible, after hiding it, so the caller stops there.
     * HistoryLoadFragment checks this first and moves on to the detail fragment only on false.
     */
    fun onBackPressed(): Boolean {
        if (isVisible) {
            if (!isHidden) {
                parentFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
            }
            return true
        }
        return false
    }

    companion object {
        const val SWITCH_PHOTO_TRANSLATE = "save_photo_translate"
        const val SWITCH_PHOTO_SCAN = "switch_photo_scan"
        const val SWITCH_PHOTO_TAKE_WORD = "switch_photo_take_word"

        /**
         * Any string key is accepted; a key never written returns the default, which is false
         * unless given.
         */
        fun getSwitchValue(@SwitchKey switchKey: String, default: Boolean = false): Boolean {
            return PreferenceUtils.getBoolean(switchKey, default)
        }

        fun setSwitchValue(@SwitchKey switchKey: String, value: Boolean) {
            PreferenceUtils.putBoolean(switchKey, value)
        }
    }

}
