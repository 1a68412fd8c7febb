/*
 * Fallback callback that shows a fixed status-error toast using the fragment's context, which must
 * be attached.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import com.example.businessbase.utils.ToastUtils

internal class MainViewModelStartSubscriptionClosure2(
    private val fragment: Fragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.showToast(fragment.requireContext(), "状态异常")
    }
}
