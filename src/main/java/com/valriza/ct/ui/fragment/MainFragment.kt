/*
 * Runs the main camera screen. It finds its child fragments in the layout, gives the translate and
 * doc scan pages one shared camera provider proxy, and switches between those two pages through a
 * horizontal menu whose last choice is saved in preferences. Result, brush and history pages open
 * over the camera through callbacks. Opening one detaches the camera and hides the pages beneath
 * from accessibility, and onBackPressed undoes this layer by layer. The doc scan page keeps its
 * pictures in the doc scan bottom bar, and the doc scan preview activity sends pictures back
 * through onActivityResult.
 */
package com.valriza.ct.ui.fragment

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valriza.camerabase.callback.CameraBindCallback
import com.valriza.camerabase.emuns.CameraBindError
import com.valriza.camerabase.fragment.CameraFragment
import com.valriza.ct.base.SMCameraTranslator.application
import com.valriza.ct.base.SMCameraTranslator.bridge
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.base.utils.d
import com.valriza.ct.service.offline.OfflineOCR
import com.valriza.ct.ui.activity.DocScanPreviewActivity
import com.valriza.ct.ui.activity.TakeWordActivity
import com.valriza.ct.ui.adapter.MainSwitchMenuAdapter
import com.valriza.ct.ui.cooperation.imp.BrushResultCooperationImp
import com.valriza.ct.ui.cooperation.imp.TakeWordResultCooperationImp
import com.valriza.ct.ui.cooperation.imp.TranslateResultCooperationImp
import com.valriza.ct.ui.event.RefreshHistoryEvent
import com.valriza.ct.ui.ext.getDp
import com.valriza.ct.ui.ext.getDpf
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.DocScanTypeData
import com.valriza.ct.ui.model.MainSwitchMenu
import com.valriza.ct.ui.model.MainSwitchMenuId
import com.valriza.ct.ui.model.toDocScanEditUriPicture
import com.valriza.ct.ui.util.StatusBarUtil
import com.valriza.ct.ui.util.antiShakeClick
import com.valriza.ct.ui.view.docscan.DocScanBottomOperateLayout
import com.valriza.ct.ui.view.translate.TranslateBottomOperateLayout
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.FragmentMainBinding
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Description: the main Fragment of the application,
 * it hosts the translate menu and the result pages.
 * The camera is also controlled by this Fragment.
 */
class MainFragment : ViewBindFragment<FragmentMainBinding>() {

    /**
     * Assigned by initJumpMoreFragment and bindCamera during initView; reading any of these before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var translateFragment: TranslateFragment
    private lateinit var translateResultFragment: TranslateResultFragment
    private lateinit var cameraFragment: CameraFragment
    private lateinit var brushFragment: BrushFragment
    private lateinit var historyFragment: HistoryLoadFragment
    private lateinit var docScanFragment: DocScanFragment
    /**
     * Looked up on every access instead of cached, so each caller gets the view from the current
     * binding.
     */
    private val docScanBottomOperate: DocScanBottomOperateLayout
        get() = viewBinding.rlBottomOperateContainer.findViewById(R.id.fl_bottom_operate_container)

    /**
     * Adapter position of the checked menu entry, NO_INDEX until the menu's item-changed listener
     * first runs; resetZoom does nothing while it is unset.
     */
    private var selectedMenuIndex = NO_INDEX
    /**
     * Entry order equals adapter position, so selectedMenuIndex indexes this list directly. Each
     * entry's fragmentId must name a child fragment in the layout, because the show/hide code
     * looks it up with !!, and bottomOperationId names the bottom bar shown with that page.
     */
    private val mainSwitchMenus: ArrayList<MainSwitchMenu> = arrayListOf(
        MainSwitchMenu(
            1, R.string.translator_title,
            R.id.translatorFragment, R.id.translatorBottomOperate
        ),
        MainSwitchMenu(
            MainSwitchMenuId.DOC_SCAN, R.string.doc_scan_title,
            R.id.flDocScanPreviewContainer, R.id.fl_bottom_operate_container
        )
    )
    
