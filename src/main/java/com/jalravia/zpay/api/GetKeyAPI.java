/*
 * Builds an ApiService on a new OkHttp client and a Gson-based Retrofit instance aimed at
 * ApiConstants.INSTALLATIONLOGIN_URL. Every getService call constructs a fresh GetKeyAPI, which
 * overwrites the static retrofit and ourInstance fields.
 */
package com.jalravia.zpay.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetKeyAPI {

    private static Retrofit retrofit;
    private static GetKeyAPI ourInstance;
    private ApiService apiServices;

    private ZpayPreference mPrefs;
    /**
     * Nothing is cached: each call rebuilds the client and Retrofit, and a caller that holds an
     * older ApiService keeps using its own client.
     */
    public static ApiService getService(Context context){
        ourInstance = new GetKeyAPI(context);
        return ourInstance.apiServices;


    }

    public GetKeyAPI(Context context) {
        mPrefs = new ZpayPreference(context);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The Chuck interceptor is attached only when the app is built debuggable.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            httpClient.addInterceptor(new ChuckInterceptor(context));
        }
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);


        // header() replaces any existing value for each name, and the method and body are copied
        // over unchanged, so only these two headers differ from the original request.
        httpClient.addInterceptor(new Interceptor() {


            @Override
            public Response intercept(Chain chain) throws IOException {

                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "json")
                        .header("Cache-Control", "no-cache")
                        .method(original.method(), original.body());

                Request request = requestBuilder.build();

                Log.e("abcde",  String.valueOf(request));

                return chain.proceed(request);

            }
        });


        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(ApiConstants.INSTALLATIONLOGIN_URL)
                .build();


        apiServices = retrofit.create(ApiService.class);
    }
}
