/*
 * Shows the user's paged history list in a two-column grid with pull-to-refresh, load-more,
 * multi-select deletion, and two child fragments for settings and item detail. Queries go through
 * historyCooperationImp, which reports back through the HistoryLoadCallback overrides here. Those
 * overrides feed the adapter, the tips view and the refresh layout's animations. Deletion goes
 * through historyDeleteCooperationImp and its callback in the same way, and deletes made in the
 * detail fragment are routed into the same success and end handlers. The adapter and the top
 * edit-operation view drive each other: adapter callbacks set the operation view's state and the
 * delete button, while the operation view's actions call back into the adapter. A
 * RefreshHistoryEvent only sets needRefresh; the list reloads the next time showFragment runs
 * refreshHistory.
 */
package com.valriza.ct.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.ext.NetUnavailableException
import com.valriza.ct.service.model.history.History
import com.valriza.ct.ui.adapter.HistoryListAdapter
import com.valriza.ct.ui.cooperation.imp.HistoryDetailCooperationImp
import com.valriza.ct.ui.cooperation.imp.HistoryLoadCooperationImp
import com.valriza.ct.ui.event.RefreshHistoryEvent
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.refresh.footer.LoadMoreFooter
import com.valriza.ct.ui.util.StatusBarUtil
import com.valriza.ct.ui.view.history.HistoryEditOperationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiFragmentHistoryBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HistoryLoadFragment :
        ViewBindFragment<CtUiFragmentHistoryBinding>(),
        HistoryLoadCooperationImp.HistoryLoadCallback,
        HistoryDetailCooperationImp.HistoryDeleteCallback {

    /**
     * Disposed in onDestroyView; after that an RxJava CompositeDisposable disposes anything added
     * to it straight away.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both child fragments are assigned in initView; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historySettingFragment: HistorySettingFragment
    private lateinit var historyTranslateDetailFragment: HistoryTranslateDetailFragment
    /**
     * Built with this fragment as its callback, so query results arrive through the
     * HistoryLoadCallback overrides below.
     */
    private val historyCooperationImp = HistoryLoadCooperationImp(this)
    private val historyDeleteCooperationImp = HistoryDetailCooperationImp(this)
    /**
     * Set true by onRefreshSuccess and false by onRefreshFail; while it is false, refreshHistory
     * reloads even when needRefresh is false.
     */
    private var lastRefreshSuccess = true
    /**
     * Starts true so the first refreshHistory call loads. refreshHistory clears it, and
     * RefreshHistoryEvent sets it again.
     */
    var needRefresh = true

    companion object {
        /**
         * With SPAN_COUNT 2, a photo_time item spans 2 and fills a whole row by itself, while
         * other items take 1 span each, two per row.
         */
        const val TIME_SPAN_COUNT = 2
        const val OCR_SPAN_COUNT = 1
        const val SPAN_COUNT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered until onDestroy, so events that arrive while the view is destroyed or
        // the fragment is hidden still mark needRefresh.
        EventBus.getDefault().register(objSubscriber)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Both child fragments come from the layout. Each is hidden at start unless it already is,
        // so the list shows first. The cast throws if the id holds a different fragment type.
        val detailFragment = childFragmentManager.findFragmentById(R.id.historyDetailFragment) as HistoryTranslateDetailFragment
        if (!detailFragment.isHidden) {
            detailFragment.parentFragmentManager.beginTransaction().hide(detailFragment).commitAllowingStateLoss()
        }
        historyTranslateDetailFragment = detailFragment
        val settingFragment = childFragmentManager.findFragmentById(R.id.historySettingFragment) as HistorySettingFragment
        if (!settingFragment.isHidden) {
            settingFragment.parentFragmentManager.beginTransaction().hide(settingFragment).commitAllowingStateLoss()
        }
        historySettingFragment = settingFragment
        val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Looks the row up in the adapter. For example, a photo_time item returns
                        // 2, any other item returns 1, and a position with no item also falls back
                        // to 1.
                        return historyListAdapter.get(position)?.let {
                            if (it.type == "photo_time") TIME_SPAN_COUNT else OCR_SPAN_COUNT
                        } ?: OCR_SPAN_COUNT
                    }
                }
        }
        viewBinding.recyclerView.layoutManager = gridLayoutManager
        viewBinding.recyclerView.adapter = historyListAdapter
        return super.initView(savedInstanceState)
    }

    /**
     * Created during construction, before initView runs, so the span lookup and the listeners can
     * use it. The first object answers the adapter's questions and opens the detail screen. The
     * second receives selection changes and updates the top operation view and the delete button.
     */
    val historyListAdapter =
            HistoryListAdapter(
                object : HistoryListAdapter.HistoryListAdapterCall {
                    override fun isEditing(): Boolean {
                        return viewBinding.flTopOperation.isEditing()
                    }

                    override fun startHistoryDetail(list: List<History>, position: Int) {
                        this@HistoryLoadFragment.historyTranslateDetailFragment.showFragment(
                                this@HistoryLoadFragment.childFragmentManager,
                                list,
                                position
                        )
                        // Hides the list from accessibility services while the detail fragment
                        // covers it; onBackPressed sets it back to YES.
                        viewBinding.root.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                },
                object : HistoryListAdapter.HistoryListAdapterProvider {
                    // Entering edit mode shows the delete button but leaves it disabled until
                    // something is selected.
                    override fun onEdit() {
                        viewBinding.tvDelete.visibility = View.VISIBLE
                        viewBinding.tvDelete.isEnabled = false
                        viewBinding.vDeleteDivider.visibility = View.VISIBLE
                    }

                    override fun onSelect(allSelect: Boolean, auto: Boolean) {
                        // Passes 10 when every item is selected and 8 otherwise, but only for a
                        // user-driven change (auto false); automatic changes leave the operation
                        // view's state alone. In every case at least one item is selected, so
                        // delete is enabled.
                        val state =
                                if (allSelect)
                                        10
                                else 8
                        if (!auto) {
                            viewBinding.flTopOperation.changeViewByState(state)
                        }
                        viewBinding.tvDelete.isEnabled = true
                        viewBinding.vDeleteDivider.visibility = View.VISIBLE
                    }

                    // After a partial deselect, delete stays enabled. It is disabled only when the
                    // whole selection was cleared.
                    override fun onCancelSelect(cancelAllSelect: Boolean, auto: Boolean) {
                        viewBinding.flTopOperation.changeViewByState(
                                8
                        )
                        viewBinding.tvDelete.isEnabled = !cancelAllSelect
                    }

                    override fun onCancel() {
                        viewBinding.tvDelete.visibility = View.GONE
                        viewBinding.tvDelete.isEnabled = false
                        viewBinding.vDeleteDivider.visibility = View.GONE
                    }

                    // After a deletion there are three cases. An empty list resets the operation
                    // view to 0 and hides delete. Still being in edit mode sets 8 and shows the
                    // edit UI again with delete disabled. Otherwise delete is simply hidden.
                    override fun onDelete(isEmpty: Boolean) {
                        if (isEmpty) {
                            viewBinding.flTopOperation.changeViewByState(
                                    0
                            )
                            onCancel()
                        } else if (viewBinding.flTopOperation.isEditing()) {
                            viewBinding.flTopOperation.changeViewByState(8)
                            onEdit()
                        } else {
                            onCancel()
                        }
                    }

                    // The state argument is computed first, so onCancel runs before
                    // changeViewByState. Empty data gives 0. Edit mode keeps the current state, so
                    // a new page doesn't drop selection mode. Anything else gives 2.
                    override fun onSetData(isEmpty: Boolean, isRefresh: Boolean) {
                        var flTopOperation = viewBinding.flTopOperation
                        flTopOperation.changeViewByState(
                                if(isEmpty){
                                    onCancel()
                                    0
                                }else if (flTopOperation.isEditing()) {
                                    flTopOperation.state
                                }else{
                                    onCancel()
                                    2
                                }
                        )
                    }
                }
            )

    /**
     * Uses historyTranslateDetailFragment and historySettingFragment, so it must run after
     * initView has assigned them.
     */
    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.ivBack.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick(block = HistoryLoadFragmentSetListenerClosure1x1(this))
        }
        viewBinding.ivSettings.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                this@HistoryLoadFragment.historySettingFragment.showFragment(
                        this@HistoryLoadFragment.childFragmentManager
                )
                viewBinding.root.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
        // Pulling down reloads from the first page with query(true), and pulling up appends the
        // next page with query(false). Results come back through the onRefresh and onLoadMore
        // callbacks.
        viewBinding.refreshLayout.setOnRefreshListener {
            historyCooperationImp.query(true)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            historyCooperationImp.query(false)
        }
        // Actions on the top operation view go to the adapter, which reports back through the
        // provider callbacks above and so updates this same view.
        viewBinding.flTopOperation.onEditOperationShowListener = object : HistoryEditOperationView.OnEditOperationActionListener {

            override fun onEdit() {
                historyListAdapter.edit()
            }

            override fun onSelectAll() {
                historyListAdapter.allSelect()
            }

            override fun onCancelAllSelect() {
                historyListAdapter.cancelAllSelect()
            }

            override fun onCancel() {
                historyListAdapter.cancel()
            }
        }
        viewBinding.tvDelete.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick {
                // Nothing is sent when no item is selected. The outcome arrives through
                // onDeleteStart, onDeleteSuccess, onDeleteFail and onDeleteEnd.
                val selectedHistory: List<History> =
                        this@HistoryLoadFragment.historyListAdapter.selectedHistory()
                if (!(selectedHistory.isNullOrEmpty())) {
                    this@HistoryLoadFragment.historyDeleteCooperationImp.delete(selectedHistory)
                }
            }
        }
        // Deletions made on the detail screen reuse the list's own handlers, so the adapter,
        // toast, footer text and tips view update just as they do for a list delete.
        historyTranslateDetailFragment.detailFragmentProvider = 
            object : HistoryTranslateDetailFragment.DetailFragmentProvider {
                override fun onDetailDeleteSuccess(delList: List<History>) {
                    onDeleteSuccess(delList)
                    onDeleteEnd()
                }
            }
        
        viewBinding.tipsView.isLongClickable = false
        viewBinding.tipsView.isFocusableInTouchMode = false
        viewBinding.tipsView.isClickable = false
        return super.setListener(savedInstanceState)
    }

    /**
     * Shows this fragment if needed, then launches refreshHistory on the main dispatcher after
     * awaiting a post on the root view, with a 0 ms delay. The launch uses the view-tree
     * lifecycle's scope, so no refresh is scheduled when the root has no lifecycle owner.
     */
    fun showFragment(fragmentManager: FragmentManager,type: String) {
        if (!isVisible()) {
            fragmentManager.beginTransaction().show(this).commitAllowingStateLoss()
        }
        viewBinding.root.apply {
            val ltifecycleOwner = findViewTreeLifecycleOwner()
            if (ltifecycleOwner != null) {
                ltifecycleOwner.lifecycle.coroutineScope.launch(context = Dispatchers.Main, block = HistoryLoadFragmentShowFragmentInlinedPostDelayedDefaultClosure(this, 0L, this@HistoryLoadFragment))
            }
        }
    }

    /**
     * Handles back in priority order: close settings, else close detail, else leave edit mode
     * through the cancel view's click. Closing a child restores accessibility for the list. It
     * returns false when none of these applied, so the host handles back.
     */
    fun onBackPressed(): Boolean {
        if (this@HistoryLoadFragment.historySettingFragment.onBackPressed()) {
            viewBinding.root.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            return true
        }
        if (this@HistoryLoadFragment.historyTranslateDetailFragment.onBackPressed()) {
            viewBinding.root.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            return true
        }
        if (isVisible() && viewBinding.flTopOperation.isEditing()) {
            viewBinding.tvCancel.performClick()
            return true
        }
        return false
    }

    /**
     * setData with true replaces the list. The view then scrolls to the top.
     */
    override fun onRefreshSuccess(pageNum: Int, list: List<History>) {
        // 成功刷新
        this@HistoryLoadFragment.historyListAdapter.setData(list, true)
        viewBinding.recyclerView.scrollToPosition(0)
        viewBinding.tipsView.show(0, 3)
        lastRefreshSuccess = true
    }

    /**
     * Shows a toast only while visible, with the network message for NetUnavailableException. If
     * nothing is on screen, the tips view gets a retry action that calls autoRefresh, which runs
     * the refresh listener again. Recording the failure lets the next refreshHistory retry without
     * an event.
     */
    override fun onRefreshFail(throwable: Throwable) {
        if (isVisible()) {
            SMCameraTranslator.bridge.showToast(
                    if (throwable is NetUnavailableException) R.string.no_network_toast else R.string.ct_ui_history_list_request_fail
            )
        }
        if (this@HistoryLoadFragment.historyListAdapter.isEmpty()) {
            viewBinding.tipsView.show(0, 1) {
                viewBinding.refreshLayout.autoRefresh()
            }
        }
        lastRefreshSuccess = false
    }

    /**
     * Clears the list; lastRefreshSuccess keeps whatever value it had before.
     */
    override fun onRefreshEmpty() {
        this@HistoryLoadFragment.historyListAdapter.setData(emptyList<History>(), true)
        viewBinding.tipsView.show(0, 2)
    }

    /**
     * setData with false appends this page instead of replacing the list.
     */
    override fun onLoadMoreSuccess(pageNum: Int, list: List<History>) {
        // 加载更多成功
        this@HistoryLoadFragment.historyListAdapter.setData(list, false)
    }

    override fun onLoadMoreEmpty() {
    }

    override fun onLoadMoreFail(throwable: Throwable) {
        if (isVisible()) {
            SMCameraTranslator.bridge.showToast(
                    if (throwable is NetUnavailableException)
                            R.string.no_network_toast
                    else
                            R.string.ct_ui_history_list_request_fail
            )
        }
    }

    override fun onRefreshOrLoadMoreStart(isRefresh: Boolean) {
        viewBinding.tipsView.show(0, 3)
    }

    /**
     * An empty load-more uses getLoadMoreFooterText for both the footer's nothing-text and a
     * toast, then stops the layout from offering more loads. The cast requires the footer to be a
     * LoadMoreFooter. Every other outcome just stops the animations.
     */
    override fun onRefreshOrLoadMoreSuccess(isRefresh: Boolean, isEmpty: Boolean) {
        if (!isRefresh && isEmpty) {
            getLoadMoreFooterText().also {
                (viewBinding.refreshLayout.refreshFooter as LoadMoreFooter).mTextNothing = it
                SMCameraTranslator.bridge.showToast(it)
            }
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            cancelRefreshAnimator()
        }
    }

    /**
     * Picks the first text while the adapter's origin list holds fewer than 100 items and the
     * second one from 100 on. For example, 37 items give the first text and 100 give the second.
     */
    private fun getLoadMoreFooterText(): String {
        return if (historyListAdapter.originHistoryList.size<100) "没有更多数据了" else "支持保存100张图片"
    }

    override fun onRefreshOrLoadMoreFail(isRefresh: Boolean) {
        cancelRefreshAnimator()
    }

    override fun onDeleteStart() {
        this@HistoryLoadFragment.viewBinding.tipsView.show(
                2,
                0
        )
    }

    /**
     * The footer text is recomputed from the remaining count, so deleting below 100 items switches
     * it back to the first text.
     */
    override fun onDeleteSuccess(delList: List<History>) {
        this@HistoryLoadFragment.historyListAdapter.delete(delList)
        SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_del_success_toast)
        (viewBinding.refreshLayout.refreshFooter as LoadMoreFooter).setMTitleText(true, getLoadMoreFooterText())
    }

    override fun onDeleteFail(throwable: Throwable) {
        if (isVisible()) {
            SMCameraTranslator.bridge.showToast(
                    if (throwable is NetUnavailableException)
                            R.string.no_network_toast
                    else R.string.ct_ui_history_del_fail_toast
            )
        }
    }

    /**
     * Runs after a list delete and also from the detail-delete path. The tips view shows the empty
     * state when nothing is left.
     */
    override fun onDeleteEnd() {
        if (this@HistoryLoadFragment.historyListAdapter.isEmpty()) {
            viewBinding.tipsView.show(0, 2)
        } else {
            viewBinding.tipsView.show(2, 3)
        }
    }

    /**
     * Stops both animations. Load-more is enabled only while the adapter has items, so an empty
     * list can't be pulled up.
     */
    private fun cancelRefreshAnimator() {
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        viewBinding.refreshLayout.setEnableLoadMore(!historyListAdapter.isEmpty())
    }

    /**
     * Hiding the fragment first cancels any query in flight. The bars then switch between two
     * colour sets: theme_1 with light mode off while hidden, and theme_2 with light mode on while
     * shown. Below API 23 the status bar uses the less_than_M colour, while the navigation bar
     * keeps theme_2.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            cancel()
        }
        if (isHidden) {
            this@HistoryLoadFragment.activity?.also {
                var color =
                        Utils.getColor(it.applicationContext, R.color.ct_ui_color_status_bar_theme_1)
                StatusBarUtil.setColor(it, color)
                StatusBarUtil.setStatusBarLightMode(it, false, true)
                StatusBarUtil.setNavigationBarColor(it, color)
                StatusBarUtil.setNavigationBarLightMode(it, false, true)
            }
        } else {
            this@HistoryLoadFragment.activity?.also {
                var color =
                        if (Build.VERSION.SDK_INT < 23)
                                Utils.getColor(
                                        it.applicationContext,
                                        R.color.ct_ui_color_status_bar_theme_2_less_than_M
                                )
                        else
                                Utils.getColor(
                                        it.applicationContext,
                                        R.color.ct_ui_color_status_bar_theme_2
                                )
                StatusBarUtil.setColor(it, color)
                StatusBarUtil.setStatusBarLightMode(it, true, false)
                StatusBarUtil.setNavigationBarColor(
                        it,
                        Utils.getColor(it.applicationContext, R.color.ct_ui_color_status_bar_theme_2)
                )
                StatusBarUtil.setNavigationBarLightMode(it, true, false)
            }
        }
    }

    /**
     * Returns at once when nullableViewBinding is null, because every later step touches views.
     * Otherwise it drops the pending query, stops the refresh animations, and resets the tips view
     * if it is still in its loading display.
     */
    private fun cancel() {
        val vb = nullableViewBinding ?: return
        historyCooperationImp.cancelDisposable()
        cancelRefreshAnimator()
        if (vb.tipsView.isLoading) {
            vb.tipsView.show(0, 3)
        }
    }

    /**
     * Left empty, so cancel does its UI cleanup by itself after cancelDisposable.
     */
    override fun onCancelDisposable() {}

    /**
     * cancel runs before super.onDestroyView so the binding still exists for it.
     */
    override fun onDestroyView() {
        cancel()
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(objSubscriber)
    }

    /**
     * Checks three gates in order: the user is logged in, no refresh or load is running, and
     * either the last refresh failed or needRefresh is set. For example, the first call refreshes
     * because needRefresh starts true, and a second call right after a success returns.
     * autoRefresh then fires the refresh listener, which queries page one.
     */
    internal fun refreshHistory() {
        if (!SMCameraTranslator.bridge.isLogin) {
            return
        }
        if (viewBinding.refreshLayout.isRefreshing || viewBinding.refreshLayout.isLoading) {
            return
        }
        if (lastRefreshSuccess && !needRefresh) {
            return
        }
        needRefresh = false
        // 滚动到第一条
        viewBinding.recyclerView.scrollToPosition(0)
        // 刷新列表
        viewBinding.refreshLayout.autoRefresh()
    }

    private val objSubscriber =
        object : Any() {
            @Subscribe
            fun onEvent(event: RefreshHistoryEvent) {
                needRefresh = true
            }
        }

    interface HistoryLoadProvider {
        fun show()
        fun refresh()
    }
}

/**
 * Same busy check that refreshHistory performs inline.
 */
fun SmartRefreshLayout.isRefreshOrLoading(): Boolean {
    return isRefreshing || isLoading
}
