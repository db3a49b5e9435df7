package app.core;

/**
 * Static entry points that both delegate to ApiClient.create, so every caller shares one proxy
 * cache.
 */
public interface ApiHolder {

    public static final ApiClient api = ApiClient.instance;

    /** The service of api (ApiClient.create), under the name AgreementLoader calls. */
    static <T> T getApi(Class<T> cls) {
        return ApiClient.create(cls);
    }

    /** The same, under the name the notice loaders call. */
    static <T> T create(Class<T> cls) {
        return ApiClient.create(cls);
    }
}
