/*
 * Drives a donation screen. The screen sets selectedProduct and reads the bound fields.
 * getDonationOrder then asks the repository for an order and passes the returned order data to an
 * Alipay payment. The payment callback is routed through dealAliPayResult, which turns the status
 * into a toast and, only on success, posts true to sponsorSuccess for observers. initInfo
 * separately copies the stored user id into userId.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.billing.ali.AliPayManager
import com.example.billing.ali.AliPayResultType
import com.example.businessbase.R
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.ProductBean
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DonationViewModel @Inject constructor(
    private val mRepository: WallpaperRepository
) : ViewModel() {

    private val mGson by lazy { Gson() }

    /**
     * Must be set before getDonationOrder, whose request is built from its price and desc.
     */
    var selectedProduct: ProductBean? = null
    val confirmPayment: ObservableField<String> = ObservableField()
    val userId: ObservableField<String> = ObservableField()
    val sponsorAmount: ObservableField<String> = ObservableField()
    private val _sponsorSuccess = MutableLiveData<Boolean>()
    /**
     * Read-only view of _sponsorSuccess. It is only ever given true, so observers can treat any
     * emission as a completed payment.
     */
    var sponsorSuccess: LiveData<Boolean> = _sponsorSuccess

    /**
     * Copies the user id saved under "SP_KEY_USER_ID" into the bound field so the layout can show
     * it.
     */
    fun initInfo() {
        userId.set(
            SpManager.getInstance(
            ).getString("SP_KEY_USER_ID")
        )
    }

    /**
     * Pops the top entry of the hosting activity's back stack; requireActivity throws if the
     * fragment is not attached.
     */
    fun popBackStackFragment(fragment: Fragment) {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }

    fun getDonationOrder(
        activity: FragmentActivity
    ) {
        // Without a product there is nothing to price, so the call logs and returns before any
        // request is made.
        if (selectedProduct == null) {
            d("getDonationOrder error=selectedProduct is null")
            return
        }
        // Runs on the main thread so the toasts and the payment launch happen on the UI thread;
        // viewModelScope cancels the collection when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            mRepository
                .getDonationOrder(
                    selectedProduct?.price!!,
                    selectedProduct?.desc!!
                ).catch {
                    d("getDonationOrder error=${it.message}")
                    ToastUtils.showToast(activity, activity.getString(R.string.base_operation_failed))
                }.collect {
                    // A success response with null data starts no payment and is only logged. Any
                    // code other than SUCCESS_CODE or FAIL_CODE is ignored without a toast.
                    if (it.code == ResponseConst.SUCCESS_CODE) {
                        // A new AliPayManager is built for each order, and its result status is
                        // handed to dealAliPayResult.
                        it.data?.let { data ->
                            AliPayManager(activity).startPay(data) { payResult ->
                                dealAliPayResult(activity, payResult)
                            }
                        }
                        d("getDonationOrder=${it.data}")
                    } else if (it.code == ResponseConst.FAIL_CODE) {
                        d("getDonationOrder=${it.msg}")
                        ToastUtils.showToast(activity, activity.getString(R.string.base_operation_failed))
                    }
                }
        }
    }

    // Maps the Alipay result status to the matching toast; only a successful trade marks the sponsorship done
    private fun dealAliPayResult(
        activity: FragmentActivity,
        resultStatus: String?
    ) {
        when (resultStatus) {
            AliPayResultType.TRADE_SUCCESS.status -> {
                _sponsorSuccess.value = true
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_success))
            }
            AliPayResultType.TRADE_CANCEL.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_cancel))
            }
            AliPayResultType.TRADE_PROCESSING.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_processing))
            }
            // An unknown status shares the processing message, so the user is not told the payment
            // failed.
            AliPayResultType.TRADE_UNKNOWN.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_processing))
            }
            AliPayResultType.TRADE_FAIL.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_fail_1))
            }
            AliPayResultType.TRADE_REPEAT_REQUEST.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_fail_2))
            }
            AliPayResultType.TRADE_NETWORK_ERROR.status -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_fail_3))
            }
            else -> {
                ToastUtils.showToast(activity, activity.getString(R.string.base_pay_fail_1))
            }
        }
    }
}
