package com.valriza.request.retrofit.constant;

public class HttpConstant {
	public static final int TIMEOUT = 30000;
	public static final String BASE_URL = "https://service.example/";
	public static final String ONLINE_BASE_URL = BASE_URL;
}
