/*
 * Runs the translator home screen: text typed, pasted or cleared in the input box is forwarded to
 * the activity-scoped MainViewModel, and the ViewModel's LiveData and observable fields push
 * results, load states, dictionary lists and theme changes back into view visibility, colours and
 * adapters. Every click handler except retry first returns while startAnimal, the language-swap
 * animation flag, is up, and several also refuse while recording. isPasting and isClearing are
 * one-shot flags set just before a focus change so the focus listener skips its counter fade.
 * Speech input starts only after the RECORD_AUDIO check and is released on pause, on back while
 * recording, on each translation result and on destroy.
 */
package com.example.translator.fragments

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.ui.BaseFragment
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.addOnBackPressed
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.checkCanBePasted
import com.example.businessbase.utils.copyText
import com.example.businessbase.utils.d
import com.example.businessbase.utils.getPasteText
import com.example.translator.R
import com.example.businessbase.R as BaseR
import com.example.translator.activities.MainActivity
import com.example.translator.activities.OcrActivity
import com.example.translator.adapters.Cn2EnMeaningAdapter
import com.example.translator.adapters.InflectionAdapter
import com.example.translator.adapters.MeaningAdapter
import com.example.translator.adapters.SentAdapter
import com.example.translator.databinding.WpFragmentHomePageBinding
import com.example.translator.viewmodels.MainViewModel
import com.example.translator.views.WallpaperLayoutManager
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Hilt generates Hilt_HomePageFragment with BaseFragment as its superclass, so the four adapter
 * fields are injected through that generated parent, while the binding type and layout id passed
 * here reach BaseFragment, the source of the mBinding used throughout.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomePageFragment : Hilt_HomePageFragment<WpFragmentHomePageBinding>(R.layout.wp_fragment_home_page) {

    companion object {
        /**
         * Takes no arguments; what the screen shows comes from the shared ViewModel and the host
         * activity's intent.
         */
        fun newInstance() = HomePageFragment()
    }

    /**
     * Scoped to the host activity, so the same MainViewModel instance outlives this fragment's
     * view and is shared with other fragments of that activity; anything registered on it outside
     * LiveData must be removed by hand when the view goes away.
     */
    internal val mViewModel by activityViewModels<MainViewModel>()

    /**
     * Each adapter is attached to its RecyclerView in initView and fed through submitList by the
     * observers in initObserver.
     */
    @Inject
    lateinit var mMeaningAdapter: MeaningAdapter

    @Inject
    lateinit var mCn2EnMeaningAdapter: Cn2EnMeaningAdapter

    @Inject
    lateinit var mInflectionAdapter: InflectionAdapter

    @Inject
    lateinit var mSentAdapter: SentAdapter

    /**
     * Holds the handler returned by addOnBackPressed so onDestroy can remove it explicitly.
     */
    private var mBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Data-binding property callbacks on the ViewModel's language fields; unlike the LiveData
     * observers they are not tied to viewLifecycleOwner, so onDestroyView removes them and nulls
     * these references.
     */
    private var mOriginalLanguageCallback: Observable.OnPropertyChangedCallback? = null
    private var mTargetLanguageCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Runs once per fragment instance, not per view recreation, so the supported-language prefetch
     * and result-title reset are not repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.preGetSupportedLanguages()
        mViewModel.resetResultTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView binds the ViewModel and attaches adapters and listeners before
        // initObserver starts delivering LiveData values into those views; the back handler is
        // added last.
        initView()
        initObserver()
        initBackPressed()

        // Prepares speech recognition each time a view is created; the original-language callback
        // and the end of the swap animation call the same method again after a language change.
        mViewModel.initAsrModel(fm = this@HomePageFragment)
        // The VIP screen opens straight away only when the launching intent carries EXTRA_OPEN_VIP
        // as true; the extra defaults to false, so a plain launch skips it.
        if (requireActivity().intent.getBooleanExtra(MainActivity.EXTRA_OPEN_VIP, false)) mViewModel.enterCreateVipFm(this)
    }

    /**
     * Stops any recording when the screen leaves the foreground, passing the same views that
     * startAsr receives, then drops input focus so the focus listener hides the character counter.
     */
    override fun onPause() {
        super.onPause()
        with(mBinding) {
            mViewModel.releaseAsr(
                fm = this@HomePageFragment,
                mainEt = mainEt,
                micIV = micIV,
                speechRadarView = speechRadarView,
                title = title,
                menuIv = menuIv,
                originalLanguageTv = originalLanguageTv,
                targetLanguageTv = targetLanguageTv,
                transferIv = transferIv
            )
        }
        mBinding.mainEt.clearFocus()
    }

    /**
     * Re-checks the clipboard on every return to the foreground, since its content may have
     * changed while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        checkCanShowPaste()
    }

    /**
     * Both property callbacks are unregistered before super tears the view down; the
     * activity-scoped ViewModel would otherwise keep calling code that reads the destroyed view's
     * binding.
     */
    override fun onDestroyView() {
        mOriginalLanguageCallback?.let { mViewModel.originalLanguage.removeOnPropertyChangedCallback(it) }
        mTargetLanguageCallback?.let { mViewModel.targetLanguage.removeOnPropertyChangedCallback(it) }
        mOriginalLanguageCallback = null
        mTargetLanguageCallback = null
        super.onDestroyView()
    }

    // 切换语言的动画是否正在进行
    private var startAnimal = false

    /**
     * 初始化 view 相关
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView() {

        // Hands the ViewModel to the layout's data-binding expressions before any listener below
        // can trigger a change.
        mBinding.viewModel = mViewModel

        mViewModel.initLanguageSelected()

        // Copies the input text exactly as shown, which may be empty; the result copy button below
        // does the same with resultTv.
        mBinding.copySrcIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            val sourceText = mBinding.mainEt.text.toString()
            copyText(context = requireContext(), text = sourceText)
        }

        mBinding.copyResIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            val resultText = mBinding.resultTv.text.toString()
            copyText(context = requireContext(), text = resultText)
        }

        // Swapping is refused with a toast while recording, because the end of the swap animation
        // re-initialises speech recognition through initAsrModel.
        mBinding.transferPhIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            if (mViewModel.isRecording) {
                ToastUtils.showToast(requireContext(), getString(BaseR.string.base_can_not_select))
                return@antiShakeClick
            }
            // Origin is passed first and target second; changeViewLocation animates both pills,
            // and only when the right-hand animator ends are isTransfer flipped and the text
            // retranslated.
            changeViewLocation(mBinding.originalLanguageTv, mBinding.targetLanguageTv)
        }

        mBinding.originalLanguageTv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            if (mViewModel.isRecording) {
                ToastUtils.showToast(requireContext(), getString(BaseR.string.base_can_not_select))
                return@antiShakeClick
            }
            // Opens the source-side language list; both pickers pass the fixed textSrc "zh-CN" and
            // differ only in isOriginalLanguage. A change to originalLanguage is picked up by the
            // callback registered in initObserver.
            mViewModel.getSupportedLanguages(
                isOriginalLanguage = true,
                textSrc = "zh-CN",
                fm = this@HomePageFragment
            )
        }

        mBinding.targetLanguageTv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            if (mViewModel.isRecording) {
                ToastUtils.showToast(requireContext(), getString(BaseR.string.base_can_not_select))
                return@antiShakeClick
            }
            mViewModel.getSupportedLanguages(
                isOriginalLanguage = false,
                textSrc = "zh-CN",
                fm = this@HomePageFragment
            )
        }

        // Clearing goes through dealClear, which cancels pending audio and translation work before
        // emptying the box.
        mBinding.clearIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            dealClear()
        }

        // Retry is the only click without the animation guard, so it can fire mid-swap; it resends
        // the current input with autoRetry set to true.
        mBinding.retryTranslate.antiShakeClick {
            mViewModel.startTranslate(this, mBinding.mainEt.text.toString(), autoRetry = true)
        }

        // Opening the drawer triggers the drawer listener below, which clears focus and hides the
        // keyboard.
        mBinding.menuIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            mBinding.drawerLayout.openDrawer(mBinding.drawerFmContainerView)
        }

        // The microphone toggles: while recording it releases recognition with the same views;
        // otherwise it goes through checkPermission, which starts recognition only once
        // RECORD_AUDIO is granted.
        mBinding.micIV.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            if (mViewModel.isRecording) {
                with(mBinding) {
                    mViewModel.releaseAsr(
                        fm = this@HomePageFragment,
                        mainEt = mainEt,
                        micIV = micIV,
                        speechRadarView = speechRadarView,
                        title = title,
                        menuIv = menuIv,
                        originalLanguageTv = originalLanguageTv,
                        targetLanguageTv = targetLanguageTv,
                        transferIv = transferIv
                    )
                }
            } else {
                checkPermission()
            }
        }

        // The OCR screen is not opened without a network connection; a toast asks the user to
        // check and retry instead.
        mBinding.cameraPhIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            //check network
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                ToastUtils.showToast(requireActivity(), getString(BaseR.string.base_check_and_retry))
                return@antiShakeClick
            }
            val intent = Intent(requireActivity(), OcrActivity::class.java)
            startActivity(intent)
        }

        mBinding.playSrcIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            // Speaks the current input as the source side; the result button below does the same
            // with isSrc false and the result text.
            mViewModel.startTTS(lifecycleOwner = this, text = mBinding.mainEt.text.toString(), isSrc = true)
            mBinding.mainEt.clearFocus()
            CommonUtil.hideSoftInput(requireActivity())
        }

        mBinding.playResIv.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            mViewModel.startTTS(lifecycleOwner = this, text = mBinding.resultTv.text.toString(), isSrc = false)
            mBinding.mainEt.clearFocus()
            CommonUtil.hideSoftInput(requireActivity())
        }

        // isPasting is set before clearFocus so the focus listener shows or hides the counter
        // without its fade; an empty clipboard skips the translate call, but the paste banner is
        // still hidden.
        mBinding.pasteRL.antiShakeClick {
            if (startAnimal) {
                return@antiShakeClick
            }
            val testContent = getPasteText(requireContext())
            isPasting = true
            if (testContent.isNotEmpty()) {
                // setText first runs the text watcher, which applies the length cap and its own
                // auto-translate; startTranslate then reads the box back, so it sends the possibly
                // truncated text.
                mBinding.mainEt.setText(testContent)
                mViewModel.startTranslate(
                    fm = this@HomePageFragment,
                    text = mBinding.mainEt.text.toString()
                )
            }
            mBinding.pasteRL.visibility = View.GONE
            mBinding.mainEt.clearFocus()
            CommonUtil.hideSoftInput(requireActivity())
        }

        //左右边距为屏幕宽度的 1%
        mBinding.rvRootCL.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Example: a 1080 px wide screen gives 10.8, truncated to a 10 px margin on each side.
            val horizontalMargin = (CommonUtil.screenWidth * 0.01).toInt()
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }

        //按照屏幕宽度比例缩放
        mBinding.originalLanguageTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Each language pill is 35% of the screen wide and 28% of that width tall; on a 1080
            // px screen that is 378 by 105 px (105.84 truncated).
            val screenWidth = CommonUtil.screenWidth * 0.35
            width = screenWidth.toInt()
            height = (screenWidth * 0.28).toInt()
        }
        mBinding.targetLanguageTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val screenWidth = CommonUtil.screenWidth * 0.35
            width = screenWidth.toInt()
            height = (screenWidth * 0.28).toInt()
        }
        mBinding.lineView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Half the screen width, e.g. 540 px on a 1080 px screen.
            val screenWidth = CommonUtil.screenWidth * 0.5
            width = screenWidth.toInt()
        }

        mViewModel.showDrawerFm(this@HomePageFragment)

        initRefreshLayout()
        // Turning off horizontal scrolling with an unbounded line count makes long input wrap and
        // grow downwards instead of scrolling sideways.
        mBinding.mainEt.apply {
            //自动换行
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
        }
        // The Done key is consumed (true), so the IME's default handling is skipped; other actions
        // return false. Done re-translates only when the box is non-empty and a translation job is
        // still active, and always clears focus and hides the keyboard.
        mBinding.mainEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mBinding.mainEt.text.toString().isNotEmpty() && mViewModel.mTranslateJob?.isActive == true) {
                    d("回车触发翻译")
                    mViewModel.startTranslate(
                        this,
                        mBinding.mainEt.text.toString()
                    )
                }
                mBinding.mainEt.clearFocus()
                CommonUtil.hideSoftInput(requireActivity())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Runs after every change, including the setText calls made by paste, clear and the
        // truncation branch below, so those paths re-enter this watcher.
        mBinding.mainEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // curLength feeds the counter below and differs from s.length only when the text
                // is truncated.
                var curLength = s.length
                // An empty box resets the result, error and dictionary panels and re-offers the
                // paste banner; autoTranslateWhenEdit still receives the empty text, with
                // needLoading false.
                if (s.isEmpty()) {
                    mBinding.resultTv.text = ""
                    mBinding.lineView.visibility = View.INVISIBLE
                    mBinding.resultTitleTv.visibility = View.INVISIBLE
                    mBinding.srcControlCL.visibility = View.INVISIBLE
                    mBinding.resCL.visibility = View.INVISIBLE
                    mBinding.translateErrorCL.visibility = View.GONE
                    checkCanShowPaste()
                    mBinding.meaningsCL.visibility = View.GONE
                    mBinding.cn2enMeaningsCL.visibility = View.GONE
                    mBinding.inflectionsCL.visibility = View.GONE
                    mBinding.sentencesCL.visibility = View.GONE
                    mViewModel.resetResultTitle()
                    mViewModel.autoTranslateWhenEdit(
                        this@HomePageFragment,
                        mBinding.mainEt.text.toString(),
                        needLoading = false
                    )
                } else {
                    // The cap comes from the ViewModel and falls back to
                    // NORMAL_USER_MAX_INPUT_TEXT_COUNT when unset; the counter below uses the same
                    // fallback.
                    val curMaxTextCount =
                        mViewModel.maxInputTextCount.get() ?: MainViewModel.NORMAL_USER_MAX_INPUT_TEXT_COUNT
                    // Over the cap, the text is cut and written back. With a cap of 5000, pasting
                    // 5003 characters keeps the first 5000; setText re-enters this watcher with
                    // length 5000, and that nested call takes the else branch, which hides the
                    // banner and auto-translates. This outer call only moves the cursor to the end
                    // and shows a toast.
                    if (s.length > curMaxTextCount) {
                        val truncated = s.toString().substring(0, curMaxTextCount)
                        curLength = truncated.length
                        mBinding.mainEt.setText(truncated)
                        mBinding.mainEt.setSelection(curLength)
                        ToastUtils.showToast(requireActivity(), getString(BaseR.string.base_reduce_text_count))
                    } else {
                        mBinding.pasteRL.visibility = View.GONE
                        mViewModel.autoTranslateWhenEdit(
                            this@HomePageFragment,
                            mBinding.mainEt.text.toString()
                        )
                    }
                }
                // Formats the counter as current length against the cap, e.g. 120 and 5000, using
                // the base_text_count pattern.
                mBinding.textCountTv.text = String.format(
                    getString(BaseR.string.base_text_count),
                    curLength,
                    mViewModel.maxInputTextCount.get() ?: MainViewModel.NORMAL_USER_MAX_INPUT_TEXT_COUNT
                )
                // After every edit the result text takes the input's size in pixels, so both boxes
                // stay the same size; the translateResult observer does the same when a result
                // arrives.
                mBinding.resultTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBinding.mainEt.textSize)
            }
        })

        // Only onDrawerOpened adds behaviour; the other overrides just call through to
        // SimpleDrawerListener.
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mBinding.mainEt.clearFocus()
                CommonUtil.hideSoftInput(requireActivity())
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
            }
        })


        //设置监听
        mBinding.mainEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On gaining focus with text present, the counter fades in; during a paste or
                // clear, or with an empty box, it is made visible at once.
                if (!isPasting && !isClearing && mBinding.mainEt.text.toString().isNotEmpty()) {
                    //显示输入框字数
                    setViewShowAnim(mBinding.textCountTv)
                } else {
                    mBinding.textCountTv.visibility = View.VISIBLE
                }
            } else {
                //隐藏输入框字数
                if (!isPasting && !isClearing) {
                    // On losing focus the counter fades out, unless a paste or clear caused the
                    // change, in which case it is hidden at once.
                    setViewHideAnim(mBinding.textCountTv)
                } else {
                    mBinding.textCountTv.visibility = View.INVISIBLE
                }
            }
            // Both flags are reset by every focus change, so a flag affects at most the next
            // transition.
            isPasting = false
            isClearing = false
        }

        // Infers keyboard visibility on each layout pass: the gap between the root view's height
        // and the bottom of the visible window frame is the space the keyboard takes.
        mBinding.rootCL.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            mBinding.rootCL.getWindowVisibleDisplayFrame(r)
            val height = mBinding.rootCL.rootView.height //获取root的高度
            // A gap of at most 15% of the root height counts as a closed keyboard, and the input
            // loses focus. Example: a 2400 px root gives a 360 px threshold; a visible bottom of
            // 2400 (gap 0) clears focus, one of 1500 (gap 900) keeps it.
            val heightDiff = height - r.bottom
            //键盘收起时清除焦点
            if (heightDiff <= (height * 0.15)) {
                mBinding.mainEt.clearFocus()
            }
        }

        //数据列表
        mBinding.meaningsRv.apply {
            // Item animations are off and the view cache is 0 for all four lists, so off-screen
            // rows go straight to the recycled pool instead of a per-list cache.
            itemAnimator = null
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = mMeaningAdapter
        }

        mBinding.cn2enMeaningsRv.apply {
            itemAnimator = null
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Play and stop taps are routed to the ViewModel; stop shares stopAudio with the
            // sentence list and with dealClear.
            mCn2EnMeaningAdapter.clickPlayListener = {
                mViewModel.playCn2EnWord(this)
            }
            mCn2EnMeaningAdapter.clickStopListener = {
                mViewModel.stopAudio()
            }
            adapter = mCn2EnMeaningAdapter
        }

        mBinding.inflectionsRv.apply {
            itemAnimator = null
            setItemViewCacheSize(0)
            layoutManager = WallpaperLayoutManager(2, RecyclerView.VERTICAL)
            adapter = mInflectionAdapter
        }

        mBinding.sentencesRv.apply {
            itemAnimator = null
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            // 设置播放和停止的点击监听
            mSentAdapter.clickPlayListener = {
                mViewModel.playSentence(it)
            }
            // Sentence play passes the tapped item on to playSentence, while stop again calls
            // stopAudio.
            mSentAdapter.clickStopListener = {
                mViewModel.stopAudio()
            }
            adapter = mSentAdapter
        }
    }

    /**
     * One-shot flags read by the focus listener; dealClear and the paste handler set them just
     * before the focus change they want to run without a fade.
     */
    private var isClearing = false
    private var isPasting = false

    /**
     * 初始化 LiveData 监听，观察数据
     */
    private fun initObserver() {
        // Null values are ignored; each non-null result first releases any running speech
        // recognition, then copies the input's pixel text size before showing the text.
        mViewModel.translateResult.observe(viewLifecycleOwner) {
            it?.let {
                with(mBinding) {
                    mViewModel.releaseAsr(
                        fm = this@HomePageFragment,
                        mainEt = mainEt,
                        micIV = micIV,
                        speechRadarView = speechRadarView,
                        title = title,
                        menuIv = menuIv,
                        originalLanguageTv = originalLanguageTv,
                        targetLanguageTv = targetLanguageTv,
                        transferIv = transferIv
                    )
                }
                val textSize = mBinding.mainEt.textSize // 获取输入字体大小，单位 px
                mBinding.resultTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                mBinding.resultTv.text = it.result
            }
        }

        // translateLoadState is a plain string; only "LOADING", "SUCCESS" and "FAIL" are handled,
        // and null or any other value changes nothing.
        mViewModel.translateLoadState.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    "LOADING" -> {
                        // With no result shown yet, LOADING fades in the divider, shows the title,
                        // source controls and loader, and hides the result text; with an earlier
                        // result on screen, that text stays visible and no loader is shown.
                        if (mBinding.resultTv.text.isEmpty()) {
                            setViewShowAnim(mBinding.lineView)
                            mBinding.resultTitleTv.visibility = View.VISIBLE
                            mBinding.srcControlCL.visibility = View.VISIBLE
                            mBinding.resLoadingLL.visibility = View.VISIBLE
                            mBinding.resultTv.visibility = View.GONE
                        } else {
                            //有内容，没有loading label、直接显示内容
                            mBinding.resLoadingLL.visibility = View.GONE
                            mBinding.resultTv.visibility = View.VISIBLE
                        }
                        mBinding.translateErrorCL.visibility = View.GONE
                    }

                    "SUCCESS" -> {
                        // On success the loader goes away at once; the previously scheduled job is
                        // cancelled and a new one launched on the main thread in viewModelScope.
                        // Keeping the handle in the ViewModel lets the next SUCCESS cancel it.
                        mBinding.resLoadingLL.visibility = View.GONE
                        //取消之前的上一次任务
                        mViewModel.showLoadingJob?.cancel()

                        mViewModel.showLoadingJob = mViewModel.viewModelScope.launch(
                            Dispatchers.Main,
                            block = HomePageFragmentInitObserverClosure2x1(this@HomePageFragment)
                        )
                    }

                    "FAIL" -> {
                        // Failure clears and hides the result and its panel, keeps the divider and
                        // source controls visible, and shows the error panel.
                        mBinding.resultTv.text = ""
                        mBinding.resLoadingLL.visibility = View.GONE
                        mBinding.resultTv.visibility = View.INVISIBLE
                        mBinding.srcControlCL.visibility = View.VISIBLE
                        mBinding.lineView.visibility = View.VISIBLE
                        mBinding.resultTitleTv.visibility = View.INVISIBLE
                        mBinding.resCL.visibility = View.INVISIBLE
                        mBinding.translateErrorCL.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Dictionary LOADING hides all four sections and shows the loader; SUCCESS and FAIL only
        // remove the loader, and the sections come back through the list observers below when
        // their data is non-empty.
        mViewModel.dictionaryLoadState.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    "LOADING" -> {
                        mBinding.dictionaryLoadingLL.visibility = View.VISIBLE
                        mBinding.meaningsCL.visibility = View.GONE
                        mBinding.cn2enMeaningsCL.visibility = View.GONE
                        mBinding.inflectionsCL.visibility = View.GONE
                        mBinding.sentencesCL.visibility = View.GONE
                    }

                    "SUCCESS" -> {
                        mBinding.dictionaryLoadingLL.visibility = View.GONE
                    }

                    "FAIL" -> {
                        mBinding.dictionaryLoadingLL.visibility = View.GONE
                    }
                }
            }
        }

        // isLightStyle is true only for the exact style string "Light"; the style is also passed
        // to the ViewModel and the network layout, and the bean's background and text colours go
        // to the shared views.
        mViewModel.appThemeStyle.observe(viewLifecycleOwner) { themeChangeBean ->
            mViewModel.isLightStyle.set(themeChangeBean.themeStyle == "Light")
            mViewModel.changeDicDataUI(themeChangeBean.themeStyle)
            mBinding.networkLayout.changeUI(themeChangeBean.themeStyle)
            mBinding.drawerLayout.setBackgroundColor(themeChangeBean.backgroundColor)
            mBinding.mainEt.setTextColor(themeChangeBean.textColor)
            mBinding.originalLanguageTv.setTextColor(themeChangeBean.textColor)
            mBinding.targetLanguageTv.setTextColor(themeChangeBean.textColor)
            mBinding.title.setTextColor(themeChangeBean.textColor)
            mBinding.errorTitle.setTextColor(themeChangeBean.textColor)
            mBinding.errorSubTitle.setTextColor(themeChangeBean.textColor)
            mBinding.meaningsTitle.setTextColor(themeChangeBean.textColor)
            mBinding.cn2enMeaningsTitle.setTextColor(themeChangeBean.textColor)
            mBinding.inflectionsTitle.setTextColor(themeChangeBean.textColor)
            mBinding.sentencesTitle.setTextColor(themeChangeBean.textColor)
            mBinding.ukTv.setTextColor(themeChangeBean.textColor)
            mBinding.ukPne.setTextColor(themeChangeBean.textColor)
            mBinding.usTv.setTextColor(themeChangeBean.textColor)
            mBinding.usPne.setTextColor(themeChangeBean.textColor)
            // The dark icon and background set is used only when the style equals "DARK"; any
            // other string takes the light set in the else branch.
            if (themeChangeBean.themeStyle == "DARK") {
                mBinding.menuIv.setImageResource(R.drawable.wp_ic_baseline_menu_white)
                mBinding.copySrcIv.setImageResource(R.drawable.wp_ic_content_copy_white)
                mBinding.playSrcIv.setImageResource(R.drawable.wp_ic_play_audio)
                mBinding.copyResIv.setImageResource(R.drawable.wp_ic_content_copy_blue)
                mBinding.playResIv.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.ukPlay.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.usPlay.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.clearIv.setImageResource(R.drawable.wp_clear_white)
                mBinding.pasteIv.setImageResource(R.drawable.wp_ic_paste_black)
                mBinding.cameraIv.setImageResource(R.drawable.wp_ic_camera2_white)
                mBinding.originalLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_bg_dark)
                mBinding.targetLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_bg_dark)
                mBinding.rootCL.setBackgroundResource(BaseR.drawable.base_head_dark)
                mBinding.rvRootCL.setBackgroundResource(BaseR.drawable.base_shape_semi_circle_bg)
                mBinding.pasteRL.setBackgroundResource(BaseR.drawable.base_shape_paste)
                mBinding.translateErrorCL.setBackgroundResource(BaseR.drawable.base_shape_error_dark)
                mBinding.meaningsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_black)
                mBinding.cn2enMeaningsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_black)
                mBinding.inflectionsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_black)
                mBinding.sentencesCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_black)
                mBinding.refreshLayout.setPrimaryColors(
                    ContextCompat.getColor(
                        CommonUtil.appContext,
                        BaseR.color.base_color_main
                    )
                )
                mBinding.mainEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_B7FFFFFF
                    )
                )
                mBinding.resultTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_main_blue
                    )
                )
                mBinding.resultTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_main_blue
                    )
                )
                mBinding.pasteTv.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.base_color_1c1c1e))
                mBinding.textCountTv.setTextColor(
                    ContextCompat.getColor(requireContext(), BaseR.color.base_color_white)
                )
                mBinding.lineView.setBackgroundResource(BaseR.color.base_color_42465b)
                mBinding.resLoading1.setImageResource(BaseR.drawable.base_loading_bg_black)
                mBinding.resLoading2.setImageResource(BaseR.drawable.base_loading_bg_black)
                mBinding.dictionaryLoading1.setImageResource(BaseR.drawable.base_loading_bg_black)
                mBinding.dictionaryLoading2.setImageResource(BaseR.drawable.base_loading_bg_black)
                mBinding.dictionaryLoading3.setImageResource(BaseR.drawable.base_loading_bg_black)
            } else {
                mBinding.menuIv.setImageResource(R.drawable.wp_ic_baseline_menu_black)
                mBinding.copySrcIv.setImageResource(R.drawable.wp_ic_content_copy_black)
                mBinding.playSrcIv.setImageResource(R.drawable.wp_ic_play_audio_black)
                mBinding.copyResIv.setImageResource(R.drawable.wp_ic_content_copy_blue)
                mBinding.playResIv.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.ukPlay.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.usPlay.setImageResource(R.drawable.wp_ic_play_audio_blue)
                mBinding.clearIv.setImageResource(R.drawable.wp_clear_black)
                mBinding.pasteIv.setImageResource(R.drawable.wp_ic_paste_black)
                mBinding.cameraIv.setImageResource(R.drawable.wp_ic_camera2_black)
                mBinding.originalLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_bg)
                mBinding.targetLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_bg)
                mBinding.rootCL.setBackgroundResource(BaseR.drawable.base_head_light)
                mBinding.rvRootCL.setBackgroundResource(BaseR.drawable.base_shape_semi_circle_bg_light)
                mBinding.pasteRL.setBackgroundResource(BaseR.drawable.base_shape_paste_black)
                mBinding.translateErrorCL.setBackgroundResource(BaseR.drawable.base_shape_error)
                mBinding.meaningsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_white)
                mBinding.cn2enMeaningsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_white)
                mBinding.inflectionsCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_white)
                mBinding.sentencesCL.setBackgroundResource(BaseR.drawable.base_query_result_bg_white)
                mBinding.refreshLayout.setPrimaryColors(
                    ContextCompat.getColor(
                        CommonUtil.appContext,
                        BaseR.color.base_color_white
                    )
                )
                mBinding.mainEt.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_808080
                    )
                )
                mBinding.resultTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_main_blue
                    )
                )
                mBinding.resultTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.base_color_main_blue
                    )
                )
                mBinding.pasteTv.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.base_color_1c1c1e))
                mBinding.textCountTv.setTextColor(
                    ContextCompat.getColor(requireContext(), BaseR.color.base_color_text_black)
                )
                mBinding.lineView.setBackgroundResource(BaseR.color.base_color_dae3fa)
                mBinding.resLoading1.setImageResource(BaseR.drawable.base_loading_bg)
                mBinding.resLoading2.setImageResource(BaseR.drawable.base_loading_bg)
                mBinding.dictionaryLoading1.setImageResource(BaseR.drawable.base_loading_bg)
                mBinding.dictionaryLoading2.setImageResource(BaseR.drawable.base_loading_bg)
                mBinding.dictionaryLoading3.setImageResource(BaseR.drawable.base_loading_bg)
            }
        }
        // The original-language callback re-initialises speech recognition before retranslating,
        // while the target callback below only retranslates; both skip translation when the box is
        // empty.
        mOriginalLanguageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel.initAsrModel(fm = this@HomePageFragment)
                if (mBinding.mainEt.text.toString().isNotEmpty()) {
                    mViewModel.startTranslate(
                        fm = this@HomePageFragment,
                        text = mBinding.mainEt.text.toString()
                    )
                }
            }

        }.also { mViewModel.originalLanguage.addOnPropertyChangedCallback(it) }
        mTargetLanguageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mBinding.mainEt.text.toString().isNotEmpty()) {
                    mViewModel.startTranslate(
                        fm = this@HomePageFragment,
                        text = mBinding.mainEt.text.toString()
                    )
                }
            }

        }.also { mViewModel.targetLanguage.addOnPropertyChangedCallback(it) }

        // Each dictionary list goes to its adapter first; its section then fades in over 500 ms if
        // non-empty, or is hidden for a null or empty list. setViewShowAnim does nothing to a
        // section that is already visible.
        mViewModel.meanings.observe(viewLifecycleOwner) {
            mMeaningAdapter.submitList(it)
            if (!it.isNullOrEmpty()) {
                setViewShowAnim(mBinding.meaningsCL, 500)
            } else {
                mBinding.meaningsCL.visibility = View.GONE
            }
        }

        mViewModel.cn2enMeanings.observe(viewLifecycleOwner) {
            mCn2EnMeaningAdapter.submitList(it)
            if (!it.isNullOrEmpty()) {
                setViewShowAnim(mBinding.cn2enMeaningsCL, 500)
            } else {
                mBinding.cn2enMeaningsCL.visibility = View.GONE
            }
        }

        mViewModel.inflections.observe(viewLifecycleOwner) {
            mInflectionAdapter.submitList(it)
            if (!it.isNullOrEmpty()) {
                setViewShowAnim(mBinding.inflectionsCL, 500)
            } else {
                mBinding.inflectionsCL.visibility = View.GONE
            }
        }

        mViewModel.sentences.observe(viewLifecycleOwner) {
            mSentAdapter.submitList(it)
            if (!it.isNullOrEmpty()) {
                setViewShowAnim(mBinding.sentencesCL, 500)
            } else {
                mBinding.sentencesCL.visibility = View.GONE
            }
        }
    }

    /**
     * FalsifyHeader and FalsifyFooter give drag and bounce without a refresh action; the drag
     * rates and heights set how far the content can be pulled at either end.
     */
    private fun initRefreshLayout() {
        //只保留拖动回弹效果的头部和尾部
        mBinding.refreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.refreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        mBinding.refreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.refreshLayout.setHeaderMaxDragRate(5.5f)
        mBinding.refreshLayout.setFooterHeight(500f)
        mBinding.refreshLayout.setHeaderHeight(500f)
    }

    /**
     * 监听系统返回按钮及手势监听
     * 返回值表示 fragment 是否拦截了系统返回
     */
    private fun initBackPressed() {
        // Back is consumed in two cases only: an open drawer is closed, or a running recording is
        // released; otherwise isSearching stays false and false is returned.
        mBackPressedCallback = requireActivity().addOnBackPressed(this) {
            // Looks up the fragment currently in fragmentContainerView of the parent manager; any
            // fragment other than this type leaves isSearching false.
            val curFragment = parentFragmentManager.findFragmentById(R.id.fragmentContainerView)
            var isSearching = false
            when (curFragment) {
                is HomePageFragment -> {
                    if (mBinding.drawerLayout.isDrawerOpen(mBinding.drawerFmContainerView)) {
                        mBinding.drawerLayout.close()
                        d("close drawerLayout.")
                        isSearching = true
                    } else if (curFragment is HomePageFragment) {
                        if (mViewModel.isRecording) {
                            with(mBinding) {
                                mViewModel.releaseAsr(
                                    fm = this@HomePageFragment,
                                    mainEt = mainEt,
                                    micIV = micIV,
                                    speechRadarView = speechRadarView,
                                    title = title,
                                    menuIv = menuIv,
                                    originalLanguageTv = originalLanguageTv,
                                    targetLanguageTv = targetLanguageTv,
                                    transferIv = transferIv
                                )
                            }
                            isSearching = true
                        }
                    }
                }
            }

            isSearching
        }
    }

    /**
     * Makes the two language pills appear to trade places by changing only translationX; the
     * language state is flipped after the right-hand animator ends.
     */
    private fun changeViewLocation(viewFrom: View, viewTo: View) {
        // leftTranslationX is the horizontal distance from viewFrom to viewTo, and
        // selectTvSizeDiff corrects for the pills having different widths.
        val leftTranslationX = viewTo.x - viewFrom.x
        val selectTvSizeDiff = (viewFrom.width - viewTo.width).toFloat()
        // Negative when viewTo lies left of viewFrom; both views then start offset and animate
        // back to 0. Example: viewFrom at x 600, width 200, and viewTo at x 100, width 300, give
        // -500, distance 500 and a difference of -100, so viewFrom moves from 400 to 0 and viewTo
        // from -500 to 0.
        if (leftTranslationX < 0f) {
            val distance = abs(leftTranslationX)
            val startTranslationX = if (selectTvSizeDiff > 0f) {
                distance + selectTvSizeDiff
            } else {
                distance - abs(selectTvSizeDiff)
            }
            leftBtnAnimator = ObjectAnimator.ofFloat(
                viewFrom,
                "translationX",
                startTranslationX,
                0f
            )
            rightBtnAnimator = ObjectAnimator.ofFloat(
                viewTo,
                "translationX",
                -distance,
                0f
            )
        } else {
            // Otherwise both start at 0 and move. Example: viewFrom at x 100, width 300, and
            // viewTo at x 600, width 200, give 500 and a difference of 100, so viewFrom moves from
            // 0 to 500 and viewTo from 0 to -400.
            val rightTranslationX = if (selectTvSizeDiff > 0f) {
                leftTranslationX - selectTvSizeDiff
            } else {
                abs(selectTvSizeDiff) + leftTranslationX
            }
            leftBtnAnimator = ObjectAnimator.ofFloat(
                viewFrom,
                "translationX",
                0f,
                leftTranslationX
            )
            rightBtnAnimator = ObjectAnimator.ofFloat(
                viewTo,
                "translationX",
                0f,
                -rightTranslationX
            )
        }
        // Both animators last 150 ms; the left one starts first and carries no listener, so the
        // state changes hang off the right one.
        leftBtnAnimator?.duration = 150
        leftBtnAnimator?.start()
        rightBtnAnimator?.duration = 150
        // startAnimal is raised when the right animator starts and lowered when it ends, which
        // blocks the guarded click handlers for the length of the swap.
        rightBtnAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                startAnimal = true
            }

            override fun onAnimationEnd(animation: Animator) {
                startAnimal = false
                // After the animation isTransfer is toggled and saved, speech recognition is
                // re-initialised, and the input is retranslated if non-empty.
                mViewModel.isTransfer = !mViewModel.isTransfer
                mViewModel.saveOriginalAndTargetLanguage()
                mViewModel.initAsrModel(fm = this@HomePageFragment)
                if (mBinding.mainEt.text.toString().isNotEmpty()) {
                    mViewModel.startTranslate(
                        fm = this@HomePageFragment,
                        text = mBinding.mainEt.text.toString()
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        rightBtnAnimator?.start()
    }

    /**
     * Replaced by new instances on every swap, so listeners never pile up on an old animator.
     */
    private var rightBtnAnimator: ObjectAnimator? = null
    private var leftBtnAnimator: ObjectAnimator? = null

    /**
     * Fades a view in from alpha 0 to 1; a view that is already VISIBLE is left alone, so repeated
     * observer calls do not restart the fade.
     */
    internal fun setViewShowAnim(view: View, animTime: Long = 300) {
        //判断是否需要显示动画
        if (view.visibility == View.VISIBLE) return
        // The view is INVISIBLE while the alpha animation starts, and the listener object is
        // handed the view.
        view.visibility = View.INVISIBLE
        val anim = AlphaAnimation(0f, 1f)
        anim.duration = animTime
        anim.setAnimationListener(HomePageFragmentSetViewShowAnimClosure(view))
        view.startAnimation(anim)
    }

    /**
     * Collapses a view by animating layoutParams.height from its current height to 0, 3000 ms by
     * default; requestLayout on each frame makes the parent remeasure at the new height.
     */
    private fun setViewFoldAnim(view: View, animTime: Long = 3000) {
        val anim = ValueAnimator.ofInt(view.height, 0) //通过高度变化，实现折叠、展开效果
        anim.addUpdateListener { valueAnimator ->
            val animVal = valueAnimator.animatedValue as Int
            view.layoutParams.height = animVal
            view.requestLayout()
        }
        anim.addListener(HomePageFragmentSetViewFoldAnimClosure2(view))
        anim.duration = animTime
        anim.start()
    }

    /**
     * Grows layoutParams.height from 0 to the height the view has when called, 1000 ms by default;
     * on a view whose height is 0 the animation runs from 0 to 0.
     */
    private fun setViewExpandAnim(view: View, animTime: Long = 1000) {
        val anim = ValueAnimator.ofInt(0, view.height) //通过高度变化，实现折叠、展开效果
        anim.addUpdateListener { valueAnimator ->
            val animVal = valueAnimator.animatedValue as Int
            view.layoutParams.height = animVal
            view.requestLayout()
        }
        anim.addListener(HomePageFragmentSetViewExpandAnimClosure2(view))
        anim.duration = animTime
        anim.start()
    }

    /**
     * Fades a view out from alpha 1 to 0 and returns at once if it is already INVISIBLE; a GONE
     * view is set VISIBLE and then animated.
     */
    private fun setViewHideAnim(view: View, animTime: Long = 300) {
        //判断是否需要隐藏动画
        if (view.visibility == View.INVISIBLE) return
        view.visibility = View.VISIBLE
        val anim = AlphaAnimation(1f, 0f)
        anim.duration = animTime
        anim.setAnimationListener(HomePageFragmentSetViewHideAnimClosure(view))
        view.startAnimation(anim)
    }

    /**
     * Shows the paste banner at once when the clipboard holds pasteable content and the box is
     * empty; otherwise it re-checks once after 800 ms and either fades the banner in over 100 ms
     * or hides it.
     */
    private fun checkCanShowPaste() {
        if (checkCanBePasted(requireContext()) && mBinding.mainEt.text.toString().isEmpty()) {
            mBinding.pasteRL.visibility = View.VISIBLE
        } else {
            requireActivity().window.decorView.postDelayed({
                // The delayed check can run after the fragment is detached or its view destroyed,
                // so it returns early in those cases before touching requireContext or mBinding.
                if (!isAdded || view == null) return@postDelayed
                if (checkCanBePasted(requireContext()) && mBinding.mainEt.text.toString().isEmpty()) {
                    setViewShowAnim(mBinding.pasteRL, 100)
                } else {
                    mBinding.pasteRL.visibility = View.GONE
                }
            }, 800)
        }
    }

    /**
     * Stops audio and cancels the TTS, translate, auto-translate and dictionary jobs first, so no
     * late result can refill the panels after they are emptied.
     */
    private fun dealClear() {
        mViewModel.stopAudio()
        mViewModel.ttsJob?.cancel()
        mViewModel.mTranslateJob?.cancel()
        mViewModel.mAutoTranslateWhenEditJob?.cancel()
        mViewModel.dictionaryJob?.cancel()
        // isClearing is set before setText and clearFocus so the focus listener hides the counter
        // without its fade; setText("") also runs the watcher's empty branch.
        isClearing = true
        mBinding.mainEt.setText("")
        mBinding.resultTv.text = ""
        mBinding.mainEt.clearFocus()
        //隐藏键盘
        CommonUtil.hideSoftInput(requireActivity())
        mBinding.lineView.visibility = View.INVISIBLE
        mBinding.resultTitleTv.visibility = View.INVISIBLE
        mBinding.srcControlCL.visibility = View.INVISIBLE
        mBinding.resCL.visibility = View.INVISIBLE
        mBinding.translateErrorCL.visibility = View.GONE
        mBinding.meaningsCL.visibility = View.GONE
        mBinding.cn2enMeaningsCL.visibility = View.GONE
        mBinding.inflectionsCL.visibility = View.GONE
        mBinding.sentencesCL.visibility = View.GONE
        // Unlike the watcher's empty branch, clearing also hides both loaders.
        mBinding.resLoadingLL.visibility = View.GONE
        mBinding.dictionaryLoadingLL.visibility = View.GONE

        // The paste re-check and title reset come last, after every panel is hidden.
        checkCanShowPaste()
        mViewModel.resetResultTitle()
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is created. The map holds the granted state per requested permission; only an
     * explicit true for RECORD_AUDIO starts recognition, and a missing or false entry shows the
     * denial toast.
     */
    private val mRequestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            if (resultMap[Manifest.permission.RECORD_AUDIO] == true) {
                d("录音权限已授予，开始录制音频")
                with(mBinding) {
                    mViewModel.startAsr(
                        fm = this@HomePageFragment,
                        mainEt = mainEt,
                        micIV = micIV,
                        speechRadarView = speechRadarView,
                        title = title,
                        menuIv = menuIv,
                        originalLanguageTv = originalLanguageTv,
                        targetLanguageTv = targetLanguageTv,
                        transferIv = transferIv
                    )
                }
            } else {
                ToastUtils.showToast(requireContext(), getString(BaseR.string.base_permission_denied))
                d("录制音频权限已被拒绝")
            }
        }

    /**
     * Starts recognition at once when RECORD_AUDIO is already granted; the rationale and default
     * branches launch the same request, differ only in their log message, and leave the start to
     * the launcher callback.
     */
    private fun checkPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED -> {
                d("录制音频权限已授予，开始录制音频")
                with(mBinding) {
                    mViewModel.startAsr(
                        fm = this@HomePageFragment,
                        mainEt = mainEt,
                        micIV = micIV,
                        speechRadarView = speechRadarView,
                        title = title,
                        menuIv = menuIv,
                        originalLanguageTv = originalLanguageTv,
                        targetLanguageTv = targetLanguageTv,
                        transferIv = transferIv
                    )
                }
            }

            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> {
                d("继续申请权限")
                mRequestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            }

            else -> {
                // 直接请求权限
                d("申请权限")
                mRequestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            }
        }
    }

    /**
     * When the fragment itself is destroyed, removes the back handler and releases speech
     * recognition once more, after onDestroyView has already dropped the language callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBackPressedCallback?.remove()
        with(mBinding) {
            mViewModel.releaseAsr(
                fm = this@HomePageFragment,
                mainEt = mainEt,
                micIV = micIV,
                speechRadarView = speechRadarView,
                title = title,
                menuIv = menuIv,
                originalLanguageTv = originalLanguageTv,
                targetLanguageTv = targetLanguageTv,
                transferIv = transferIv
            )
        }
    }
}
