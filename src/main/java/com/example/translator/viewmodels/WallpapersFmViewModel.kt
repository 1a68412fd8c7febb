/*
 * Loads wallpapers for a tab from the repository and publishes them to the UI through two LiveData
 * streams: a string load state and the wallpaper data. getWallpapers emits LOADING first and
 * replaces the data only on a non-empty result, while refreshWallpapers skips LOADING and always
 * overwrites the data, clearing it to null on failure. Both collect the repository flow on the
 * main dispatcher inside viewModelScope, so collection stops when the ViewModel is cleared. It
 * also supplies a RecyclerView spacing decoration and opens an image preview fragment for an
 * adapter item.
 */
package com.example.translator.viewmodels

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.translator.R
import com.example.translator.adapters.vm.WallpaperAdapterViewModel
import com.example.translator.fragments.ImagePreviewFragment
import com.example.translator.model.bean.WallpaperData
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class WallpapersFmViewModel @Inject constructor(
    private val mRepository: WallpaperRepository,
) : ViewModel() {

    private val mGson by lazy { Gson() }

    private val _loadState = MutableLiveData<String>()
    /**
     * Carries one of "LOADING", "FAIL", "NO_CONTENT" or "SUCCESS", set by the two load methods
     * below.
     */
    var loadState: LiveData<String> = _loadState

    private val _wallpaperData = MutableLiveData<WallpaperData>()
    var wallpaperData: LiveData<WallpaperData> = _wallpaperData

    fun getWallpapers(tabId: Int) {
        // Set synchronously before the launch, so observers see LOADING before any result; setting
        // value this way must happen on the main thread.
        _loadState.value = "LOADING"

        // Collecting on Main lets the collect block call setValue directly.
        viewModelScope.launch(Dispatchers.Main) {
            mRepository
                .getWallpapers(tabId)
                .catch {
                    d("getWallpaper error=" + it.message)
                    _loadState.value = "FAIL"
                }.collect { wallpaper ->
                    wallpaper.data?.let {
                        if (it.wallpapers.isEmpty()) {
                            _loadState.value = "NO_CONTENT"
                        } else {
                            // Data is published before SUCCESS, so an observer reacting to SUCCESS
                            // reads the new list.
                            _wallpaperData.value = it
                            _loadState.value = "SUCCESS"

                            d("getWallpaper success, data=" + mGson.toJson(wallpaper))
                        }
                    } ?: run {
                        _loadState.value = "FAIL"
                        d("getWallpaper fail, data=" + mGson.toJson(wallpaper))
                    }
                }
        }
    }

    /**
     * No LOADING state is emitted here, so the UI keeps showing its current content while the
     * refresh runs.
     */
    fun refreshWallpapers(tabId: Int) {

        viewModelScope.launch(Dispatchers.Main) {
            mRepository
                .getWallpapers(tabId)
                .catch {
                    d("getWallpaper error=" + it.message)
                    // Unlike getWallpapers, a failed refresh clears the stale data.
                    _wallpaperData.value = null
                    _loadState.value = "FAIL"
                }.collect { wallpaper ->
                    wallpaper.data?.let {
                        // Even an empty result replaces the data here, so the previous wallpapers
                        // go away together with the NO_CONTENT state.
                        _wallpaperData.value = it

                        if (it.wallpapers.isEmpty()) {
                            _loadState.value = "NO_CONTENT"
                        } else {
                            _loadState.value = "SUCCESS"

                            d("getWallpaper success, data=" + mGson.toJson(wallpaper))
                        }
                    } ?: run {
                        _wallpaperData.value = null
                        _loadState.value = "FAIL"
                        d("getWallpaper fail, data=" + mGson.toJson(wallpaper))
                    }
                }
        }
    }

    fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Horizontal spacing of 1% of the screen width on each side
                val margin = (CommonUtil.screenWidth * 0.01).toInt()
                // For a screen width of 1080 this gives 10 pixels per side (10.8 truncated), so
                // adjacent items are 20 pixels apart.
                outRect.left = margin
                outRect.right = margin
            }

        }
    }

    /**
     * The preview is added on top of the current fragment in fragmentContainerView rather than
     * replacing it; a null vm still opens a preview with an empty URL and null fields.
     */
    fun enterPhotoPagePreviewFm(fragmentActivity: FragmentActivity, vm: WallpaperAdapterViewModel?) {
        val fragmentTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.fragmentContainerView,
            ImagePreviewFragment.newInstance(
                vm?.id,
                vm?.url ?: "",
                vm?.userId,
                vm?.userName,
                vm?.createTime,
                vm?.width,
                vm?.height,
                vm?.fileSize,
                vm?.aiPrompt,
                vm?.aiReferImg,
                vm?.aiId,
                vm?.isHot,
                true,
                vm?.up_scale,
                vm?.seed
            )
        )

        // The back stack entry lets Back pop the preview and return to the list; commit schedules
        // the transaction rather than running it immediately.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

}