    // Swap Two positions of the language text
    private var leftBtnAnimator: ObjectAnimator? = null
    private var rightBtnAnimator: ObjectAnimator? = null
    /**
     * True from the start to the end of the right-hand swap animation. The swap button and both
     * language labels ignore clicks while it is set, so a swap cannot restart and no language can
     * be picked mid-animation.
     */
    private var startAnimal = false
    /**
     * Invoked once each time the swap animation ends.
     */
    var switchLanSuccess: (() -> Unit)? = null
    /**
     * Receives true when the left (original) language label is clicked and false for the right
     * (target) one.
     */
    var clickSelectLan: ((Boolean) -> Unit)? = null

    companion object {
        private const val NO_INDEX = -1

        const val REQUEST_CODE_SELECT_PICTURE = 100
        const val REQUEST_CODE_CAMERA_PERMISSION = 104
        const val REQUEST_CODE_LOGIN = 106
        const val REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE = 112
        const val REQUEST_CODE_EDIT_PICTURE = 114

        private const val TAG = "MainFragment"
        /**
         * Mutable companion values shared by every instance. bindListener and
         * updateSelectedLanguages read them, so whoever sets them must do so before those run.
         */
        var USING_OLC = ""//origin language code
        var USING_OLN = ""//origin language name
        var USING_TLC = ""//translated language code
        var USING_TLN = ""//translated language name
    }

