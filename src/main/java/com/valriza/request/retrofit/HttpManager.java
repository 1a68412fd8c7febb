/*
 * Hands out one shared HttpService, built through RetrofitClient the first time getInstance runs;
 * the holder class delays construction until then.
 */
package com.valriza.request.retrofit;

public class HttpManager {
	private final HttpService httpService;

	private HttpManager() {
		httpService = RetrofitClient.getInstance().getBaseHttpService(HttpService.class);
	}

	public static HttpManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public HttpService getHttpService() {
		return httpService;
	}

	private static class SingletonHolder {
		private static final HttpManager INSTANCE = new HttpManager();
	}
}
