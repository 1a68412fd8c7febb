/*
 * Holds a server error message in errorMassage, readable only through its getter.
 */
package com.valriza.request.retrofit.entity;

/**
 * 服务端返回的错误结果
 */
public class HttpResult {
    private String errorMassage;

    public String getErrorMassage() {
        return errorMassage;
    }
}
