/*
 * Holds the paging position and a map of saved values for RoomInitViewModel; requestPage starts a
 * page load in the given scope with a LoadAction and a RoomListLoader.
 */
package app.room;

import app.core.LoadAction;
import app.core.RoomListLoader;

public final class RoomLoader {
    public final RoomInitViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public int pageIndex;
    public final p.e_2 savedValues;

    public RoomLoader(RoomInitViewModel vm, kotlinx.coroutines.CoroutineScope coroutineScope) {
        viewModel = vm;
        scope = coroutineScope;
        savedValues = new p.e_2();
    }

    public static void saveValue(RoomLoader loader, String key, Object value) {
        java.util.Map editor = loader.savedValues;
        // A null value removes the key instead of storing null.
        if(value == null) {
            editor.remove(key);
        } else {
            editor.put(key, value);
        }
    }

    public final void requestPage(boolean isInitialLoad) {
        if(isInitialLoad) {
            pageIndex = 0;
        }
        // Example: pageIndex 3 with isInitialLoad false requests page 4, while isInitialLoad true
        // resets the index to 0 and requests page 1. This method never advances pageIndex itself.
        int nextPage = pageIndex + 1;
        LoadAction action = new LoadAction(this, isInitialLoad);
        RoomListLoader loader = new RoomListLoader(this, isInitialLoad, nextPage, null);
        g.a_2.n0(scope, action, 0, loader, 2);
    }
}
