package com.talvavel.gdpapplication.Utility;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client. The base URL is read from the system property "gdp.api.url" on
 * every call, and the client is rebuilt when it changes. Callbacks run on the main thread.
 */
public class ApiClient {

    public static final String DEFAULT_BASE_URL = "http://localhost:8089/api/";

    private static Retrofit retrofit;
    private static String currentBaseUrl;

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty("gdp.api.url", DEFAULT_BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (retrofit == null || !baseUrl.equals(currentBaseUrl)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Executor mainThreadExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    mainHandler.post(command);
                }
            };
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
                    .build();
            currentBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
