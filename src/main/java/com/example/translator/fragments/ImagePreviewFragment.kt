/*
 * Shows one image in a single-item RecyclerView and routes the adapter's button callbacks to two
 * view models. newInstance packs the image's fields into the arguments bundle. onViewCreated wires
 * the adapter callbacks and LiveData observers, attaches the injected layout manager and adapter,
 * then rebuilds one ImagePreviewBean from those arguments and submits it. Save goes to the
 * activity-scoped MainViewModel, while delete, upload, hot and translate go to this fragment's
 * ImagePreviewFmViewModel, whose translation state is drawn into the adapter's info popup views.
 * Copying the prompt happens at once for VIP users and otherwise goes through a dialog.
 */
package com.example.translator.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.businessbase.dialogs.NeutralBtnDialog
import com.example.businessbase.ui.BaseFragment
import com.example.businessbase.utils.copyText
import com.example.translator.R
import com.example.translator.adapters.ImagePreviewAdapter
import com.example.translator.consts.AppConst.IntentArgs
import com.example.translator.databinding.WpFramentImagePreviewBinding
import com.example.translator.model.bean.ImagePreviewBean
import com.example.translator.viewmodels.ImagePreviewFmViewModel
import com.example.translator.viewmodels.MainViewModel
import com.example.translator.views.ImagePreviewLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.businessbase.R as BaseR

/**
 * Full-screen preview of one picture (a creation or a wallpaper): save, info, copy prompt,
 * delete, upload, mark hot (the last ones for admins, see ImagePreviewAdapter).
 */
