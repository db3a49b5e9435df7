package app.util;

import com.didi.drouter.api.DRouter;

/**
 * Looks up a DRouter service: new ServiceLocator(X.class).get() = DRouter.build(X.class).getService().
 */
public final class ServiceLocator {
    private final Class<?> serviceClass;

    public ServiceLocator(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Object get() {
        // Looks the service up in DRouter on every call; nothing is cached here.
        return DRouter.build(serviceClass).getService();
    }
}
