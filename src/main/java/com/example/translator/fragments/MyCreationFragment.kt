package com.example.translator.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.ui.BaseFragment
import com.example.businessbase.utils.antiShakeClick
import com.example.translator.R
import com.example.translator.adapters.MyCreationAdapter
import com.example.translator.databinding.WpFragmentMyCreationBinding
import com.example.translator.model.bean.event.RefreshMyCreation
import com.example.translator.viewmodels.MainViewModel
import com.example.translator.viewmodels.MyCreationFmViewModel
import com.example.translator.views.WallpaperLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * My creations: the user's AI images (getUGC), polling while a task is still being created,
 * edit mode to select and delete, tap an image to preview it.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyCreationFragment :
    Hilt_MyCreationFragment<WpFragmentMyCreationBinding>(R.layout.wp_fragment_my_creation) {

    companion object {
        fun newInstance() = MyCreationFragment()
    }

    @Inject
    lateinit var mAdapter: MyCreationAdapter

    private val mViewModel: MyCreationFmViewModel by viewModels()

    private val mActivityViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //预览页删除/上传后刷新我的创作
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedRefreshMyCreation(event: RefreshMyCreation) {
        mViewModel.refreshUGC()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
        mBinding.activityViewModel = mActivityViewModel
        initView()
        initObserver()
        mViewModel.getUGC()
    }

    private fun initView() {
        mBinding.rv.apply {
            itemAnimator = null
            layoutManager = WallpaperLayoutManager(2, RecyclerView.VERTICAL)
            addItemDecoration(mViewModel.rvItemDecoration)
            adapter = mAdapter
        }
        mAdapter.clickItemListener = { ugc ->
            if (mViewModel.isInEditModel.get() == true) {
                ugc.isSelected.set(ugc.isSelected.get() != true)
                mViewModel.updateSelectedTipStr()
            } else {
                mViewModel.enterPhotoPagePreviewFm(requireActivity(), ugc)
            }
        }
        mBinding.placeholderView.antiShakeClick { mActivityViewModel.enterAiCreatorFm(requireActivity()) }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refreshUGC()
            it.finishRefresh()
        }
    }

    private fun initObserver() {
        mViewModel.loadState.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                "LOADING" -> mBinding.networkLayout.showLoadingLayout()
                "SUCCESS" -> mBinding.networkLayout.hide()
                "NO_CONTENT" -> mBinding.networkLayout.showDataEmptyLayout()
                "FAIL" -> {
                    mBinding.networkLayout.showErrorLayout()
                    mBinding.networkLayout.setRefreshListener {
                        mViewModel.getUGC()
                    }
                }
                else -> {}
            }
        }
        mViewModel.ugcData.observe(viewLifecycleOwner) {
            mAdapter.submitList(it?.ugcList)
        }
        mActivityViewModel.appThemeStyle.observe(viewLifecycleOwner) {
            mBinding.networkLayout.changeUI(it.themeStyle)
        }
    }
}
