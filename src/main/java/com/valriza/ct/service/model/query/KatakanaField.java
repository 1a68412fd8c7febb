/*
 * Plain holder of five string values, each with a getter and a setter, with no checks or derived
 * values. No constructor is declared, so the default one leaves all five null until their setters
 * are called.
 */
package com.valriza.ct.service.model.query;

public class KatakanaField {
    private String rs;
    private String pjm;
    private String tone;
    private String ppjm;
    private String hw;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getPjm() {
        return pjm;
    }

    public void setPjm(String pjm) {
        this.pjm = pjm;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public String getPpjm() {
        return ppjm;
    }

    public void setPpjm(String ppjm) {
        this.ppjm = ppjm;
    }

    public String getHw() {
        return hw;
    }

    public void setHw(String hw) {
        this.hw = hw;
    }
}
