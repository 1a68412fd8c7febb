/*
 * Builds a dictionary entry for one word, either from a JSON response or from a Parcel. The entry
 * holds the phonetic, parts of speech each with meanings and example sentences, phrases, and word
 * forms. The JSON constructor reads only the first element of "word" and of "phrs" and "wfs", and
 * sizes each nested array from the matching JSON array. The Parcel constructor rebuilds the same
 * tree from a flat sequence of counts and strings.
 */
package com.valriza.ct.service.model.query;

import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cen21DictField {
    private String org;//analyze这个分词,单词
    private String phonetic;//音标

    public Cen21DictField(String org) {
        this.org = org;
    }

    /**
     * Both the JSON and Parcel constructors set properties. In the JSON path, phrases and
     * deformations stay null when "phrs" or "wfs" is absent, and the String constructor leaves all
     * three null.
     */
    private Property[] properties;
    private Sentence[] phrases;
    private Deformation[] deformations;

    public static class Property {//词性
        public String property;//n
        public Meaning[] meanings;

    }

    public static class Meaning {//词意
        public String meaning;
        public Sentence[] examples;
    }

    public static class Deformation {//词形
        public String property;
        public List<String> words = new ArrayList<>();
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

    /**
     * Requires "word" with at least one object that contains a "trs" array; without them,
     * getJSONObject or a dereference of null throws.
     */
    public Cen21DictField(JSONObject json, String org) throws JSONException {
        JSONArray bs = json.optJSONArray("word");
        JSONObject b = bs.getJSONObject(0);
        this.org = org;
        phonetic = b.optString("phone");
        JSONArray pss = b.optJSONArray("trs");
        properties = new Property[pss.length()];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new Property();
            JSONObject ps = pss.getJSONObject(i);
            properties[i].property = ps.optString("pos");
            JSONArray jsonAr = ps.optJSONArray("tr");
            // A missing "tr" array gives zero meanings instead of an error.
            properties[i].meanings = new Meaning[jsonAr == null ? 0 : jsonAr.length()];
            for (int j = 0; j < properties[i].meanings.length; j++) {
                properties[i].meanings[j] = new Meaning();
                JSONObject js = jsonAr.getJSONObject(j);
                JSONArray tr = js.optJSONArray("tr");
                // When nested "tr" entries exist, the meaning is the head text followed by
                // numbered sub-senses. For example, head "run" with subs "go" and "flee" gives
                // "run【1】go【2】flee".
                if (tr != null) {
                    JSONArray jlis = js.optJSONObject("l").optJSONArray("i");
                    // Without an "l.i" array the text starts empty, so only the numbered
                    // sub-senses appear.
                    StringBuilder jli = new StringBuilder(jlis == null ? "" : (String) js.optJSONObject("l").optJSONArray("i").get(0));
                    for (int m = 0; m < tr.length(); m++)
                        jli.append("【" + (m + 1) + "】").append(tr.getJSONObject(m).optJSONObject("l").getJSONArray("i").getString(0));
                    properties[i].meanings[j].meaning = jli.toString();
                } else
                    properties[i].meanings[j].meaning = (String) js.optJSONObject("l").optJSONArray("i").get(0);

                JSONArray jwt = js.optJSONArray("exam");
                // Each example pairs the string at i.f.l.i with the one at i.n.l.i. A missing
                // "exam" array gives an empty array.
                properties[i].meanings[j].examples = new Sentence[jwt == null ? 0 : jwt.length()];
                for (int k = 0; k < properties[i].meanings[j].examples.length; k++) {
                    JSONObject jwt1 = jwt.optJSONObject(k);
                    properties[i].meanings[j].examples[k] = new Sentence(jwt1.optJSONObject("i").optJSONObject("f").optJSONObject("l").optString("i"),
                            jwt1.optJSONObject("i").optJSONObject("n").optJSONObject("l").optString("i"));
                }
            }
        }

        if (b.optJSONArray("phrs") != null) {
            JSONObject phrso = b.optJSONArray("phrs").getJSONObject(0);
            JSONArray phrs = phrso.getJSONArray("i");
            phrases = new Sentence[phrs == null ? 0 : phrs.length()];
            for (int i = 0; i < phrases.length; i++) {
                JSONObject phrsi = phrs.getJSONObject(i);
                // A "des" object gives the phrase meaning directly; otherwise the meaning is
                // assembled from the "tr" list.
                if (phrsi.optJSONObject("des") == null) {
                    StringBuilder meaning = new StringBuilder();
                    JSONArray tr = phrsi.optJSONArray("tr");
                    if (tr.length() == 1) {
                        meaning.append(tr.getJSONObject(0).getJSONObject("l").optString("i"));
                    } else {
                        for (int j = 0; j < tr.length(); j++)
                            meaning.append("<br>· ").append(tr.getJSONObject(j).getJSONObject("l").optString("i"));
                        // Every item was prefixed with "<br>· ". Removing the first four
                        // characters drops the leading "<br>" but keeps its bullet, so items "a"
                        // and "b" give "· a<br>· b".
                        meaning.delete(0, 4);
                    }
                    phrases[i] = new Sentence(phrsi.optJSONObject("phr").optJSONObject("l").optString("i"),
                            meaning.toString());
                } else
                    phrases[i] = new Sentence(phrsi.optJSONObject("phr").optJSONObject("l").optString("i"),
                            phrsi.optJSONObject("des").optJSONObject("l").optString("i"));
            }
        }

        // Each form's "pos" is trimmed, and every entry in its "i" array is trimmed with runs of
        // inner spaces reduced to one space.
        if (b.optJSONArray("wfs") != null) {
            JSONObject wfso = b.optJSONArray("wfs").getJSONObject(0);
            JSONArray wfs = wfso.getJSONArray("wf");
            deformations = new Deformation[wfs.length()];
            for (int i = 0; i < deformations.length; i++) {
                deformations[i] = new Deformation();
                JSONObject wf = wfs.getJSONObject(i);
                deformations[i].property = wf.optString("pos").trim();
                JSONArray jwt = wf.getJSONArray("i");
                deformations[i].words = new ArrayList<>();
                for (int j = 0; j < jwt.length(); j++) {
                    StringBuilder sb = new StringBuilder(((String) jwt.get(j)).trim());
                    int l = sb.length();
                    // collapse runs of spaces into a single space
                    for (int a = 1; a < l; a++) {
                        // After a delete, a and l both step back: a so the character that moved
                        // into place is checked too, l so the bound follows the shorter buffer.
                        // For example, "was   made" becomes "was made".
                        if (sb.charAt(a) == ' ' && sb.charAt(a - 1) == ' ') {
                            sb.deleteCharAt(a);
                            a--;
                            l--;
                        }
                    }
                    deformations[i].words.add(sb.toString());
                }
            }
        }
    }

    /**
     * Reads in a fixed order: org, phonetic, property count; for each property its name and
     * meaning count; for each meaning its text, example count and example string pairs; then the
     * phrase count and its pairs; then the deformation count, each with its property, word count
     * and words. Whatever writes the parcel must follow exactly this order. A count of zero gives
     * an empty array, not null.
     */
    public Cen21DictField(Parcel parcel) {
        org = parcel.readString();
        phonetic = parcel.readString();

        properties = new Property[parcel.readInt()];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new Property();
            properties[i].property = parcel.readString();
            properties[i].meanings = new Meaning[parcel.readInt()];
            for (int j = 0; j < properties[i].meanings.length; j++) {
                properties[i].meanings[j] = new Meaning();
                properties[i].meanings[j].meaning = parcel.readString();
                properties[i].meanings[j].examples = new Sentence[parcel.readInt()];
                for (int k = 0; k < properties[i].meanings[j].examples.length; k++)
                    properties[i].meanings[j].examples[k] = new Sentence(parcel.readString(), parcel.readString());
            }
        }

        phrases = new Sentence[parcel.readInt()];
        for (int i = 0; i < phrases.length; i++)
            phrases[i] = new Sentence(parcel.readString(), parcel.readString());

        deformations = new Deformation[parcel.readInt()];
        for (int i = 0; i < deformations.length; i++) {
            deformations[i] = new Deformation();
            deformations[i].property = parcel.readString();
            deformations[i].words = new ArrayList<>();
            int k = parcel.readInt();
            for (int j = 0; j < k; j++)
                deformations[i].words.add(parcel.readString());
        }
    }

    /**
     * Callback that receives a view and a phrase string.
     */
    public interface OnPhraseClickListener {
        void onPhraseClick(View view,
                            String org);
    }
}