@AndroidEntryPoint(BaseFragment::class)
class ImagePreviewFragment :
    Hilt_ImagePreviewFragment<WpFramentImagePreviewBinding>(R.layout.wp_frament_image_preview) {

    companion object {
        /**
         * These keys are private to this class, while the other entries use shared IntentArgs
         * keys. newInstance and onViewCreated must use the same constant for each value.
         */
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_CREATOR_ID = "ARG_CREATOR_ID"
        private const val ARG_CREATOR = "ARG_CREATOR"

        /**
         * Nullable parameters are stored as null entries rather than left out, and onViewCreated
         * substitutes defaults for most of them when reading back.
         */
        fun newInstance(
            wpId: Long?,
            imgUrl: String,
            creatorId: String?,
            creator: String?,
            creativeTime: String?,
            imgWidth: Int?,
            imgHeight: Int?,
            imgSize: String?,
            imgPrompt: String?,
            aiReferImg: String?,
            aiId: Long?,
            isHot: Boolean?,
            isFromWallpaper: Boolean,
            upScale: Int?,
            seed: Long?
        ) = ImagePreviewFragment().apply {
            // bundleOf keeps each value's boxed type (Long, Int, Boolean or String), and the as
            // Long?, as Int? and as Boolean? casts in onViewCreated depend on that. A different
            // numeric type stored under one of these keys would make its cast throw.
            arguments = bundleOf(
                IntentArgs.IMG_ID to wpId,
                ARG_IMAGE_URL to imgUrl,
                ARG_CREATOR_ID to creatorId,
                ARG_CREATOR to creator,
                IntentArgs.CREATIVE_TIME to creativeTime,
                IntentArgs.IMG_WIDTH to imgWidth,
                IntentArgs.IMG_HEIGHT to imgHeight,
                IntentArgs.IMG_SIZE to imgSize,
                IntentArgs.IMG_AI_PROMPT to imgPrompt,
                IntentArgs.IMG_AI_REFER_IMG to aiReferImg,
                IntentArgs.AI_ID to aiId,
                IntentArgs.IMG_IS_HOT to isHot,
                IntentArgs.IS_FROM_WALLPAPER to isFromWallpaper,
                IntentArgs.IMG_UP_SCALE to upScale,
                IntentArgs.IMG_SEED to seed
            )
        }
    }

    /**
     * Hilt fills this in before onViewCreated runs, and the fragment reconfigures it each time its
     * view is created.
     */
    @Inject
    lateinit var mImagePreviewAdapter: ImagePreviewAdapter

    @Inject
    lateinit var mLayoutManager: ImagePreviewLayoutManager

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the activity.
     */
    private val mViewModel: ImagePreviewFmViewModel by viewModels()

    /**
     * Obtained from the host activity's ViewModelStore, so it is the same instance that any other
     * fragment of that activity gets from activityViewModels().
     */
    internal val mActivityViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from the current value. A later theme change is not passed to the adapter, and
        // a null value leaves themeStyle null.
        mImagePreviewAdapter.themeStyle = mActivityViewModel.appThemeStyle.value?.themeStyle
        mImagePreviewAdapter.clickItemSaveListener = { mActivityViewModel.savePhoto(it) }
        mImagePreviewAdapter.clickItemDeleteListener = { mViewModel.showDeleteDialog(this, it) }
        mImagePreviewAdapter.clickItemUploadListener = { mViewModel.showUploadUGCDialog(this, it) }
        mImagePreviewAdapter.clickItemHotListener = { mViewModel.setWallpaperHot(it) }
        // The third lambda argument is ignored. A missing target language falls back to an empty
        // code string.
        mImagePreviewAdapter.clickPromptTranslateListener = { isTranslate, text, _ ->
            mViewModel.translate(isTranslate, mActivityViewModel.targetLanguage.get()?.code ?: "", text)
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. When
        // the container is non-empty, the destructuring needs at least four entries, and the first
        // one is not used here.
        mViewModel.translateLoadState.observe(viewLifecycleOwner) {
            // the info popup's prompt, translate text, its icon and loading view (ImagePreviewAdapter); none in a re-created page
            val (_, translateTv, translateIv, translateLv) = mImagePreviewAdapter.infoPopViewContainer.ifEmpty { return@observe }
            // Exactly one of the loader and the icon is visible: the loader only for LOADING, the
            // icon for every other state.
            translateLv.isVisible = it == "LOADING"
            translateIv.isVisible = it != "LOADING"
            // Only SUCCESS switches the label to the cancel-translate text, and other states leave
            // it as it was.
            if (it == "SUCCESS") (translateTv as TextView).setText(BaseR.string.base_ai_cancel_translate)
        }
        // Writes the result into the first container view, the prompt text. firstOrNull and the
        // nullable cast turn this into a no-op while the container is empty.
        mViewModel.translateResult.observe(viewLifecycleOwner) {
            (mImagePreviewAdapter.infoPopViewContainer.firstOrNull() as TextView?)?.text = it
        }
        // isVip.get() == true treats a null flag as non-VIP. A non-VIP user gets a dialog whose
        // two button actions are the closure objects: one receives the popup window and the other
        // receives the prompt.
        mImagePreviewAdapter.clickCopyPromptListener = { prompt, popWindow ->
            if (mActivityViewModel.isVip.get() == true) {
                copyText(requireContext(), prompt)
            } else {
                NeutralBtnDialog.showDialog(
                    childFragmentManager,
                    getString(BaseR.string.base_ai_copy),
                    getString(BaseR.string.base_use_point_or_subscription_copy),
                    getString(BaseR.string.base_use_1_point),
                    ImagePreviewFragmentOnViewCreatedClosure6x1(popWindow, this),
                    ImagePreviewFragmentOnViewCreatedClosure6x2(this, prompt)
                )
            }
        }
        // Set on the layout manager before that manager is attached to the RecyclerView on the
        // next line.
        mLayoutManager.imagePreviewListener = ImagePreviewFragmentOnViewCreatedClosure7()
        // The layout manager and adapter are both attached before the list is submitted, so the
        // single item is laid out with them in place.
        mBinding.imagePreviewRv.layoutManager = mLayoutManager
        mBinding.imagePreviewRv.adapter = mImagePreviewAdapter

        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle, for example through the plain constructor instead of newInstance.
        val args = requireArguments()
        // Example of the defaults: a bundle built with imgWidth = null and upScale = null gives
        // width 0 and upScale 1. The prompt, reference image, AI id and hot flag stay null, and a
        // missing IS_FROM_WALLPAPER reads as false.
        mImagePreviewAdapter.submitList(
            listOf(
                ImagePreviewBean(
                    args.get(IntentArgs.IMG_ID) as Long?,
                    args.getString(ARG_IMAGE_URL) ?: "",
                    args.getString(ARG_CREATOR_ID) ?: "",
                    args.getString(ARG_CREATOR) ?: "",
                    args.getString(IntentArgs.CREATIVE_TIME) ?: "",
                    args.get(IntentArgs.IMG_WIDTH) as Int? ?: 0,
                    args.get(IntentArgs.IMG_HEIGHT) as Int? ?: 0,
                    args.getString(IntentArgs.IMG_SIZE) ?: "",
                    args.getString(IntentArgs.IMG_AI_PROMPT),
                    args.getString(IntentArgs.IMG_AI_REFER_IMG),
                    args.get(IntentArgs.AI_ID) as Long?,
                    args.get(IntentArgs.IMG_IS_HOT) as Boolean?,
                    args.getBoolean(IntentArgs.IS_FROM_WALLPAPER),
                    args.get(IntentArgs.IMG_UP_SCALE) as Int? ?: 1,
                    args.get(IntentArgs.IMG_SEED) as Long? ?: 0L
                )
            )
        )
    }
}
