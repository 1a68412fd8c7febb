/*
 * Translates a list of texts online or offline, with online tried first. Online, the texts are
 * joined with newlines into one signed form POST, and the reply is split on newlines so entry i
 * matches input i. Offline, the list is passed to the bridge's NMT engine after checks for
 * language support and a downloaded package. translateOnlineOrOffline marks offline output with
 * true.
 */
package com.valriza.ct.service.rxmanager;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.base.language.CommonLanguage;
import com.valriza.ct.base.utils.NetworkUtils;
import com.valriza.ct.base.utils.Utils;
import com.valriza.ct.service.ext.NetUnavailableException;
import com.valriza.ct.service.ext.TranslateException;
import com.valriza.ct.service.language.LanguageCodeNmtOnline;
import com.valriza.ct.service.model.query.TranslateAResult;
import com.valriza.request.retrofit.HttpManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class RxTranslator {
    /**
     * Joins the inputs and splits the reply. Newlines inside each input are replaced with spaces
     * first, so the line count matches the input count.
     */
    private static final String ONLINE_TRANS_SEPARATOR = "\n";
    private static final int ONLINE_TRAN_MAX_LENGTH = 5000;

    /**
     * 有网：先在线翻译，失败再离线；
     * 无网：从离线翻译
     *
     * @return Observable<Pair < Boolean, List < String>>> Boolean 代表是否是离线翻译
     */
    public static Observable<Pair<Boolean, List<String>>> translateOnlineOrOffline(List<String> contents, CommonLanguage srcLan, CommonLanguage dstLan, String source) {
        boolean offlineSupport = SMCameraTranslator.INSTANCE.getBridge().supportOfflineNmtAndPackageDownloaded(srcLan, dstLan);
        // Example: with an offline package ready, online gets 2000 ms before the offline attempt;
        // without one it gets 10000 ms.
        long onlineTimeout = offlineSupport ? 2000 : 10000;
        if (contents == null || contents.size() == 0) {
            return Observable.error(new TranslateException.InputContentIsEmptyException("input is empty."));
        }
        Observable<Pair<Boolean, List<String>>> onlineObserver = translateOnline(contents, srcLan, dstLan, source).map(new Function<List<String>, Pair<Boolean, List<String>>>() {
            @Override
            public Pair<Boolean, List<String>> apply(List<String> strings) throws Exception {
                return new Pair<>(false, strings);
            }
        }).timeout(onlineTimeout, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
        Observable<Pair<Boolean, List<String>>> offlineObserver = translateOffline(contents, srcLan, dstLan, source).map(new Function<List<String>, Pair<Boolean, List<String>>>() {
            @Override
            public Pair<Boolean, List<String>> apply(List<String> strings) throws Exception {
                return new Pair<>(true, strings);
            }
        }).toObservable().subscribeOn(Schedulers.io());
        // 在线失败、超时再尝试离线
        return Observable.concatArrayDelayError(onlineObserver, offlineObserver).firstElement().toObservable();
    }

    public static Observable<List<String>> translateOnline(List<String> requests, CommonLanguage srcLan, CommonLanguage dstLan, String source) {
        // Deferred so the network check and request happen at subscription.
        return Observable.defer(new Callable<ObservableSource<List<String>>>() {
            @Override
            public ObservableSource<List<String>> call() throws Exception {
                if (!NetworkUtils.isNetworkAvailable()) {
                    return Observable.error(new NetUnavailableException(""));
                }
                StringBuilder totalBuilder = new StringBuilder();
                for (int i = 0; i < requests.size(); i++) {
                    totalBuilder.append(requests.get(i).replace(ONLINE_TRANS_SEPARATOR, " "));
                    if (i < requests.size() - 1) {
                        totalBuilder.append(ONLINE_TRANS_SEPARATOR);
                    }
                }
                //在线查询
                String content = totalBuilder.toString();
                Observable<TranslateAResult> observable = translateAObservable(content, srcLan, dstLan, source, null);
                return observable.doOnNext(new Consumer<TranslateAResult>() {
                    @Override
                    public void accept(TranslateAResult translateAResult) throws Exception {
                        // A positive errorCode is turned into ServerErrorException, which lets
                        // translateOnlineOrOffline fall back to offline.
                        if (translateAResult.getErrorCode() > 0) {
                            throw new TranslateException.ServerErrorException("Online translate error. Error Code: " + translateAResult.getErrorCode());
                        }
                    }
                }).map(new Function<TranslateAResult, List<String>>() {
                    @Override
                    public List<String> apply(TranslateAResult translateAResult) throws Exception {
                        // The limit -1 keeps trailing empty strings. Example: "a\n" gives ["a",
                        // ""], so an empty last input still has an entry.
                        return Arrays.asList(translateAResult.getTranslateResult().split(ONLINE_TRANS_SEPARATOR, -1));
                    }
                });
            }
        });
    }

    /**
     * Truncates content to its first 5000 characters, builds the signed form, and parses the
     * response body with Gson. Entries in more are merged into the form.
     */
    public static Observable<TranslateAResult> translateAObservable(String content, CommonLanguage srcLan, CommonLanguage dstLan, String source, Map<String, String> more) {
        String srcCode = LanguageCodeNmtOnline.getCode(srcLan);
        String dstCode = LanguageCodeNmtOnline.getCode(dstLan);
        Map<String, String> postForm = createTranslateAParams(content.length() > 5000 ? content.substring(0, 5000) : content, srcCode, dstCode, source, more);
        String postUrl = String.format(com.valriza.request.retrofit.constant.HttpConstant.server("https://translate.example/translate_a?client=%s&version=2.0"), SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getProduct());
        return HttpManager.getInstance().getHttpService().postForm(postUrl, postForm).map(new Function<ResponseBody, TranslateAResult>() {
            @Override
            public TranslateAResult apply(ResponseBody it) throws Exception {
                String doTrans = it.string();
                Gson gson = new Gson();
                return gson.fromJson(doTrans, TranslateAResult.class);
            }
        });
    }

    private static Map<String, String> createTranslateAParams(String content, String srcCode, String dstCode, String source, Map<String, String> aParams) {
        long currentTimeMillis = System.currentTimeMillis();
        // The salt is the current time in milliseconds. The sign is Utils.convertToMD5Format
        // applied to product, content, salt and secret key concatenated in that order.
        String sign = Utils.convertToMD5Format(SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getProduct() + content + currentTimeMillis + SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getTranslatorSecretKey());
        Map<String, String> form = new HashMap<>();
        form.put("i", content);
        form.put("salt", String.valueOf(currentTimeMillis));
        form.put("sign", sign);
        form.put("scene", source);
        // "to" is sent only when "from" is also present.
        if (!TextUtils.isEmpty(srcCode)) {
            form.put("from", srcCode);
            if (!TextUtils.isEmpty(dstCode)) {
                form.put("to", dstCode);
            }
        }
        // Extra params are added last, so they replace any same-named default keys.
        if (aParams != null && !aParams.isEmpty()) {
            form.putAll(aParams);
        }
        return form;
    }

    /**
     * Runs lazily on subscription. It throws a different exception for an unsupported pair than
     * for a missing package, then hands the engine a copy of the list.
     */
    public static Single<List<String>> translateOffline(final List<String> requests, CommonLanguage srcLan, CommonLanguage dstLan, String source) {
        return Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                if (!SMCameraTranslator.INSTANCE.getBridge().nmtOfflineSupportLanguage(srcLan, dstLan)) {
                    throw new TranslateException.NonSupportedOfflineLanguageException("Unsupported language. " + srcLan + " to " + dstLan);
                }
                if (!SMCameraTranslator.INSTANCE.getBridge().nmtOfflinePackageDownloaded(srcLan, dstLan)) {
                    throw new TranslateException.NMTOfflinePackageNotDownloadException("offline package not download. " + srcLan + " to " + dstLan);
                }
                return SMCameraTranslator.INSTANCE.getBridge().nmtTrans(new ArrayList<>(requests), srcLan, dstLan);
            }
        });
    }

    /**
     * True only for auto-detect to auto-detect, Chinese to English, or English to Chinese.
     */
    public static boolean isAutoOrZh2enOrEn2zh(CommonLanguage srcLan, CommonLanguage dstLan) {
        return (CommonLanguage.DETECT_LANGUAGE.equals(srcLan) && CommonLanguage.DETECT_LANGUAGE.equals(dstLan))
                || (CommonLanguage.CHINESE.equals(srcLan) && CommonLanguage.ENGLISH.equals(dstLan))
                || (CommonLanguage.ENGLISH.equals(srcLan) && CommonLanguage.CHINESE.equals(dstLan));
    }
}