    /**
     * Call order matters: initJumpMoreFragment assigns translateResultFragment, which bindListener
     * uses; bindCamera assigns the camera, translate and doc scan fragments used by the menu
     * listener and setListener; every menu page is hidden before bindMainSwitchMenu, so only a
     * menu selection makes one visible.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestPermission()

        compatibilityViewBehindSystemBar()

        initJumpMoreFragment()

        bindCamera()
        bindListener()
        hideMainContainerFragments()
        bindMainSwitchMenu()
        setLanguagesView()
        lifecycleScope.launch {
        }
        return super.initView(savedInstanceState)
    }

    private fun setLanguagesView(){
        // Each language label gets 35% of the screen width, and 28% of that as its height. For
        // example, a 1080 px wide screen gives 378 px by 105 px, since 105.84 is truncated by
        // toInt.
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        var translateViewWidth = screenWidth * 0.35
        viewBinding.originalLanguageTv.apply {
            //change the width and height of the views
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.width = translateViewWidth.toInt()
            params.height = (translateViewWidth * 0.28).toInt()
            this.layoutParams = params
        }
        viewBinding.targetLanguageTv.apply {
            //change the width and height of the views
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.width = translateViewWidth.toInt()
            params.height = (translateViewWidth * 0.28).toInt()
            this.layoutParams = params
        }
    }

    private fun hideMainContainerFragments() {
        // Hides every menu page in a single transaction. A menu whose fragmentId is missing from
        // the layout throws NullPointerException here.
        childFragmentManager.beginTransaction().apply {
            mainSwitchMenus.forEach {
                hide(childFragmentManager.findFragmentById(it.fragmentId)!!)
            }
        }.commitAllowingStateLoss()
    }

    private fun initJumpMoreFragment() {
        // The overlay pages are found once and hidden at start-up if the layout left them showing;
        // each later shows them through showFragment.
        translateResultFragment = childFragmentManager
            .findFragmentById(R.id.translateResultFragment) as TranslateResultFragment
        if (!translateResultFragment.isHidden) {
            translateResultFragment.parentFragmentManager.beginTransaction()
                .hide(translateResultFragment).commitAllowingStateLoss()
        }

        brushFragment = childFragmentManager.findFragmentById(R.id.brushFragment) as BrushFragment
        if (!brushFragment.isHidden) {
            brushFragment.parentFragmentManager.beginTransaction().hide(brushFragment)
                .commitAllowingStateLoss()
        }

        historyFragment = childFragmentManager
            .findFragmentById(R.id.historyFragment) as HistoryLoadFragment
        if (!historyFragment.isHidden) {
            historyFragment.parentFragmentManager.beginTransaction().hide(historyFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun bindCamera() {
        // Takes the camera fragment from the layout and gives it the classes of the overlay pages.
        cameraFragment = childFragmentManager
            .findFragmentById(R.id.cameraFragment) as CameraFragment
        cameraFragment.interceptors = listOf(
            TranslateResultFragment::class.java, TakeWordResultFragment::class.java,
            BrushFragment::class.java, HistoryLoadFragment::class.java
        )
        // One proxy instance is handed to both the translate and the doc scan page, so they drive
        // the same camera.
        val cameraProviderProxy = cameraFragment.ofCameraProviderProxy()

        translateFragment =
            childFragmentManager.findFragmentById(R.id.translatorFragment) as TranslateFragment
        translateFragment.mCameraProviderProxy = cameraProviderProxy
        docScanFragment =
            childFragmentManager.findFragmentById(R.id.flDocScanPreviewContainer) as DocScanFragment
        docScanFragment.mCameraProviderProxy = cameraProviderProxy
        docScanFragment.mCallback = docScanCallback

        // Each overlay opened from the translate page detaches the camera and hides the translate
        // page and bottom bar from accessibility; onBackPressed reattaches the camera and restores
        // them.
        translateFragment.translateCall = object : TranslateFragment.TranslateCall {
            override fun showTranslateResult(translateResultCall: TranslateResultCooperationImp.TranslateResultCall) {
                translateResultFragment.showFragment(childFragmentManager, translateResultCall)
                cameraFragment.detachCamera()
                disableTranslateAccessibility()
            }

            override fun showBrush(brushResultCall: BrushResultCooperationImp.BrushResultCall) {
                brushFragment.showFragment(childFragmentManager, brushResultCall)
                cameraFragment.detachCamera()
                disableTranslateAccessibility()
            }

            override fun showHistory() {
                historyFragment.showFragment(childFragmentManager, "photo_translate")
                // With a translate result already up, the camera was detached when that result
                // opened, so only the result page is hidden from accessibility; otherwise the
                // camera is detached here.
                if (translateResultFragment.isVisible) {
                    translateResultFragment.viewBinding.root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                } else {
                    cameraFragment.detachCamera()
                    disableTranslateAccessibility()
                }
            }

            override fun refreshHistory() {
                // Logged-out users get nothing from this call, not even the accessibility change
                // below.
                if (!bridge.isLogin) {
                    return
                }

                // The refresh event is posted only when the photo translate history switch is on;
                // the accessibility change happens either way.
                if (HistorySettingFragment.getSwitchValue("save_photo_translate")) {
                    EventBus.getDefault().post(RefreshHistoryEvent)
                }

                disableTranslateAccessibility()
            }

            override fun showTakeWordResult(takeWordResultCall: TakeWordResultCooperationImp.TakeWordResultCall) {
                // The result page is hidden from accessibility before the take-word activity
                // starts; the activity receives the bitmap, orientation, picture origin and
                // function taken from the call object.
                translateResultFragment.viewBinding.root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

                TakeWordActivity.startActivity(
                    requireActivity(), takeWordResultCall.getOriginBitmap(),
                    takeWordResultCall.getOrientation(), takeWordResultCall.getPictureOrigin(),
                    takeWordResultCall.getFunction()
                )
            }
        }

        cameraProviderProxy.cameraBindCallback = object : CameraBindCallback {
            // Zoom is reapplied after every successful bind, so a rebound camera matches the
            // checked menu; a failed bind is only logged.
            override fun onBindSuccess() {
                resetZoom()
            }

            override fun onBindFail(cameraCaptureFail: CameraBindError, throwable: Throwable) {
                d("MainFragment camera bind fail${throwable.message}")
            }
        }
    }

    private fun bindListener(){
        //Write the names of two selected languages and switch them
        viewBinding.originalLanguageTv.text = USING_OLN
        viewBinding.targetLanguageTv.text = USING_TLN
        // Starts the swap animation; swapping the texts is left to switchLanSuccess.
        viewBinding.transferPhIv.antiShakeClick {
            if(startAnimal)return@antiShakeClick
            changeViewLocation(viewBinding.originalLanguageTv,viewBinding.targetLanguageTv)
        }
        //click:Choose the left language
        viewBinding.originalLanguageTv.antiShakeClick {
            if(startAnimal)return@antiShakeClick
            clickSelectLan?.invoke(true)
        }

        //click:Choose the right language
        viewBinding.targetLanguageTv.antiShakeClick {
            if(startAnimal)return@antiShakeClick
            clickSelectLan?.invoke(false)
        }

        //function:enable or disable the left, right, and transfer buttons as the translation result requests
        translateResultFragment.clickEnable = {
            viewBinding.apply {
                transferPhIv.isEnabled = it
                originalLanguageTv.isEnabled = it
                targetLanguageTv.isEnabled = it
            }
        }
    }

    /**
     * Animates the two language labels past each other with translationX, allowing for their width
     * difference. For viewFrom at x=100, 300 wide, and viewTo at x=600, 250 wide: to=500,
     * widthDifference=50, so the else branch moves viewFrom 0→500 and viewTo 0→-450.
     */
    private fun changeViewLocation(viewFrom:View,viewTo:View){
        //move amount
        val to = viewTo.x-viewFrom.x
        val widthDifference = (viewFrom.width - viewTo.width).toFloat()
        val leftMove = abs(to) - abs(widthDifference)
        val rightMove = abs(to) + abs(widthDifference)
        //the move distances take the width difference of the two views into account
        if(to<0){
            // Example: viewFrom at x=600, 250 wide, and viewTo at x=100, 300 wide: to=-500,
            // widthDifference=-50, leftMove=450, so viewFrom animates 450→0 and viewTo animates
            // -500→0.
            val moveLeft = if(widthDifference>0f) rightMove else leftMove
            leftBtnAnimator = ObjectAnimator.ofFloat(viewFrom, "translationX",moveLeft,0f)
            rightBtnAnimator = ObjectAnimator.ofFloat(viewTo, "translationX",-abs(to),0f)
        }else{
            val fixedMove = Math.abs(to) + Math.abs(widthDifference)
            // With a wider viewFrom, viewTo travels the gap minus the width difference; otherwise
            // it travels the gap plus it.
            val moveLeft = if(widthDifference>0f) (to-widthDifference) else fixedMove
            leftBtnAnimator = ObjectAnimator.ofFloat(viewFrom, "translationX",0f,to)
            rightBtnAnimator = ObjectAnimator.ofFloat(viewTo, "translationX",0f,-moveLeft)
        }
        leftBtnAnimator?.duration = 150L
        leftBtnAnimator?.start()
        rightBtnAnimator?.duration = 150L
        // Only the right animator has a listener. Both run for 150 ms and start together, so its
        // end marks the end of the whole swap.
        rightBtnAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                startAnimal = true
            }

