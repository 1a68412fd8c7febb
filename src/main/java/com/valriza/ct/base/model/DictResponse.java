/*
 * Carries a lookup's outcome: a status code (1 success to 4 timeout), an untyped result object,
 * and the time it was built.
 */
package com.valriza.ct.base.model;

public class DictResponse {
    public static final int SUCCESS = 1;
    public static final int CANCELLED = 2;
    public static final int EXCEPTION = 3;
    public static final int TIMEOUT = 4;
    public int statusCode;
    public Object result;
    public long endTime;

    public DictResponse(int code, Object res) {
        statusCode = code;
        result = res;
        endTime = System.currentTimeMillis();
    }
}
