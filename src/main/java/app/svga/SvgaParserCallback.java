/*
 * Callback with two hooks, onStart and onDrawableReady, the latter receiving a GuildViewModel.
 */
package app.svga;

public interface SvgaParserCallback {

    void onStart();

    void onDrawableReady(GuildViewModel drawable);
}
