package app.core;

import providers.LazyProviders;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public static final kotlin.Lazy gsonLazy = kotlin.LazyKt.lazy(LazyProviders.dslJsonProvider);

    public static com.dslplatform.json.DslJson<Object> gson() {
        return (com.dslplatform.json.DslJson<Object>) gsonLazy.getValue();
    }
}