            override fun onAnimationEnd(animator: Animator) {
                startAnimal = false
                switchLanSuccess?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        rightBtnAnimator?.start()
    }

    fun updateSelectedLanguages(isTransfer:Boolean){
        // When isTransfer is true, the target name goes on the left and the origin name on the
        // right; otherwise each stays on its own side.
        var newLeftText = if (isTransfer) USING_TLN else USING_OLN
        var newRightText = if (isTransfer) USING_OLN else USING_TLN
        viewBinding.originalLanguageTv.text = newLeftText
        viewBinding.targetLanguageTv.text = newRightText
        // The codes are passed in the same order whatever isTransfer is.
        translateResultFragment.doTranslate(USING_OLC, USING_TLC)
    }

    private fun updateTopOperateContainer(selectedId:Int) {
    }

    private fun updateMainContainer(selectedId: Int) {
        // Shows only the page whose menu id matches and hides the rest in one transaction;
        // commitAllowingStateLoss avoids the exception a normal commit throws after state is
        // saved.
        childFragmentManager.beginTransaction().apply {
            mainSwitchMenus.forEach {
                val fragment = childFragmentManager.findFragmentById(it.fragmentId)!!
                if (selectedId == it.id) show(fragment) else hide(fragment)
            }
        }.commitAllowingStateLoss()
    }

