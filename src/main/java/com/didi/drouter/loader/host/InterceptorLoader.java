package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * The interceptor table DRouter loads by name with the route and service tables; the project has
 * no {@code @Interceptor}, so it is empty.
 */
public class InterceptorLoader extends MetaLoader {

    /**
     * This is left empty, so no interceptor is registered and every route runs without one.
     */
    @Override
    public void load(Map data) {
    }
}
