/*
 * Describes one dictionary or translation lookup: a query-kind code, the word, an optional
 * dictionary id, and, when built with the three-argument constructor, a random UUID and a start
 * time. Equality and hashing combine uuid, queryToken, word and dictId.
 */
package com.valriza.ct.base.model;

import java.util.UUID;

public class DictRequest {
    /**
     * Query-kind codes kept in queryToken; 0 means no query.
     */
    public static final int NO_QUERY_TOKEN = 0;
    public static final int LOCAL_DICT_QUERY_TOKEN = 1;
    public static final int LOCAL_DICT_QUERY_MUILTI_CASE_TOKEN = 2;
    public static final int LOCAL_SUGGEST_QUERY_TOKEN = 3;
    public static final int NOTES_QUERY_TOKEN = 4;
    public static final int OFFLINE_DICT_QUERY_TOKEN = 5;
    public static final int WEB_DICT_QUERY_TOKEN = 6;
    public static final int WEB_TRAN_QUERY_TOKEN = 7;
    public static final int WEB_WIKI_SEARCH_TOKEN = 8;
    public static final int WEB_WIKI_DETAIL_TOKEN = 9;
    public static final int CUSTOM_MESSAGE_TOKEN = 10;
    public static final int LOCAL_OCR_PATCH_TOKEN = 11;
    public static final int LOCAL_OCR_QUERY_TOKEN = 12;

    public UUID uuid;
    public int queryToken;
    public String word;
    public String dictId;
    public long startTime;

    /**
     * Leaves uuid null, dictId null and startTime 0, so two requests built this way with the same
     * token and word compare equal.
     */
    public DictRequest(int queryToken, String word) {
        this.queryToken = queryToken;
        this.word = word;
    }

    public DictRequest(int queryToken, String word, String dictId) {
        // A fresh random UUID keeps each three-argument request distinct from any other, even for
        // the same word and dictionary.
        uuid = UUID.randomUUID();
        this.queryToken = queryToken;
        this.word = word;
        this.dictId = dictId;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
        // The hash codes are compared first as a quick reject before the fields are checked.
        if (obj != null && this.hashCode() == obj.hashCode() && obj instanceof DictRequest) {
            DictRequest request = (DictRequest) obj;
            return (uuid == null ? request.uuid == null : uuid.equals(request.uuid)) && queryToken == request.queryToken
                    && word.equals(request.word) && dictId == request.dictId;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Nulls print as "null"; for example, token 1, word "cat", no uuid and no dictId hash the
        // string "null:1:cat:null".
        String str = uuid + ":" + queryToken + ":" + word + ":" + dictId;
        return str.hashCode();
    }
}