    private fun updateBottomOperateContainer(selectedId: Int) {
        mainSwitchMenus.forEach {
            // Does nothing once the view binding is gone. Otherwise only the matching bottom bar
            // stays visible; the others are set to GONE.
            nullableViewBinding?.root?.findViewById<View>(it.bottomOperationId)?.apply {
                isVisible = selectedId == it.id
            }
        }
    }

    private fun bindMainSwitchMenu() {
        viewBinding.mainSwitchMenu.apply {
            this.setSlideOnFling(true)
            val adapter = MainSwitchMenuAdapter(mainSwitchMenus, this)
            this.adapter = adapter

            setItemTransitionTimeMillis(50)
            // Unchecks the old holder before checking the new one. The as? cast yields null when
            // no holder exists at the old index, as on the first call, when it is NO_INDEX.
            addOnItemChangedListener { viewHolder, adapterPosition ->
                (findViewHolderForAdapterPosition(
                    selectedMenuIndex
                ) as? MainSwitchMenuAdapter.ViewHolder)?.apply { onUncheck() }

                selectedMenuIndex = adapterPosition
                (viewHolder as MainSwitchMenuAdapter.ViewHolder).onChecked()
                // Top, main and bottom areas are updated for the new entry's id, and that id is
                // saved so the next start reopens the same page.
                adapter.getItem(selectedMenuIndex)?.let {
                    updateTopOperateContainer(it.id)
                    updateMainContainer(it.id)
                    updateBottomOperateContainer(it.id)
                    PreferenceUtils.putInt("main_switch_menu_id_last_checked_key", it.id)
                }

                // Zoom is reset on every menu change, because the zoom level depends on the
                // selected id.
                resetZoom()
            }

            var mainSwitchMenusTempIndex = NO_INDEX
            // Restores the saved menu id, defaulting to 1, the first entry's id. If the saved id
            // matches no entry, indexOfLast gives -1, and that value is passed to
            // scrollToPosition.
            PreferenceUtils.getInt("main_switch_menu_id_last_checked_key", 1).apply {
                mainSwitchMenusTempIndex = mainSwitchMenus.indexOfLast { menu -> this == menu.id }
            }

            viewBinding.mainSwitchMenu.scrollToPosition(mainSwitchMenusTempIndex)
        }
    }

    private fun resetZoom() {
        // Skipped until a menu has been checked, which covers a camera bind that finishes first.
        if (selectedMenuIndex == NO_INDEX) return
        val id = mainSwitchMenus[selectedMenuIndex].id
        cameraFragment.ofCameraProviderProxy().apply {
            // the menu with id 0 uses a slightly zoomed-in camera
            if (id == 0) {
                zoom(1.2f)
            } else {
                zoom(1f)
            }
        }
    }

