package app.core;

import java.io.IOException;

import core.KvStore;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The upload service's address setting: NoticeApi.uploadFiles names a fixed address; the MMKV key
 * {@code upload_url} (an origin such as http://127.0.0.1:8080), where set, takes its place for
 * requests to that address (the path stays).
 */
public final class UploadAddress implements Interceptor {
    /** The host and port the upload endpoint's annotation names. */
    static final String FIXED_HOST = "203.0.113.10";
    static final int FIXED_PORT = 7002;

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String setting = KvStore.getDefault().decodeString("upload_url");
        // An unset or unparsable setting leaves the request as it is.
        HttpUrl origin = setting == null ? null : HttpUrl.parse(setting);
        // Only requests to the fixed host and port are moved; others pass unchanged.
        if (origin == null || !url.host().equals(FIXED_HOST) || url.port() != FIXED_PORT) {
            return chain.proceed(chain.request());
        }
        // Only scheme, host and port change; the path and query keep their values.
        HttpUrl moved = url.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
        return chain.proceed(chain.request().newBuilder().url(moved).build());
    }
}
