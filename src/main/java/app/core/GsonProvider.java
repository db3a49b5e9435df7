package app.core;

import providers.LazyProviders;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public static final tg.j_2 gsonLazy = new tg.j_2(LazyProviders.dslJsonProvider);

    public static k9.k_2 gson() {
        return (k9.k_2) gsonLazy.getValue();
    }
}
