/*
 * Declares a Retrofit service in which every endpoint takes its relative URL at run time,
 * substituted unescaped for the {url} placeholder, along with a header map built by the caller.
 * Each call returns the raw ResponseBody wrapped in an RxJava Observable, so parsing is left to
 * the caller.
 */
package app.net.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GenericApi {

    @POST("{url}")
    Observable<ResponseBody> postJson(@HeaderMap Map<String, Object> headers,
                                @Path(value = "url", encoded = true) String path, @Body Map<String, Object> body);

    /**
     * Each map entry becomes one urlencoded form field, and Retrofit rejects a null value in the
     * map.
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<ResponseBody> postForm(@HeaderMap Map<String, Object> headers,
                                @Path(value = "url", encoded = true) String path, @FieldMap Map<String, Object> fields);

    @GET("{url}")
    Observable<ResponseBody> getWithQuery(@HeaderMap Map<String, Object> headers,
                                    @Path(value = "url", encoded = true) String path, @QueryMap Map<String, Object> query);

    /**
     * Has the same annotations and parameters as getWithQuery, so the two methods send identical
     * requests.
     */
    @GET("{url}")
    Observable<ResponseBody> get(@HeaderMap Map<String, Object> headers,
                                 @Path(value = "url", encoded = true) String path, @QueryMap Map<String, Object> query);
}
