package com.valriza.request.retrofit.constant;

public class HttpConstant {
	public static final int TIMEOUT = 30000;
	/**
	 * This is fixed when the class initializes, so app.server must be set before that.
	 */
	public static final String BASE_URL = server("https://service.example/");
	public static final String ONLINE_BASE_URL = BASE_URL;

	/**
	 * The one server setting: the system property {@code app.server} (e.g. {@code http://127.0.0.1:8765}),
	 * when set, takes the place of the scheme, host and port of every server address in the app.
	 * Unset, each address stays as written.
	 */
	public static String server(String url) {
		String server = System.getProperty("app.server");
		return server == null ? url : url.replaceFirst("^https?://[^/]+", server.replaceAll("/+$", ""));
	}
}
