/*
 * Hosts the document-scan detail screen and a nested ViewModel that uploads scan pictures or
 * reuses an existing image key, then keeps one replayed result per scan type (image, text, word).
 * The activity reads the picture list and key from its extras or saved state, adds a single
 * DocScanDetailFragment, and saves the ViewModel's current pictures and key on save. The ViewModel
 * publishes loading, success and error states through replay-1 shared flows. Later edits
 * (deletions, boundary adjustments) patch the cached result lists in place, and record which pages
 * other scan types must refetch. Exports read those cached lists and call the API, all tracked in
 * one CompositeDisposable.
 */
package com.valriza.ct.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.Result
import com.valriza.ct.ui.DocScanApi
import com.valriza.ct.ui.ext.adaptiveSystemBars
import com.valriza.ct.ui.fragment.DocScanDetailFragment
import com.valriza.ct.ui.fragment.DocScanFragment
import com.valriza.ct.ui.model.AdjustImg
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.ct.ui.model.EditImgInfoOfExportWord
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.ct.ui.model.UpdateDocScanParam
import com.valriza.ct.ui.model.UpdateDocScanSuccess
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiActivityDocScanDetailBinding
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Screen that shows one scan session; the fragment renders it and the nested ViewModel owns the
 * data and network work.
 */
class DocScanDetailActivity : AppCompatActivity() {

    companion object {

        /**
         * Both overloads start the screen for a result with the same extras, so the caller's
         * onActivityResult receives requestCode; imageKey defaults to empty, which makes the
         * ViewModel upload the pictures instead of reusing a key.
         */
        fun startActivity(
            activity: Activity,
            docScanPictures: ArrayList<DocScanEditUriPicture>,
            @DocScanFragment.DocScanType docScanType: String,
            imageKey: String = "",
            fromHistory: Boolean = false,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                buildIntent(activity, docScanPictures, docScanType, imageKey, fromHistory),
                requestCode
            )
        }

        fun startActivity(
            fragment: Fragment,
            docScanPictures: ArrayList<DocScanEditUriPicture>,
            @DocScanFragment.DocScanType docScanType: String,
            imageKey: String = "",
            fromHistory: Boolean = false,
            requestCode: Int
        ) {
            fragment.startActivityForResult(
                buildIntent(
                    fragment.requireContext(),
                    docScanPictures,
                    docScanType,
                    imageKey,
                    fromHistory
                ),
                requestCode
            )
        }

        /**
         * Packs the four extras read back in onCreate and by the lazy docScanType and
         * isFromHistory properties.
         */
        private fun buildIntent(
            context: Context,
            docScanPictures: ArrayList<DocScanEditUriPicture>,
            docScanType: String,
            imageKey: String,
            fromHistory: Boolean
        ) = Intent(context, DocScanDetailActivity::class.java).apply {
            putParcelableArrayListExtra(EXTRA_PICTURES, docScanPictures)
            putExtra(EXTRA_TYPE, docScanType)
            putExtra(EXTRA_IMAGE_KEY, imageKey)
            putExtra(EXTRA_FROM_HISTORY_KEY, fromHistory)
        }

        private const val EXTRA_PICTURES = "extra_pictures"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_IMAGE_KEY = "extra_image_key"

