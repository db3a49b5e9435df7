package app.wallet.ui;

import app.room.action.StateReducers;

/** RecordPageLoader's state reducers: a page load starts (refreshing) or fails (refreshing ends, the lists stay). */
public final class RecordStateUpdate {
    private RecordStateUpdate() {
    }

    /**
     * These are shared StateReducers values; this class only gives them RecordPageLoader's names.
     */
    public static final StateReducers LOADING = StateReducers.GUILD_RECORDS_LOADING;

    public static final StateReducers FAILED = StateReducers.GUILD_RECORDS_LOAD_FAILED;
}
