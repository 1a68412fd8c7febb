/*
 * Runs the AI image-creation form: it loads creation parameters through AiCreatorFmViewModel,
 * shows themes, styles and sizes in three injected adapters, and sends the user's prompt, negative
 * prompt, seed and options to the view model when the start button is tapped. Choices flow one
 * way, from adapter click listeners and widget listeners into view model fields, while LiveData
 * and ObservableField changes flow back to redraw the layout. The activity-scoped MainViewModel
 * supplies VIP state, coin count and the app theme. Picking a reference image first checks storage
 * or media permissions, then opens the gallery and hands the result to the view model.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.businessbase.model.event.RefreshCoins
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.utils.goToPhoto
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.addHaptic
import com.example.businessbase.utils.addTapHaptic
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.views.AmountView
import com.example.translator.R
import com.example.translator.adapters.ImageSizeAdapter
import com.example.translator.adapters.StyleAdapter
import com.example.translator.adapters.ThemeAdapter
import com.example.translator.databinding.WpFramentAiCreatorBinding
import com.example.translator.viewmodels.AiCreatorFmViewModel
import com.example.translator.viewmodels.MainViewModel
import com.example.translator.views.CatchLayoutManager
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Fragment holding the creation form; the binding type and layout are fixed by the superclass
 * arguments, and the injected adapters are available before onViewCreated runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class AiCreatorFragment :
    Hilt_AiCreatorFragment<WpFramentAiCreatorBinding>(R.layout.wp_frament_ai_creator) {


    /**
     * Injected adapters are reconfigured in initView with the theme mode and a click listener
     * before they are attached, so they must not be used before that point.
     */
    @Inject
    lateinit var mImageSizeAdapter: ImageSizeAdapter
    @Inject
    lateinit var mStyleAdapter: StyleAdapter
    @Inject
    lateinit var mThemeAdapter: ThemeAdapter
    /**
     * Scoped to this fragment, so form state survives view recreation but not removal of the
     * fragment; the activity model is shared with other screens of the same activity.
     */
    private val mViewModel: AiCreatorFmViewModel by viewModels()
    private val mActivityViewModel: MainViewModel by activityViewModels()
    /**
     * Computed once on first use by AiCreatorFragmentMThemeModeClosure2 and then passed to the
     * view model and all three adapters, so every part of the form reads the same value.
     */
    private val mThemeMode: String by lazy(AiCreatorFragmentMThemeModeClosure2)
    /**
     * Kept in a field only so onDestroyView can unregister it from the view model's
     * isStartCreating field.
     */
    private var mStartCreatingCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Registered in a field initializer, so registration happens when the fragment is built,
     * before it is started, as the Activity Result API requires; the gallery result arrives here.
     */
    private val mActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // The picked image URI may be null even on RESULT_OK, and it is passed on
                // unchanged; a cancelled pick does nothing.
                val uri = result.data?.data

                mViewModel.setReferImgFile(uri, mThemeMode, mBinding.referenceIv)
            }
        }
    /**
     * Receives a map from permission name to grant result; a permission that was not in the
     * request has no entry, reads as null, and so counts as denied.
     */
    private val mRequestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ all three media permissions must be granted before the gallery opens;
                // denying any one only writes a log line and leaves the form unchanged.
                if (permissions[Manifest.permission.READ_MEDIA_IMAGES] == true &&
                    permissions[Manifest.permission.READ_MEDIA_VIDEO] == true &&
                    permissions[Manifest.permission.READ_MEDIA_AUDIO] == true
                ) {
                    d("权限已授予，进入图库")
                    goToPhoto(mActivityResultLauncher)
                } else {
                    d("权限被拒绝")
                }
            } else {
                // Below API 33 both storage permissions must be granted; the keys match the arrays
                // that checkPermission launches for that SDK range.
                if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true &&
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                ) {
                    d("权限已授予，进入图库")
                    goToPhoto(mActivityResultLauncher)
                } else {
                    d("权限被拒绝")
                }
            }
        }



    /**
     * Factory that takes no arguments, so each instance starts with no saved arguments.
     */
    companion object {
        fun newInstance(): AiCreatorFragment {
            return AiCreatorFragment()
        }
    }

    /**
     * The order matters here: loading starts first, the binding variables are set before views are
     * configured, and the adapters are attached in initView before initObserver submits lists to
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
        mBinding.activityVM = mActivityViewModel
        // VIP state is copied once when the view is created, so later changes in the activity
        // model do not reach this view model until the view is built again.
        mViewModel.isVip = mActivityViewModel.isVip
        initRefreshLayout()
        initView()
        initObserver()
    }

    /**
     * Clears focus from all three text fields each time the screen resumes, so no field looks
     * active when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        mBinding.paintingDescEt.clearFocus()
        mBinding.ngDescEt.clearFocus()
        mBinding.seedEt.clearFocus()
    }

    /**
     * The callback is added to an ObservableField owned by the view model, which outlives this
     * view; removing it here stops it from holding the fragment and showing toasts after the view
     * is gone.
     */
    override fun onDestroyView() {
        mStartCreatingCallback?.let { mViewModel.isStartCreating.removeOnPropertyChangedCallback(it) }
        mStartCreatingCallback = null
        super.onDestroyView()
    }

    /**
     * Resets the coin-load flag on the activity-scoped model when this fragment is destroyed, so
     * the flag it holds is cleared once this screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivityViewModel.resetCoinsLoadSuccess()
    }

    /**
     * Configures static layout, the three lists, the amount stepper, click handlers and seek bars;
     * none of these depend on loaded data.
     */
    private fun initView() {
        // The translate control is shown only in admin mode; otherwise it keeps its layout
        // visibility and gets no click handler.
        if (mViewModel.isAdminMode) {
            mBinding.translateTv.isVisible = true
            mBinding.translatePlaceholder.isVisible = true
        }
        val clRootLp: ViewGroup.MarginLayoutParams = mBinding.rvRootCL.layoutParams as ViewGroup.MarginLayoutParams
        // One percent of screen width used as a side margin, truncated to whole pixels; for
        // example a 1080-pixel-wide screen gives 10 pixels on each side.
        val dp1 = (CommonUtil.screenWidth * 0.01).toInt()
        clRootLp.marginStart = dp1
        clRootLp.marginEnd = dp1
        mBinding.rvRootCL.layoutParams = clRootLp
        // Sets the reference image view's initial appearance for the current theme mode before any
        // image has been picked.
        mViewModel.showReferenceIv(mBinding.referenceIv, mThemeMode)
        // Starts the style counter at zero; the styles observer later sets it to 1 when it
        // auto-selects the first style.
        refreshStyleCountTv(0)
        mBinding.themeRv.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mThemeAdapter.themeStyle = mThemeMode
            // Only the latest clicked theme is kept; the item may be whatever the adapter passes,
            // including null.
            mThemeAdapter.clickItemListener = { item ->
                mViewModel.selectedTheme = item
            }
            adapter = mThemeAdapter
        }
        mBinding.styleRv.apply {
            // A horizontal grid with span count 2, so styles are laid out in two rows that scroll
            // sideways.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mStyleAdapter.themeStyle = mThemeMode
            // The style adapter reports the whole current selection list, so the counter text
            // shows its size and the view model holds the same list.
            mStyleAdapter.clickItemListener = { list ->
                refreshStyleCountTv(list.size)
                mViewModel.selectedStyle = list
            }
            adapter = mStyleAdapter
        }
        mBinding.imageSizeRv.apply {

            // Same two-row horizontal layout as the style grid, using CatchLayoutManager instead
            // of GridLayoutManager.
            layoutManager = CatchLayoutManager(requireContext(), 2).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mImageSizeAdapter.themeStyle = mThemeMode
            // Stores the chosen size and shows its final resolution; a null item stores null and
            // shows 0 by 0.
            mImageSizeAdapter.clickItemListener = { item ->
                mViewModel.selectedSize = item
                var width = item?.getWidth() ?: 0
                var height = item?.getHeight() ?: 0
                item?.let {
                    // An upScale of 1 or less leaves the size as is; for example 512 by 768 with
                    // upScale 2 shows 1024 by 1536.
                    if (it.upScale > 1) {
                        width *= it.upScale
                        height *= it.upScale
                    }
                }
                mBinding.paintingResolutionTv.text = String.format(
                    CommonUtil.appContext.resources.getString(com.example.businessbase.R.string.base_resolution),
                    width,
                    height
                )
            }

            adapter = mImageSizeAdapter
        }
        // The count widget is set up with base values 1 and 4, and every reported change
        // overwrites createAmount in the view model.
        mBinding.amountView.apply {
            disabledEdit()
            setBaseAmount(1, 4)
        }.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            override fun onAmountChange(amount: Int) {
                mViewModel.createAmount = amount
            }
        })
        // The translate toggle needs a non-empty prompt; an empty one only shows a toast and sends
        // nothing.
        if (mViewModel.isAdminMode) {
            mBinding.translatePlaceholder.antiShakeClick {
                if (mBinding.paintingDescEt.text.isNullOrEmpty()) {
                    ToastUtils.showToast(
                        requireContext(),
                        resources.getString(com.example.businessbase.R.string.base_prompt_empty_tip)
                    )
                    return@antiShakeClick
                }
                // True while the label shows the translate text; after a successful translation
                // the observer switches the label to the cancel text, so the next tap passes
                // false.
                val enTo =
                    mBinding.translateTv.text == resources.getString(com.example.businessbase.R.string.base_ai_translate)
                if (!enTo) {
                    mBinding.translateTv.text =
                        resources.getString(com.example.businessbase.R.string.base_ai_translate)
                }
                // Passes the direction flag, the language tag zh-CN and the current prompt text;
                // the result comes back through translateLoadState and translateResult.
                mViewModel.translate(enTo, "zh-CN", mBinding.paintingDescEt.text.toString())
            }
        }
        // Clearing the prompt also resets the translate label, so the next translate tap again
        // passes true.
        mBinding.clearDescPlaceholder.antiShakeClick {
            mBinding.paintingDescEt.setText("")
            mBinding.translateTv.text = resources.getString(com.example.businessbase.R.string.base_ai_translate)
        }
        mBinding.clearNgDescPlaceholder.antiShakeClick {
            mBinding.ngDescEt.setText("")
        }
        // Replaces the prompt with a random one from the view model and resets the translate label
        // the same way clearing does; this handler uses a plain click listener with haptic
        // feedback.
        mBinding.randomPlaceholder.setOnClickListener {
            addHaptic(it)
            mBinding.paintingDescEt.setText(mViewModel.getRandomDesc())
            mBinding.translateTv.text = resources.getString(com.example.businessbase.R.string.base_ai_translate)
        }
        // All three text fields are sent as raw strings, so an empty or non-numeric seed reaches
        // the view model unchecked here; the current coin count is read from the activity model at
        // tap time.
        mBinding.startCreateTv.antiShakeClick {
            mViewModel.getUGCTasks(
                requireActivity(),
                this,
                mBinding.paintingDescEt.text.toString(),
                mBinding.ngDescEt.text.toString(),
                mBinding.seedEt.text.toString(),
                mActivityViewModel.userCoinCount.get()
            )
        }
        // A tap on the reference image starts the permission check, which leads to the gallery
        // once access is granted.
        mBinding.referenceIv.antiShakeClick {
            checkPermission()
        }
        // Every progress change, whether from the user or from code, updates selectedCfgScale and
        // plays a tap haptic.
        mBinding.cfgScaleBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                addTapHaptic(mBinding.cfgScaleSelectedTv)
                mViewModel.selectedCfgScale.set(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // Same pattern as the cfg scale bar but writes selectedClipSkip; the haptic is played on
        // cfgScaleSelectedTv.
        mBinding.clipSkipBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                addTapHaptic(mBinding.cfgScaleSelectedTv)
                mViewModel.selectedClipSkip.set(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // This bar only shows its progress as text; nothing here stores the value in the view
        // model.
        mBinding.esdBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                addTapHaptic(mBinding.cfgScaleSelectedTv)
                mBinding.esdSelectedTv.text = "$progress"

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }

    /**
     * Binds every LiveData and observable to the view; the LiveData observers use
     * viewLifecycleOwner, so they stop when the view is destroyed, but the isStartCreating
     * callback needs manual removal in onDestroyView.
     */
    private fun initObserver() {
        // The coin panel animates in only when the flag is true; a false value is ignored.
        mActivityViewModel.coinsLoadSuccess.observe(viewLifecycleOwner) {
            if (it) {
                CommonUtil.setViewShowAnim(mBinding.coinsRL)
            }
        }
        // Matches on the exact strings LOADING, SUCCESS, NO_CONTENT and FAIL; any other value
        // leaves the screen as it is.
        mViewModel.loadState.observe(viewLifecycleOwner) { loadStage ->
            when (loadStage) {
                "LOADING" -> {
                    mBinding.networkLayout.showLoadingLayout()
                }

                "SUCCESS" -> {
                    mBinding.smartRefreshLayout.isVisible = true
                    mBinding.networkLayout.hide()
                    // After parameters load, other listeners are told to refresh the coin balance.
                    EventBus.getDefault().post(RefreshCoins())
                }

                "NO_CONTENT" -> {
                    mBinding.networkLayout.showDataEmptyLayout()
                }

                "FAIL" -> {
                    mBinding.networkLayout.showErrorLayout()
                    // The retry listener is set on every FAIL; retrying repeats getData, which
                    // sends the state through LOADING again.
                    mBinding.networkLayout.setRefreshListener {
                        getData()
                    }
                }

                else -> {}
            }
        }
        // Only the themes part of the parameter data is used here; styles and sizes arrive through
        // their own LiveData.
        mViewModel.aiCreatorParamData.observe(viewLifecycleOwner) {
            val themes = it.themes
            mThemeAdapter.submitList(themes)
        }
        // A non-empty list replaces the old selection with its first item, so the counter reads 1;
        // an empty list keeps the old selection and counter and submits the empty list.
        mViewModel.styles.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mStyleAdapter.mSelectedItems.clear()
                it[0].isSelected.set(true)
                mStyleAdapter.mSelectedItems.add(it[0])
                // The view model gets the adapter's own selection list, not a copy, so later
                // changes the adapter makes to that list are seen by the view model too.
                mViewModel.selectedStyle = mStyleAdapter.mSelectedItems
                refreshStyleCountTv(mStyleAdapter.mSelectedItems.size)
            }
            mStyleAdapter.submitList(it)
        }
        // A new size list clears the chosen size and resolution text, so the user has to pick a
        // size again before it is sent.
        mViewModel.sizes.observe(viewLifecycleOwner) {
            mViewModel.selectedSize = null
            mBinding.paintingResolutionTv.text = ""
            mImageSizeAdapter.submitList(it)

        }
        // Shows or hides the reference image and re-anchors the theme label below whichever view
        // is now the last one above it; cloning first keeps every other constraint in rootCL.
        mViewModel.referenceOpen.observe(viewLifecycleOwner) {
            with(mBinding) {
                if (it) {
                    referenceIv.isVisible = true
                    val constrainSet = ConstraintSet()
                    constrainSet.clone(rootCL)
                    constrainSet.connect(
                        paintingThemeTv.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constrainSet.connect(
                        paintingThemeTv.id,
                        ConstraintSet.TOP,
                        referenceIv.id,
                        ConstraintSet.BOTTOM
                    )
                    constrainSet.applyTo(rootCL)
                } else {
                    referenceIv.isVisible = false
                    val constrainSet = ConstraintSet()
                    constrainSet.clone(rootCL)
                    constrainSet.connect(
                        paintingThemeTv.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constrainSet.connect(
                        paintingThemeTv.id,
                        ConstraintSet.TOP,
                        referenceTv.id,
                        ConstraintSet.BOTTOM
                    )
                    constrainSet.applyTo(rootCL)
                }

            }
        }
        // Same re-anchoring pattern for the advanced panel: the create-count label goes below the
        // panel when open, or below its title when closed.
        mViewModel.advancedSetupOpen.observe(viewLifecycleOwner) {
            with(mBinding) {
                if (it) {
                    advancedSetupCL.isVisible = true
                    val constrainSet = ConstraintSet()
                    constrainSet.clone(rootCL)
                    constrainSet.connect(
                        createCountTv.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constrainSet.connect(
                        createCountTv.id,
                        ConstraintSet.TOP,
                        advancedSetupCL.id,
                        ConstraintSet.BOTTOM
                    )
                    constrainSet.applyTo(rootCL)
                } else {
                    advancedSetupCL.isVisible = false
                    val constrainSet = ConstraintSet()
                    constrainSet.clone(rootCL)
                    constrainSet.connect(
                        createCountTv.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constrainSet.connect(
                        createCountTv.id,
                        ConstraintSet.TOP,
                        advancedSetupTv.id,
                        ConstraintSet.BOTTOM
                    )
                    constrainSet.applyTo(rootCL)
                }
            }
        }

        // Called on every change of isStartCreating but acts only when it becomes false, that is
        // after a creation request ends.
        mStartCreatingCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Success means ugcTaskData holds at least one task id; null data, a null id list
                // or an empty list all show the failure toast.
                if (mViewModel.isStartCreating.get() == false) {
                    if (mViewModel.ugcTaskData.value?.taskIds?.isNotEmpty() == true) {
                        ToastUtils.showToast(
                            requireContext(),
                            getString(com.example.businessbase.R.string.base_task_create_success)

                        )
                        // On success the coin balance is refreshed and the activity moves to the
                        // user's creation screen.
                        EventBus.getDefault().post(RefreshCoins())

                        mActivityViewModel.enterMyCreationFm(requireActivity())
                    } else {
                        ToastUtils.showToast(
                            requireContext(),
                            getString(com.example.businessbase.R.string.base_task_create_fail)
                        )
                    }
                }
            }
        }.also { mViewModel.isStartCreating.addOnPropertyChangedCallback(it) }
        // The start-creating callback reads ugcTaskData.value directly, so the outcome depends on
        // this data being set before isStartCreating turns false.
        mViewModel.ugcTaskData.observe(viewLifecycleOwner, AiCreatorFragmentInitObserverClosure9)

        // A rejected prompt is written back into the prompt field with the value the view model
        // sends, followed by a warning toast.
        mViewModel.promptSensitivityFail.observe(viewLifecycleOwner) {
            mBinding.paintingDescEt.setText(it)
            ToastUtils.showToast(
                requireContext(),
                getString(com.example.businessbase.R.string.base_des_sensitive)
            )
        }
        // Translate observers are registered only in admin mode, matching the click handler set in
        // initView.
        if (mViewModel.isAdminMode) {
            mViewModel.translateLoadState.observe(viewLifecycleOwner) {
                when (it) {
                    "SUCCESS" -> {
                        mBinding.translateLv.isVisible = false
                        mBinding.translateTv.isVisible = true
                        mBinding.translatePlaceholder.isVisible = true
                        mBinding.translateTv.text = resources.getString(com.example.businessbase.R.string.base_ai_cancel_translate)
                    }

                    "FAIL" -> {
                        mBinding.translateLv.isVisible = false
                        mBinding.translateTv.isVisible = true
                        mBinding.translatePlaceholder.isVisible = true
                        mBinding.translateTv.text = resources.getString(com.example.businessbase.R.string.base_ai_translate)
                    }

                    "LOADING" -> {
                        mBinding.translateLv.isVisible = true
                        // INVISIBLE keeps the label's space while the progress view shows, so the
                        // layout does not shift during loading.
                        mBinding.translateTv.visibility = View.INVISIBLE
                        mBinding.translatePlaceholder.isVisible = false
                    }
                }
            }
            // Translated text overwrites the prompt field; together with the label switch this
            // lets the next tap translate back.
            mViewModel.translateResult.observe(viewLifecycleOwner) {
                mBinding.paintingDescEt.setText(it)
            }
        }
        // Recolors the form on every theme change; values from the theme object are applied first,
        // then resources picked by style.
        mActivityViewModel.appThemeStyle.observe(viewLifecycleOwner) {
            mBinding.amountView.changeUI(it.themeStyle)
            mBinding.networkLayout.changeUI(it.themeStyle)
            mBinding.smartRefreshLayout.setPrimaryColors(it.backgroundColor)
            mBinding.paintingDescTv.setTextColor(it.textColor)
            mBinding.translateTv.setTextColor(it.textColor)
            mBinding.clearDescTv.setTextColor(it.textColor)
            mBinding.randomTv.setTextColor(it.textColor)
            mBinding.referenceTv.setTextColor(it.textColor)
            mBinding.paintingThemeTv.setTextColor(it.textColor)
            mBinding.paintingStyleTv.setTextColor(it.textColor)
            mBinding.paintingStyleCountTv.setTextColor(it.textColor)
            mBinding.paintingSizeTv.setTextColor(it.textColor)
            mBinding.paintingResolutionTv.setTextColor(it.textColor)
            mBinding.createCountTv.setTextColor(it.textColor)
            mBinding.paintingDescEt.setTextColor(it.textColor)
            mBinding.advancedSetupTv.setTextColor(it.textColor)
            mBinding.referenceOptionTv.setTextColor(it.textColor)
            mBinding.advancedSetupOptionTv.setTextColor(it.textColor)
            mBinding.ngDescTv.setTextColor(it.textColor)
            mBinding.clearNgDescTv.setTextColor(it.textColor)
            mBinding.ngDescEt.setTextColor(it.textColor)
            mBinding.sampleModeTv.setTextColor(it.textColor)
            mBinding.sampleModeSelectedTv.setTextColor(it.textColor)
            mBinding.seedTv.setTextColor(it.textColor)
            mBinding.seedEt.setTextColor(it.textColor)
            mBinding.cfgScaleTv.setTextColor(it.textColor)
            mBinding.cfgScaleSelectedTv.setTextColor(it.textColor)

            mBinding.clipSkipTv.setTextColor(it.textColor)
            mBinding.clipSkipSelectedTv.setTextColor(it.textColor)
            mBinding.esdTv.setTextColor(it.textColor)
            mBinding.esdSelectedTv.setTextColor(it.textColor)
            mBinding.coinCountTv.setTextColor(it.textColor)
            mBinding.consumeCountTv.setTextColor(it.textColor)
            // Only the exact string DARK uses the dark resources; any other style value gets the
            // light set.
            if (it.themeStyle == "DARK") {
                mBinding.layoutRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_head_dark)
                mBinding.rvRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_semi_circle_bg)
                mBinding.paintingDescEt.setBackgroundResource(R.drawable.wp_painting_edit_style)
                mBinding.paintingDescEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_white
                    )
                )
                mBinding.ngDescEt.setBackgroundResource(R.drawable.wp_painting_edit_style)
                mBinding.ngDescEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_white
                    )
                )
                mBinding.seedEt.setBackgroundResource(R.drawable.wp_painting_edit_style)
                mBinding.seedEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_white
                    )
                )
                mBinding.cfgScaleBar.progressDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.wp_seek_bar_progress_bg_white
                )
                mBinding.cfgScaleBar.thumb = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.wp_seek_bar_thumb_bg_white
                )
                mBinding.subscriptionTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_F9DEB9
                    )
                )
                mBinding.goActivateTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_F9DEB9
                    )
                )
                mBinding.cfgScaleSelectedTv.setBackgroundResource(R.drawable.wp_text_bg_style_black)
                mBinding.sampleModeSelectedTv.setBackgroundResource(R.drawable.wp_painting_edit_style)
                mBinding.referenceSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.referenceSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)
                mBinding.advancedSetupSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.advancedSetupSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)

                mBinding.startCreateRL.setBackgroundResource(com.example.businessbase.R.drawable.base_ai_start_create_bg)
                mBinding.referenceTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.themeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.styleTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.sizeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.createCountTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.advancedSetupTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.ngDescTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.sampleModeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)

                mBinding.seedTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.cfgScaleTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.consumeCountTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_white)
                mBinding.coinsRL.setBackgroundResource(com.example.businessbase.R.drawable.base_painting_style)
                mBinding.aSubscriptionCL.setBackgroundResource(R.drawable.wp_painting_vip_style)
                mBinding.coinIv.setImageResource(com.example.businessbase.R.drawable.base_coin)
            } else {
                mBinding.layoutRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_head_light)
                mBinding.rvRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_semi_circle_bg_light)
                mBinding.paintingDescEt.setBackgroundResource(R.drawable.wp_painting_edit_style_light)
                mBinding.paintingDescEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_black
                    )
                )
                mBinding.ngDescEt.setBackgroundResource(R.drawable.wp_painting_edit_style_light)
                mBinding.ngDescEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_black
                    )
                )
                mBinding.seedEt.setBackgroundResource(R.drawable.wp_painting_edit_style_light)
                mBinding.seedEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_black
                    )
                )
                mBinding.cfgScaleBar.progressDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.wp_seek_bar_progress_bg_black
                )
                mBinding.cfgScaleBar.thumb = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.wp_seek_bar_thumb_bg_black
                )
                mBinding.subscriptionTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_F1BD77
                    )
                )
                mBinding.goActivateTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_F1BD77
                    )
                )
                mBinding.cfgScaleSelectedTv.setBackgroundResource(R.drawable.wp_text_bg_style_white)
                mBinding.sampleModeSelectedTv.setBackgroundResource(R.drawable.wp_painting_edit_style_light)

                mBinding.referenceSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.referenceSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)
                mBinding.advancedSetupSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.advancedSetupSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)
                mBinding.startCreateRL.setBackgroundResource(com.example.businessbase.R.drawable.base_ai_start_create_bg_light)
                mBinding.referenceTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.themeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.styleTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.sizeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.createCountTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.advancedSetupTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.ngDescTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.sampleModeTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.seedTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.cfgScaleTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.consumeCountTipIv.setImageResource(com.example.businessbase.R.drawable.base_ic_info_tip_black)
                mBinding.coinsRL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_painting_style_r30_light)
                mBinding.aSubscriptionCL.setBackgroundResource(R.drawable.wp_painting_vip_style_light)
                mBinding.coinIv.setImageResource(com.example.businessbase.R.drawable.base_coin_black)
            }
        }

    }

    /**
     * Adds placeholder header and footer with no refresh listener set here, so pulling gives an
     * elastic over-drag of up to 5.5 times the 500-unit height without loading anything.
     */
    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        mBinding.smartRefreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.smartRefreshLayout.setHeaderMaxDragRate(5.5f)

        mBinding.smartRefreshLayout.setFooterHeight(500f)
        mBinding.smartRefreshLayout.setHeaderHeight(500f)
    }

    /**
     * Starts the parameter load; progress and results come back through loadState and the
     * parameter LiveData, and the FAIL state calls this again on retry.
     */
    private fun getData() {
        mViewModel.getAiCreatorParam()


    }

    /**
     * Formats the style counter with the current count and a fixed limit of 3; for example two
     * selected styles pass 2 and 3 to the format string.
     */
    private fun refreshStyleCountTv(count: Int) {
        mBinding.paintingStyleCountTv.text = String.format(
            getString(com.example.businessbase.R.string.base_ai_create_style_count_tip), count, 3
        )
    }

    /**
     * Checks branches in order: granted storage below API 33, granted media on 33+, then a
     * rationale request for each range, and finally a plain request; the rationale branches and
     * the final branch launch the same arrays and differ only in their log line.
     */
    private fun checkPermission() {

        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            d("权限已授予，进入图库")
            goToPhoto(mActivityResultLauncher)
        } else if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && // for 33+
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            d("权限已授予，进入图库")
            goToPhoto(mActivityResultLauncher)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
        ) {
            // Reached below API 33 when a permission is missing and the system says a rationale
            // should be shown; the request is sent again without showing one.
            d("继续申请权限")
            mRequestPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO))
        ) {
            d("继续申请权限")
            mRequestPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            )
        } else {
            // Covers a first request or a permanent denial; for example on API 34 with images
            // granted but video not, and no rationale, all three media permissions are requested
            // again and the callback needs all three granted.
            d( "申请权限")
            mRequestPermissionsLauncher.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (API level 33) or higher
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                } else {
                    // Below Android 13
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            )

        }
    }

}
