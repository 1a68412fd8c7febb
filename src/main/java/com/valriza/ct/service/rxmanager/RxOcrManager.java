/*
 * Runs OCR on a camera bitmap through online and offline recognizers and reshapes the output for
 * the callers. The fast-recognize path runs online word OCR and native offline recognition in
 * parallel and keeps the online text when it is non-empty. It then filters that text by source
 * language, picks one word from the middle, and looks the word up in the dictionary within what is
 * left of the time budget. The offline paragraph path rotates the bitmap upright, converts the
 * native JSON into the online OCRResult shape, and translates every region through RxTranslator.
 * The take-word paths flatten OCR lines into words and can flag keywords from a lookup limited to
 * one second.
 */
package com.valriza.ct.service.rxmanager;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.valriza.ct.base.SMCameraTranslator;
import com.valriza.ct.base.language.CommonLanguage;
import com.valriza.ct.base.model.SMDictEntity;
import com.valriza.ct.base.utils.LogUtilKt;
import com.valriza.ct.base.utils.NetworkUtils;
import com.valriza.ct.service.ext.FastRecognizeOcrException;
import com.valriza.ct.service.ext.NetUnavailableException;
import com.valriza.ct.service.ext.OCRExtenstionsKt;
import com.valriza.ct.service.ext.OfflineOcrException;
import com.valriza.ct.service.ext.TranslateException;
import com.valriza.ct.service.language.LanguageCodeOcrOnline;
import com.valriza.ct.service.language.LanguageOCROffline;
import com.valriza.ct.service.model.ocr.BaseOcrResult;
import com.valriza.ct.service.model.ocr.OCRLine;
import com.valriza.ct.service.model.ocr.OCROfflineResult;
import com.valriza.ct.service.model.ocr.OCRRegion;
import com.valriza.ct.service.model.ocr.OCRResult;
import com.valriza.ct.service.model.ocr.OCRTakeWordResult;
import com.valriza.ct.service.model.ocr.OCRWord;
import com.valriza.ct.service.offline.OfflineOCR;
import com.valriza.ct.service.offline.OfflineQuery;
import com.valriza.ct.service.online.OnlineOcr;
import com.valriza.ct.service.utils.FilterUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * ocr 识别
 */
public class RxOcrManager {
    private static final String SEPARATOR_TEST = "__";
    /**
     * Single space used to split the filtered OCR text into words, to join take-word texts before
     * the keyword query, and passed to FilterUtils.removeUnicodePAndS.
     */
    private static final String WORD_SEPARATOR = " ";

    /**
     * Mutable holder for one fast-recognize outcome: whether the text came from online OCR,
     * whether the dictionary lookup was online, and the text or chosen word.
     * filterFastRecognizeWords copies it with the chosen word instead of changing the zipped
     * instance.
     */
    public static class  FastRecognizeResult {
        private boolean ocrOnline;
        private boolean queryOnline;
        private String result;
        public boolean isOcrOnline() {
            return ocrOnline;
        }

        public void setOcrOnline(boolean ocrOnline) {
            this.ocrOnline = ocrOnline;
        }

        public boolean isQueryOnline() {
            return queryOnline;
        }

        public void setQueryOnline(boolean queryOnline) {
            this.queryOnline = queryOnline;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "FastRecognizeResult{" +
                    "ocrOnline=" + ocrOnline +
                    ", queryOnline=" + queryOnline +
                    ", result='" + result + '\'' +
                    '}';
        }
    }

