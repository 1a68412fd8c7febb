package com.example.translator.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.ui.BaseFragment
import com.example.translator.R
import com.example.translator.adapters.WallpapersAdapter
import com.example.translator.consts.AppConst
import com.example.translator.databinding.WpFragmentWallpapersBinding
import com.example.translator.viewmodels.WallpapersFmViewModel
import com.example.translator.views.WallpaperLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Wallpapers of one tab (a page of ScreenSlidePagerAdapter); a tap opens the image preview. */
@AndroidEntryPoint(BaseFragment::class)
class WallpapersFragment :
    Hilt_WallpapersFragment<WpFragmentWallpapersBinding>(R.layout.wp_fragment_wallpapers) {

    companion object {
        fun newInstance(tabId: Int) = WallpapersFragment().apply {
            arguments = bundleOf(AppConst.IntentArgs.TAB_ID to tabId)
        }
    }

    @Inject
    lateinit var mListAdapter: WallpapersAdapter

    private val viewModel by viewModels<WallpapersFmViewModel>()

    private val mTabId: Int
        get() = requireArguments().getInt(AppConst.IntentArgs.TAB_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.fragmentActivity = requireActivity()
        mBinding.viewModel = viewModel

        mBinding.rv.apply {
            layoutManager = WallpaperLayoutManager(AppConst.WALLPAPER_SPAN_COUNT, RecyclerView.VERTICAL)
            addItemDecoration(viewModel.getRvItemDecoration())
            adapter = mListAdapter
        }
        mListAdapter.clickItemListener = {
            viewModel.enterPhotoPagePreviewFm(requireActivity(), it)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.refreshWallpapers(mTabId)
            it.finishRefresh()
        }

        viewModel.loadState.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                "LOADING" -> mBinding.networkLayout.showLoadingLayout()
                "SUCCESS" -> mBinding.networkLayout.hide()
                "NO_CONTENT" -> mBinding.networkLayout.showDataEmptyLayout()
                "FAIL" -> {
                    mBinding.networkLayout.showErrorLayout()
                    mBinding.networkLayout.setRefreshListener {
                        viewModel.getWallpapers(mTabId)
                    }
                }
                else -> {}
            }
        }
        viewModel.wallpaperData.observe(viewLifecycleOwner) {
            mListAdapter.submitList(it?.wallpapers)
        }
        viewModel.getWallpapers(mTabId)
    }
}