    /**
     * Hides the bottom bar and the translate page, with their children, from accessibility
     * services while an overlay is shown; onBackPressed sets them back to
     * IMPORTANT_FOR_ACCESSIBILITY_YES.
     */
    private fun disableTranslateAccessibility() {
        viewBinding.rlBottomOperateContainer.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        translateFragment.viewBinding.root.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // Returns false without wiring any callback if the view is already gone.
        val binding = nullableViewBinding ?: return false
        binding.apply {
            translatorBottomOperate.actionCallback =
                object : TranslateBottomOperateLayout.ActionCallback {
                    override fun onTakePhotoBtnClick() {
                        // Taking a photo without the camera permission only asks for it; the user
                        // must tap again once it is granted.
                        if (!checkPermission()) {
                            requestPermission()
                        } else {
                            translateFragment.takePhoto()
                        }
                    }

                    override fun onSelectPictureBtnClick() {
                        translateFragment.selectPicture()
                    }

                    override fun onCloseBtnClick() {
                        // Closing finishes the whole hosting activity, not just this fragment.
                        requireActivity().finish()
                    }
                }
            // The doc scan bar reports its actions to docScanActionCallback.
            docScanBottomOperate.actionCallback = docScanActionCallback
        }

        return super.setListener(savedInstanceState)
    }

    private fun compatibilityViewBehindSystemBar() {
        activity?.apply {
            // Status and navigation bars both get the same theme color, with light mode off for
            // each.
            val statueBarColor = Utils.getColor(
                this.applicationContext, R.color.ct_ui_color_status_bar_theme_1
            )
            StatusBarUtil.setColor(
                this,
                statueBarColor
            )
            StatusBarUtil.setStatusBarLightMode(
                this, isLightMode = false, updateSystemBarLegibilityForHuawei = true
            )
            StatusBarUtil.setNavigationBarColor(
                this,
                statueBarColor
            )
            StatusBarUtil.setNavigationBarLightMode(
                this, isLightMode = false, updateSystemBarLegibilityForHuawei = true
            )
        }
    }