    /**
     * Emits at most one pair of chosen word and dictionary entity. It errors with
     * FastRecognizeOcrException when filtering leaves no usable word. It completes with no item
     * when the chosen word equals preResult, so the same word is not queried twice in a row. time
     * is both the online OCR timeout and the total budget, and the lookup gets only what remains
     * of it.
     */
    public static Observable<Pair<FastRecognizeResult, Serializable>> doOcrFastRecognizeWords(@NonNull final Bitmap bitmap, final CommonLanguage srcLanguage, final CommonLanguage dstLanguage, String preResult, Rect bestoffRect, long time) {
        // Online ocr
        Observable<String> obsOnline = doOnlineFastRecognizeWords(bitmap, srcLanguage, dstLanguage,bestoffRect, time, false);
        // Deferred so the native call runs at subscription on the io scheduler. Any error becomes
        // "", so the offline side can never make the zip fail; on API 22 and below it always
        // yields "".
        Observable<String> obsOffline = Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                String result;
                // 低版本系统不做离线识别
                if (Build.VERSION.SDK_INT <= 22)
                    result = "";
                else
                    result = OfflineOCR.Companion.doFastRecognizeWords(SMCameraTranslator.INSTANCE.getApplication(), bitmap, 0);
                return Observable.just(result);
            }
        }).onErrorReturnItem("").subscribeOn(Schedulers.io());
        // Taken when the method is called rather than at subscription, so any delay before
        // subscribing also counts against the lookup budget.
        long t = System.currentTimeMillis();
        return Observable.zip(obsOnline, obsOffline, new BiFunction<String, String, FastRecognizeResult>() {
            @Override
            public FastRecognizeResult apply(String s, String s2) throws Exception {
                // Online errors also arrive as "", so offline text is the fallback in both cases.
                // Example: online "" and offline "hello world" gives result "hello world" with
                // ocrOnline false.
                boolean online = !TextUtils.isEmpty(s);
                FastRecognizeResult result = new FastRecognizeResult();
                result.setOcrOnline(online);
                result.setResult(online ? s : s2);
                return result;
            }
        }).flatMap(new Function<FastRecognizeResult, ObservableSource<? extends Pair<String, FastRecognizeResult>>>() {
            @Override
            public ObservableSource<? extends Pair<String, FastRecognizeResult>> apply(FastRecognizeResult fastRecognizeResult) throws Exception {
                // 对ocr的结果进行过滤，返回过滤后的字符串和选出的词
                List<Pair<String, FastRecognizeResult>> list = filterFastRecognizeWords(fastRecognizeResult, srcLanguage);
                if (list.size() == 0) {
                    return Observable.error(new FastRecognizeOcrException("OCR No Result"));
                } else {
                    return Observable.fromIterable(list);
                }
            }
        }).takeWhile(new Predicate<Pair<String, FastRecognizeResult>>() {
            @Override
            public boolean test(Pair<String, FastRecognizeResult> pair) throws Exception {
                FastRecognizeResult result = pair.second;
                // The list holds at most one pair, so either one lookup runs or the stream
                // completes empty. TextUtils.equals treats two nulls as equal.
                return !TextUtils.equals(result.getResult(), preResult);
            }
        }).concatMap(new Function<Pair<String, FastRecognizeResult>, ObservableSource<? extends Pair<FastRecognizeResult, Serializable>>>() {
            @Override
            public ObservableSource<? extends Pair<FastRecognizeResult, Serializable>> apply(final Pair<String, FastRecognizeResult> words) throws Exception {
                // 前面对words进行了过滤，取中间一个词(2个取长的，3个取第二个)进行查询
                final FastRecognizeResult result = words.second;
                long t2 = System.currentTimeMillis();
                // Example: time 3000 with 1200 ms spent on OCR and filtering leaves 1800 ms. A
                // value of zero or less makes translateFastRecognizeWords skip the online query.
                long timeRemaining = time - (t2 - t);
                return translateFastRecognizeWords(result.result, srcLanguage, dstLanguage, timeRemaining).map(new Function<SMDictEntity, Pair<FastRecognizeResult, Serializable>>() {
                    @Override
                    public Pair<FastRecognizeResult, Serializable> apply(SMDictEntity o) throws Exception {
                        if (o instanceof SMDictEntity) {
                            // The flag is set on the copy created in filterFastRecognizeWords,
                            // which is the object emitted with the entity.
                            result.setQueryOnline(!o.isLocal);
                        }
                        return new Pair<>(result, o);
                    }
                });
            }
        });
    }

    // 在线识别，取与指定区域相交面积最大的词
    private static Observable<String> doOnlineFastRecognizeWords(@NonNull Bitmap bitmap, CommonLanguage srcLanguage, CommonLanguage dstLanguage, final Rect boundingBox, long loadTimeout, boolean needBound) {
        Observable<OCRTakeWordResult> ocrTakeWordObs = doTakeWordOcr(bitmap, "Up", srcLanguage, dstLanguage, loadTimeout, "photo_quickword", needBound, "camera");
        return ocrTakeWordObs.map(new Function<OCRTakeWordResult, String>() {
            @Override
            public String apply(OCRTakeWordResult result) throws Exception {
                List<OCRWord> wordResults = new ArrayList<>();
                for (OCRWord word : result.getResRegions()) {
                    // Rect.intersect shrinks the rect it is called on to the overlap; boundingBox
                    // is the argument, so the target rect itself stays unchanged.
                    if (word.getBoundingBox().toRect().intersect(boundingBox)) {
                        wordResults.add(word);
                    }
                }
                if (!wordResults.isEmpty()) {
                    Collections.sort(wordResults, new Comparator<OCRWord>() {
                        @Override
                        public int compare(OCRWord o1, OCRWord o2) {
                            Rect word1 = o1.getBoundingBox().toRect();
                            int spread1 = OCRExtenstionsKt.calIntersectArea(word1, boundingBox);
                            Rect word2 = o2.getBoundingBox().toRect();
                            int spread2 = OCRExtenstionsKt.calIntersectArea(word2, boundingBox);
                            // Sorts by overlap area in descending order. Example: areas 40 and 90
                            // put the 90 word first.
                            return spread2 - spread1;
                        }
                    });
                    // Collections.sort is stable, so among equal overlaps the word that came first
                    // in the OCR output wins.
                    return wordResults.get(0).getText();
                }
                return "";
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) throws Exception {
                return "";
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Returns an empty list when the text is empty or no token longer than one character survives
     * filtering. Otherwise it returns one pair: the fully filtered string and a copy of the input
     * whose result is the chosen word.
     */
    private static List<Pair<String, FastRecognizeResult>> filterFastRecognizeWords(FastRecognizeResult fastRecognizeResult, CommonLanguage lan) {
        List<Pair<String, FastRecognizeResult>> list = new ArrayList<>();
        String origin = fastRecognizeResult.result;
        if (TextUtils.isEmpty(origin)) {
            return list;
        }
        List<String> words = new ArrayList<>();
        String filter = FilterUtils.removeUnicodePAndS(origin, WORD_SEPARATOR);
        String filter2 = filter(filter, lan);
        String[] wordsArray = filter2.split(WORD_SEPARATOR);
        for (int i = 0; i < wordsArray.length; i++) {
            String s = wordsArray[i];
            // Consecutive separators produce empty tokens, and single-character tokens are also
            // skipped. Example: "a cat sat" keeps "cat" and "sat".
            if (s.length() == 0) {
                continue;
            }
            if (s.length() > 1) {
                words.add(s);
            }
        }
        String word = null;
        // One word is used as is; with two, the longer wins and a tie goes to the first; with
        // three or more, index size/2 is used. Example: 3 words give index 1 and 4 words give
        // index 2.
        if (words.size() == 1) {
            word = words.get(0);
        } else if (words.size() == 2) {
            String word0 = words.get(0);
            String word1 = words.get(1);
            word = word0.length() >= word1.length() ? word0 : word1;
        } else if (words.size() > 2) {
            word = words.get(words.size() / 2);
        }
        if (!TextUtils.isEmpty(word)) {
            // A fresh object, so the zipped result keeps its original text.
            FastRecognizeResult cloneResult = new FastRecognizeResult();
            cloneResult.ocrOnline = fastRecognizeResult.ocrOnline;
            cloneResult.queryOnline = fastRecognizeResult.queryOnline;
            cloneResult.result = word;
            list.add(new Pair<>(filter2, cloneResult));
        }
        return list;
    }


    /**
     * Chooses a FilterUtils routine for the source language, with filterText for any language not
     * listed. If the routine throws, origin has not been reassigned, so the input comes back
     * unchanged.
     */
    private static String filter(String origin, CommonLanguage lan) {
        try {
            if (CommonLanguage.CHINESE.equals(lan)) {
                origin = FilterUtils.retainChineseAndNumber(origin);
            } else if (CommonLanguage.ENGLISH.equals(lan)) {
                origin = FilterUtils.retainEnglishAndNumber(origin);
            } else if (CommonLanguage.JAPANESE.equals(lan)) {
                origin = FilterUtils.filterJapanese(origin);
            } else if (CommonLanguage.KOREAN.equals(lan)) {
                origin = FilterUtils.filterKorean(origin);
            } else if (CommonLanguage.FRENCH.equals(lan)) {
                origin = FilterUtils.filterFrench(origin);
            } else if (CommonLanguage.RUSSIAN.equals(lan)) {
                origin = FilterUtils.filterRussian(origin);
            } else if (CommonLanguage.SPANISH.equals(lan)) {
                origin = FilterUtils.filterSpanish(origin);
            } else if (CommonLanguage.GERMAN.equals(lan)) {
                origin = FilterUtils.filterGerman(origin);
            } else if (CommonLanguage.PORTUGUESE.equals(lan)) {
                origin = FilterUtils.filterPortuguese(origin);
            } else {
                origin = FilterUtils.filterText(origin);
            }
        } catch (Exception e) {
            // 过滤出错时保留原字符串
        }
        return origin;
    }
    /**
     * 查询识别出的词：有网且有剩余时间时先在线查询，失败再离线查询
     */
    public static Observable<SMDictEntity> translateFastRecognizeWords(String words, CommonLanguage srcLanguage, CommonLanguage dstLanguage, long timeout) {
        // Offline errors become an empty stream, so a failed lookup completes with no entity and
        // the caller emits nothing for that word.
        Observable<SMDictEntity> obsOffline = OfflineQuery.
                queryDictOffline(words, srcLanguage, dstLanguage)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends SMDictEntity>>() {
            @Override
            public ObservableSource<? extends SMDictEntity> apply(Throwable throwable) throws Exception {
                return Observable.empty();
            }
        });
        // Online is tried only with a network and a positive budget. The timeout covers the whole
        // online query, and a timeout or any error switches to the offline lookup. Example: a 1800
        // ms budget with no reply by then gives the offline result.
        if (NetworkUtils.isNetworkAvailable() && timeout > 0) {
            return SMCameraTranslator.INSTANCE.getBridge().queryWebECBasic(words)
                    .timeout(timeout, TimeUnit.MILLISECONDS)
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends SMDictEntity>>() {
                        @Override
                        public ObservableSource<? extends SMDictEntity> apply(Throwable throwable) throws Exception {
                            throwable.getMessage();
                            return obsOffline;
                        }
                    });
        } else {
            return obsOffline;
        }
    }
    /**
     * Runs offline OCR and then translates every region text. The Boolean comes from
     * translateOnlineOrOffline and is true when offline translation produced the text. Errors from
     * either step reach the subscriber.
     */
    public static Observable<Pair<Boolean, OCRResult>> doTranslateOfflineOcr(@NonNull Bitmap bm, CommonLanguage srcLanguage, CommonLanguage dstLanguage, String orientation, String source) {
        return doOfflineOcr(bm, orientation, srcLanguage, dstLanguage).flatMap(new Function<OCRResult, ObservableSource<? extends Pair<Boolean, OCRResult>>>() {
            @Override
            public ObservableSource<? extends Pair<Boolean, OCRResult>> apply(OCRResult ocrResult) throws Exception {
                ocrResult.setOrientation(orientation);
                List<String> queries = new ArrayList<>();
                String queryContent = "";
                for (OCRRegion region : ocrResult.getResRegions()) {
                    // Region order is kept, so translation i maps back to region i.
                    queries.add(region.getContext());
                    if (queryContent.length() <= region.getContext().length()) {
                        queryContent = region.getContext();
                    }
                }
                return RxTranslator.translateOnlineOrOffline(queries, srcLanguage, dstLanguage, source).map(new Function<Pair<Boolean, List<String>>, Pair<Boolean, OCRResult>>() {
                    @Override
                    public Pair<Boolean, OCRResult> apply(Pair<Boolean, List<String>> pair) throws Exception {
                        for (int i = 0; i < ocrResult.getResRegions().size(); i++) {
                            // Expects pair.second to hold one entry per region in the same order.
                            // translateOnline keeps this by joining the texts with newlines after
                            // replacing the newlines inside each text.
                            ocrResult.getResRegions().get(i).setTranContent(pair.second.get(i));
                        }
                        return new Pair<>(pair.first, ocrResult);
                    }
                }).subscribeOn(Schedulers.io());
            }
        });
    }

    /**
     * Errors right away when the source language has no offline code (-1), before any bitmap work.
     * Otherwise it rotates the bitmap upright, runs native recognition, and converts the JSON into
     * the online result shape on the io scheduler.
     */
    private static Observable<OCRResult> doOfflineOcr(@NonNull final Bitmap bm, final String orientation, CommonLanguage srcLanguage, CommonLanguage dstLanguage) {
        int language = LanguageOCROffline.getLanguageOCROffline(srcLanguage);
        if (language == -1) {
            return Observable.error(new OfflineOcrException.NonSupportedOfflineLanguageException("offline ocr"));
        }
        float angle = BaseOcrResult.getOrientationFloat(orientation);
        Bitmap bitmap;
        if (angle != 0) {
            Matrix matrix = new Matrix();
            // Rotates by the negative of the angle derived from orientation to undo it. With angle
            // 0 the original bitmap is used without a copy.
            matrix.setRotate(-angle);
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
        } else {
            bitmap = bm;
        }
        return doOfflineOcr(bitmap, language).map(new Function<String, OCRResult>() {
            @Override
            public OCRResult apply(String ocrResultJson) throws Exception {
                Gson gson = new Gson();
                OCROfflineResult offlineResult = gson.fromJson(ocrResultJson, OCROfflineResult.class);
                OCRResult ocrResult = formatOfflineToOnlineResult(offlineResult, LanguageCodeOcrOnline.getCode(srcLanguage), LanguageCodeOcrOnline.getCode(dstLanguage));
                ocrResult.setOrientation(orientation);
                LogUtilKt.d("离线ocr结果ocrResult=" + gson.toJson(ocrResult));
                return ocrResult;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Deferred so the native call runs at subscription. An empty result is turned into
     * InputContentIsEmptyException. With no network, any error is wrapped in a CompositeException
     * together with NetUnavailableException, so the subscriber sees both causes.
     */
    private static Observable<String> doOfflineOcr(@NonNull final Bitmap bitmap, final int language) {

        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                String result = OfflineOCR.Companion.doNativeRecognize(SMCameraTranslator.INSTANCE.getApplication(), bitmap, language);
                return Observable.just(result);
            }
        }).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String ocrResult) throws Exception {
                // 识别结果为空抛出异常
                if (TextUtils.isEmpty(ocrResult)) {
                    throw new TranslateException.InputContentIsEmptyException("");
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
                if (!NetworkUtils.isNetworkAvailable()) {
                    return Observable.error(new CompositeException(new NetUnavailableException(""), throwable));
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Builds an online-shaped OCRResult marked successful with the configured success code. Each
     * offline region becomes an OCRRegion with its box, text and line count, and all lines go into
     * one flat list that carries boxes only. When regions exist, textAngle is replaced by the
     * average of whichever sign of line angles is more common.
     */
    private static OCRResult formatOfflineToOnlineResult(OCROfflineResult offlineResult, String srcCode, String dstCode) {
        OCRResult ocrResult = new OCRResult();
        ocrResult.setSuccess(true);
        ocrResult.setErrorCode(SMCameraTranslator.INSTANCE.getBridge().getTranslatorConfig().getOcrSuccessCode());
        ocrResult.setTextAngle(offlineResult.getAngle() + "");
        ocrResult.setLanFrom(srcCode);
        ocrResult.setLanTo(dstCode);
        List<OCRRegion> results = new ArrayList<>();
        List<OCRLine> lines = new ArrayList<>();
        if (offlineResult.getRegions() != null) {
            List<Float> angles = new ArrayList<>();
            List<Float> minusAngles = new ArrayList<>();
            for (OCROfflineResult.Region region : offlineResult.getRegions()) {
                OCRRegion result = new OCRRegion();
                result.setBoundingBox(region.getBoundingBox());
                result.setContext(region.getRegionContent());
                results.add(result);
                if (region.getLines() != null) {
                    for (OCROfflineResult.Line line : region.getLines()) {
                        OCRLine line1 = new OCRLine();
                        line1.setBoundingBox(line.getBoundingBox());
                        lines.add(line1);
                        if (line.getAngle() > 0) {
                            angles.add(line.getAngle());
                        } else if (line.getAngle() < 0) {
                            minusAngles.add(line.getAngle());
                        }
                    }
                    // Line count is set only when the region has a line list.
                    result.setLinesCount(region.getLines().size());
                }
            }
            Double avgAngle = 0.0;
            // Example: line angles 2, 4 and -1 give two positives against one negative, so the
            // average is 3.0. Equal counts, including all-zero angles, keep 0.0.
            if (angles.size() > minusAngles.size()) {
                avgAngle = CollectionsKt.averageOfFloat(angles);
            } else if (angles.size() < minusAngles.size()) {
                avgAngle = CollectionsKt.averageOfFloat(minusAngles);
            }
            // Keeps textAngle a finite number in its string form.
            if (avgAngle.isNaN() || avgAngle.isInfinite()) {
                avgAngle = 0.0D;
            }
            ocrResult.setTextAngle(avgAngle + "");
        }
        ocrResult.setResRegions(results);
        ocrResult.setLines(lines);
        return ocrResult;
    }


    /**
     * Online OCR with translation requested, taking raw language code strings. Success is wrapped
     * with true; errors are logged and passed on unchanged, so only true is ever emitted.
     */
    public static Observable<Pair<Boolean, OCRResult>> doTranslateOcr(@NonNull Bitmap bitmap, String orientation, String lanCodeFrom, String lanCodeTo, long timeout, boolean limitTime, String source) {
        LogUtilKt.d("开始请求ocr...olc=" + lanCodeFrom + " tlc=" + lanCodeTo);
        return OnlineOcr.doTranslateOnlineOcr(bitmap, orientation, lanCodeFrom, lanCodeTo, timeout, true, "photo_translate", limitTime, source).map(new Function<OCRResult, Pair<Boolean, OCRResult>>() {
            @Override
            public Pair<Boolean, OCRResult> apply(OCRResult ocrResult) throws Exception {
                return new Pair<>(true, ocrResult);
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Pair<Boolean, OCRResult>>>() {
            @Override
            public ObservableSource<? extends Pair<Boolean, OCRResult>> apply(final Throwable throwable) throws Exception {
                // Gson serializes the throwable only for the log line.
                LogUtilKt.d("出错...throwable=" + new Gson().toJson(throwable));

                return Observable.error(throwable);
            }
        });
    }

    /**
     * 在线ocr，并标记出其中的关键词
     */
    public static Observable<OCRTakeWordResult> doTakeWordOcrAndKeyWord(@NonNull Bitmap bitmap, String orientation, CommonLanguage srcLan, CommonLanguage dstLan, long timeout, final String from, boolean limitTime, String source) {
        // OCR errors propagate. A keyword lookup failure yields an empty set, so no word is
        // flagged. The words are updated in place and the same result object is emitted.
        return doTakeWordOcr(bitmap, orientation, srcLan, dstLan, timeout, from, limitTime, source).flatMap(new Function<OCRTakeWordResult, ObservableSource<? extends OCRTakeWordResult>>() {
            @Override
            public ObservableSource<? extends OCRTakeWordResult> apply(final OCRTakeWordResult ocrTakeWordResult) throws Exception {
                List<OCRWord> words = ocrTakeWordResult.getResRegions();
                StringBuilder stringBuilder = new StringBuilder();
                CollectionsKt.forEach(words, new Function1<OCRWord, Unit>() {
                    @Override
                    public Unit invoke(OCRWord ocrWord) {
                        // Every word, including the last, is followed by a space. Example: "cat
                        // sat ".
                        stringBuilder.append(ocrWord.getText());
                        stringBuilder.append(WORD_SEPARATOR);
                        return null;
                    }
                });
                return queryEngKeywords(stringBuilder.toString()).map(new Function<Set<String>, OCRTakeWordResult>() {
                    @Override
                    public OCRTakeWordResult apply(final Set<String> words) throws Exception {
                        CollectionsKt.forEach(ocrTakeWordResult.getResRegions(), new Function1<OCRWord, Unit>() {
                            @Override
                            public Unit invoke(OCRWord ocrWord) {
                                // A word is flagged only when its exact text is in the returned
                                // set.
                                ocrWord.setKeyword(words.contains(ocrWord.getText()));
                                return null;
                            }
                        });
                        return ocrTakeWordResult;
                    }
                });
            }
        });
    }

    // 查询英文关键词，超时或出错时返回空集合
    public static Observable<Set<String>> queryEngKeywords(final String words) {
        // The 1000 ms timeout covers the whole lookup, and a timeout or any error yields an empty
        // set instead of an error. The map only widens the element type.
        return SMCameraTranslator.INSTANCE.getBridge().queryEngKeywords(words)
                .<Set<String>>map(keywords -> keywords)
                .timeout(1000, TimeUnit.MILLISECONDS)
                .onErrorReturnItem(new HashSet<String>(0));
    }

    /**
     * 在线ocr，返回各行中的单词
     */
    public static Observable<OCRTakeWordResult> doTakeWordOcr(@NonNull Bitmap bitmap, String orientation, CommonLanguage srcLan, CommonLanguage dstLan, long timeout, String from, boolean limitTime, String source) {
        // The network is checked when the method is called, not at subscription.
        if (!NetworkUtils.isNetworkAvailable()) {
            return Observable.error(new NetUnavailableException(""));
        }
        // Translation is not requested. Words are collected in line order, and null lines or lines
        // without words are skipped.
        return OnlineOcr.doTranslateOnlineOcr(bitmap, orientation, LanguageCodeOcrOnline.getCode(srcLan), LanguageCodeOcrOnline.getCode(dstLan), timeout, false, from, limitTime, source).map(new Function<OCRResult, OCRTakeWordResult>() {
            @Override
            public OCRTakeWordResult apply(OCRResult ocrResult) throws Exception {
                List<OCRLine> lines = ocrResult.getLines();
                List<OCRWord> result = new ArrayList<>();
                if (lines != null) {
                    for (OCRLine line : lines) {
                        if (line != null && line.getWords() != null && !line.getWords().isEmpty()) {
                            result.addAll(line.getWords());
                        }
                    }
                }
                // Copies the OCR metadata and replaces the lines with the flat word list.
                return new OCRTakeWordResult(ocrResult.getErrorCode(), ocrResult.getLanFrom(), ocrResult.getLanTo(), ocrResult.getTextAngle(), ocrResult.getOrientation(), ocrResult.isSuccess(), result);
            }
        });
    }

    //在线ocr，涂抹翻译，不拆分单词
    public static Observable<OCRResult> doBrushOcr(@NonNull Bitmap bitmap, String orientation, CommonLanguage srcLan, CommonLanguage dstLan, long timeout, String source) {
        // Same network check at call time, then online OCR with "daub_translate" as the from value
        // and limitTime false.
        if (!NetworkUtils.isNetworkAvailable()) {
            return Observable.error(new NetUnavailableException(""));
        }
        return OnlineOcr.doTranslateOnlineOcr(bitmap, orientation, LanguageCodeOcrOnline.getCode(srcLan), LanguageCodeOcrOnline.getCode(dstLan), timeout, false, "daub_translate", false, source);
    }
}
