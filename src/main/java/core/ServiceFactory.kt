package core

import app.core.ApiClient

/** The Retrofit services (ApiClient.create), under the name the gift panel's loaders use. */
object ServiceFactory {
    /**
     * Each call goes straight to ApiClient.create; this object keeps no service of its own.
     */
    @JvmStatic
    fun <T> create(service: Class<T>): T = ApiClient.create(service)
}