    private fun requestPermission() {
        // Asks only when the camera permission is missing. It runs once at start-up and again from
        // each take-photo button.
        if (!checkPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            application, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For the camera request the first grant result is forwarded, or PERMISSION_DENIED when
        // the array is empty; other request codes get -1, the same value as PERMISSION_DENIED.
        val requestResult =
            if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) grantResults.firstOrNull() ?: PackageManager.PERMISSION_DENIED
            else -1
        activity?.apply {
            bridge.permissionRequestResult(this, permissions, requestResult)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any pronunciation audio when the screen leaves the foreground.
        bridge.stopPronouncePlayAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the offline OCR engine together with this fragment.
        OfflineOCR.releaseYdOCREngine()
    }

    /**
     * Unwinds one layer per press: the history page first, then brush, then the translate result,
     * then the doc scan page. Returns true when this fragment consumed the press; only the last
     * branch can yield false, meaning the caller should handle back itself.
     */
    fun onBackPressed(): Boolean {
        var handled = true

        // The history page gets first chance. If it consumes the press, handled stays true and
        // nothing else changes.
        if (!historyFragment.onBackPressed()) {
            if (historyFragment.isVisible) {
                if (!historyFragment.isHidden) {
                    historyFragment.parentFragmentManager.beginTransaction().hide(historyFragment)
                        .commitAllowingStateLoss()
                }
                // When closing history uncovers a translate result, only that result is made
                // accessible again; the camera stays detached because the result still covers it.
                if (translateResultFragment.isVisible) {
                    translateResultFragment.viewBinding.root.importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    cameraFragment.attachCamera()
                    viewBinding.rlBottomOperateContainer.importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                    translateFragment.viewBinding.root.importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            } else if (!brushFragment.onBackPressed()) {
                if (brushFragment.isVisible) {
                    if (!brushFragment.isHidden) {
                        brushFragment.parentFragmentManager.beginTransaction().hide(brushFragment)
                            .commitAllowingStateLoss()
                    }
                    // Closing the brush page reattaches the camera only if no translate result
                    // lies beneath it.
                    if (!translateResultFragment.isVisible) {
                        cameraFragment.attachCamera()
                    }
                } else if (translateResultFragment.isVisible) {
                    if (!translateResultFragment.isHidden) {
                        translateResultFragment.parentFragmentManager.beginTransaction()
                            .hide(translateResultFragment).commitAllowingStateLoss()
                    }
                    cameraFragment.attachCamera()
                    viewBinding.rlBottomOperateContainer.importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                    translateFragment.viewBinding.root.importantForAccessibility =
                        IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    // With no overlay open, the press goes to the doc scan page, and only if that
                    // page is visible.
                    handled = docScanFragment.isVisible && docScanFragment.onBackPressed()
                }
            }
        }

        return handled
    }

    /**
     * Shows the captured page centered at 140 dp wide, keeping the bitmap's aspect ratio, then
     * shrinks it and moves it to the last item of the doc scan bottom bar. For example, a
     * 3000×4000 bitmap gets a height of 140 dp × 4/3 ≈ 186 dp.
     */
    fun startDocScanPhotoAnim(photoBitmap: Bitmap, compressedUriPicture: CompressedUriPicture) {
        viewBinding.ivDocScanPhotoAnim.apply {
            val margin = 40.getDpf()
            val width = 140.getDp()
            val height = (width * (photoBitmap.height.toFloat() / photoBitmap.width)).toInt()

            val lp = this.layoutParams as RelativeLayout.LayoutParams
            // Centers the image in the root view using the size just computed.
            lp.topMargin = (viewBinding.root.height - height) / 2
            lp.leftMargin = (viewBinding.root.width - width) / 2
            lp.width = width
            lp.height = height
            this.layoutParams = lp
            this.setImageBitmap(photoBitmap)
            isVisible = true

            // Waits for the next layout so the new size and margins apply before positions are
            // read.
            doOnNextLayout {
                // fly the shot page down to its place in the bottom strip, then show it there
                val target = docScanBottomOperate.findLastItemPositionViewLocation()
                // The target is on-screen, so the root's on-screen origin is subtracted to get
                // coordinates in the root.
                val origin = IntArray(2).also { viewBinding.root.getLocationOnScreen(it) }
                // A pivot at the top-left corner keeps that corner on the target point while
                // scaling; the scale 40/140 ≈ 0.29 brings the width down to 40 dp.
                pivotX = 0f
                pivotY = 0f
                animate().x(target[0] - origin[0].toFloat()).y(target[1] - origin[1].toFloat())
                    .scaleX(margin / width).scaleY(margin / width).withEndAction {
                        // At the end the picture is marked visible and handed to the bottom bar,
                        // and the image is hidden and reset so the next call starts from scale 1
                        // with no translation.
                        compressedUriPicture.isVisible = true
                        docScanBottomOperate.updateCompressedUriPicture(compressedUriPicture)
                        isVisible = false
                        translationX = 0f
                        translationY = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }.start()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2 adds the preview's pictures back to the bottom bar; only
        // CompressedUriPicture items are kept.
        if (requestCode == REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE && resultCode == 2 && data != null) {
            // pictures returned by the doc scan preview
            val docScanPictures =
                data.getParcelableArrayListExtra<Parcelable>("result_doc_scan_pictures")!!
            docScanBottomOperate.addPicture(docScanPictures.filterIsInstance<CompressedUriPicture>(), true)
        } else if (requestCode == REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE && resultCode == 0 && data != null) {
            // the preview's go-scan: scan the pictures kept there
            val docScanPictures = data.getParcelableArrayListExtra<CompressedUriPicture>("result_doc_scan_pictures")!!
            docScanBottomOperate.addPicture(docScanPictures, true)
            // Result code 0 also adds the returned pictures, then starts a scan with them and the
            // returned doc scan type. Both extras are unwrapped with !!, so a missing one throws.
            docScanFragment.goScan(
                ArrayList(docScanPictures.map { it.toDocScanEditUriPicture() }),
                data.getParcelableExtra<DocScanTypeData>("result_doc_scan_type")!!
            )
        } else if (requestCode != REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE || resultCode != 0 || data == null) {
            // Every result not consumed by the two branches above goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // the doc scan page (DocScanFragment) keeps its pictures in the doc scan bottom bar
    private val docScanCallback = object : DocScanFragment.Callback {
        // Reads go to the bottom bar through the getter, so nothing touches the binding until the
        // doc scan page calls in.
        override val pictures: List<CompressedUriPicture>
            get() = docScanBottomOperate.getPictures()
        override val isShowing: Boolean
            get() = docScanFragment.isVisible

        override fun onAddPicture(pictures: List<CompressedUriPicture>) =
            docScanBottomOperate.addPicture(pictures)

        override fun clearPictures() = docScanBottomOperate.clearPictures()

        override fun refresh() {
            // A history refresh is posted only for logged-in users with the photo scan history
            // switch on.
            if (bridge.isLogin && HistorySettingFragment.getSwitchValue("switch_photo_scan")) {
                EventBus.getDefault().post(RefreshHistoryEvent)
            }
        }

        override fun startDocScanPhotoAnim(photoBitmap: Bitmap, compressedUriPicture: CompressedUriPicture) =
            this@MainFragment.startDocScanPhotoAnim(photoBitmap, compressedUriPicture)

        override fun onDocScanMenuTypeChanged(menu: DocScanTypeData) =
            docScanBottomOperate.onDocScanMenuTypeChange(menu)

        override fun showTranslateHistory() {
            // Opens history for the selected doc scan type and detaches the camera. Unlike the
            // translate path, accessibility is not changed here.
            historyFragment.showFragment(childFragmentManager, docScanFragment.selectedDocScanMenu().type)
            cameraFragment.detachCamera()
        }
    }

    private val docScanActionCallback = object : DocScanBottomOperateLayout.ActionCallback {
        // Converts the bar's pictures before starting the scan; this call passes no type, unlike
        // the preview result.
        override fun onGoScanBtnClick(pictures: ArrayList<CompressedUriPicture>) {
            docScanFragment.goScan(ArrayList(pictures.map { it.toDocScanEditUriPicture() }))
        }

        override fun onTakePhotoBtnClick() {
            // As on the translate bar, a missing camera permission only triggers the request.
            if (!checkPermission()) {
                requestPermission()
            } else {
                docScanFragment.takePhoto()
            }
        }

        override fun onSelectPictureBtnClick() {
            docScanFragment.selectPicture()
        }

        override fun previewPictures(position: Int, pictures: ArrayList<CompressedUriPicture>) {
            // The preview opens at the tapped position, and its result comes back to
            // onActivityResult under REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE.
            DocScanPreviewActivity.startActivity(
                this@MainFragment, pictures, docScanFragment.selectedDocScanMenu(),
                position, REQUEST_CODE_DOC_SCAN_PREVIEW_PICTURE
            )
        }

        override fun onPicturesChanged(pictures: ArrayList<CompressedUriPicture>) {
            // Keeps the bar and the doc scan page in step on every picture change.
            docScanBottomOperate.onPicturesChanged(pictures)
            docScanFragment.onPicturesChanged(pictures)
        }
    }

    /**
     * Moves the menu by one entry, clamped to the list bounds. With two entries: from 0, next
     * gives 1; from 1, next stays 1; from 0, previous gives -1, clamped to 0.
     */
    fun scrollToPosition(next: Boolean) {
        var itemIndex = viewBinding.mainSwitchMenu.currentItem
        val targetIndex = if (next) {
            itemIndex++
            itemIndex.coerceAtMost(mainSwitchMenus.size - 1)
        } else {
            itemIndex--
            itemIndex.coerceAtLeast(0)
        }
        viewBinding.mainSwitchMenu.smoothScrollToPosition(targetIndex)
    }

    /**
     * Lets lint limit annotated Int values to REQUEST_CODE_CAMERA_PERMISSION; SOURCE retention
     * keeps it out of the compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(REQUEST_CODE_CAMERA_PERMISSION)
    annotation class RequestCode
}
