// Stand-in for SVGAPlayer (not served): a parsed animation (SVGAVideoEntity), here only its audio list.
package svga;

import java.util.ArrayList;
import java.util.List;

/** A parsed animation; audios are its sound clips. */
public class SvgaDrawable {
    public final List<Object> audios = new ArrayList<>();
}
