/*
 * Resolves host names by asking an HTTP service at a fixed IP address, and uses the system
 * resolver when that yields nothing usable. The constructor builds the one HTTP client for these
 * queries, registering the Cache-Control interceptor and passing the given file to the builder, so
 * each answer comes back marked max-age=600.
 */
package app.core;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class HttpDnsResolver implements xh.s_2 {
    public final xh.g0_2 httpClient;

    public HttpDnsResolver(File file) {
        xh.f0_2 builder = new xh.f0_2();
        CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor();
        builder.d.add(cacheControlInterceptor);
        builder.k = new xh.h_2(file);
        this.httpClient = new xh.g0_2(builder);
    }

    // Asks the HTTP DNS service first and falls back to the system resolver.
    @Override
    public final List a(String str) throws UnknownHostException {
        ve.l_2.W("hostname", str);
        xh.y_2 urlBuilder = new xh.y_2();
        urlBuilder.h("http");
        urlBuilder.e("119.29.29.29");
        urlBuilder.g("d", 0, 1, false, false);
        // The query parameter dn carries the host name being resolved.
        urlBuilder.a("dn", str);
        xh.z_2 url = urlBuilder.b();
        xh.i0_2 requestBuilder = new xh.i0_2();
        requestBuilder.h(url);
        String body = null;
        requestBuilder.d("GET", null);
        androidx.appcompat.widget.y_2 request = requestBuilder.a();

        try {
            xh.n0_2 response = this.httpClient.a(request).e();
            xh.q0_2 responseBody = response.g;
            if (responseBody != null) {
                body = responseBody.B();
            }
            // The service's answer is used only when the response check passes and the body is
            // non-empty. The body is a ';'-separated list, so "a;b" yields the addresses of both
            // entries in order, each looked up with InetAddress.getAllByName.
            if (response.z() && body != null && body.length() > 0){
                ArrayList arrayList = new ArrayList();
                for (String str2: (List<String>) nh.i_2.D1(body,new String[]{";"})){
                    InetAddress[] allByName = InetAddress.getAllByName(str2);
                    ve.l_2.V("getAllByName(ip)", allByName);
                    ug.o_2.P2(arrayList, allByName);
                }
                return arrayList;
            }
        }catch (Exception e){}
        // An UnknownHostException from this lookup is not caught and propagates to the caller.
        InetAddress[] allByName2 = InetAddress.getAllByName(str);
        ve.l_2.V("getAllByName(hostname)", allByName2);
        return gh.a_2.T0(allByName2);
    }
}
