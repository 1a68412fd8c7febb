/*
 * Wraps the document-scan HTTP endpoints: it scans uploaded images or an image key the server
 * already has, adjusts a scan, deletes images and exports PDF or Word files. Every request sends
 * the product as "clientele", a millisecond "salt" and a "sign". The sign is
 * Utils.convertToMD5Format applied to product, one chosen value, salt and ocrSecretKey, in that
 * order; the chosen value is the first image's Base64 or the imgKey, shortened when it is longer
 * than 20 characters. Replies are decoded from BSON with Jackson, or with Gson for delete. A reply
 * whose success() is false becomes a RuntimeException carrying "code - msg" as the stream's error.
 */
package com.valriza.ct.ui

import android.util.Base64
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.constant.HttpConstant
import com.valriza.ct.service.ext.toJsonString
import com.valriza.ct.service.model.BaseData
import com.valriza.ct.ui.fragment.DocScanFragment
import com.valriza.ct.ui.fragment.HistorySettingFragment
import com.valriza.ct.ui.model.AdjustImg
import com.valriza.ct.ui.model.Coordinates
import com.valriza.ct.ui.model.DocScanExport
import com.valriza.ct.ui.model.EditImgInfoOfExportWord
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.request.retrofit.HttpManager
import de.undercouch.bson4jackson.BsonFactory
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

/**
 * Holds no state of its own; each method reads config and login state from
 * SMCameraTranslator.bridge when it builds its request, so any instance behaves the same.
 */
class DocScanApi {

