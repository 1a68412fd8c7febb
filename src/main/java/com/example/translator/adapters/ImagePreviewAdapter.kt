/*
 * Shows a list of image previews, each item a data-bound layout driven by a new
 * ImagePreviewViewModel filled from an ImagePreviewBean. The adapter keeps the click callbacks, a
 * shared view list and a theme name, and passes them into each ContentViewHolder when that holder
 * is created. Binding copies bean fields into the view model, works out the upload, delete and
 * admin flags, starts the zoomable image, then sets click handlers that forward to the callbacks.
 */
package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.SpManager
import com.example.translator.R
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.databinding.WpItemImagePreviewBinding
import com.example.translator.model.bean.ImagePreviewBean
import javax.inject.Inject

/**
 * Items are matched by the DiffUtil callback below, which compares only url.
 */
class ImagePreviewAdapter @Inject constructor() : ListAdapter<ImagePreviewBean,
        ImagePreviewAdapter.AbstractViewHolder>(ImagePreviewDiffItemCallBack()) {

    var clickItemSaveListener: ((ImagePreviewViewModel?) -> Unit)? = null

    var clickItemDeleteListener: ((ImagePreviewBean) -> Unit)? = null

    var clickItemUploadListener: ((ImagePreviewViewModel?) -> Unit)? = null

    var clickItemHotListener: ((ImagePreviewViewModel?) -> Unit)? = null


    var clickPromptTranslateListener: ((Boolean, String, PopupWindow) -> Unit)? = null

    var clickCopyPromptListener: ((String, PopupWindow) -> Unit)? = null

    /**
     * One list instance is shared by every holder; each translate callback clears it and adds four
     * popup views, so it only ever holds the views of the latest popup.
     */
    var infoPopViewContainer: ArrayList<View> = arrayListOf<View>()

    /**
     * Only the exact value "DARK" turns on the dark style; null or any other value means not dark.
     */
    var themeStyle: String? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding = DataBindingUtil.inflate<WpItemImagePreviewBinding>(
            LayoutInflater.from(parent.context), R.layout.wp_item_image_preview, parent, false
        )

        // Listeners and themeStyle are copied into the holder here, so they must be set before the
        // RecyclerView creates holders; a later reassignment does not reach holders that already
        // exist.
        return ContentViewHolder(
            binding,
            clickItemSaveListener,
            clickItemDeleteListener,
            clickItemUploadListener,
            clickItemHotListener,
            clickPromptTranslateListener,
            clickCopyPromptListener,
            infoPopViewContainer,
            themeStyle
        )
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    abstract class AbstractViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: ImagePreviewBean)
    }

    class ImagePreviewDiffItemCallBack : DiffUtil.ItemCallback<ImagePreviewBean>() {

        override fun areItemsTheSame(oldItem: ImagePreviewBean, newItem: ImagePreviewBean): Boolean {
            return oldItem.url == newItem.url
        }

        /**
         * Contents are judged only by url, so a new bean with the same url but other changed
         * fields (isHot, prompt, size) is not rebound.
         */
        override fun areContentsTheSame(oldItem: ImagePreviewBean, newItem: ImagePreviewBean): Boolean {
            return oldItem.url == newItem.url
        }

    }

    class ContentViewHolder(
        private val binding: WpItemImagePreviewBinding,
        private val clickItemSaveListener: ((ImagePreviewViewModel?) -> Unit)?,
        private val clickItemDeleteListener: ((ImagePreviewBean) -> Unit)?,
        private val clickItemUploadListener: ((ImagePreviewViewModel?) -> Unit)?,
        private val clickItemHotListener: ((ImagePreviewViewModel?) -> Unit)?,
        val clickPromptTranslateListener: ((Boolean, String, PopupWindow) -> Unit)?,
        val clickCopyPrompt: ((String, PopupWindow) -> Unit)?,
        val infoPopViewContainer: ArrayList<View>,
        private var themeStyle: String?

    ) : AbstractViewHolder(binding.root) {

        /**
         * A new view model is made on every bind, so flags such as isSaving or isuploading from a
         * previous bind of this holder are not carried over.
         */
        override fun bind(data: ImagePreviewBean) {
            val displayBinding = binding
            // Bind ViewModel with data
            val viewModel = ImagePreviewViewModel()
            displayBinding.viewModel = viewModel
            displayBinding.context = displayBinding.root.context

            viewModel.imgUrl = data.url
            viewModel.creatorId = data.creatorId
            viewModel.creator = data.creator
            viewModel.creativeTime = data.creativeTime
            viewModel.imgPrompt = data.imgPrompt
            viewModel.aiReferImg = data.aiReferImg
            viewModel.seed = data.seed

            viewModel.wId = data.wallpaperId
            viewModel.imgId = data.aiId
            viewModel.isHot?.set(data.isHot)
            viewModel.isFromWallpaper?.set(data.isFromWallpaper)
            // Both dimensions are multiplied by upScale; for example width 512, height 768 and
            // upScale 2 give "1024 * 1536".
            viewModel.resolution = data.imgWidth.times(data.upScale).toString() + " * " +
                    data.imgHeight.times(data.upScale)
            viewModel.imgSize = data.imgSize

            // Set the canUpload state based on aiId
            viewModel.canUpload?.set(data.aiId?.let { it != -1L } ?: false)

            // Read on every bind, so a change to the admin setting only shows once an item is
            // bound again.
            var isAdmin = SpManager.getInstance().getBoolean("IS_OPEN_ADMIN_MODE")

            viewModel.isAdmin?.set(isAdmin)

            // Determine if the image can be deleted based on user role and authorization
            if (data.isFromWallpaper == true) {
                // The image is from wallpapers, so it can only be deleted if the user is an admin.
                if (isAdmin) {
                    // A null aiId or an aiId of -1 gives false, so an admin still cannot delete a
                    // wallpaper image without a valid id.
                    viewModel.canDelete?.set(data.aiId?.let { it != -1L } ?: false)
                } else {
                    viewModel.canDelete?.set(false) // Non-admin users cannot delete anything from wallpapers.
                }
            } else {
                // The image is not from wallpapers, so it can be deleted only if it has been authorized (aiId != -1).
                viewModel.canDelete?.set(data.aiId?.let { it != -1L } ?: false)
            }

            // Show zoomable image
            viewModel.showImage(displayBinding.photoView, displayBinding.controlRL, data.url)

            viewModel.isDarkThemeStyle?.set(themeStyle == "DARK")

            // Set click listeners
            displayBinding.setClickSaveListener {
                // Skips the callback while the view model reports a save in progress, so repeated
                // taps do not start another save.
                if (displayBinding.viewModel?.isSaving?.get() == true) return@setClickSaveListener
                clickItemSaveListener?.invoke(displayBinding.viewModel)
            }
            displayBinding.setClickDeleteListener {
                // Delete gets the bean itself rather than the view model, unlike the other item
                // callbacks.
                clickItemDeleteListener?.invoke(data)
            }

            displayBinding.setClickUploadListener {
                // Same guard as saving, using the isuploading flag.
                if (displayBinding.viewModel?.isuploading?.get() == true) return@setClickUploadListener
                clickItemUploadListener?.invoke(displayBinding.viewModel)
            }
            displayBinding.setClickHotListener {
                clickItemHotListener?.invoke(displayBinding.viewModel)
            }
            displayBinding.setClickTranslateListener {
                // The first lambda stores the popup's prompt and translate views in the shared
                // list before forwarding the result, prompt and popup; the second forwards copy
                // requests.
                displayBinding.viewModel?.showTipPopWindow(displayBinding.root.context,
                    { res, prompt, promptTv, translateTv, translateIv, translateLv, popWindow ->
                        infoPopViewContainer.clear()
                        infoPopViewContainer.add(promptTv)
                        infoPopViewContainer.add(translateTv)
                        infoPopViewContainer.add(translateIv)
                        infoPopViewContainer.add(translateLv)
                        clickPromptTranslateListener?.invoke(res, prompt, popWindow)
                    }, { copyPrompt, popWindow ->
                        clickCopyPrompt?.invoke(copyPrompt, popWindow)
                    })
            }
            // Applies the new variables and flags right away, so a recycled item does not briefly
            // show the previous bean's data.
            displayBinding.executePendingBindings()
        }
    }

}
