/*
 * Creates Retrofit service implementations and caches one per interface class in serviceCache.
 * create uses the static client when it has been set, and otherwise the lazily built secondary
 * Retrofit. It rejects any class that is not an interface, or whose interface hierarchy declares
 * type parameters. It then stores the created service, so later calls for the same class return
 * the same object.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import retrofit2.Retrofit;
import providers.LazyProviders;

public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    public static Retrofit client;

    public static final kotlin.Lazy primaryLazy = kotlin.LazyKt.lazy(LazyProviders.primaryProvider);

    public static final kotlin.Lazy<Retrofit> secondaryLazy = kotlin.LazyKt.lazy(LazyProviders.secondaryProvider);
    /**
     * Keyed by service class. A hit skips validation and creation entirely, so a class is checked
     * only the first time it is requested.
     */
    public static final androidx.collection.ArrayMap serviceCache = new androidx.collection.ArrayMap();
    public static String baseUrl = "https://app.example/app/";

    // Builds a proxy implementation of the given service interface and caches it per class.
    public static <T> T create(Class<T> cls) {
        androidx.collection.SimpleArrayMap cache = serviceCache;
        Object orDefault = cache.getOrDefault(cls, null);
        if (orDefault == null) {
            // An assigned client takes precedence, and secondaryLazy is only forced when client is
            // null.
            Retrofit serviceClient = client;
            if (serviceClient == null) {
                serviceClient = secondaryLazy.getValue();
            }
            serviceClient.getClass();
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over the interface and all its superinterfaces. For Foo extending
            // a generic Bar, the error reads "Type parameters are unsupported on Bar which is an
            // interface of Foo".
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(cls);
            while (!arrayDeque.isEmpty()) {
                Class cls2 = (Class) arrayDeque.removeFirst();
                if (cls2.getTypeParameters().length != 0) {
                    StringBuilder sb2 = new StringBuilder("Type parameters are unsupported on ");
                    sb2.append(cls2.getName());
                    if (cls2 != cls) {
                        sb2.append(" which is an interface of ");
                        sb2.append(cls.getName());
                    }
                    throw new IllegalArgumentException(sb2.toString());
                }
                Collections.addAll(arrayDeque, cls2.getInterfaces());
            }
            // Retrofit builds the proxy (and validates eagerly where it was told to).
            orDefault = serviceClient.create(cls);
            cache.put(cls, orDefault);
        }
        return (T) orDefault;
    }
}
