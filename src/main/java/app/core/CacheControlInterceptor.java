/*
 * Passes each request on through the chain and rebuilds the response with its headers given the
 * Cache-Control value max-age=600. Under HTTP, that value lets a cache reuse the response for 600
 * seconds.
 */
package app.core;

public final class CacheControlInterceptor implements xh.a0_2 {
    @Override
    public final xh.n0_2 a(ci.f_2 chain) {
        xh.n0_2 response = chain.b(chain.e);
        xh.m0_2 builder = new xh.m0_2(response);
        xh.w_2 headers = builder.f;
        headers.getClass();
        u0.n_2.g("Cache-Control");
        u0.n_2.h("max-age=600", "Cache-Control");
        headers.f("Cache-Control");
        headers.c("Cache-Control", "max-age=600");
        return builder.a();
    }
}
