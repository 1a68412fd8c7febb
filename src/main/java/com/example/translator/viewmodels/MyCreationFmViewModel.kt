/*
 * Loads the user's created items through the repository and publishes the load state and the item
 * list as LiveData, with observable flags for edit mode, selection and tip text. After a load,
 * checkNeedPolling counts items whose img_status is 0 and, if there are any, posts a delayed
 * message to a main-thread Handler that calls pollingToRefreshUGC to fetch again. refreshUGC and
 * pollingToRefreshUGC each remove any queued poll message and cancel their own previous job before
 * starting a new fetch. Selection lives on each UGC item's isInEdit and isSelected fields;
 * syncUGCEditState copies them onto a newly fetched list by id, and deleteUGC sends the ids of the
 * selected items.
 */
package com.example.translator.viewmodels

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.dialogs.CustomDialog
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.fragments.ImagePreviewFragment
import com.example.translator.model.bean.DeleteContent
import com.example.translator.model.bean.UGC
import com.example.translator.model.bean.UGCData
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@HiltViewModel
class MyCreationFmViewModel @Inject constructor(
    private val mRepository: WallpaperRepository
) : ViewModel() {

    companion object {
        /**
         * The message code the handler checks; messages with any other what value are ignored.
         */
        private const val POLLING_MSG = 1
        /**
         * The delay in milliseconds between finding in-progress items and the next poll fetch.
         */
        private const val POLLING_TRIGGER_TIME = 3800L
    }

    // 加载状态
    internal val _loadState = MutableLiveData<String>()
    /**
     * A read-only view of _loadState for observers; only this class writes the mutable field.
     */
    var loadState: LiveData<String> = _loadState

    // UGC数据
    internal val _ugcData = MutableLiveData<UGCData>()
    var ugcData: LiveData<UGCData> = _ugcData

    /**
     * The Gson instance is built by the given initializer on first access, not when the view model
     * is created.
     */
    internal val mGson: Gson by lazy(MyCreationFmViewModelMGsonClosure2)
    /**
     * The number of items with img_status 0 counted at the last check;
     * checkIsUsePollingRefreshData compares new data against it.
     */
    private var mCreatingCount = 0

    var hasContent = ObservableField(false)
    var isInEditModel = ObservableField<Boolean>()
    var isInSelectAllState = ObservableField<Boolean>()
    var isSelectAtLeastOne = ObservableField<Boolean>()
    var hasSelectedTipStr = ObservableField<String>()
    var remainingSpaceStr = ObservableField<String>()

    private var mRefreshUGCJob: Job? = null
    private var mPollingToRefreshUGCJob: Job? = null
    /**
     * The handler is bound to the main looper, so a delayed poll runs pollingToRefreshUGC on the
     * main thread.
     */
    private val mPollingHandle = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == POLLING_MSG) {
                pollingToRefreshUGC()
            }
        }
    }

    /**
     * Each read of this property builds a new decoration object, so callers should read it once
     * rather than on every bind.
     */
    val rvItemDecoration: RecyclerView.ItemDecoration
        get() = MyCreationFmViewModelGetRvItemDecorationClosure()

    fun getUGC() {
        // LOADING is set before the fetch starts; the job is not kept, so repeated calls can run
        // overlapping fetches.
        _loadState.value = "LOADING"
        // 获取UGC数据，ViewModel销毁时会自动取消协程
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUGC()
                .catch(MyCreationFmViewModelGetUGCClosure1x1(this@MyCreationFmViewModel))
                .collect(MyCreationFmViewModelGetUGCClosure1x2(this@MyCreationFmViewModel))
        }
    }

    fun refreshUGC() {
        d("开始刷新---refreshUGC")
        // A queued poll is dropped so it cannot fire on top of this manual refresh, and the
        // previous refresh job is cancelled so only the latest fetch delivers results.
        mPollingHandle.removeMessages(POLLING_MSG)
        mRefreshUGCJob?.cancel()
        mRefreshUGCJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUGC()
                .catch(MyCreationFmViewModelRefreshUGCClosure1x1(this@MyCreationFmViewModel))
                .collect(MyCreationFmViewModelRefreshUGCClosure1x2(this@MyCreationFmViewModel))
        }
    }

    fun pollingToRefreshUGC() {
        d("开始轮询刷新---pollingToRefreshUGC")
        // A queued poll message is removed and the previous poll job cancelled, so repeated
        // triggers leave one poll fetch running.
        mPollingHandle.removeMessages(POLLING_MSG)
        mPollingToRefreshUGCJob?.cancel()
        mPollingToRefreshUGCJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUGC()
                .catch(MyCreationFmViewModelPollingToRefreshUGCClosure1x1())
                .collect(MyCreationFmViewModelPollingToRefreshUGCClosure1x2(this@MyCreationFmViewModel))
        }
    }

    private fun deleteUGC() {
        viewModelScope.launch(Dispatchers.Main) {
            // The selected ids are read when the coroutine starts, so they are the selection at
            // the moment deletion is confirmed.
            mRepository.deleteUGC(getAllSelectedUgcId())
                .catch(MyCreationFmViewModelDeleteUGCClosure1x1())
                .collect(MyCreationFmViewModelDeleteUGCClosure1x2(this@MyCreationFmViewModel))
        }
    }

    internal fun checkNeedPolling(data: UGCData?) {
        // Null or empty data leaves the stored count unchanged and schedules nothing; for example,
        // statuses 0, 1, 0 give a count of 2 and post a poll after 3800 ms.
        if (data != null && data.ugcList.isNotEmpty()) {
            mCreatingCount = data.ugcList.count { it.img_status == 0 }
            if (mCreatingCount > 0) {
                mPollingHandle.sendEmptyMessageDelayed(POLLING_MSG, POLLING_TRIGGER_TIME)
                d("需要轮询")
            } else {
                d("不需要轮询")
            }
        }
    }

    /**
     * Returns true only when the number of in-progress items has changed, such as 2 before and 1
     * now, and it stores the new count; null or empty data returns false and keeps the old count.
     */
    internal fun checkIsUsePollingRefreshData(data: UGCData?): Boolean {
        var pollingRes = false
        if (data != null && data.ugcList.isNotEmpty()) {
            val oldCount = mCreatingCount
            mCreatingCount = data.ugcList.count { it.img_status == 0 }
            if (oldCount != mCreatingCount) {
                pollingRes = true
            }
        }
        return pollingRes
    }

    fun showDeleteDialog(fragment: Fragment) {
        // The title shows how many items were selected when the dialog opened; deleteUGC collects
        // the ids again when OK is pressed.
        val title = CommonUtil.appContext.resources.getString(com.example.businessbase.R.string.base_dialog_delete_count_title)
            .format(getAllSelectedUgcId().size)
        CustomDialog.showDialog(
            fragment.childFragmentManager,
            title,
            okClickListener = {
                // 删除操作
                deleteUGC()
            }
        )
    }

    /**
     * With a null ugc, the preview gets an empty URL and null fields; it is added over the
     * container instead of replacing it, and the back-stack entry lets Back remove it.
     */
    fun enterPhotoPagePreviewFm(fragmentActivity: FragmentActivity, ugc: UGC?) {
        val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            com.example.translator.R.id.fragmentContainerView,
            ImagePreviewFragment.newInstance(
                null,
                ugc?.url ?: "",
                ugc?.userId,
                ugc?.userName,
                ugc?.complete_time,
                ugc?.width,
                ugc?.height,
                ugc?.file_size,
                ugc?.prompt,
                ugc?.refer_img,
                ugc?.id,
                false,
                false,
                ugc?.up_scale,
                ugc?.seed
            )
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Entering edit mode keeps any existing isSelected flags, while exitEditModel clears them.
     */
    fun enterEditModel() {
        isInEditModel.set(true)
        // 每个item都设置为true
        _ugcData.value?.ugcList?.forEach {
            it.isInEdit.set(true)
        }
        isSelectAtLeastOne.set(false)
    }

    fun exitEditModel() {
        isInEditModel.set(false)
        // 每个item都设置为false
        _ugcData.value?.ugcList?.forEach {
            it.isInEdit.set(false)
            it.isSelected.set(false)
        }
        isSelectAtLeastOne.set(false)
    }

    /**
     * The tip text is recomputed here, but cancelSelectAllPages resets only isSelectAtLeastOne and
     * leaves the old tip text.
     */
    fun selectAllPages() {
        isInSelectAllState.set(true)
        _ugcData.value?.ugcList?.forEach {
            it.isSelected.set(true)
        }
        updateSelectedTipStr()
    }

    fun cancelSelectAllPages() {
        isInSelectAllState.set(false)
        _ugcData.value?.ugcList?.forEach {
            it.isSelected.set(false)
        }
        isSelectAtLeastOne.set(false)
    }

    fun updateSelectedTipStr() {
        // The count is the number of items marked selected; with no data, the tip is formatted as
        // 0 of 0.
        val count = _ugcData.value?.ugcList?.count {
            it.isSelected.get() == true
        } ?: 0
        isSelectAtLeastOne.set(count > 0)
        hasSelectedTipStr.set(
            CommonUtil.appContext.resources.getString(com.example.businessbase.R.string.base_has_select_tip_str).format(
                count,
                _ugcData.value?.ugcList?.size?: 0
            )
        )
    }

    private fun getAllSelectedUgcId(): List<Long> {
        val ugcList = mutableListOf<Long>()
        _ugcData.value?.ugcList?.forEach {
            if (it.isSelected.get() == true) {
                ugcList.add(it.id)
            }
        }
        return ugcList
    }

    internal fun showDeleteSuccessTip(response: DeleteContent?) {
        if (response != null) {
            // A fail count above zero picks the two-number message; a null response shows no toast
            // at all.
            val resultStr = if (response.deleteFailCount > 0) {
                CommonUtil.appContext.resources.getString(com.example.businessbase.R.string.base_delete_success_fail).format(
                    response.deleteSuccessCount,
                    response.deleteFailCount
                )
            } else {
                CommonUtil.appContext.resources.getString(com.example.businessbase.R.string.base_delete_success).format(
                    response.deleteSuccessCount
                )
            }
            ToastUtils.showToast(
                CommonUtil.appContext,
                resultStr
            )
        }
    }

    /**
     * This reads the old selection from _ugcData.value, so it must run before newData is posted
     * there; outside edit mode, newData is left unchanged.
     */
    internal fun syncUGCEditState(newData: UGCData) {
        // 如果在编辑模式下，需要找到之前的数据查看勾选情况
        if (isInEditModel.get() == true) {
            val selectedList = mutableListOf<UGC>()
            _ugcData.value?.ugcList?.forEach {
                if (it.isSelected.get() == true) {
                    selectedList.add(it)
                }
            }
            newData.ugcList.forEach {
                if (isInEditModel.get() == true) {
                    // 编辑模式下需要把isInEdit都更新成true的
                    it.isInEdit.set(true)
                    // Items are matched by id, so if old selected ids are 5 and 9 and the new list
                    // holds 9 and 12, only 9 stays selected.
                    selectedList.forEach { ugc ->
                        if (it.id == ugc.id) {
                            it.isSelected.set(true)
                        }
                    }
                }
            }
        }
    }
}
