/*
 * Parses a web-translation JSON response into a list of sentences, a list of phrases and the query
 * text. The constructor reads the "trans" items of the first "web-translation" entry as sentences,
 * each a value paired with its first summary line. It then turns each later entry into a phrase
 * whose text joins its "trans" values. It throws JSONException when "web-translation" is missing
 * or empty, because entry 0 is read before the try block.
 */
package com.valriza.ct.service.model.query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetTransField {
    private List<Sentence> sentences;
    private List<Sentence> phrases;
    private String org;

    public NetTransField(JSONObject json) throws JSONException {
        JSONArray webTransJsonArray = json.getJSONArray("web-translation");
        sentences = new ArrayList<>();
        JSONArray transJsonArray = webTransJsonArray.getJSONObject(0).getJSONArray("trans");
        int index = 0;
        // The first entry holds the sentences; phrases start after it only if it parsed completely
        int phraseStart = 0;
        try {
            while (index < transJsonArray.length()) {
                JSONObject jsonObject = transJsonArray.getJSONObject(index);
                // A missing "summary" or an empty "line" throws here; sentences already added stay
                // in the list and the loop ends.
                sentences.add(new Sentence(jsonObject.optString("value"), (String) jsonObject.getJSONObject("summary").getJSONArray("line").get(0)));
                index++;
            }
            phraseStart = 1;
        } catch (Exception ignored) {

        }
        phrases = new ArrayList<>();
        for (int i = phraseStart; i < webTransJsonArray.length(); i++) {
            JSONObject jsonObject = webTransJsonArray.getJSONObject(i);
            StringBuilder valueBuilder = new StringBuilder();
            transJsonArray = jsonObject.getJSONArray("trans");
            for (int j = 0; j < transJsonArray.length(); j++) {
                // Each value gets a leading ", ", so the values "a" and "b" build ", a, b" and the
                // delete below trims it to "a, b"; an empty "trans" array gives "", since delete
                // clamps its end to the length.
                valueBuilder.append(", ");
                valueBuilder.append(transJsonArray.getJSONObject(j).optString("value"));
            }
            valueBuilder.delete(0, 2);
            phrases.add(new Sentence(jsonObject.optString("key"), valueBuilder.toString()));
        }
        org = json.optString("query");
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

    public void setSentences(List<Sentence> sentences) {
        this.sentences = sentences;
    }

    public List<Sentence> getPhrases() {
        return phrases;
    }

    public void setPhrases(List<Sentence> phrases) {
        this.phrases = phrases;
    }
}
