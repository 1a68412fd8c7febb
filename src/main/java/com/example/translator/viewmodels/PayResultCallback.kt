/*
 * Adapts a nullable payment result string into a call to the view model's dealAliPayResult,
 * passing along the captured activity.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.FragmentActivity

internal class PayResultCallback(
    private val viewModel: MainViewModel,
    private val activity: FragmentActivity
) : (String?) -> Unit {
    override fun invoke(resultString: String?) {
        viewModel.dealAliPayResult(activity, resultString)
    }
}
