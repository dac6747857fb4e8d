package com.jalravia.zpay.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the signed-in Retrofit client for ApiService: its base is the cooperative IP stored at
 * installation login (ApiConstants.INSTALLATIONLOGIN_URL before one is stored), it sends the
 * stored auth token as the Authorization header, and it maps bodies with Jackson, so the models'
 * @JsonProperty names are the wire names.
 */
public class API {

    private static Retrofit retrofit;
    private ApiService apiServices;

    /**
     * Every call builds a new client from the current preferences and replaces the static
     * Retrofit used by ErrorUtils.
     */
    public static ApiService getService(Context context) {
        return new API(context).apiServices;
    }

    /**
     * The installation-login server (INSTALLATIONLOGIN_URL), which answers the cooperative's
     * current address whatever address is stored.
     */
    public static ApiService getInstallationService(Context context) {
        return build(context, ApiConstants.INSTALLATIONLOGIN_URL).create(ApiService.class);
    }

    /**
     * The Retrofit of the last built client, used by ErrorUtils to read error bodies.
     */
    public static Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(JacksonConverterFactory.create(mapper()))
                    .baseUrl(ApiConstants.INSTALLATIONLOGIN_URL)
                    .build();
        }
        return retrofit;
    }

    public API(Context context) {
        ZpayPreference mPrefs = new ZpayPreference(context);
        String baseUrl = mPrefs.getIp() != null ? mPrefs.getIp() : ApiConstants.INSTALLATIONLOGIN_URL;
        retrofit = build(context, baseUrl);
        apiServices = retrofit.create(ApiService.class);
    }

    /**
     * A Retrofit on baseUrl that sends the stored auth token and maps bodies with Jackson. Also
     * used by APIBANK.
     */
    static Retrofit build(Context context, String baseUrl) {
        final ZpayPreference mPrefs = new ZpayPreference(context);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The request inspector is added only in debuggable builds.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            httpClient.addInterceptor(new ChuckInterceptor(context));
        }
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "json")
                        .header("Cache-Control", "no-cache")
                        .method(original.method(), original.body());
                // The token is stored as "<token_type> <access_token>" at user login.
                String token = mPrefs.getAuthToken();
                if (token != null) {
                    requestBuilder.header("Authorization", token);
                }
                return chain.proceed(requestBuilder.build());
            }
        });

        return new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create(mapper()))
                .client(httpClient.build())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Replies may carry keys a model does not declare.
     */
    static ObjectMapper mapper() {
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
