/*
 * Reads a word's headword, phonetic, star count, "cet" value and word forms from the first object
 * of a JSON "collins_entries" array. Everything except the headword, the first phonetic and the
 * star count comes from basic_entries.basic_entry[0] of that object.
 */
package com.valriza.ct.service.model.query;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollinsDictField {
    private String org;
    private String phonetic;
    String cet;
    int star;
    String[] deformations;

    /**
     * Requires "collins_entries" with a first object that holds basic_entries.basic_entry[0];
     * without it a NullPointerException escapes. Missing scalar values become "" or 0 through
     * optString and optInt.
     */
    public CollinsDictField(JSONObject jsonBasic) throws JSONException {
        JSONArray canUseArray = jsonBasic.optJSONArray("collins_entries");
        JSONObject wordJson = canUseArray.optJSONObject(0);
        org = wordJson.optString("headword");
        phonetic = wordJson.optString("phonetic");
        // Falls back to the first box_com string. Any failure along that path is caught, and
        // phonetic keeps its empty value.
        if (TextUtils.isEmpty(phonetic)) {
            try {
                phonetic = wordJson.optJSONObject("basic_entries").optJSONArray("basic_entry").optJSONObject(0).optJSONObject("box_comms").optJSONArray("box_com").optString(0);
            } catch (Exception e) {
            }
        }
        star = wordJson.optInt("star");
        cet = wordJson.optJSONObject("basic_entries").optJSONArray("basic_entry").optJSONObject(0).optString("cet");
        cet = (cet == null ? "" : cet);
        JSONObject wordForms = wordJson.optJSONObject("basic_entries").optJSONArray("basic_entry").optJSONObject(0).optJSONObject("wordforms");
        JSONArray wordform = wordForms == null ? null : wordForms.optJSONArray("wordform");
        // With no wordforms the array is empty rather than null.
        deformations = new String[wordform == null ? 0 : wordform.length()];
        for (int j = 0; j < deformations.length; j++) {
            deformations[j] = wordform.getJSONObject(j).optString("word");
        }
        int len = jsonBasic.optJSONArray("collins_entries").length();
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
}
