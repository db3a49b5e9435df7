/*
 * Immutable bundle of a request header, request info, a step array and an int index; the array is
 * stored as passed.
 */
package client;

import results.RequestStep;

public final class RequestHolder {
    public final RequestHeader header;
    public final RequestInfo info;
    public final RequestStep[] steps;
    public final int index;

    public RequestHolder(RequestHeader header, RequestInfo info, RequestStep[] steps, int index) {
        this.header = header;
        this.info = info;
        this.steps = steps;
        this.index = index;
    }
}
