/*
 * Collects small view and window helpers shared by the doc-scan screens: click throttling and
 * press feedback, dp conversion, timing helpers tied to attach and the view's message queue, a
 * pager swipe-threshold tweak, bottom-sheet setup, fragment argument reads, and builders for a
 * picture Uri and a fit-center matrix. It also sets up edge-to-edge system bars. The functions
 * share no state and each works only on its receiver and arguments. postDelayed launches its work
 * in the caller's scope, so cancelling the returned Job cancels that work.
 */
package com.valriza.ct.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 防抖点击: [windowDuration] 毫秒内只响应第一次点击
 */
@SuppressLint("CheckResult")
fun <T : View> T.throttleClick(windowDuration: Long = 500, block: (View) -> Unit) {
    // Clicks become a stream, and throttleFirst passes the first click then drops the rest until
    // windowDuration ms have passed: with 500, clicks at 0, 200 and 600 ms run block at 0 and 600.
    // The subscription is not kept, so it lasts as long as RxView's click listener stays on the
    // view.
    RxView.clicks(this)
        .throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
        .subscribe({ block(this) }, ViewExtThrottleClickClosure2)
}

/**
 * 按下View透明效果
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setPressState() {
    // Being clickable makes the view claim ACTION_DOWN in onTouchEvent when the touch listener
    // returns false, so the later move and up events still reach the listener.
    isClickable = true
    setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 3 dp is 8.25 + 0.5 =
 * 8.75, which gives 8. The density comes from the system display, not from a Context.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Unrounded variant for APIs that take float sizes.
 */
fun Int.getDpf(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Property form of getDp; Java callers see its getter as dpToPx.
 */
@get:JvmName("dpToPx")
val Int.dp: Int get() = getDp()

/**
 * Pixels for this Context's density, not rounded.
 */
fun Context.getDimen(@DimenRes id: Int): Float = resources.getDimension(id)

/**
 * 控件attach到窗口并post之后执行[block]
 */
fun <T : View> T.runAttachedAfter(block: T.() -> Unit) {
    // doOnAttach runs at once if the view is already attached, otherwise on its next attach; the
    // post then moves the block to a later message on the view's queue.
    doOnAttach { post { block(this) } }
}

/**
 * 挂起直到控件post的任务执行
 */
suspend fun View.awaitPost() = suspendCancellableCoroutine<Unit> { continuation ->
    val runnable = Runnable { if (continuation.isActive) continuation.resume(Unit) }
    post(runnable)
    // Cancelling removes the pending Runnable, so nothing stays queued for a coroutine that has
    // ended; the isActive check covers a Runnable that runs after cancellation began.
    continuation.invokeOnCancellation { removeCallbacks(runnable) }
}

/**
 * 等待控件post执行后, 再延后[durationInMillis]时间运行[block]
 */
fun View.postDelayed(scope: CoroutineScope, durationInMillis: Long, block: View.() -> Unit): Job =
    scope.launch(block = ViewExtPostDelayedClosure1x1(this, durationInMillis, block))

/**
 * 降低ViewPager2左右滑动的灵敏度
 */
fun ViewPager2.desensitization() {
    // ViewPager2's first child is its inner RecyclerView. Reflection reads that view's private
    // touch slop and multiplies it by 4, so a drag must travel four times as far before paging
    // starts: 8 px becomes 32 px.
    try {
        val recyclerView = getChildAt(0) as? RecyclerView ?: return
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 4)
    } catch (e: Exception) {
        // A reflection failure, such as a missing field, is only printed, and the pager keeps its
        // default slop.
        e.printStackTrace()
    }
}

/**
 * BottomSheet直接展开, 收起时跳过折叠状态
 */
fun BottomSheetDialogFragment.skipCollapsedTrue(draggable: Boolean) {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        // The sheet opens fully expanded, a downward drag skips the collapsed state, and draggable
        // decides whether it can be dragged at all. Nothing happens unless the dialog already
        // exists and is a BottomSheetDialog.
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
        isDraggable = draggable
    }
}

/**
 * Missing arguments and a missing key both give "", never null.
 */
fun Fragment.getArgString(key: String): String = arguments?.getString(key) ?: ""

/**
 * Null when there are no arguments or the key is absent.
 */
fun <T : Parcelable> Fragment.getArgParcelable(key: String): T? = arguments?.getParcelable(key)

/**
 * 图片的Uri: 沙盒外的content路径直接解析, 否则取真实文件
 */
fun LocalMedia.toUri(): Uri {
    // availablePath wins over path. A content string is parsed as it is; anything else is treated
    // as a file path, with realPath preferred.
    val path = availablePath ?: path
    return if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(realPath ?: path))
}

/**
 * 按fitCenter方式把[bitmap]放进[width]x[height]的矩阵
 */
fun buildFitCenterMatrix(bitmap: Bitmap, width: Int, height: Int): Matrix {
    // The smaller axis ratio makes the whole bitmap fit, and the leftover space is split evenly. A
    // 400x200 bitmap in 300x300 scales by 0.75 to 300x150 and moves down by (300 - 150) / 2 = 75.
    val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
    return Matrix().apply {
        postScale(scale, scale)
        postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
    }
}

/**
 * 沉浸式系统栏: 设置颜色, 通过[onInsets]回调状态栏/导航栏高度
 */
fun Window.adaptiveSystemBars(
    statusBarColor: Int = Color.TRANSPARENT,
    navigationBarColor: Int = Color.TRANSPARENT,
    fitsSystemWindows: Boolean = false,
    onInsets: (Int, Int, Int) -> Unit = ViewExtAdaptiveSystemBarsClosure,
) {
    // With fitsSystemWindows false, content is drawn under the bars, so the layout must pad itself
    // using the heights that onInsets reports.
    WindowCompat.setDecorFitsSystemWindows(this, fitsSystemWindows)
    this.statusBarColor = statusBarColor
    this.navigationBarColor = navigationBarColor
    // Each dispatch reports the bars' top, the bars' bottom and the keyboard's bottom, then
    // continues the default dispatch so child views still get the insets.
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        onInsets(bars.top, bars.bottom, ime.bottom)
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
