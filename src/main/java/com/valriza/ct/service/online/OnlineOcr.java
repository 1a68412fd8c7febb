/*
 * Sends a bitmap to an online OCR endpoint and emits the parsed result through an RxJava
 * Observable. The public entry forwards to doOnlineImgOcr, which compresses the image to JPEG and
 * Base64-encodes it. That method posts the image with the language codes as multipart fields,
 * parses the reply with Gson and applies a timeout to the whole chain. The string constants name
 * where a picture came from or which feature asked for recognition.
 */
package com.valriza.ct.service.online;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.valriza.ct.base.utils.LogUtilKt;
import com.valriza.ct.service.constant.HttpConstant;
import com.valriza.ct.service.model.ocr.OCRResult;
import com.valriza.request.retrofit.HttpManager;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OnlineOcr {

    /**
     * JPEG quality on the 0 to 100 scale of Bitmap.compress; it decides how large the Base64 "img"
     * field is.
     */
    public static final int OCR_QUALITY = 65;

    public static final String CAMERA = "camera";
    public static final String GUIDE = "guide";
    public static final String FAST_RECOGNIZE_WORD = "photo_quickword";
    public static final String TRANSLATE = "photo_translate";
    public static final String PHOTO_WORD = "photo_word";
    /*相册 */
    public static final String ALBUM = "album";
    public static final String HISTORY = "history";

    public static final String BRUSH = "daub_translate";

    /**
     * Nothing runs until subscription; orientation only serves as the fallback when the server
     * returns none.
     */
    public static Observable<OCRResult> doTranslateOnlineOcr(Bitmap bitmap,
                                                             String orientation,
                                                             String srcLanguage, String dstLanguage,
                                                             long timeout,
                                                             boolean needTrans,
                                                             String function,
                                                             boolean isReadEnable,
                                                             String picFrom) {
        return doOnlineImgOcr(bitmap, orientation, srcLanguage, dstLanguage, timeout, needTrans, function, isReadEnable, picFrom);
    }

    private static Observable<OCRResult> doOnlineImgOcr(Bitmap bitmap, final String orientation,
                                                        final String srcLanguage, final String dstLanguage,
                                                        final long timeout,
                                                        final boolean needTrans,
                                                        final String function,
                                                        boolean isReadEnable,
                                                        String picFrom) {
        // defer redoes the compression and the request on every subscription, so a resubscribe
        // sends a fresh request. The timeout at the end covers the whole chain: with no result
        // within timeout milliseconds, the stream fails with TimeoutException.
        return Observable.defer(() -> {
            Map<String, String> params = new HashMap<>();
                /*压缩文件*/
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, OCR_QUALITY, stream);
            byte[] bytes = stream.toByteArray();
            // NO_WRAP keeps the Base64 text on a single line, without the line breaks that the
            // default flags insert.
            String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

            params.put("sl", srcLanguage);
            params.put("tl", dstLanguage);
            params.put("img", base64);
            params.put("isSaveHistory", String.valueOf(isReadEnable));

            HashMap<String, RequestBody> map = new HashMap<>();
            // Each parameter, the image text included, becomes a request body typed as JSON.
            MapsKt.forEach(params, entry -> {
                map.put(entry.getKey(), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), entry.getValue()));
                return null;
            });
            MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", UUID.randomUUID().toString() + ".jpg", RequestBody.create(MediaType.parse("image/*"), bytes));
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            parts.add(body);

            return HttpManager.getInstance().getHttpService().postMultipart2(HttpConstant.imageOcrUrl(), map)
                    .map(responseBody -> responseBody.string());
        }).map(result -> {
            // A reply that Gson cannot parse throws here, and the Observable ends with that error.
            OCRResult ocrResult = new Gson().fromJson(result, OCRResult.class);
            // The image is cleared first, so neither the log line nor the emitted result carries
            // image data.
            ocrResult.setImage(null);
            LogUtilKt.d("ocrResult=" + new Gson().toJson(ocrResult));
            // Both a null and an empty server orientation fall back to the caller's value.
            if (TextUtils.isEmpty(ocrResult.getOrientation())) {
                /*检测方向失败*/
                ocrResult.setOrientation(orientation);
            }
            return ocrResult;
        }).timeout(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Source retention means these memberless annotations are absent from class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PictureOrigin {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Function {
    }
}
