package app.post;

import app.core.BaseViewModel;

/** The topic list's pull callbacks: kind 0 reloads the first page (PanelToggle.close), kind 1 asks for the next (PanelToggle.open). */
public final class ProfileNavAction implements eh.a_2 {
    public final FeedHost host;
    public final int kind;

    public ProfileNavAction(FeedHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 behaves like 1 and asks for the next page.
        BaseViewModel.dispatchEvent(host, kind == 0 ? PanelToggle.close : PanelToggle.open);
        return kotlin.Unit.INSTANCE;
    }
}
