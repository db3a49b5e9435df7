package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import mi.x0_2;
import providers.LazyProviders;

public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    public static x0_2 client;

    public static final tg.j_2 primaryLazy = new tg.j_2(LazyProviders.primaryProvider);

    public static final tg.j_2 secondaryLazy = new tg.j_2(LazyProviders.secondaryProvider);
    public static final p.e_2 serviceCache = new p.e_2();
    public static String baseUrl = "https://app.example/app/";

    // Builds a proxy implementation of the given service interface and caches it per class.
    public static Object create(Class cls) {
        p.j_2 cache = serviceCache;
        Object orDefault = cache.getOrDefault(cls, null);
        if (orDefault == null) {
            x0_2 serviceClient = client;
            if (serviceClient == null) {
                serviceClient = (x0_2) secondaryLazy.getValue();
            }
            serviceClient.getClass();
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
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
            if (serviceClient.g) {
                mi.r0_2 platform = mi.r0_2.c;
                for (Method method : cls.getDeclaredMethods()) {
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        serviceClient.b(method);
                    }
                }
            }
            orDefault = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new mi.w0_2(serviceClient, cls));
            cache.put(cls, orDefault);
        }
        return orDefault;
    }
}