    /**
     * Uploads local image files for a new scan and emits the decoded ScanResultData. All work sits
     * inside Single.defer, so at each subscription the files are read, the salt is taken and the
     * history switch is checked. A failure there, such as an empty pictures list making
     * pictures[0] throw, reaches the subscriber as an error instead of being thrown when this
     * method is called.
     */
    fun submitByImg(
        pictures: List<File>,
        coordinates: List<Coordinates>,
        isFromHistory: Boolean,
        @DocScanFragment.DocScanType taskType: String,
    ): Single<ScanResultData> =
        Single.defer {
            // Coordinates go as a JSON string from toJsonString, and the booleans go as the text
            // "true" or "false". isSaveHistory is "true" only when the switch_photo_scan setting
            // is on and the user is logged in.
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("coordinates", coordinates.toJsonString())
                set("isFromHistory", isFromHistory.toString())
                set(
                    "isSaveHistory",
                    (HistorySettingFragment.getSwitchValue(
                        "switch_photo_scan"
                    ) && SMCameraTranslator.bridge.isLogin).toString()
                )
                // One timestamp read feeds both the sent salt and the sign input, so the two match
                // within a request.
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                // Only the first picture takes part in the sign, as its whole file content in
                // Base64 without line breaks; the other pictures are uploaded but not signed.
                var signStr = Base64.encodeToString(pictures[0].readBytes(), Base64.NO_WRAP)
                // Long values are shortened to head + length + tail before signing
                if (signStr.length > 20) {
                    // Example: a Base64 string of 1000 characters becomes its first 10 characters,
                    // then "1000", then its last 10, which is 24 characters in all. A value of
                    // exactly 20 characters is used unchanged.
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
                set("taskType", taskType)
            }.mapValues {
                // Every value, including the plain flags and the salt, becomes its own multipart
                // part typed as JSON in UTF-8, under the map's key.
                it.value.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
            }
            // Each file becomes one "imgs" part, in list order. It gets a random UUID file name
            // ending in .jpg whatever the file holds, and asRequestBody reads it from disk when
            // the body is written.
            val imagesParts = pictures.map {
                MultipartBody.Part.createFormData(
                    "imgs",
                    "${UUID.randomUUID()}.jpg",
                    it.asRequestBody("image/*".toMediaTypeOrNull())
                )
            }
            // singleOrError turns the response stream into a Single; an empty stream, or one with
            // more than one item, ends in an error.
            HttpManager.getInstance().httpService.postMultipart(
                HttpConstant.docScanUrl(),
                userParams,
                imagesParts
            ).singleOrError()
        }.map {
            // The anonymous TypeReference subclass keeps the generic type BaseData<ScanResultData>
            // at runtime, so Jackson can build the nested data object.
            val typeReference = object : TypeReference<BaseData<ScanResultData>>() {}
            // The body is parsed as BSON through BsonFactory, not as JSON text; a body that is not
            // BSON makes readValue throw, and map passes that on as an error.
            val baseData: BaseData<ScanResultData> =
                ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
            if (baseData.success()) {
                baseData.data
            } else {
                // Throwing inside map ends the Single with this error, whose message joins the
                // server's code and msg with " - ".
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }

    /**
     * Requests a scan of images the server already holds under imgKey, as a plain form with no
     * file parts. Like submitByImg it builds the params inside defer, so the salt and the history
     * setting are read at subscription time.
     */
    fun submitByImgKey(
        imgKey: String,
        isFromHistory: Boolean,
        @DocScanFragment.DocScanType taskType: String,
    ): Single<ScanResultData> =
        Single.defer {
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("imgKey", imgKey)
                set("isFromHistory", isFromHistory.toString())
                set(
                    "isSaveHistory",
                    (HistorySettingFragment.getSwitchValue(
                        "switch_photo_scan"
                    ) && SMCameraTranslator.bridge.isLogin).toString()
                )
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                // The sign uses imgKey itself, shortened by the same rule when it is longer than
                // 20 characters. For example, a 32-character key becomes its first 10 characters,
                // "32", then its last 10.
                var signStr = imgKey
                if (signStr.length > 20) {
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
                set("taskType", taskType)
            }
            // Here the values stay plain strings and go as form fields through postForm, not as
            // multipart parts.
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanUrl(),
                userParams
            ).singleOrError()
        }.map {
            val typeReference = object : TypeReference<BaseData<ScanResultData>>() {}
            val baseData: BaseData<ScanResultData> =
                ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
            if (baseData.success()) {
                baseData.data
            } else {
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }

    /**
     * Deletes the image named by imgKey and imgSubKey and returns a Single that emits a bare Any()
     * on success. There is no defer here: the params and salt are built, and postForm is invoked,
     * when this method is called. Resubscribing to the returned Single reuses that salt and sign.
     * Only imgKey enters the sign; imgSubKey is sent but not signed.
     */
    fun deleteImgs(imgKey: String, imgSubKey: String) =
        mutableMapOf<String, String>().apply {
            set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
            set("imgKey", imgKey)
            set("imgSubKey", imgSubKey)
            val salt = System.currentTimeMillis().toString()
            set("salt", salt)
            var signStr = imgKey
            if (signStr.length > 20) {
                signStr = "${signStr.substring(0, 10)}${signStr.length}${
                    signStr.substring(
                        signStr.length - 10
                    )
                }"
            }
            set(
                "sign",
                Utils.convertToMD5Format(
                    SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                )
            )
        }.let {
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanDeleteUrl(),
                it
            )
        }.map {
            // This reply is read as text and parsed as JSON with Gson, unlike the BSON replies of
            // the other methods.
            val string = it.string()
            val baseData =
                Gson().fromJson<BaseData<Any>>(string, object : TypeReference<BaseData<Any>>() {}.type)
            if (baseData.success()) {
                // Callers learn only that the delete succeeded; the reply's data is dropped.
                Any()
            } else {
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }.singleOrError()

    /**
     * Sends adjustments for the images under an existing imgKey and emits the scan result that
     * comes back. imgList goes as one JSON string. The params are built per subscription inside
     * defer, and the sign covers only imgKey, not the adjustment list.
     */
    fun adjustByImgKey(
        imgKey: String,
        @DocScanFragment.DocScanType taskType: String,
        imgList: List<AdjustImg>
    ): Single<ScanResultData> =
        Single.defer {
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("imgKey", imgKey)
                set("imgList", imgList.toJsonString())
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                var signStr = imgKey
                if (signStr.length > 20) {
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
                set("taskType", taskType)
            }
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanAdjustUrl(),
                userParams
            ).singleOrError()
        }.let {
            // The let only applies map to the deferred Single. The reply is decoded from BSON, and
            // a reply that is not a success becomes an error, as in submitByImg.
            it.map {
                val typeReference = object : TypeReference<BaseData<ScanResultData>>() {}
                val baseData: BaseData<ScanResultData> = ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
                if (baseData.success()) {
                    baseData.data
                } else {
                    throw RuntimeException("${baseData.code} - ${baseData.msg}")
                }
            }
        }

    /**
     * scan pdf 文件导出
     * */
    fun exportImgPdf(
        imgKey: String,
    ): Observable<DocScanExport> =
        Observable.defer {
            // A PDF export sends only clientele, imgKey, salt and sign, with no taskType or
            // history flags.
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("imgKey", imgKey)
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                var signStr = imgKey
                if (signStr.length > 20) {
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
            }
            // The export methods return the Observable without singleOrError, so every body the
            // service emits is decoded and passed on.
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanExportImagePdf(),
                userParams
            )
        }.map {
            // The data decoded here is a DocScanExport rather than a scan result; the BSON
            // decoding and the success check match the scan methods.
            val typeReference = object : TypeReference<BaseData<DocScanExport>>() {}
            val baseData: BaseData<DocScanExport> =
                ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
            if (baseData.success()) {
                baseData.data
            } else {
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }

    /**
     * scan text to word 文件导出
     * */
    fun exportTextWord(
        imgKey: String,
        texts: List<List<String>>,
    ): Observable<DocScanExport> =
        Observable.defer {
            // texts, a list of lists of strings, goes as one JSON string and is not part of the
            // sign; only imgKey is signed.
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("imgKey", imgKey)
                set("texts", texts.toJsonString())
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                var signStr = imgKey
                if (signStr.length > 20) {
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
            }
            // Posts to the text-to-Word export endpoint; the request and reply follow the same
            // steps as exportImgPdf.
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanExportTextWord(),
                userParams
            )
        }.map {
            val typeReference = object : TypeReference<BaseData<DocScanExport>>() {}
            val baseData: BaseData<DocScanExport> =
                ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
            if (baseData.success()) {
                baseData.data
            } else {
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }

    /**
     * scan word 文件导出
     * */
    fun exportWord(
        imgKey: String,
        imgsInfo: List<EditImgInfoOfExportWord>,
    ): Observable<DocScanExport> =
        Observable.defer {
            // imgsInfo goes as one JSON string built by toJsonString; as in the other exports,
            // only imgKey enters the sign.
            val userParams = mutableMapOf<String, String>().apply {
                set("clientele", SMCameraTranslator.bridge.translatorConfig.product)
                set("imgKey", imgKey)
                set("imgsInfo", imgsInfo.toJsonString())
                val salt = System.currentTimeMillis().toString()
                set("salt", salt)
                var signStr = imgKey
                if (signStr.length > 20) {
                    signStr = "${signStr.substring(0, 10)}${signStr.length}${
                        signStr.substring(
                            signStr.length - 10
                        )
                    }"
                }
                set(
                    "sign",
                    Utils.convertToMD5Format(
                        SMCameraTranslator.bridge.translatorConfig.product + signStr + salt + SMCameraTranslator.bridge.translatorConfig.ocrSecretKey
                    )
                )
            }
            // Posts to the Word export endpoint, and each reply is decoded from BSON into a
            // DocScanExport as in the other exports.
            HttpManager.getInstance().httpService.postForm(
                HttpConstant.docScanExportWord(),
                userParams
            )
        }.map {
            val typeReference = object : TypeReference<BaseData<DocScanExport>>() {}
            val baseData: BaseData<DocScanExport> =
                ObjectMapper(BsonFactory()).readValue(it.byteStream(), typeReference)
            if (baseData.success()) {
                baseData.data
            } else {
                // A reply that is not a success ends the Observable with a "code - msg" error, the
                // same as in every other method here.
                throw RuntimeException("${baseData.code} - ${baseData.msg}")
            }
        }

}
