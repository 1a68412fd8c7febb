/*
 * Pairs an original text with its translation and an optional speech value that is set separately.
 * Its two JSON key constants are what RefSentenceField reads from each example object.
 */
package com.valriza.ct.service.model.query;

import java.io.Serializable;

public class Sentence implements Serializable {

    static final String JSON_KEY_ORIGIN = "orgSent";
    static final String JSON_KEY_TRANS = "tranSent";

    private String org;
    private String trans;
    private String speech;

    public Sentence(String org, String trans) {
        this.org = org;
        this.trans = trans;
    }

    /**
     * True only when both texts are null; empty strings count as present.
     */
    public boolean isNull() {
        return org == null && trans == null;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }
}
