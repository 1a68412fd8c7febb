/*
 * Holds example sentences for a query in a language pair, with a source URL for each sentence and
 * an optional ad sentence. The public constructor fills sentences and sources from a JSON array
 * and keeps the two lists index-aligned. The private constructor rebuilds them from a Parcel read
 * in a fixed order.
 */
package com.valriza.ct.service.model.query;

import android.os.Parcel;

import com.valriza.ct.base.language.CommonLanguage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefSentenceField {

    public static final String REFSENTENCE_TAG = "RefSentenceView";

    private final CommonLanguage langFrom;
    private final CommonLanguage langTo;
    private final boolean isPlaying = false;
    private String org;
    private List<Sentence> sentences;
    private final List<String> sources;
    private String srcFromStr;
    private String srcNetStr;
    private Sentence adSentence;

    public RefSentenceField(CommonLanguage langFrom, CommonLanguage langTo, JSONArray jsonArray, Sentence adSentence) throws JSONException {
        this.langFrom = langFrom;
        this.langTo = langTo;
        sentences = new ArrayList<>();
        sources = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // Every array element must be a JSONObject or this cast throws ClassCastException.
            JSONObject json = (JSONObject) jsonArray.get(i);
            String sourceUrl = json.optString("sentUrl");
            Sentence sentence = new Sentence(json.optString(Sentence.JSON_KEY_ORIGIN), json.optString(Sentence.JSON_KEY_TRANS));
            sentence.setSpeech(json.optString("speech"));
            // A sentence is dropped only when both of its texts are null; its source is added in
            // the same step, so sources.get(i) belongs to sentences.get(i).
            if (!sentence.isNull()) {
                sentences.add(sentence);
                sources.add(sourceUrl == null ? "" : sourceUrl);
            }
        }
        this.adSentence = adSentence;
    }

    /**
     * Reads langFrom ordinal, langTo ordinal, org and a count, then origin, translation and source
     * for each sentence, so the writer must use this order; an ordinal outside
     * CommonLanguage.values() throws.
     */
    private RefSentenceField(Parcel in) {
        langFrom = CommonLanguage.values()[in.readInt()];
        langTo = CommonLanguage.values()[in.readInt()];
        org = in.readString();
        int size = in.readInt();
        sentences = new ArrayList<>();
        sources = new ArrayList<>();
        for (int i = 0; i < size; i ++) {
            Sentence sentence = new Sentence(in.readString(), in.readString());
            sentences.add(sentence);
            sources.add(in.readString());
        }
    }

    public CommonLanguage getLangFrom() {
        return langFrom;
    }

    public CommonLanguage getLangTo() {
        return langTo;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public List<Sentence> getSentences() {
        return sentences;
    }

    /**
     * Refills the held list with the given elements instead of replacing it, so a list obtained
     * from getSentences sees the change; a null argument throws at size().
     */
    public void setSentences(List<Sentence> sentences) {
        if (this.sentences == null) {
            this.sentences = new ArrayList<>();
        } else {
            this.sentences.clear();
        }
        int size = sentences.size();
        for (int i = 0; i < size; i++) {
            this.sentences.add(sentences.get(i));
        }
    }

    public void setAdSentence(Sentence adSentence) {
        this.adSentence = adSentence;
    }

    public Sentence getAdSentence() {
        return adSentence;
    }
}
