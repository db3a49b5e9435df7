// Stand-in for SVGAPlayer (not served): the shared parser's set-up (SVGAParser.shareParser().init(context)).
package svga;

import android.content.Context;

/** The shared loader; it needs the application context before it loads anything. */
public final class SvgaLoader {
    public static final SvgaLoader instance = new SvgaLoader();

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
