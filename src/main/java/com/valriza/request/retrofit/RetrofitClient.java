/*
 * Builds Retrofit service proxies, each over a newly configured OkHttp client with fixed timeouts,
 * DNS from the Request bridge, two built-in interceptors and then any extra interceptors the
 * bridge supplies. The shorter getters only fill in BASE_URL and a Gson converter before
 * delegating to the three-argument one.
 */
package com.valriza.request.retrofit;

import static com.valriza.request.retrofit.constant.HttpConstant.BASE_URL;
import static com.valriza.request.retrofit.constant.HttpConstant.TIMEOUT;

import com.valriza.request.retrofit.interceptor.CommonInterceptor;
import com.valriza.request.retrofit.interceptor.SafeGuardInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Retrofit retrofit;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> T getBaseHttpService(Class<T> serviceClass) {
        return getHttpService(serviceClass, BASE_URL);
    }

    public <T> T getHttpService(Class<T> serviceClass, String baseUrl) {
        return getHttpService(serviceClass, baseUrl, GsonConverterFactory.create());
    }

    /**
     * Every call builds a new client and Retrofit and overwrites the retrofit field, so that field
     * holds only the latest one.
     */
    public <T> T getHttpService(Class<T> serviceClass, String url, Converter.Factory converterFactory) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // TIMEOUT is in milliseconds, so 30000 gives 30 seconds for each of connect, read and
        // write.
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.dns(Request.getBridge().getDns());
        // Interceptors run in the order added, so SafeGuard and then Common see each request
        // before the bridge's interceptors do.
        builder.addInterceptor(new SafeGuardInterceptor()).addInterceptor(new CommonInterceptor());

        for (Interceptor interceptor : Request.getBridge().getInterceptorList()) {
            builder.addInterceptor(interceptor);
        }

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(url);
        // With a null factory no converter is added, leaving only types Retrofit handles itself,
        // such as ResponseBody.
        if (converterFactory != null) {
            retrofitBuilder.addConverterFactory(converterFactory);
        }
        retrofit = retrofitBuilder.build();
        return retrofit.create(serviceClass);
    }

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }
}
