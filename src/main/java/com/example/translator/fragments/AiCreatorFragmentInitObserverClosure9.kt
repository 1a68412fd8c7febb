/*
 * Turns the received UGCTaskData, null included, into JSON with Gson and passes it to d, prefixed
 * with "ugcTaskData=".
 */
package com.example.translator.fragments

import com.example.businessbase.utils.d
import com.example.translator.model.bean.UGCTaskData
import com.google.gson.Gson

internal object AiCreatorFragmentInitObserverClosure9:((UGCTaskData?)->Unit){
    override fun invoke(data: UGCTaskData?) {
        d("ugcTaskData="+ Gson().toJson(data))
    }
}
