/*
 * Supplies the factories behind the JSON, HTTP and Retrofit instances, and each Function0 builds a
 * fresh object every time it is called. The Retrofit factory takes its client from
 * ApiClient.primaryLazy and its body handling from DslJsonConverterFactory. Both of that factory's
 * directions, responses in and requests out, fetch their DslJson through GsonProvider.gson().
 */
package providers;

import app.core.ApiClient;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.runtime.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builders of the shared DslJson (with the project's converters, found through the service loader),
 * the HTTP client and the Retrofit instance that ApiClient and GsonProvider hold lazily.
 */
public final class LazyProviders {
    public static final Function0<DslJson<Object>> dslJsonProvider =
            () -> new DslJson<>(Settings.withRuntime().includeServiceLoader());

    /**
     * Every request this client sends passes through the UploadAddress interceptor.
     */
    public static final Function0<OkHttpClient> primaryProvider = () -> new OkHttpClient.Builder().addInterceptor(new app.core.UploadAddress()).build();

    /**
     * The base URL comes from ApiClient, and the client is the lazily held one rather than a new
     * primaryProvider call.
     */
    public static final Function0<Retrofit> secondaryProvider = () -> new Retrofit.Builder()
            .baseUrl(ApiClient.baseUrl)
            .client((OkHttpClient) ApiClient.primaryLazy.getValue())
            .addConverterFactory(new DslJsonConverterFactory())
            .build();

    /** Reads response bodies and writes request bodies with the shared DslJson. */
    static final class DslJsonConverterFactory extends Converter.Factory {
        static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final DslJson<Object> json = app.core.GsonProvider.gson();
            return body -> {
                // Try-with-resources closes the body even when deserialize throws.
                try (ResponseBody b = body) {
                    final byte[] bytes = b.bytes();
                    return json.deserialize(type, bytes, bytes.length);
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            final DslJson<Object> json = app.core.GsonProvider.gson();
            return value -> {
                // The value is serialized fully into memory, then sent with the UTF-8 JSON media
                // type.
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                json.serialize(value, out);
                return RequestBody.create(out.toByteArray(), JSON);
            };
        }
    }
}
