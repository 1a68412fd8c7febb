/*
 * Drives an AI image-creation screen: it loads the creator's parameters from WallpaperRepository,
 * keeps the user's picks (theme, style set, size, count, advanced settings, reference image) and
 * turns them into a task request. Private MutableLiveData fields are exposed through LiveData
 * properties, while ObservableFields carry values bound straight to views. The coin cost in
 * consumeCount is recomputed by the setters of createAmount, selectedSize and selectedTheme, so
 * those must be assigned through their properties for the cost text to follow. getUGCTasks runs
 * preCheckPass first and only then builds the request, putting defaults in place of the values
 * that the advanced switch turns off. The remaining methods open tip and picker dialogs, load the
 * reference preview with Glide and push the VIP or creation fragments.
 */
package com.example.translator.viewmodels

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.R
import com.example.businessbase.dialogs.AiCreatorTipDialog
import com.example.businessbase.dialogs.SelectLanguageDialog
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.dp2px
import com.example.businessbase.utils.getRealPathFromURI
import com.example.translator.fragments.MyCreationFragment
import com.example.translator.fragments.VipFragment
import com.example.translator.model.bean.AiCreatorParamData
import com.example.translator.model.bean.SizeBean
import com.example.translator.model.bean.StyleBean
import com.example.translator.model.bean.ThemeBean
import com.example.translator.model.bean.UGCTaskData
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson
import com.obveza.ai.login.activity.LoginActivity
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class AiCreatorFmViewModel @Inject constructor(
    private val mRepository: WallpaperRepository
) : ViewModel() {
    /**
     * Built lazily by AiCreatorFmViewModelMGsonClosure2 on first use; getUGCTasks uses it to
     * serialize the chosen style names.
     */
    internal val mGson: Gson by lazy(AiCreatorFmViewModelMGsonClosure2)
    /**
     * getAiCreatorParam sets this to "LOADING" before the request starts.
     */
    internal val _loadState = MutableLiveData<String>()
    var loadState: LiveData<String> = _loadState
    /**
     * Holds the loaded parameters. selectedTheme's setter, showSelectSampleModeDialog and
     * getRandomDesc all read it, and each does nothing or returns early while it is null.
     */
    internal val _aiCreatorParamData = MutableLiveData<AiCreatorParamData>()
    var aiCreatorParamData: LiveData<AiCreatorParamData> = _aiCreatorParamData
    private val _styles = MutableLiveData<List<StyleBean>>()
    var styles: LiveData<List<StyleBean>> = _styles
    private val _sizes = MutableLiveData<List<SizeBean>>()
    var sizes: LiveData<List<SizeBean>> = _sizes
    internal val _ugcTaskData = MutableLiveData<UGCTaskData>()
    var ugcTaskData: LiveData<UGCTaskData> = _ugcTaskData
    private val _promptSensitivityFail = MutableLiveData<String>()
    var promptSensitivityFail: LiveData<String> = _promptSensitivityFail

    /**
     * Null until the switch first fires. getUGCTasks drops the reference image only when this is
     * explicitly false, so a chosen image is still sent while it is null.
     */
    private val _referenceOpen = MutableLiveData<Boolean>()
    var referenceOpen: LiveData<Boolean> = _referenceOpen
    /**
     * Same three-state rule: advanced values are replaced by defaults only when this is explicitly
     * false, and null keeps the user's picks.
     */
    private val _advancedSetupOpen = MutableLiveData<Boolean>()
    var advancedSetupOpen: LiveData<Boolean> = _advancedSetupOpen
    /**
     * Null or unset counts as not VIP in the cost calculation.
     */
    var isVip: ObservableField<Boolean>? = null
    /**
     * Set to true when a request passes validation; nothing in this class sets it back.
     */
    var isStartCreating: ObservableField<Boolean> = ObservableField()

    var selectedCfgScale: ObservableField<Int> = ObservableField(DEFAULT_CFG_SCALE)
    var selectedClipSkip: ObservableField<Int> = ObservableField(DEFAULT_CLIP_SKIP)
    var selectedSampleMode: ObservableField<String> = ObservableField(DEFAULT_SAMPLE_MODE)

    /**
     * Coins that the current request will cost. The setters below keep it in step, and
     * preCheckPass checks it against the user's balance.
     */
    var consumeCount = 0
    /**
     * Formatted cost text for binding, first built with a cost of 0.
     */
    var consumeCountStr = ObservableField(
        String.format(
            CommonUtil.appContext.resources.getString(R.string.base_consume_coins),
            consumeCount
        )
    )

    private val _translateLoadState = MutableLiveData<String>()
    var translateLoadState: LiveData<String> = _translateLoadState

    private val _translateResult = MutableLiveData<String>()
    var translateResult: LiveData<String> = _translateResult

    /**
     * The chosen reference image. It stays set when the switch is turned off, so turning the
     * switch back on reuses it.
     */
    var referImgFile: File? = null

    /**
     * Picking a theme resets the selection flags on every loaded theme, not only the new one. Each
     * style is marked selected only if its chineseName equals the literal below, and every size is
     * unselected. The new theme's lists then go to the observers and the cost drops to 0, while
     * selectedSize and selectedStyle keep their earlier values.
     */
    var selectedTheme: ThemeBean? = null
        set(value) {
            _aiCreatorParamData.value?.themes?.forEach {
                it.styles.forEach { styleBean ->
                    styleBean.isSelected.set(styleBean.chineseName == "默认")
                }
                it.sizes.forEach { sizeBean ->
                    sizeBean.isSelected.set(false)
                }
            }
            _styles.value = value?.styles
            _sizes.value = value?.sizes
            consumeCount = 0
            consumeCountStr.set(
                String.format(
                    CommonUtil.appContext.resources.getString(R.string.base_consume_coins),
                    consumeCount
                )
            )
            // The backing field is written last, after observers have been notified.
            field = value
        }

    /**
     * Defaults used when a field is null and, apart from clip skip, whenever advanced setup is
     * explicitly off.
     */
    companion object {
        private const val DEFAULT_SAMPLE_MODE = "DPM++ SDE Karras"
        private const val DEFAULT_CFG_SCALE = 7
        private const val DEFAULT_CLIP_SKIP = 2
        private const val DEFAULT_SEED: Long = -1
    }

    /**
     * Computed once, on first read, by AiCreatorFmViewModelIsAdminModeClosure2.
     */
    val isAdminMode: Boolean by lazy(AiCreatorFmViewModelIsAdminModeClosure2)

    /**
     * Setting the count recomputes the cost from the new value, but only when a size is chosen;
     * otherwise the cost becomes 0. Upscaled sizes cost 3 per image even for VIP users, and other
     * sizes cost 0 for VIP users and 2 per image for everyone else. For example, 4 images cost 12
     * at upScale 2, 8 at upScale 1, or 0 for a VIP at upScale 1.
     */
    var createAmount = 1
        set(value) {
            consumeCount = 0
            selectedSize?.let {
                consumeCount = when {
                    it.upScale > 1 -> {
                        value * 3
                    }

                    isVip?.get() ?: false -> {
                        0
                    }

                    else -> {
                        value * 2
                    }
                }
            }
            consumeCountStr.set(
                String.format(
                    CommonUtil.appContext.resources.getString(R.string.base_consume_coins),
                    consumeCount
                )
            )
            field = value
        }

    /**
     * Uses the same pricing as createAmount, based on the current createAmount. Assigning null
     * leaves consumeCount and its text as they were.
     */
    var selectedSize: SizeBean? = null
        set(value) {
            value?.let {
                consumeCount = when {
                    it.upScale > 1 -> {
                        createAmount * 3
                    }

                    isVip?.get() ?: false -> {
                        0
                    }

                    else -> {
                        createAmount * 2
                    }
                }
                consumeCountStr.set(
                    String.format(
                        CommonUtil.appContext.resources.getString(R.string.base_consume_coins),
                        consumeCount
                    )
                )
            }
            field = value
        }

    /**
     * Styles whose names are sent with a request; when this is null, an empty JSON array is sent.
     */
    var selectedStyle: HashSet<StyleBean>? = null

    /**
     * The prompt as it was before the last translation, so that translate(false, ...) can restore
     * it.
     */
    var textBeforeTranslation: String = ""

    /**
     * The result is not returned here: flow errors go to the catch closure and each emission goes
     * to the collect closure, and both closures receive this view model.
     */
    fun getAiCreatorParam() {
        _loadState.value = "LOADING"
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getAiCreatorParam()
                .catch(AiCreatorFmViewModelGetAiCreatorParamClosure1x1(this@AiCreatorFmViewModel))
                .collect(AiCreatorFmViewModelGetAiCreatorParamClosure1x2(this@AiCreatorFmViewModel))
        }
    }

    /**
     * Runs the checks in order, stops at the first failure and shows that failure's toast. A user
     * who isn't logged in is also sent to LoginActivity. The seed is validated here, so
     * getUGCTasks can convert it again without throwing.
     */
    private fun preCheckPass(
        context: Context,
        prompt: String,
        seed: String,
        userCoinCount: Long?
    ): Boolean {
        if (!CommonUtil.isLogin()) {
            ToastUtils.showToast(
                context, context.getString(R.string.base_login_to_create_tip)
            )
            LoginActivity.start(context)
            return false
        }

        if (prompt.isEmpty()) {
            ToastUtils.showToast(
                context, context.getString(R.string.base_prompt_empty_tip)
            )
            return false
        }

        // Prompts that contain an asterisk are refused.
        if (prompt.contains("*")) {
            ToastUtils.showToast(
                context, context.resources.getString(R.string.base_des_error)
            )
            return false
        }

        if (selectedTheme == null) {
            ToastUtils.showToast(
                context, context.getString(R.string.base_theme_empty_tip)
            )
            return false
        }

        if (selectedSize == null) {
            ToastUtils.showToast(
                context, context.getString(R.string.base_image_size_empty_tip)
            )
            return false
        }

        // An empty seed is allowed and later replaced by DEFAULT_SEED. Text such as "12a", or a
        // number beyond the Long range, fails the parse.
        if (seed.isNotEmpty()) {
            val result = seed.runCatching {
                seed.toLong()
            }
            if (result.exceptionOrNull() != null) {
                ToastUtils.showToast(
                    context, context.getString(R.string.base_seed_error)
                )
                return false
            }
        }

        // A null balance counts as too few coins. For example, a balance of 5 with a cost of 6
        // fails, while a cost of 0 passes even with 0 coins.
        if (userCoinCount == null || userCoinCount - consumeCount < 0) {
            ToastUtils.showToast(
                context, context.getString(R.string.base_coins_not_enough)
            )
            return false
        }
        return true
    }

    fun getUGCTasks(
        context: Context,
        fragment: Fragment,
        prompt: String,
        ngPrompt: String = "",
        seed: String = "",
        userCoinCount: Long?
    ) {
        // Validation runs synchronously, so a refused request never marks creation as started.
        if (!preCheckPass(context, prompt, seed, userCoinCount)) return

        isStartCreating.set(true)
        viewModelScope.launch(Dispatchers.Main) {
            val params = ArrayList<String>()
            // Style names are collected and then serialized by Gson; two styles named a and b
            // become ["a","b"].
            selectedStyle?.forEach {
                params.add(it.name)
            }
            var realNgPrompt = ngPrompt
            // Null field values fall back to the defaults.
            var sampleMode = selectedSampleMode.get()?.let {
                it
            } ?: DEFAULT_SAMPLE_MODE
            var seedUsed = if (seed.isEmpty()) DEFAULT_SEED else seed.toLong()
            var cfgScaleUsed = selectedCfgScale.get()?.let {
                it
            } ?: DEFAULT_CFG_SCALE
            val clipSkipUsed = selectedClipSkip.get()?.let {
                it
            } ?: DEFAULT_CLIP_SKIP
            // Only an explicit false triggers the reset. clipSkipUsed is not reset here, so it is
            // always the selected value or its default.
            if (_advancedSetupOpen.value == false) {
                sampleMode = DEFAULT_SAMPLE_MODE
                cfgScaleUsed = DEFAULT_CFG_SCALE
                seedUsed = DEFAULT_SEED
                realNgPrompt = ""
            }
            // The reference image is only sent when one is chosen and the switch isn't turned off
            val flow = (if (referImgFile == null || _referenceOpen.value == false) {
                // The 512 and upScale 1 fallbacks are never reached in practice, because
                // preCheckPass has already required selectedSize.
                mRepository.getUGCTasks(
                    prompt,
                    realNgPrompt,
                    selectedTheme?.name ?: "",
                    mGson.toJson(params),
                    createAmount,
                    selectedSize?.getWidth() ?: 512,
                    selectedSize?.getHeight() ?: 512,
                    selectedSize?.upScale ?: 1,
                    0,
                    cfgScaleUsed,
                    sampleMode,
                    seedUsed,
                    clipSkipUsed,
                    consumeCount
                )
            } else {
                // The branch condition has just checked referImgFile for null.
                mRepository.getUGCTasks(
                    referImgFile!!,
                    prompt,
                    realNgPrompt,
                    selectedTheme?.name ?: "",
                    mGson.toJson(params),
                    createAmount,
                    selectedSize?.getWidth() ?: 512,
                    selectedSize?.getHeight() ?: 512,
                    selectedSize?.upScale ?: 1,
                    0,
                    cfgScaleUsed,
                    sampleMode,
                    seedUsed,
                    clipSkipUsed,
                    consumeCount
                )
            }).catch(AiCreatorFmViewModelGetUGCTasksClosure1x2(this@AiCreatorFmViewModel))
            // Collected on the main dispatcher; the fragment and context go to the collect closure
            // along with this view model.
            flow.collect(
                AiCreatorFmViewModelGetUGCTasksClosure1x3(this@AiCreatorFmViewModel, fragment, context)
            )
        }
    }

    /**
     * Turning translation off restores the saved text, not the last translation. Turning it on
     * first saves the text, because also runs before the call, and then translates it into tl.
     */
    fun translate(isTranslate: Boolean, tl: String, text: String) {
        if (!isTranslate) _translateResult.value = textBeforeTranslation
        else translatePrompt(mRepository, tl, text.also { textBeforeTranslation = it }, _translateLoadState, _translateResult)
    }

    fun showSelectSampleModeDialog(fragment: Fragment) {
        // Returns silently when the parameters or their sampleModes are not loaded. Each mode
        // becomes a Language with its name as both values, and picking one stores that name in
        // selectedSampleMode.
        val modes = _aiCreatorParamData.value?.sampleModes?.map { Language(it.name, it.name) } ?: return
        // isVip: every mode is listed (none is kept for subscribers)
        SelectLanguageDialog(emptyList(), modes, selectedSampleMode.get() ?: "", fragment.getString(R.string.base_sample_mode),
            false, true, false, { selectedSampleMode.set(it.name) }, {}).show(fragment.childFragmentManager, "SelectSampleModeDialog")
    }

    fun onSwitchReferenceChange(isChecked: Boolean) {
        _referenceOpen.value = isChecked
    }

    fun onSwitchAdvancedSetupChange(isChecked: Boolean) {
        _advancedSetupOpen.value = isChecked
    }

    /**
     * A null uri leaves the current file and preview unchanged; otherwise the uri is resolved to a
     * path through getRealPathFromURI.
     */
    fun setReferImgFile(uri: Uri?, themeMode: String, referenceIv: ImageView) {
        uri?.let {
            referImgFile = File(getRealPathFromURI(CommonUtil.appContext, uri))
            showReferenceIv(referenceIv, themeMode, referImgFile)
        }
    }

    /**
     * Without a file, it shows the add drawable chosen by themeMode, where only "DARK" picks the
     * dark one. The image is sized to the view's layout params, center-cropped and given 15dp
     * rounded corners.
     */
    fun showReferenceIv(referenceIv: ImageView, themeMode: String, referImgFile: File? = null) {
        Glide.with(referenceIv.context)
            .load(
                referImgFile ?: if (themeMode == "DARK") {
                    R.drawable.base_add
                } else {
                    R.drawable.base_add_light
                }
            ).override(referenceIv.layoutParams.width, referenceIv.layoutParams.height)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(
                        dp2px(
                            referenceIv.context, 15f
                        )
                    )
                )
            )
            .into(referenceIv)
    }

    /**
     * Returns an empty string when the parameters aren't loaded or have no descriptions. nextInt
     * excludes its upper bound, so 3 descriptions give an index from 0 to 2.
     */
    fun getRandomDesc(): String {
        var res = ""
        _aiCreatorParamData.value?.takeIf { it.randomDescriptions.isNotEmpty() }?.let {
            val randomIndex = Random.nextInt(0, it.randomDescriptions.size)
            res = it.randomDescriptions[randomIndex].desc
        }
        return res
    }

    /**
     * Each show*Tip method opens AiCreatorTipDialog in the fragment's child manager with a title
     * string and a body string.
     */
    fun showReferenceTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ai_create_reference_image),
            fragment.getString(R.string.base_reference_tip)
        )
    }

    fun showThemeTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ai_painting_theme),
            fragment.getString(R.string.base_theme_tip)
        )
    }

    fun showStyleTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ai_painting_style),
            fragment.getString(R.string.base_style_tip)
        )
    }

    fun showSizeTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ai_painting_size),
            fragment.getString(R.string.base_size_tip)
        )
    }

    fun showAdvancedSetupTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_advanced_setup),
            fragment.getString(R.string.base_tip_advanced_setup)
        )
    }

    fun showNgPromptTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ng_prompt),
            fragment.getString(R.string.base_tip_ng_prompt)
        )
    }

    fun showSampleModeTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_sample_mode),
            fragment.getString(R.string.base_tip_sample_mode)
        )
    }

    fun showSeedTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_seed),
            fragment.getString(R.string.base_tip_seed)
        )
    }

    fun showCfgScaleTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_cfg_scale),
            fragment.getString(R.string.base_tip_cfg_scale)
        )
    }

    fun showCreateCountTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_ai_create_count),
            fragment.getString(R.string.base_create_count_tip)
        )
    }

    fun showConsumeCountTip(fragment: Fragment) {
        AiCreatorTipDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_consume_tip_title),
            fragment.getString(R.string.base_consume_tip_content)
        )
    }

    /**
     * Uses add rather than replace, so the current fragment stays underneath and the back-stack
     * entry lets Back pop the VIP screen. The container id comes from the translator module's R,
     * not from the imported businessbase R.
     */
    internal fun enterVipFm(fragment: Fragment) {
        fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
            add(
                com.example.translator.R.id.fragmentContainerView, VipFragment.newInstance()
            )
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Runs the same add-and-back-stack transaction as enterVipFm, this time for
     * MyCreationFragment.
     */
    internal fun enterMyCreationFm(fragment: Fragment) {
        fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
            add(
                com.example.translator.R.id.fragmentContainerView, MyCreationFragment.newInstance()
            )
            addToBackStack(null)
            commit()
        }
    }
}

/** A prompt's translation, as the creator and the image preview show it: [state] LOADING, then SUCCESS with the [result], or FAIL. */
internal fun ViewModel.translatePrompt(repository: WallpaperRepository, tl: String, text: String, state: MutableLiveData<String>, result: MutableLiveData<String>) {
    // LOADING is set synchronously before the coroutine starts, so observers see it even if the
    // request fails at once.
    state.value = "LOADING"
    viewModelScope.launch(Dispatchers.Main) {
        // A thrown error ends in FAIL. An emission with null data also gives FAIL and keeps the
        // previous result.
        repository.autoTranslate(tl, text).catch { state.value = "FAIL" }.collect {
            // The result is written before the state, so an observer that reacts to SUCCESS can
            // already read it.
            it.data?.let { data -> result.value = data.result }
            state.value = if (it.data == null) "FAIL" else "SUCCESS"
        }
    }
}
