/*
 * Receives each parameter response and publishes it to the view model. A success code with
 * non-null data preselects the first theme, stores the data and sets the load state to SUCCESS.
 * Any other response sets FAIL and logs the server message.
 */
package com.example.translator.viewmodels

import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.d
import com.example.translator.model.bean.AiCreatorParamData

import kotlinx.coroutines.flow.FlowCollector

internal class AiCreatorFmViewModelGetAiCreatorParamClosure1x2(private val model: AiCreatorFmViewModel) : FlowCollector<BaseResult<AiCreatorParamData>> {
    override suspend fun emit(result: BaseResult<AiCreatorParamData>) {
        if (result.code == ResponseConst.SUCCESS_CODE && result.data != null) {
            val data = result.data
            // A null or empty theme list skips preselection, so selectedTheme keeps its earlier
            // value.
            if (data?.themes?.isNotEmpty() == true) {
                data.themes[0].isSelected.set(true)
                model.selectedTheme = data.themes[0]
            }
            model._aiCreatorParamData.value = data
            model._loadState.value = "SUCCESS"
            d("getAiCreatorParam success, data=" + model.mGson.toJson(data?.themes))
        } else {
            // Both a non-success code and a success code with null data end up here.
            model._loadState.value = "FAIL"
            d("getAiCreatorParam error: " + result.msg)
        }
    }
}
