// Stand-in for the app's backend (not reachable here): a failed call, sent as {"code":N,"msg":...,"data":null}.
package server;

/** Thrown by an endpoint to answer with an error code (401 = not signed in, anything else = error with msg). */
public final class Failure extends RuntimeException {
    public final int code;

    public Failure(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** An ordinary error; the app shows msg. */
    public static Failure error(String msg) {
        return new Failure(500, msg);
    }

    /** No signed-in user; the app turns it into UnauthorizedException. */
    public static Failure unauthorised() {
        return new Failure(401, "请先登录");
    }
}
