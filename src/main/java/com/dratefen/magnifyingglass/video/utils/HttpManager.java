/*
 * Starts asynchronous OkHttp downloads and uploads and reports results to the caller's Callback on
 * OkHttp's threads. Each call builds its own client with a 20-second write timeout, retry on
 * connection failure, and body-level logging through HttpLogger. Uploads post a local file to port
 * 8080 of the IP reported by ClientManager. Invalid input returns early and never invokes the
 * callback.
 */
package com.dratefen.magnifyingglass.video.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.dratefen.magnifyingglass.utils.ClientManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpManager {

    /**
     * Enqueues a plain GET; reading and closing the response body is left to the callback. An
     * empty url logs and returns without a callback.
     */
    public static void downloadFile(String url, Callback httpCallback) {
        if (TextUtils.isEmpty(url)) {
            Dbug.e("downloadFile", "url is null");
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        // Level.BODY logs request and response lines, headers and bodies, but only when HttpLogger
        // and Dbug are both enabled.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        // newBuilder derives from a freshly created client, so no connection pool or dispatcher is
        // shared with earlier calls.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        builder.writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor);
        client = builder.build();
        Call call = client.newCall(request);
        call.enqueue(httpCallback);
    }

    /**
     * Returns silently when endPoint or filePath is empty, when the path is not an existing
     * regular file, or when formatUrl yields null because no IP is connected.
     */
    public static void uploadFile(String endPoint, String filePath, Callback httpCallback) {
        if (TextUtils.isEmpty(endPoint) || TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return;
        }

        String url = AppUtils.formatUrl(ClientManager.getClient().getConnectedIP(), 8080, endPoint);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The MIME type comes from the URL's extension, not from the uploaded file's name. With no
        // known type the body goes without one.
        String mimeType = getMimeType(url);
        MediaType mediaType = mimeType == null ? null : MediaType.parse(mimeType);
        final RequestBody requestBody = RequestBody.create(mediaType, file);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        builder.writeTimeout(20, TimeUnit.SECONDS)        // 超时时间
                .retryOnConnectionFailure(true)          // 错误重连
                .addInterceptor(loggingInterceptor);

        client = builder.build();
        Call call = client.newCall(request);
        call.enqueue(httpCallback);
    }

    /**
     * Looks up the extension taken from the URL in MimeTypeMap and returns null when that
     * extension has no known type.
     */
    private static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

}
