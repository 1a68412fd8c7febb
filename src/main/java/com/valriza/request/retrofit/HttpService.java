/*
 * Declares Retrofit endpoints that each take their URL at call time and return the raw
 * ResponseBody in an RxJava Observable, leaving any parsing to callers.
 */
package com.valriza.request.retrofit;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String url);

    @GET
    Observable<ResponseBody> get(@Url String url);

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Named plain parts come from the map, keyed by part name; prebuilt or file parts go in
     * partList.
     */
    @Multipart
    @POST
    Observable<ResponseBody> postMultipart(@Url String url, @PartMap Map<String, RequestBody> params,
                                           @Part List<MultipartBody.Part> partList);

    /**
     * Each map entry becomes one url-encoded form field.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> params);


    @Multipart
    @POST
    Observable<ResponseBody> postMultipart2(@Url String url, @PartMap Map<String, RequestBody> body);
}