        /**
         * 从文件历史进入页面
         */
        private const val EXTRA_FROM_HISTORY_KEY = "extra_from_history"
    }

    private val binding by lazy {
        CtUiActivityDocScanDetailBinding.inflate(layoutInflater)
    }

    internal lateinit var docScanPictures: ArrayList<DocScanEditUriPicture>
    internal lateinit var imageKey: String

    /**
     * Falls back to the image scan type when no type extra was passed.
     */
    internal val docScanType by lazy {
        intent.getStringExtra(EXTRA_TYPE) ?: "photo_scan_img"
    }

    internal val isFromHistory by lazy {
        intent.getBooleanExtra(EXTRA_FROM_HISTORY_KEY, false)
    }

    /**
     * Created lazily on first access, so it is first built when the fragment or
     * onSaveInstanceState touches it, after onCreate has set docScanPictures and imageKey.
     */
    val viewModel by viewModels<DocScanDetailViewModel> {
        DocScanDetailViewModelFactory(this)
    }

    /**
     * Order matters: the picture list must be present before anything else runs, since
     * docScanPictures is lateinit and finishing without it avoids inflating the layout at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the launch extras, so after recreation the list reflects what
        // onSaveInstanceState stored rather than the original launch list.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.getParcelableArrayList<DocScanEditUriPicture>(EXTRA_PICTURES)?.let {
            docScanPictures = it
        } ?: run {
            // 获取不到值，直接关闭页面
            finish()
            return
        }
        // A missing key becomes an empty string, which the ViewModel treats as "no key yet".
        imageKey = (savedInstanceState ?: intent.extras)?.getString(EXTRA_IMAGE_KEY) ?: ""
        setContentView(binding.root)
        val color = getColor(R.color.ct_ui_color_bg_1)
        // Both bars get the background colour, and the container is padded by the reported bar
        // heights so the fragment content is not drawn under them.
        window.adaptiveSystemBars(
            statusBarColor = color,
            navigationBarColor = color
        ) { statusBarHeight, navigationBarHeight, _ ->
            binding.fragmentContainer.setPadding(0, statusBarHeight, 0, navigationBarHeight)
        }
        // After recreation the fragment manager has already restored the tagged fragment; adding
        // another would stack a duplicate in the container.
        val fragment = supportFragmentManager.findFragmentByTag("DocScanDetailFragment")
        if (fragment is DocScanDetailFragment) {
            return
        }
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragmentContainer, DocScanDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString("arg_doc_scan_type", docScanType)
                    }
                }, "DocScanDetailFragment"
            )
            .commit()
    }

    /**
     * Stores the ViewModel's live list and key, which include deletions from updateScanData and
     * the key assigned by init, so a recreated activity reads those instead of the launch extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(EXTRA_PICTURES, viewModel.pictures)
        outState.putString(EXTRA_IMAGE_KEY, viewModel.imgKey)
    }

    /**
     * Back does not leave immediately; the default back action runs only inside the dialog's
     * trailing lambda.
     */
    override fun onBackPressed() {
        SMCameraTranslator.bridge.showActionDialog(
            this, "确认放弃本次扫描？", "取消", {}, "确认"
        ) {
            // Cache deletion runs on an io thread; an exception is mapped to false and the result
            // is ignored, so the screen closes whether or not deletion finished or succeeded.
            Observable.fromCallable {
                DocScanFragment.DOC_SCAN_ROOT_CACHE_PATH.deleteRecursively()
            }.onErrorReturn { false }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
            super.onBackPressed()
        }
    }

    /**
     * Session state for one scan: pictures is shared with the activity's saved state, imgKey
     * starts as the passed key and is replaced by the server key after an upload, and docScanType
     * selects which result flow init fills.
     */
    class DocScanDetailViewModel(
        val pictures: ArrayList<DocScanEditUriPicture>,
        val docScanType: String,
        var imgKey: String,
        private val isFromHistory: Boolean
    ) : ViewModel() {

        /**
         * Holds every request and export subscription; clear() in updateScanData and reload
         * cancels them while keeping the container usable, whereas onCleared disposes it for good.
         */
        private val compositeDisposable = CompositeDisposable()

        private val docScanApi = DocScanApi()

        /////////////////////////扫描主键解析共享流////////////////////////////

        private val _imageKeyShareFlow = MutableSharedFlow<Result<String>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        /**
         * Carries Loading, then the session key or the upload error; replay 1 lets a late
         * collector see the latest state.
         */
        val imageKeyShareFlow = _imageKeyShareFlow.asSharedFlow()

        //////////////////////////结果共享流//////////////////////////

        private val _imgScanDataShareFlow = MutableSharedFlow<Result<ScanResultData>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
        /**
         * The three result flows are selected by scan-type string through shareFlows. With replay
         * 1 and a slow collector, DROP_LATEST discards the new value rather than the buffered one,
         * unlike the other flows here which keep the newest.
         */
        val imgScanDataShareFlow = _imgScanDataShareFlow.asSharedFlow()

        private val _textScanDataShareFlow = MutableSharedFlow<Result<ScanResultData>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
        val textScanDataShareFlow = _textScanDataShareFlow.asSharedFlow()

        private val _wordScanDataShareFlow = MutableSharedFlow<Result<ScanResultData>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
        val wordScanDataShareFlow = _wordScanDataShareFlow.asSharedFlow()

        /**
         * String 扫描类型，如[DocScanType]
         */
        private val shareFlows = mapOf(
            "photo_scan_img" to _imgScanDataShareFlow,
            "photo_scan_text" to _textScanDataShareFlow,
            "photo_scan_word" to _wordScanDataShareFlow
        )

        /////////////////////////更新扫描共享流///////////////////////////

        /**
         * 触发更新成功的事件
         */
        private val _updateScanDataShareFlow = MutableSharedFlow<Result<UpdateDocScanSuccess>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        /**
         * Reports the outcome of updateScanData. The waitUpdateImgSubKeys sets below hold, per
         * scan type, page keys edited under another type; getDocScanDataByImgKey takes those pages
         * from the server and empties the set.
         */
        val updateScanDataShareFlow = _updateScanDataShareFlow.asSharedFlow()

        /**
         * 记录其他[DocScanType]更新后，指定[DocScanType]需要从接口重新获取的imgSubKey，
         * 在[getDocScanDataByImgKey]中使用后清空
         */
        private val waitUpdateImgSubKeys = mapOf(
            "photo_scan_img" to mutableSetOf<String>(),
            "photo_scan_text" to mutableSetOf<String>(),
            "photo_scan_word" to mutableSetOf<String>()
        )

        /////////////////////////导出docScan共享流信息///////////////////////////

        /**
         * 导出的图片文件默认名称
         */
        private val _imageExportFileNameShareFlow = MutableSharedFlow<String>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        /**
         * Each export-name flow receives a default name from the matching getXxxExportFileName
         * call; replay 1 keeps the last name for later collectors.
         */
        val imageExportFileNameShareFlow = _imageExportFileNameShareFlow.asSharedFlow()

        /**
         * 导出的文档默认名称
         */
        private val _textExportFileNameShareFlow = MutableSharedFlow<String>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val textExportFileNameShareFlow = _textExportFileNameShareFlow.asSharedFlow()

        /**
         * 导出的文档默认名称
         */
        private val _wordExportFileNameShareFlow = MutableSharedFlow<String>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val wordExportFileNameShareFlow = _wordExportFileNameShareFlow.asSharedFlow()

        /**
         * Throws a NullPointerException if docScanType is not one of the three keys in shareFlows.
         */
        private fun Map<String, SharedFlow<Result<ScanResultData>>>.getImgsInfo(
            @DocScanFragment.DocScanType docScanType: String
        ) = this[docScanType]!!.getImgsInfo()

        /**
         * Starts the first request as soon as the ViewModel is built, so collectors see Loading
         * immediately.
         */
        init {
            init()
        }

        /**
         * Also called by reload. A non-empty imgKey fetches results for an existing session;
         * otherwise each picture's uri is turned into a File (toFile throws
         * IllegalArgumentException for a non-file scheme) and uploaded with its coordinates.
         */
        fun init() {
            _imageKeyShareFlow.tryEmit(Result.Loading)
            val submitSingle = if (imgKey.isNotEmpty()) {
                // 通过图片key初始化
                docScanApi.submitByImgKey(imgKey, isFromHistory, docScanType)
            } else {
                // 通过拍照处理结果的图片文件和坐标集合初始化
                docScanApi.submitByImg(pictures.map { it.uri.toFile() },
                    pictures.map { it.coordinates },
                    isFromHistory,
                    docScanType
                ).doOnSuccess {
                    // Runs before the switch to the main thread: the server key is stored and each
                    // returned page is matched to pictures by position, giving it its sub-key and
                    // the server's corners as its boundary.
                    imgKey = it.imgKey
                    it.imgsInfo.forEachIndexed { index, item ->
                        pictures[index].imgSubKey = item.imgSubKey
                        pictures[index].coordinates.boundary = item.corners
                    }
                }
            }
            // The subscription is tracked, so reload or updateScanData can cancel an upload still
            // in flight.
            compositeDisposable.add(
                submitSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success goes to the key flow and only to the result flow of the current
                        // scan type; an error is reported on the key flow alone.
                        _imageKeyShareFlow.tryEmit(Result.Success(it.imgKey))
                        shareFlows[docScanType]!!.tryEmit(Result.Success(it))
                    }, {
                        it.printStackTrace()
                        _imageKeyShareFlow.tryEmit(Result.Error(it))
                    })
            )
        }

        /**
         * Builds a default name whose counter restarts each day, shaped like the image prefix,
         * then yyyyMMdd, then "(n)".
         */
        fun getImageExportFileName() {
            viewModelScope.launch {
                val cacheKey = "doc_scan_last_image_export_file_name_mills"
                val cacheTimeKey = "doc_scan_last_image_export_file_name_time"
                // Defaulting the last time to now makes a first-ever call count as today, so with
                // no stored counter it yields 0 + 1 = 1.
                val lastMills = PreferenceUtils.getLong(cacheKey, System.currentTimeMillis())
                // Same day: a stored counter of 2 gives 3; on a later day the stored counter is
                // ignored and the result is 1.
                val time = if (TimeUtils.isToday(lastMills)) {
                    PreferenceUtils.getLong(cacheTimeKey, 0L)
                } else {
                    0L
                } + 1L
                // Both the timestamp and the counter are written back, so the next call on the
                // same day continues from this number.
                PreferenceUtils.putLong(cacheKey, TimeUtils.getNowMills())
                PreferenceUtils.putLong(cacheTimeKey, time)
                _imageExportFileNameShareFlow.emit(
                    String.format(
                        "扫描文件_仅仅翻译_${
                            Utils.getCurrentTimeString(
                                "yyyyMMdd"
                            )
                        }(%s)", time
                    )
                )
            }
        }

        /**
         * Same daily counter scheme as getImageExportFileName, with its own preference keys and
         * the text prefix, so each export kind counts independently.
         */
        fun getTextExportFileName() {
            viewModelScope.launch {
                val cacheKey = "doc_scan_last_text_export_file_name_mills"
                val cacheTimeKey = "doc_scan_last_text_export_file_name_time"
                val lastMills = PreferenceUtils.getLong(cacheKey, System.currentTimeMillis())
                val time = if (TimeUtils.isToday(lastMills)) {
                    PreferenceUtils.getLong(cacheTimeKey, 0L)
                } else {
                    0L
                } + 1L
                PreferenceUtils.putLong(cacheKey, TimeUtils.getNowMills())
                PreferenceUtils.putLong(cacheTimeKey, time)
                _textExportFileNameShareFlow.emit(
                    String.format(
                        "拍照转文字_仅仅翻译_${
                            Utils.getCurrentTimeString(
                                "yyyyMMdd"
                            )
                        }(%s)", time
                    )
                )
            }
        }

        /**
         * Same daily counter scheme again, with the word prefix and its own preference keys.
         */
        fun getWordExportFileName() {
            viewModelScope.launch {
                val cacheKey = "doc_scan_last_word_export_file_name_mills"
                val cacheTimeKey = "doc_scan_last_word_export_file_name_time"
                val lastMills = PreferenceUtils.getLong(cacheKey, System.currentTimeMillis())
                val time = if (TimeUtils.isToday(lastMills)) {
                    PreferenceUtils.getLong(cacheTimeKey, 0L)
                } else {
                    0L
                } + 1L
                PreferenceUtils.putLong(cacheKey, TimeUtils.getNowMills())
                PreferenceUtils.putLong(cacheTimeKey, time)
                _wordExportFileNameShareFlow.emit(
                    String.format(
                        "拍照转word_仅仅翻译_${
                            Utils.getCurrentTimeString(
                                "yyyyMMdd"
                            )
                        }(%s)", time
                    )
                )
            }
        }

        /**
         * 通过imgKey重新获取指定扫描类型的数据
         */
        fun getDocScanDataByImgKey(
            @DocScanFragment.DocScanType docScanType: String,
            imgsInfo: List<ScanResultData.ImgsInfo>
        ) {
            // Throws a NullPointerException for an unknown scan type, before Loading is emitted.
            val shareFlow = shareFlows[docScanType]!!
            shareFlow.tryEmit(Result.Loading)
            // Always passes false for the history flag, regardless of how the session was opened.
            compositeDisposable.add(docScanApi.submitByImgKey(imgKey, false, docScanType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    // 之前修改过数据（已获取对应的数据），需要把数据重新插入到当前接口获取的结果
                    val waitUpdateImgSubKeys = waitUpdateImgSubKeys[docScanType]
                    // imgsInfo is the caller's current list. Pages not listed in the pending set
                    // keep the caller's copy; listed pages keep the fetched data. Example: local
                    // pages A and B with pending set {B} yields local A and fresh B. With no
                    // pending keys the fetched data is used unchanged.
                    if (imgsInfo.isNotEmpty() && !waitUpdateImgSubKeys.isNullOrEmpty()) {
                        // A local page missing from the fetched result is dropped, since there is
                        // no position to put it back into.
                        imgsInfo.filter { !waitUpdateImgSubKeys.contains(it.imgSubKey) }
                            .forEach { img ->
                                data.imgsInfo.indexOfFirst { it.imgSubKey == img.imgSubKey }
                                    .takeIf { it >= 0 }?.let {
                                        data.imgsInfo[it] = img
                                    }
                            }
                        // Cleared only when the merge ran, so the pending keys are used for
                        // exactly one merged refetch.
                        waitUpdateImgSubKeys.clear()
                    }
                    shareFlow.tryEmit(Result.Success(data))
                }, {
                    shareFlow.tryEmit(Result.Error(it))
                })
            )
        }

        /**
         * 更新扫描数据
         *
         * 如果失败，可以尝试重试
         */
        fun updateScanData(updateDocScanParam: UpdateDocScanParam) {
            // Cancels every tracked request first, including any upload, refetch or export still
            // running, so their results cannot arrive after this update.
            compositeDisposable.clear()

            _updateScanDataShareFlow.tryEmit(Result.Loading)

            // Kept as a mutable copy so that, once deletion succeeds, it can be emptied and a
            // later error reports only what is still undone.
            val successArray = updateDocScanParam.deletePictures.toMutableList()
            // An empty delete list becomes an immediate success, so the adjustment step always
            // runs after this one.
            val deleteSingle = if (successArray.isEmpty()) {
                Single.just(Any())
            } else {
                docScanApi.deleteImgs(imgKey, successArray.joinToString(",") { it.imgSubKey })
                    .doOnSuccess {
                        // Runs before the switch to the main thread; pictures are removed using
                        // their own equality, then every cached result list drops pages no longer
                        // present.
                        pictures.removeAll(successArray.toSet())
                        // If the adjustment then fails, the error carries an empty delete list, so
                        // a retry only re-sends the adjustments.
                        successArray.clear()
                        clearImgsInfo()
                    }
            }

            // Each entry is an edited picture; on success it replaces the picture with the same
            // sub-key in pictures.
            val modifiedPictures = updateDocScanParam.updatePictures.toMutableList()
            val modifiedDocScanType = updateDocScanParam.docScanType
            val adjustSingle = if (modifiedPictures.isEmpty()) {
                Single.just(Any())
            } else {
                // orientation is sent as 360 minus the picture's orientation, so 90 becomes 270
                // and 0 becomes 360.
                val adjustImgs = modifiedPictures.map {
                    AdjustImg(
                        adjust = it.coordinates.adjust,
                        boundary = it.coordinates.boundary,
                        imgSubKey = it.imgSubKey,
                        orientation = 360 - it.orientationFloat.toInt(),
                        auto = it.coordinates.auto,
                        rotate = it.coordinates.rotate
                    )
                }
                // Built here but subscribed only when deleteSingle succeeds, through the flatMap
                // below.
                docScanApi.adjustByImgKey(imgKey, modifiedDocScanType, adjustImgs).doOnSuccess { newImg ->
                    // shareFlows的result已经执行了tryEmit
                    val shareFlow = shareFlows[modifiedDocScanType]!!
                    // This edits the list held in the replayed success value of the edited type;
                    // if that type has no success yet, the list is a fresh empty one and nothing
                    // cached changes.
                    val originImgsInfo = shareFlow.getImgsInfo()
                    newImg.imgsInfo.forEach { newImgInfo ->
                        originImgsInfo.indexOfFirst { it.imgSubKey == newImgInfo.imgSubKey }
                            .takeIf { it >= 0 }?.let {
                                originImgsInfo[it] = newImgInfo
                            }
                    }
                    // Each edited picture takes its place in pictures, then its boundary is
                    // overwritten with the corners the server returned for that page.
                    modifiedPictures.forEach {
                        // 用更新后的图片替换原图片，并同步平台返回的边界
                        pictures.indexOfFirst { p -> p.imgSubKey == it.imgSubKey }.takeIf { index ->
                            index >= 0
                        }?.let { index ->
                            pictures[index] = it
                        }
                        originImgsInfo.find { info ->
                            info.imgSubKey == it.imgSubKey
                        }?.let { info ->
                            pictures[pictures.indexOfFirst { p ->
                                p.imgSubKey == it.imgSubKey
                            }].coordinates.boundary = info.corners
                        }
                    }
                }
            }
            // Deletion runs first and adjustment only after it succeeds; either failure skips the
            // rest and reaches the error branch.
            compositeDisposable.add(deleteSingle.flatMap { adjustSingle }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 更新完成后，记录其他docScanType需要从接口重新获取的imgSubKey
                    modifiedPictures.map { it.imgSubKey }.takeIf { it.isNotEmpty() }?.let {
                        // Every scan type except the edited one gets the edited sub-keys, so its
                        // next refetch takes those pages from the server.
                        waitUpdateImgSubKeys.forEach { (key, value) ->
                            if (modifiedDocScanType != key) {
                                value.addAll(it)
                            }
                        }
                    }
                    // Reports the edited type with its patched cached list; no new value is
                    // emitted on the result flows themselves.
                    _updateScanDataShareFlow.tryEmit(
                        Result.Success(
                            UpdateDocScanSuccess(
                                modifiedDocScanType,
                                shareFlows[modifiedDocScanType]!!.getImgsInfo()
                            )
                        )
                    )
                }, {
                    // The error carries what is still undone so the caller can pass it back to
                    // updateScanData to retry.
                    _updateScanDataShareFlow.tryEmit(
                        Result.Error(
                            it, UpdateDocScanParam(
                                successArray,
                                modifiedPictures,
                                modifiedDocScanType
                            )
                        )
                    )
                    it.printStackTrace()
                })
            )
        }

        /**
         * Removes from every type's cached list any page whose sub-key no longer appears in
         * pictures; types without a success result are unaffected.
         */
        private fun clearImgsInfo() {
            shareFlows.forEach {
                val imgsInfo = it.value.getImgsInfo()
                // 删除的数据移除
                imgsInfo.removeAll { info -> pictures.none { p -> p.imgSubKey == info.imgSubKey } }
            }
        }

        /**
         * Cold: nothing is requested until the caller subscribes; the response is mapped through a
         * saver built on saveFile and delivered on the main thread.
         */
        fun exportImagePdf(saveFile: File): Observable<File> {
            return docScanApi.exportImgPdf(imgKey)
                .map(ImagePdfSaver(saveFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Registering on subscribe lets clear() or onCleared cancel an export in
                    // progress.
                    compositeDisposable.add(it)
                }
        }

        /**
         * Sends one text entry per cached page of the text scan result.
         */
        fun exportTextWord(saveFile: File): Observable<File> {
            val imgsInfo = textScanDataShareFlow.getImgsInfo()
            // An empty list means the text result never loaded successfully or has no pages, so
            // the error is returned without any request.
            if (imgsInfo.isEmpty()) {
                return Observable.error(Throwable("textScanDataShareFlow is not success"))
            }
            // Same cold pipeline and disposal tracking as exportImagePdf, with its own saver.
            return docScanApi.exportTextWord(imgKey, imgsInfo.map { it.texts })
                .map(ExportTextWordSaver(saveFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }
        }

        /**
         * Sends only edited content: per page, edited second-level nodes with non-blank text, plus
         * edited graph resources.
         */
        fun exportWord(saveFile: File): Observable<File> {
            val imgsInfo = wordScanDataShareFlow.getImgsInfo()
            if (imgsInfo.isEmpty()) {
                return Observable.error(Throwable("wordScanDataShareFlow is not success"))
            }
            // Pages left with no qualifying entries are skipped, so this may stay empty and the
            // request is still sent.
            val exportImgsInfo = mutableListOf<EditImgInfoOfExportWord>()
            imgsInfo.forEach { info ->
                val editImgInfo = EditImgInfoOfExportWord(info.imgSubKey, mutableListOf())
                info.layouts?.let { layouts ->
                    // 仅导出已编辑且内容不为空的二级节点
                    val editedLayouts = layouts
                        .filter {
                            // Only first-level nodes of the listed types that have children are
                            // opened; their children are flattened into one list.
                            ScanResultData.ImgsInfo.FirstLevelLayoutNodeType.contains(it.nodeType) &&
                                    it.children != null
                        }
                        .map { it.children!! }
                        .flatMap { it }
                        .filter {
                            // A child counts when its type is listed, its edit flag is non-zero
                            // and its text is not blank after trimming; an edited child whose text
                            // is only spaces is left out.
                            ScanResultData.ImgsInfo.SecondLevelLayoutNodeType.contains(it.nodeType) &&
                                    it.edit != 0 &&
                                    !it.content?.text?.trim().isNullOrEmpty()
                        }
                    // Entries carry the node's text, id and type.
                    if (editedLayouts.isNotEmpty()) {
                        editImgInfo.layouts.addAll(editedLayouts.map { layoutChildren ->
                            EditImgInfoOfExportWord.Layout(
                                EditImgInfoOfExportWord.Content(text = layoutChildren.content?.text),
                                layoutChildren.nodeId,
                                layoutChildren.nodeType
                            )
                        })
                    }
                }
                // Graph resources carry an empty content, only their id and type; an edited graph
                // is exported even when no text node was edited.
                info.resources?.let { resources ->
                    editImgInfo.layouts.addAll(resources
                        .filter { it.nodeType == "GDocGraph" && it.edit != 0 }
                        .map { resourceChildren ->
                            EditImgInfoOfExportWord.Layout(
                                EditImgInfoOfExportWord.Content(),
                                resourceChildren.nodeId,
                                resourceChildren.nodeType
                            )
                        })
                }
                // Example: a page with one edited blank paragraph and one edited graph contributes
                // one entry, the graph.
                if (editImgInfo.layouts.isNotEmpty()) {
                    exportImgsInfo.add(editImgInfo)
                }
            }
            // Same cold pipeline and disposal tracking as the other exports, with its own saver.
            return docScanApi.exportWord(imgKey, exportImgsInfo)
                .map(ExportWordSaver(saveFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }
        }

        /**
         * Disposing ends all tracked requests and exports when the ViewModel is discarded.
         */
        override fun onCleared() {
            super.onCleared()
            compositeDisposable.dispose()
        }

        /**
         * 刷新
         */
        fun reload() {
            // Clears the replay of the update, key, image and text flows so new collectors do not
            // see old results before init emits Loading again.
            _updateScanDataShareFlow.resetReplayCache()
            _imageKeyShareFlow.resetReplayCache()
            _imgScanDataShareFlow.resetReplayCache()
            _textScanDataShareFlow.resetReplayCache()
            // Cancels running requests before starting over, so an old response cannot emit into
            // the reset flows.
            compositeDisposable.clear()
            init()
        }
    }
}

/**
 * 取回放缓存中第一个成功结果的图片信息，没有则返回空列表
 */
fun SharedFlow<Result<ScanResultData>>.getImgsInfo(): MutableList<ScanResultData.ImgsInfo> {
    // Reads only the single replayed value; Loading, Error, a null data or an empty cache all give
    // a new empty ArrayList, so edits to it change nothing cached.
    return replayCache.getOrNull(0)?.let { result ->
        if (result is Result.Success<ScanResultData>) result.data?.imgsInfo
        else null
    } ?: ArrayList()
}


/**
 * True once any value has been emitted and the replay cache has not been reset since.
 */
fun SharedFlow<*>.isNotEmpty(): Boolean {
    return replayCache.isNotEmpty()
}
