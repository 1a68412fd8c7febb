/*
 * Holds one dictionary entry: the headword, general, UK and US phonetics, matching speech values,
 * raw JSON, translation and synonym lists, a local-origin flag and a word-book JSON object.
 * isEmpty decides whether the entry carries any pronunciation or translation content.
 */
package com.valriza.ct.base.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class SMDictEntity implements Serializable {
    public String word = null;
    public String phone = null;
    public String uKPhone = null;
    public String uSPhone = null;

    public String speech = null;
    public String uKSpeech = null;
    public String uSSpeech = null;

    public JSONObject json = null;
    /**
     * Both lists start empty with the no-argument constructor; the full constructor replaces them
     * with the caller's own list references.
     */
    public ArrayList<String> translations = new ArrayList<>();
    public ArrayList<String> synonyms = new ArrayList<>(1);
    // whether the dict result from local
    public boolean isLocal;
    public JSONObject wordBookJsonObject;

    public SMDictEntity() {
    }

    public SMDictEntity(
            String word,
            String phone,
            String ukPhone,
            String uSPhone,
            String speech,
            String uKSpeech,
            String uSSpeech,
            JSONObject json,
            ArrayList<String> translations,
            ArrayList<String> synonyms,
            boolean isLocal,
            JSONObject wordBookJsonObject) {
        this.word = word;
        this.phone = phone;
        this.uKPhone = ukPhone;
        this.uSPhone = uSPhone;
        this.speech = speech;
        this.uKSpeech = uKSpeech;
        this.uSSpeech = uSSpeech;
        this.json = json;
        this.translations = translations;
        this.synonyms = synonyms;
        this.isLocal = isLocal;
        this.wordBookJsonObject = wordBookJsonObject;
    }

    /**
     * Ignores word, the speech fields and synonyms, so an entry holding only synonyms, or only a
     * word, still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(phone) &&
                TextUtils.isEmpty(uKPhone) &&
                TextUtils.isEmpty(uSPhone) &&
                translations.size() == 0;
    }
}
