package com.didi.drouter.loader.host;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * Name lookups for the route table: a scene or service that does not compile yet is absent from
 * the build, so the table names its classes and skips the ones it cannot find.
 */
final class RouteClasses {

    private RouteClasses() {
    }

    /** The class of that name, or null when it is not in the build. */
    static Class<?> find(String name) {
        try {
            // initialize is false, so a class is only looked up here and its static initialisers
            // wait until first use rather than running at table load.
            return Class.forName(name, false, RouteClasses.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /**
     * The project's proxy for the class: factory (app.scene.SceneFactory or DynamiteModuleLoader)
     * built with id, whose newInstance creates that class; while the factory is not in the build,
     * a proxy that calls the class's no-argument constructor. A null factory means the class has
     * no factory id.
     */
    static IRouterProxy proxy(Class<?> type, String factory, int id) {
        // A null factory, or one not in the build, goes straight to the constructor proxy.
        Class<?> factoryClass = factory != null ? find(factory) : null;
        // A factory class that does not implement IRouterProxy is ignored the same way.
        if (factoryClass != null && IRouterProxy.class.isAssignableFrom(factoryClass)) {
            try {
                // This needs a public (int) constructor. A missing one, or one that throws, falls
                // back to ConstructorProxy.
                return (IRouterProxy) factoryClass.getConstructor(int.class).newInstance(id);
            } catch (ReflectiveOperationException e) {
                // falls back to the constructor below
            }
        }
        return new ConstructorProxy(type);
    }

    /** Creates a new instance of one class per call, as the plugin's generated proxies do. */
    static final class ConstructorProxy implements IRouterProxy {
        private final Class<?> type;

        ConstructorProxy(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object newInstance(Context context) {
            try {
                // This needs a no-argument constructor, and the context is ignored. A failure
                // surfaces as IllegalStateException when the route is used, not when the table
                // loads.
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }

        @Override
        public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
            // Method calls through the proxy are not supported; every call throws.
            throw new RemoteMethodMatchException();
        }
    }
}
