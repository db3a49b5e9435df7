/*
 * Bundles many unrelated small roles into one object: the chosen constructor sets an int kind and
 * two untyped slots, first and second, and each method casts those slots to the types it needs.
 * The roles include an int slot table plus a list of positioned items that insertGap, removeRange
 * and releaseSlot keep in step, a transport stream program table parser, a pointer hit tree under
 * a PointerRoot, preference reads and writes through a database, and Cast binder calls. They also
 * include action bar helpers and a key=value string builder. Callers must use only methods that
 * match the constructor they used, since a mismatched cast or null slot fails at run time. Among
 * the methods, only executeWithCallback, onCancel and toString read kind.
 */
package app.work;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.y1_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.cast.d4_2;
import com.google.android.gms.internal.cast.w0_2;

import api.RemoteCall;
import audio.DecodeStats;
import audio.RouteTargetAlt;
import binder.BinderProxy;
import bits.BitReader;
import cancel.CancelListener;
import cast.DeviceService;
import cast.Logger;
import cast.NamespaceClient;
import cast.NamespaceService;
import cast.SeatHolder;
import cast.TaskCallback;
import castconfig.CastSettings;
import client.RemoteClient;
import collection.ObjectVector;
import common.CommonUtils;
import component.ComponentConfig;
import component.ComponentProvider;
import config.ConfigStore;
import construct.InstanceFactory;
import dbutil.DbUtils;
import errors.StatusException;
import events.DispatchRunnable;
import extractor.ByteReader;
import extractor.TimeAdjuster;
import future.SettableResult;
import geometry.Coordinates;
import layout.NodeCoordinates;
import layout.NodeList;
import media.SourceConfig;
import modifier.ModifierNode;
import operation.AdminState;
import operation.FailureState;
import operation.SuccessState;
import options.ApiOptions;
import output.OutputSink;
import pointer.PointerInputEvent;
import pointer.PointerKey;
import pointer.PointerNode;
import pointer.PointerRoot;
import room.Database;
import room.InsertAdapter;
import room.SqlQuery;
import router.ParamsBuilder;
import router.RoomState;
import router.RouteProvider;
import router.Router;
import router.RouterCallback;
import router.RouterParams;
import router.SystemProvider;
import router.UpdateScheduler;
import session.DeviceSession;
import support.ArrowDrawable;
import support.OperationState;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import text.TextValue;
import toggle.ActionBarCompat;
import toggle.MarkableStream;
import ts.ProgramTableReader;
import ts.SectionConsumer;
import ts.SectionReader;
import ts.StreamExtractor;
import ts.TrackIds;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class DispatchHolder implements MarkableStream, SectionConsumer, AdminState, ComponentProvider, InstanceFactory, RemoteCall, CompletionListener, CancelListener {
    /**
     * Tag that picks the behaviour: 23 in executeWithCallback, 15 in onCancel, 26 in toString, and
     * 7, 14, 20, 21 and 25 in the int constructor.
     */
    public int kind;
    /**
     * Holds the main object for the current role (database, int slot array, Activity, BitReader,
     * and so on); its type depends only on which constructor ran.
     */
    public Object first;
    public Object second;

    /**
     * Delegates to the (Object, int, Object) constructor, so store becomes first, kind becomes 17
     * and config becomes second.
     */
    public DispatchHolder(ConfigStore store, ComponentConfig config) {
        this(store, 17, config);
    }

    /**
     * queryLongValue and runInTransaction reach the database through first; the adapter in second
     * is built with this holder and the same database.
     */
    public DispatchHolder(WorkDatabase workDatabase) {
        kind = 0;
        this.first = workDatabase;
        this.second = new PreferenceAdapter(this, workDatabase, 1);
    }

    /**
     * Unboxes two parallel lists into arrays of colors' length; stops must have at least as many
     * elements and no nulls. For example, colors [red, blue] and stops [0.0, 1.0] give int[2] and
     * float[2].
     */
    public DispatchHolder(ArrayList colors, ArrayList stops) {
        kind = 5;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) stops.get(i)).floatValue();
        }
    }

    /**
     * A null options object leaves first null instead of failing; second is never set here.
     */
    public DispatchHolder(ApiOptions options) {
        kind = 22;
        this.first = options == null ? null : options.payload;
    }

    /**
     * Only kind is stored; source is ignored and both slots stay null.
     */
    public DispatchHolder(int kind, SourceConfig source) {
        this.kind = kind;
    }

    /**
     * Starts a key=value description of target: appendPair adds entries to the list in first, and
     * toString under kind 26 prints them after target's simple class name.
     */
    public DispatchHolder(Object target) {
        kind = 26;
        CommonUtils.checkNotNull(target);
        this.second = target;
        this.first = new ArrayList();
    }

    public DispatchHolder(DispatchHolder parent, TextValue value) {
        kind = 2;
        ve.l_2.W("value", value);
        this.first = parent;
        this.second = value;
    }

    public DispatchHolder(int kind, Object value) {
        this.kind = kind;
        this.first = value;
    }

    /**
     * Two-stop gradient with the start color at 0.0 and the end color at 1.0.
     */
    public DispatchHolder(int startColor, int endColor) {
        kind = 5;
        int[] colors = new int[2];
        this.first = colors;
        float[] stops = new float[2];
        this.second = stops;
        colors[0] = startColor;
        colors[1] = endColor;
        stops[0] = 0.0f;
        stops[1] = 1.0f;
    }

    /**
     * Three-stop gradient that places the center color exactly halfway, at 0.5.
     */
    public DispatchHolder(int startColor, int centerColor, int endColor) {
        kind = 5;
        int[] colors = new int[3];
        this.first = colors;
        float[] stops = new float[3];
        this.second = stops;
        colors[0] = startColor;
        colors[1] = centerColor;
        colors[2] = endColor;
        stops[0] = 0.0f;
        stops[1] = 0.5f;
        stops[2] = 1.0f;
    }

    public DispatchHolder(StreamExtractor extractor) {
        kind = 12;
        this.second = extractor;
        // A 4-byte scratch reader that parseTsPayload refills once for every program table entry.
        this.first = new BitReader(new byte[4], 1, null);
    }

    public DispatchHolder(Handler handler, RouteTargetAlt routeTargetAlt) {
        kind = 8;
        this.first = handler;
        this.second = routeTargetAlt;
    }

    /**
     * Argument order is first, kind, second; the constructor below takes second, first, kind, so
     * swapping them silently swaps the slots.
     */
    public DispatchHolder(Object firstValue, int kind, Object secondValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    public DispatchHolder(Object secondValue, Object firstValue, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    public DispatchHolder(NodeCoordinates rootCoordinates) {
        kind = 3;
        ve.l_2.W("rootCoordinates", rootCoordinates);
        this.first = rootCoordinates;
        // A fresh empty hit tree; hitTestPointerInput grows it and dispatchHit walks it.
        this.second = new PointerRoot();
    }

    /**
     * kind 7 skips the whole branch and lands on the final two lines (HashMap and ArrayList). kind
     * 20 leaves both slots null, and kind 21 sets only second. Any other kind not named here gets
     * a 16-entry reference vector and a ReferenceQueue.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind == 14) {
                this.first = new f0_2();
                this.second = new SettableResult();
                // Routes the initial PENDING state through registerListener, so first sees it the
                // same way as every later state.
                registerListener(AdminState.PENDING);
                return;
            } else if (kind == 25) {
                // These are the two maps that failPendingResults copies. Weak keys let entries go
                // once a key is otherwise unreachable, and the synchronized wrappers make single
                // puts and removes thread-safe.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            } else if (kind != 20) {
                if (kind != 21) {
                    this.first = new ObjectVector(new Reference[16]);
                    this.second = new ReferenceQueue();
                    return;
                } else {
                    this.second = new HashMap();
                    return;
                }
            } else {
                return;
            }
        }
        this.first = new HashMap();
        this.second = new ArrayList();
    }

    /**
     * first must be the list made by the Object constructor. A null value becomes the text "null",
     * and the builder is sized exactly: "id" and 5 give 2 + 1 + 1 = 4 chars, "id=5".
     */
    public final void appendPair(String name, Object value) {
        List entries = (List) this.first;
        String text = String.valueOf(value);
        int length = text.length();
        entries.add(new StringBuilder(name.length() + 1 + length).append(name).append("=").append(text).toString());
    }

    /**
     * Marks every slot free (-1), keeping the array length, and drops the whole item list so later
     * calls skip item bookkeeping.
     */
    public final void clearSlots() {
        Object slots = this.first;
        if (((int[]) slots) != null) {
            Arrays.fill((int[]) slots, -1);
        }
        this.second = null;
    }

    /**
     * first must be an Activity; with no action bar (for example, a theme without one) nothing is
     * changed.
     */
    @Override
    public final void configureActionBar(ArrowDrawable upIndicator, int contentDescription) {
        ActionBar actionBar = ((Activity) this.first).getActionBar();
        if (actionBar != null) {
            ActionBarCompat.setUpIndicator(actionBar, upIndicator);
            ActionBarCompat.setDescription(actionBar, contentDescription);
        }
    }

    /**
     * If buildCache reports nothing to hit, neither dispatch pass runs. dispatchFinal is written
     * before the || so it always runs once the main pass has, and the result is true if either
     * pass handled the event.
     */
    public final boolean dispatchHit(PointerInputEvent event, boolean inBounds) {
        boolean cached = ((PointerRoot) this.second).buildCache((Map) event.changes, (Coordinates) this.first, event, inBounds);
        if (!cached) {
            return false;
        }
        boolean dispatched = ((PointerRoot) this.second).dispatchMain((Map) event.changes, (Coordinates) this.first, event, inBounds);
        return ((PointerRoot) this.second).dispatchFinal(event) || dispatched;
    }

    /**
     * Guarantees that index is a valid slot with new slots set to -1. With no array, index 3 gives
     * length max(3, 10) + 1 = 11. Growing doubles until the length exceeds index, so length 11 and
     * index 30 go 22 then 44, with slots 11 to 43 filled with -1.
     */
    public final void ensureCapacity(int index) {
        if (((int[]) this.first) == null) {
            this.first = new int[Math.max(index, 10) + 1];
            int[] slots = (int[]) this.first;
            Arrays.fill(slots, -1);
            return;
        }
        Object current = this.first;
        if (index >= ((int[]) current).length) {
            int[] old = (int[]) current;
            int length = ((int[]) current).length;
            while (length <= index) {
                length *= 2;
            }
            this.first = new int[length];
            System.arraycopy(old, 0, (int[]) this.first, 0, old.length);
            Arrays.fill((int[]) this.first, old.length, ((int[]) this.first).length, -1);
        }
    }

    /**
     * Sends a one-way binder call and reports back through sourceObject. Under kind 23, second is
     * a namespace array sent with code 6 along with a callback wrapping the source.
     */
    @Override
    public final void executeWithCallback(Object clientObject, Object sourceObject) {
        int currentKind = this.kind;
        boolean connected = true;
        if (currentKind == 23) {
            String[] namespaces = (String[]) this.second;
            RemoteClient client = (NamespaceClient) clientObject;
            TaskSource source = (TaskSource) sourceObject;
            TaskCallback callback = new TaskCallback(source, 1);
            BinderProxy proxy = (NamespaceService) client.getService();
            Parcel parcel = proxy.obtainData();
            com.google.android.gms.internal.cast.t_2.d(parcel, callback);
            parcel.writeStringArray(namespaces);
            proxy.transactOneway(parcel, 6);
            return;
        }
        // Every kind other than 23 expects a DeviceSession in first and a namespace string in
        // second.
        DeviceSession session = (DeviceSession) this.first;
        String namespace = (String) this.second;
        RemoteClient client = (SeatHolder) clientObject;
        TaskSource source = (TaskSource) sourceObject;
        // Connection state 2 is the only one accepted; any other value makes checkState fail
        // before anything is sent.
        if (session.connectionState != 2) {
            connected = false;
        }
        CommonUtils.checkState(connected, "Not connected to device");
        BinderProxy proxy = (DeviceService) client.getService();
        Parcel parcel = proxy.obtainData();
        parcel.writeString(namespace);
        // The call is sent before the pending check below, so a second caller still sends its
        // request.
        proxy.transactOneway(parcel, 5);
        synchronized (session.lock) {
            // Only one task may wait per session. A later caller's source fails with status 2001,
            // and the task already waiting stays in place.
            if (session.pendingTask != null) {
                source.setException(new StatusException(new Status(2001, null)));
            } else {
                session.pendingTask = source;
            }
        }
    }

    @Override
    public final Context getThemedContext() {
        ActionBar actionBar = ((Activity) this.first).getActionBar();
        // Without an action bar, the Activity itself serves as the context for resolving styled
        // attributes.
        return actionBar != null ? actionBar.getThemedContext() : (Activity) this.first;
    }

    @Override
    public final boolean isHomeAsUpEnabled() {
        ActionBar actionBar = ((Activity) this.first).getActionBar();
        // Bit 4 is the action bar's DISPLAY_HOME_AS_UP display option.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public final void onEmptyCallback(TimeAdjuster timeAdjuster, OutputSink output, TrackIds trackIds) {
    }

    /**
     * Reads a program association table section from an MPEG transport stream. Table id 0 and the
     * section syntax bit (0x80) must both be present, otherwise the data is ignored.
     */
    @Override
    public final void parseTsPayload(ByteReader data) {
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skips the rest of the section length, the transport stream id, the version byte and the
        // section numbers, leaving 4-byte program entries.
        data.skipBytes(6);
        // For example, 12 remaining bytes give 3 entries.
        int entryCount = (data.limit - data.position) / 4;
        for (int i = 0; i < entryCount; i++) {
            BitReader bits = (BitReader) this.first;
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID. Program
            // number 0 carries a network PID, which is skipped rather than registered.
            int programNumber = ((BitReader) this.first).readBits(16);
            ((BitReader) this.first).skipBits(3);
            if (programNumber == 0) {
                ((BitReader) this.first).skipBits(13);
            } else {
                int pid = ((BitReader) this.first).readBits(13);
                // A PID that already has a reader is not registered again, so repeated tables
                // don't inflate pendingTables.
                if (((StreamExtractor) this.second).readers.get(pid) == null) {
                    StreamExtractor extractor = (StreamExtractor) this.second;
                    extractor.readers.put(pid, new SectionReader(new ProgramTableReader(extractor, pid)));
                    ((StreamExtractor) this.second).pendingTables++;
                }
            }
        }
        // Outside mode 2, the reader for PID 0 is removed, so later copies of this table are not
        // parsed again.
        if (((StreamExtractor) this.second).mode == 2) {
            return;
        }
        ((StreamExtractor) this.second).readers.remove(0);
    }

    /**
     * The empty synchronized block waits until no other thread holds stats' monitor. With a null
     * handler, nothing is posted.
     */
    public final void postTo(DecodeStats stats) {
        synchronized (stats) {
        }
        if (((Handler) this.first) != null) {
            ((Handler) this.first).post(new DispatchRunnable(this, stats, 0));
        }
    }

    /**
     * Every state reaches first. Only SuccessState and FailureState complete the result in second;
     * any other state, such as PENDING, leaves it open.
     */
    public final void registerListener(OperationState state) {
        ((f0_2) this.first).h(state);
        if (state instanceof SuccessState) {
            ((SettableResult) this.second).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            ((SettableResult) this.second).setFailure(((FailureState) state).cause);
        }
    }

    /**
     * Frees slots from position up to the next tracked item and returns the exclusive end of the
     * cleared range. It returns -1 when there is no array or position is beyond its length.
     */
    public final int releaseSlot(int position) {
        int[] slots = (int[]) this.first;
        if (slots == null) {
            return -1;
        }
        if (position >= slots.length) {
            return -1;
        }
        int end;
        found:
        {
            if (((List) this.second) != null) {
                List items = (List) this.second;
                y1_2 removed = null;
                if (items != null) {
                    // Searches from the end and removes at most one item whose position equals the
                    // one being released.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        y1_2 item = (y1_2) ((List) this.second).get(i);
                        if (item.a == position) {
                            removed = item;
                            break;
                        }
                    }
                }
                if (removed != null) {
                    ((List) this.second).remove(removed);
                }
                // First remaining item at or after the position bounds the range to clear.
                int size = ((List) this.second).size();
                int next = -1;
                // Takes the first item in list order whose position is at or past the released
                // one, removes it too, and uses its position as the inclusive end.
                for (int i = 0; i < size; i++) {
                    if (((y1_2) ((List) this.second).get(i)).a >= position) {
                        next = i;
                        break;
                    }
                }
                if (next != -1) {
                    y1_2 item = (y1_2) ((List) this.second).get(next);
                    ((List) this.second).remove(next);
                    end = item.a;
                    break found;
                }
            }
            end = -1;
        }
        // With no bounding item, everything from position to the end is cleared and the full
        // length is returned.
        if (end == -1) {
            int[] all = (int[]) this.first;
            Arrays.fill(all, position, all.length, -1);
            return ((int[]) this.first).length;
        }
        // Example: length 20, position 5, bounding item at 8. end becomes 9, slots 5 to 8 become
        // -1, and 9 is returned; the cap keeps end within the array.
        end++;
        int min = Math.min(end, ((int[]) this.first).length);
        Arrays.fill((int[]) this.first, position, min, -1);
        return min;
    }

    /**
     * Runs the insert in a transaction. endTransaction sits in finally so the transaction always
     * closes, and if insert throws, setTransactionSuccessful is skipped.
     */
    public final void runInTransaction(Preference preference) {
        ((Database) this.first).checkNotMainThread();
        ((Database) this.first).beginTransaction();
        try {
            ((InsertAdapter) this.second).insert(preference);
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
        }
    }

    @Override
    public final void setDisplayOptionsFlags(int contentDescription) {
        ActionBar actionBar = ((Activity) this.first).getActionBar();
        if (actionBar != null) {
            ActionBarCompat.setDescription(actionBar, contentDescription);
        }
    }

    /**
     * Combines the output switcher flag from the task's result bundle with the one in CastSettings
     * and pushes the routing parameters into the global router state.
     */
    @Override
    public final void setUpOutputSwitcher(PendingTask task) {
        boolean moduleFlag;
        com.google.android.gms.internal.cast.p_2 controller = (com.google.android.gms.internal.cast.p_2) this.first;
        CastSettings settings = (CastSettings) this.second;
        controller.getClass();
        // The module flag defaults to true when the task failed or the key is absent. For example,
        // a failed task with settings false yields switcherEnabled false.
        if (task.isSuccessful()) {
            int flagPresent = 0;
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                flagPresent = 1;
            }
            com.google.android.gms.internal.cast.p_2.i.debug("The module-to-client output switcher flag %s", new Object[]{1 != flagPresent ? "not existed" : "existed"});
            if (flagPresent != 0) {
                moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
            } else {
                moduleFlag = true;
            }
        } else {
            moduleFlag = true;
        }
        com.google.android.gms.internal.cast.p_2.i.info("Set up output switcher flags: %b (from module), %b (from CastOptions)", Boolean.valueOf(moduleFlag), Boolean.valueOf(settings.outputSwitcherEnabled));
        boolean switcherEnabled = moduleFlag && settings.outputSwitcherEnabled;
        // Without both controller fields, the flags are only logged and the router is left
        // untouched.
        if (controller.d == null || controller.e == null) {
            return;
        }
        CastSettings sessionSettings = controller.e;
        ParamsBuilder builder = new ParamsBuilder();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30, the builder keeps its defaults for all three flags.
        if (sdkInt >= 30) {
            builder.outputSwitcherEnabled = switcherEnabled;
        }
        boolean transferToLocal = sessionSettings.transferToLocalEnabled;
        if (sdkInt >= 30) {
            builder.transferToLocalEnabled = transferToLocal;
        }
        boolean inAppSwitcher = sessionSettings.inAppSwitcherEnabled;
        if (sdkInt >= 30) {
            builder.inAppSwitcherEnabled = inAppSwitcher;
        }
        RouterParams params = new RouterParams(builder);
        Router.checkMainThread();
        RoomState state = Router.getGlobalState();
        // The previous parameters are kept so a change in transfer-to-local can be detected below.
        RouterParams previous = state.params;
        state.params = params;
        // When media transfer is off, the system provider is removed and an update is posted. When
        // it is on, a provider is created once and discovery is refreshed.
        if (!state.isMediaTransferEnabled()) {
            SystemProvider provider = state.systemProvider;
            if (provider != null) {
                state.removeProvider(provider);
                state.systemProvider = null;
                UpdateScheduler scheduler = state.updateScheduler;
                scheduler.handler.post(scheduler.updateTask);
            }
        } else {
            if (state.systemProvider == null) {
                RouterCallback callback = new RouterCallback(state, 1);
                Context context = state.context;
                state.addProvider(state.systemProvider = new SystemProvider(context, callback));
                state.updateDiscoveryRequest();
                UpdateScheduler scheduler = state.updateScheduler;
                scheduler.handler.post(scheduler.updateTask);
            }
            boolean previousTransferToLocal = false;
            // A missing previous value counts as transfer-to-local disabled.
            if (previous != null && previous.transferToLocalEnabled) {
                previousTransferToLocal = true;
            }
            if (previousTransferToLocal != params.transferToLocalEnabled) {
                RouteProvider routeProvider = state.systemProvider;
                routeProvider.callback = state.providerCallback;
                // pendingUpdate stops repeated flag changes from queueing more than one message 2
                // before the provider handles it.
                if (!routeProvider.pendingUpdate) {
                    routeProvider.pendingUpdate = true;
                    routeProvider.handler.sendEmptyMessage(2);
                }
            }
        }
        state.dispatcher.post(769, params);
        Logger logger = com.google.android.gms.internal.cast.p_2.i;
        logger.info("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(controller.h), Boolean.valueOf(switcherEnabled), Boolean.valueOf(transferToLocal), Boolean.valueOf(inAppSwitcher));
        // Only when transfer to local is enabled does the router get a transfer controller built
        // from the controller's source, which must not be null.
        if (transferToLocal) {
            Object ignored = com.google.android.gms.internal.cast.o_2.c;
            com.google.android.gms.internal.cast.s_2 source = controller.g;
            CommonUtils.checkNotNull(source);
            com.google.android.gms.internal.cast.o_2 transferController = new com.google.android.gms.internal.cast.o_2(source);
            Router.checkMainThread();
            Router.getGlobalState().transferController = transferController;
            d4_2.a(w0_2.CAST_TRANSFER_TO_LOCAL_ENABLED);
        }
    }

    @Override
    public final void onCancel() {
        // Only kind 15 holds a Runnable; every other kind must hold an Animator in first, or the
        // cast fails.
        switch (kind) {
            case 15:
                ((Runnable) first).run();
                return;
            default:
                ((Animator) first).end();
                return;
        }
    }

    @Override
    public final Drawable getHomeAsUpIndicator() {
        // Resolves the up indicator from the themed context, falling back to the actionBarStyle
        // defaults. The TypedArray is recycled after the single read.
        TypedArray obtainStyledAttributes = getThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final Object newInstance() {
        try {
            // first must be a static no-argument Method, since invoke gets a null receiver. Any
            // failure, including one thrown inside it, is rethrown with second's class in the
            // message.
            return ((Method) first).invoke(null);
        } catch (Exception e) {
            throw new androidx.fragment.app.u_2("Unable to create an instance of " + ((Class) second), 0);
        }
    }

    /**
     * Returns null both when no row matches key and when the stored value is SQL NULL. The cursor
     * and the pooled query are released even if reading throws.
     */
    public final Long queryLongValue(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((Database) this.first).checkNotMainThread();
        Cursor cursor = DbUtils.query((Database) this.first, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Long.valueOf(cursor.getLong(0));
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes count slots at start, shifting later slots left and refilling the freed tail with
     * -1. Items inside the range are dropped, and items after it move down by count.
     */
    public final void removeRange(int start, int count) {
        int[] slots = (int[]) this.first;
        if (slots != null && start < slots.length) {
            int end = start + count;
            // Growing first keeps the copy source, which begins at end, inside the array.
            ensureCapacity(end);
            Object current = this.first;
            // Example: length 10, start 2, count 3. Slots 5 to 9 move to 2 to 6 and slots 7 to 9
            // become -1; an item at 3 is removed and one at 6 becomes 3.
            System.arraycopy((int[]) current, end, (int[]) current, start, (((int[]) current).length - start) - count);
            Object resized = this.first;
            Arrays.fill((int[]) resized, ((int[]) resized).length - count, ((int[]) resized).length, -1);
            if (((List) this.second) != null) {
                for (int i = ((List) this.second).size() - 1; i >= 0; i--) {
                    y1_2 item = (y1_2) ((List) this.second).get(i);
                    int itemPosition = item.a;
                    if (itemPosition >= start) {
                        if (itemPosition < end) {
                            ((List) this.second).remove(i);
                        } else {
                            item.a = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens count empty slots at start by shifting later slots right; the last count slots fall
     * off the end. Items at or after start move up by count.
     */
    public final void insertGap(int start, int count) {
        int[] slots = (int[]) this.first;
        if (slots != null && start < slots.length) {
            int end = start + count;
            ensureCapacity(end);
            Object current = this.first;
            // Example: length 10, start 2, count 3. Slots 2 to 6 move to 5 to 9, slots 2 to 4
            // become -1, and an item at 4 becomes 7.
            System.arraycopy((int[]) current, start, (int[]) current, end, (((int[]) current).length - start) - count);
            Arrays.fill((int[]) this.first, start, end, -1);
            if (((List) this.second) != null) {
                for (int i = ((List) this.second).size() - 1; i >= 0; i--) {
                    y1_2 item = (y1_2) ((List) this.second).get(i);
                    int itemPosition = item.a;
                    if (itemPosition >= start) {
                        item.a = itemPosition + count;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 26:
                // Example: a String target with entries "id=5" and "n=2" prints String{id=5, n=2}.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.first).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) this.first).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fails pending results and tasks with status. When all is false, only entries whose Boolean
     * value is true are failed.
     */
    public final void failPendingResults(boolean all, Status status) {
        HashMap pendingResults;
        // Each map is copied while holding its own lock, as iterating a synchronized map requires.
        // The loops then run on the copies, so completing an entry never happens while a map lock
        // is held.
        synchronized ((Map) this.first) {
            pendingResults = new HashMap((Map) this.first);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.second) {
            pendingTasks = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult result = (BasePendingResult) entry.getKey();
                // Each result is checked and completed under its own lock, so one that is already
                // done is left as it is.
                synchronized (result.C) {
                    if (!result.T0()) {
                        result.U0(result.S0(status));
                        result.L = true;
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    /**
     * Adds the path of pointerInputNodes (outermost first) to the hit tree for one pointer. The
     * existing prefix of the path is reused, and new nodes are created from the first mismatch on.
     */
    public final void hitTestPointerInput(long pointerId, NodeList pointerInputNodes) {
        ve.l_2.W("pointerInputNodes", pointerInputNodes);
        PointerRoot parent = (PointerRoot) this.second;
        int count = pointerInputNodes.size;
        boolean merging = true;
        for (int i = 0; i < count; i++) {
            ModifierNode node = (ModifierNode) pointerInputNodes.get(i);
            if (merging) {
                ObjectVector children = parent.children;
                int size = children.size;
                Object match;
                search:
                {
                    // Looks only among the current parent's children for a node wrapping the same
                    // modifier node.
                    if (size > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            match = content[index];
                            if (ve.l_2.K(((PointerNode) match).modifierNode, node)) {
                                break search;
                            }
                        } while (++index < size);
                    }
                    match = null;
                }
                PointerNode existing = (PointerNode) match;
                if (existing != null) {
                    // A reused node is marked matched and records the pointer id once, so repeated
                    // hits by the same pointer add no duplicate keys.
                    existing.matched = true;
                    PointerKey key = new PointerKey(pointerId);
                    ObjectVector keys = existing.pointerKeys;
                    if (!keys.contains(key)) {
                        keys.add(new PointerKey(pointerId));
                    }
                    parent = existing;
                    continue;
                }
                // After the first miss, every later node is created new even if a match exists
                // deeper. With tree A->B, the path [A, X, B] reuses A and adds X under A and B
                // under X.
                merging = false;
            }
            PointerNode created = new PointerNode(node);
            PointerKey key = new PointerKey(pointerId);
            created.pointerKeys.add(key);
            parent.children.add(created);
            parent = created;
        }
    }
}
