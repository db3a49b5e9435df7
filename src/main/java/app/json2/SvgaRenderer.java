/*
 * Holds an SVGA image view together with an optional dismiss action for use as an
 * SvgaViewCallback.
 */
package app.json2;

import com.bradetor.lantaren.svga.SVGAImageView;
import functions.Function0;
import svga.SvgaViewCallback;

public final class SvgaRenderer implements SvgaViewCallback {

    public final SVGAImageView view;

    public final Function0 onDismiss;

    public SvgaRenderer(SVGAImageView view, Function0 onDismiss) {
        this.view = view;
        this.onDismiss = onDismiss;
    }
}
