/*
 * Unchecked exception whose message is the error text read from an HttpResult.
 */
package com.valriza.request.retrofit.exception;

import com.valriza.request.retrofit.entity.HttpResult;

public class HttpErrorException extends RuntimeException {
    public HttpErrorException(HttpResult errorResult) {
        super(getApiExceptionMessage(errorResult));
    }

    private static String getApiExceptionMessage(HttpResult errorResult) {
        return errorResult.getErrorMassage();
    }
}
