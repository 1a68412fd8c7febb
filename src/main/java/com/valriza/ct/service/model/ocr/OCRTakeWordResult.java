/*
 * Result of word picking. Every list passed in goes through filterResRegions, so getResRegions
 * only holds words that have a box and text, cut down to their run of ASCII letters.
 */
package com.valriza.ct.service.model.ocr;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCRTakeWordResult extends BaseOcrResult {
    /**
     * Greedy match from the first ASCII letter to the last one. It needs at least two letters and,
     * because dot does not match line terminators by default, it stops at a line break.
     */
    private static final Pattern NON_ALPHA_PATTERN = Pattern.compile("[a-zA-Z].*[a-zA-Z]");
    private List<OCRWord> resRegions;

    public OCRTakeWordResult(String errorCode, String lanFrom, String lanTo, String textAngle, String orientation, boolean isSuccess, List<OCRWord> words) {
        super(errorCode, lanFrom, lanTo, textAngle, orientation, isSuccess);
        setResRegions(words);
    }

    public List<OCRWord> getResRegions() {
        return resRegions;
    }

    public void setResRegions(List<OCRWord> resRegions) {
        this.resRegions = filterResRegions(resRegions);
    }

    /**
     * Changes the given words in place: "(Hello)," becomes "Hello", while "a", "42" and null
     * entries are dropped. A null list gives an empty list, never null.
     */
    private ArrayList<OCRWord> filterResRegions(List<OCRWord> words) {
        //去掉非英文的，从头到尾去掉所有非字母
        ArrayList<OCRWord> newList = new ArrayList<>();
        if (words != null) {
            for (OCRWord word : words) {
                if (word != null && word.check()) {
                    Matcher matcher = NON_ALPHA_PATTERN.matcher(word.getText());
                    if (matcher.find()) {
                        String matchWord = matcher.group();
                        if (TextUtils.isEmpty(matchWord)) {
                            continue;
                        }
                        word.setText(matchWord);
                        newList.add(word);
                    }
                }
            }
        }

        return newList;
    }
}
