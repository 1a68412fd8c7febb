/*
 * Mutable holder for one word's dictionary data: headword, phonetic, speech value, and three
 * string lists for phrases, translations and word forms. Both constructors create every list
 * non-null. The setters store whatever list they are given, including null.
 */
package com.valriza.ct.service.model.query;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DictField {
    private String org;
    private String phonetic;
    private String speech;

    private List<String> phrases;
    private List<String> dictTrans;
    private List<String> wfs;

    public DictField() {
        phrases = new ArrayList<>();
        dictTrans = new ArrayList<>();
        wfs = new ArrayList<>();
    }

    /**
     * Copies phrases into a new list, so later changes to the caller's list do not show here. A
     * null argument makes addAll throw NullPointerException.
     */
    public DictField(String org, String phonetic, List<String> phrases) {
        this.org = org;
        this.phonetic = phonetic;
        this.phrases = new ArrayList<>();
        this.phrases.addAll(phrases);
        dictTrans = new ArrayList<>();
        wfs = new ArrayList<>();
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public List<String> getPhrases() {
        return phrases;
    }

    public void setPhrases(List<String> phrases) {
        this.phrases = phrases;
    }

    public List<String> getWfs() {
        return wfs;
    }

    public void setWfs(List<String> wfs) {
        this.wfs = wfs;
    }

    public List<String> getDictTrans() {
        return dictTrans;
    }

    public void setDictTrans(List<String> dictTrans) {
        this.dictTrans = dictTrans;
    }

    /**
     * Ignores org, so an entry with only a headword still counts as empty. A null list counts the
     * same as an empty one, so a list set to null through a setter does not throw here.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(phonetic) && TextUtils.isEmpty(speech) && (phrases == null || phrases.size() == 0) &&
                (dictTrans == null || dictTrans.size() == 0) && (wfs == null || wfs.size() == 0);
    }

    @Override
    public String toString() {
        return "DictField{" +
                "org='" + org + '\'' +
                ", phonetic='" + phonetic + '\'' +
                ", speech='" + speech + '\'' +
                ", phrases=" + phrases +
                ", dictTrans=" + dictTrans +
                ", wfs=" + wfs +
                '}';
    }
}
