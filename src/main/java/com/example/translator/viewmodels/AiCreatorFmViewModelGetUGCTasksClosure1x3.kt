/*
 * Receives each UGC task response and publishes its data to the view model, or clears the data
 * when it is null. isStartCreating is reset to false in both cases. When the data is null, quota
 * messages from the server show the limit in a dialog or a toast.
 */
package com.example.translator.viewmodels

import android.content.Context

import androidx.fragment.app.Fragment

import com.example.businessbase.R
import com.example.businessbase.dialogs.NeutralBtnDialog
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.d
import com.example.businessbase.utils.ToastUtils
import com.example.translator.model.bean.UGCTaskData

import kotlinx.coroutines.flow.FlowCollector

internal class AiCreatorFmViewModelGetUGCTasksClosure1x3(
    private val model: AiCreatorFmViewModel,
    private val fragment: Fragment,
    private val context: Context
) : FlowCollector<BaseResult<UGCTaskData>> {
    override suspend fun emit(result: BaseResult<UGCTaskData>) {
        // Success is judged only by whether data is present, and the result code is not checked.
        if (result.data != null) {
            model._ugcTaskData.value = result.data
            model.isStartCreating.set(false)
            d("getUGCTasks success, data=" + model.mGson.toJson(result))
        } else {
            model._ugcTaskData.value = null
            model.isStartCreating.set(false)
            d("getUGCTasks error=" + result.msg)
            // The limit value follows the last ':' in the server message
            if (result.msg.contains("limit ugc count")) {
                // For "limit ugc count:20", lastIndexOf returns 15 and substring(16) yields "20".
                // With no colon, -1 + 1 is 0, so the whole message is used.
                val maxUGC = result.msg.substring(result.msg.lastIndexOf(":") + 1)
                NeutralBtnDialog.showDialog(
                    fragment.childFragmentManager,
                    context.getString(R.string.base_task_create_fail),
                    String.format(context.getString(R.string.base_limit_cloud_space), maxUGC),
                    context.getString(R.string.base_to_clean_up),
                    { model.enterVipFm(fragment) },
                    { model.enterMyCreationFm(fragment) }
                )
            }
            // This is a separate if rather than else-if, so a message containing both phrases
            // shows both the dialog and the toast.
            if (result.msg.contains("limit creating count")) {
                val maxUGC = result.msg.substring(result.msg.lastIndexOf(":") + 1)
                ToastUtils.showToast(context, String.format(context.getString(R.string.base_limit_creating_count), maxUGC))
            }
        }
    }
}
