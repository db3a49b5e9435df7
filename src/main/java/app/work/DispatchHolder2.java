/*
 * Holds two untyped slots, primary and secondary, whose contents each constructor picks and whose
 * casts each method assumes, so a method works only on an instance built by the matching
 * constructor and fails with a cast or null error otherwise. The kind field is read only by
 * onCancel and toString; all other dispatch is by which method the caller invokes. Related methods
 * share state: the run-state methods lock primary and edit the map in secondary, findPosition and
 * onSeekFinished share one ByteReader, openAtomicFile and restoreFromBackup share a file and its
 * .bak copy, and getBackend caches its lookup table in secondary after the first call.
 */
package app.work;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.recyclerview.widget.f0_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.cast.u3_2;
import com.google.android.gms.internal.cast.v3_2;
import com.google.android.gms.internal.cast.y3_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.access.AccessHelper;
import app.api.ApiClient;
import app.availability.AvailabilityChecker;
import app.availability.DefaultAvailability;
import app.bytes.ByteUtil;
import app.cancel.Cancelable;
import app.capture.CaptureHelper;
import app.cast.CastLogger;
import app.cast.PlaybackCallback;
import app.cast.RemoteClient;
import app.cast.RemoteService;
import app.cast.ResultCallback;
import app.cast.ResultInfo;
import app.cast.SessionState;
import app.collection.CollectionUtils;
import app.construct.ConstructorFactory;
import app.construct.EnumSetFactory;
import app.construct.InstanceFactory;
import app.db.RoomState;
import app.defaults.CollectionFactory;
import app.deferred.DeferredCall;
import app.dispatch2.SeekResult;
import app.extractor.InputSource;
import app.extractor.TimestampSeeker;
import app.fab.FabSize;
import app.fetch.FetchResult;
import app.fetch.ResultTask;
import app.function.Mapper;
import app.layout.TreeNode;
import app.media.AdminState;
import app.media.AtomicOutputStream;
import app.media.ByteReader;
import app.media.MediaLog;
import app.media.MediaUtil;
import app.parser.PlaylistParser;
import app.playlist.ParserFactory;
import app.playlist.PlaylistOptions;
import app.playlist.PlaylistSource;
import app.reflect.TypeKey;
import app.remote.RemoteCall;
import app.res.Styleables;
import app.ripple.RippleIndication;
import app.runtime.NodeSet;
import app.task.TaskSource;
import app.text.EditTextHelper;
import app.timing.SeatHolder;
import app.ui.samples.CommonUtils;
import app.ui.samples.Intrinsics;
import app.workrun.RunToken;

import client.ClientCore;
import client.ClientHandler;
import client.ClientListener;

public final class DispatchHolder2 implements ParserFactory, TimestampSeeker, RemoteCall, Cancelable, Mapper, PlaybackCallback, ClientListener, FabSize {
    /**
     * Tag set by the constructor; onCancel runs a Runnable for 14 and cancels an Animator for any
     * other value, and toString formats 8 and 28 specially.
     */
    public int kind;
    /**
     * First slot; its type depends on the constructor, for example the lock object for the
     * run-state methods, the main File for the atomic-file methods, or the SparseIntArray cache
     * for findSlot.
     */
    public Object primary;
    /**
     * Second slot; for example the state map guarded by the lock in primary, the .bak File, the
     * availability checker, or the lazily built backend table.
     */
    public Object secondary;

    /**
     * Default kind 3 with two empty NodeSets, the shape addNode and removeNode expect.
     */
    public DispatchHolder2() {
        kind = 3;
        primary = new NodeSet();
        secondary = new NodeSet();
    }

    /**
     * Looks up the token for key in the map held by secondary and creates and stores one on a
     * miss, all while holding the lock in primary, so two threads asking for the same key get the
     * same token. Needs the kind-13 layout, where primary is a plain lock object and secondary a
     * LinkedHashMap.
     */
    public final RunToken getOrCreateState(BankCardInfo key) {
        RunToken state;
        synchronized (this.primary) {
            Object secondary = this.secondary;
            state = ((Map<BankCardInfo, RunToken>) secondary).get(key);
            if (state == null) {
                state = new RunToken(key);
                ((Map)secondary).put(key, state);
            }
        }

        return state;
    }

    /**
     * Returns the cached availability result for the client's minimum version from the
     * SparseIntArray in primary, computing and caching it on a miss. A miss first scans the cache
     * for a higher version already resolved to 0 and, if one is found, stores 0 without calling
     * the checker in secondary. Example: with {20:0} cached, key 15 finds 20 > 15 with value 0 and
     * caches 15 as 0; key 25 skips 20 because 20 <= 25, leaves the loop with -1 and asks the
     * checker.
     */
    public final int findSlot(Context context, ApiClient slotInfo) {
        CommonUtils.checkNotNull(context);
        CommonUtils.checkNotNull(slotInfo);
        int key = slotInfo.getMinVersion();
        Object primaryState = this.primary;
        int activeSlot = ((SparseIntArray) primaryState).get(key, -1);
        if (activeSlot == -1) {
            activeSlot = 0;
            int i = 0;
            // a higher cached key that resolved to 0 also resolves this one to 0
            while (true) {
                if (i >= ((SparseIntArray) this.primary).size()) {
                    activeSlot = -1;
                    break;
                }
                int k = ((SparseIntArray) this.primary).keyAt(i);
                // Keys at or below the requested one, and keys whose cached value is not 0, are
                // passed over; breaking here keeps activeSlot at 0.
                if (k <= key || ((SparseIntArray) this.primary).get(k) != 0) {
                    ++i;
                    continue;
                }
                break;
            }
            if (activeSlot == -1) {
                // Reached only when no higher key resolved to 0; whatever the checker answers is
                // cached on the next line, so it is asked at most once per key.
                activeSlot = ((AvailabilityChecker) this.secondary).check(key, context);
            }
            ((SparseIntArray) this.primary).put(key, activeSlot);
        }
        return activeSlot;

    }

    /**
     * Height for the extended button in secondary, whose field G acts as a size mode: -1 fills the
     * parent, 0 or -2 defer to the FabSize in primary, and any other value is used as the height
     * itself.
     */
    @Override
    public final int computeHeight() {
        Object primaryState = this.secondary;
        if (((ExtendedFloatingActionButton) primaryState).G == -1) {
            // Without a View parent there is nothing to fill, so the delegate's height is used.
            if (!(((ExtendedFloatingActionButton) primaryState).getParent() instanceof View)) {
                return ((FabSize)this.primary).computeHeight();
            }
            View parent = (View) ((ExtendedFloatingActionButton) this.secondary).getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            // -2 is WRAP_CONTENT; a parent that sizes to its content gives no height to fill, so
            // the delegate decides.
            if (layoutParams != null && layoutParams.height == -2) {
                return ((FabSize)this.primary).computeHeight();
            }
            // Fill mode subtracts the parent's vertical padding and the button's top and bottom
            // margins. Example: parent 500 px, padding 10 + 10, margins 8 + 8 gives 500 - 16 - 20
            // = 464.
            int padding = parent.getPaddingTop() + parent.getPaddingBottom();
            int margins = 0;
            if (((ExtendedFloatingActionButton) this.secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.secondary)
                        .getLayoutParams();
                if (marginParams != null) {
                    margins = marginParams.topMargin + marginParams.bottomMargin;
                }
            }
            return parent.getHeight() - margins - padding;
        }
        if (((ExtendedFloatingActionButton) primaryState).G != 0 && ((ExtendedFloatingActionButton) primaryState).G != -2) {
            return ((ExtendedFloatingActionButton) primaryState).G;
        }
        return ((FabSize)this.primary).computeHeight();
    }

    /**
     * Calls the static Method in primary with the argument array, the null receiver meaning no
     * instance; any failure, including an exception thrown inside the method, is rethrown with a
     * message naming the class held in secondary.
     */
    @Override
    public final Object apply(Object o) {
        Object[] args = (Object[]) o;
        try {
            return ((Method)this.primary).invoke((Object)null, args);
        } catch (Exception e) {
            Object primaryState = this.secondary;
            throw new androidx.fragment.app.u_2("Unable to create an instance of " + ((Class<?>)primaryState), 0);
        }
    }

    /**
     * Same fill rule as computeHeight but applied without a mode check: parent width minus
     * horizontal padding and the button's left and right margins, falling back to the delegate
     * when there is no View parent or the parent's width is WRAP_CONTENT. Example: parent 300,
     * padding 12 + 12, margins 16 + 16 gives 300 - 32 - 24 = 244.
     */
    @Override
    public final int computeWidth() {
        Object primaryState = this.secondary;
        if (!(((ExtendedFloatingActionButton)primaryState).getParent() instanceof View)) {
            return ((FabSize)this.primary).computeWidth();
        }
        View parent = (View) ((ExtendedFloatingActionButton) primaryState).getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return ((FabSize)this.primary).computeWidth();
        }
        int padding = parent.getPaddingLeft() + parent.getPaddingRight();
        int margins = 0;
        if (((ExtendedFloatingActionButton) primaryState).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) primaryState)
                    .getLayoutParams();
            if (marginParams != null) {
                margins = marginParams.leftMargin + marginParams.rightMargin;
            }
        }
        return parent.getWidth() - margins - padding;
    }

    /**
     * Wraps the delegate factory's parser in a ParserFilter that also receives the list in
     * secondary; createPlaylistParser below does the same for the parameterless case.
     */
    @Override
    public final PlaylistParser createSource(PlaylistSource request, PlaylistOptions options) {
        return new ParserFilter(((ParserFactory)this.primary).createSource(request, options), (int)10, (List)this.secondary);
    }

    @Override
    public final PlaylistParser createPlaylistParser() {
        return new ParserFilter(((ParserFactory)this.primary).createPlaylistParser(), (int)10, (List)this.secondary);
    }

    /**
     * Forwards to the next callback in primary; when that is null the seek is dropped.
     */
    @Override
    public final void seekTo(long position) {
        PlaybackCallback player = (PlaybackCallback)this.primary;
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * Marshals a request for the remote service: the callback wrapping the task source goes into
     * the parcel first and the string array from secondary second, then the parcel is sent with
     * transaction code 5. Parcel data is read back in write order, so the two writes must not be
     * swapped.
     */
    @Override
    public final void writeArrayTo(Object data, Object o2) {
        Object sortedParts = this.secondary;
        RemoteClient primaryPart = (RemoteClient)data;
        ResultCallback callback = new ResultCallback((TaskSource)o2, 0);
        RemoteService remoteInterface = (RemoteService)primaryPart.getService();
        Parcel write = remoteInterface.obtainData();
        com.google.android.gms.internal.cast.t_2.d(write, callback);
        write.writeStringArray((String[])sortedParts);
        remoteInterface.transact(write, (int)5);
    }

    @Override
    public final int getCurrentSize() {
        return ((ExtendedFloatingActionButton)this.secondary).z;
    }

    /**
     * Scans up to 20000 bytes from the current input position for pack headers and compares each
     * pack's adjusted timestamp with targetTime. It returns the current position when a timestamp
     * lies less than 100000 below the target, the previous pack's position when a later pack
     * overshoots, type -1 with the first timestamp when even that overshoots, and type -2 with the
     * last timestamp and the end of the last whole pack when every pack stays below. Example:
     * startPos 1000 and length 1500 give read = min(20000, 500) = 500.
     */
    @Override
    public final SeekResult findPosition(InputSource input, long targetTime) throws IOException {
        long startPos = input.getPosition();
        int read = (int)Math.min(20000L, input.getLength() - startPos);
        ((ByteReader)this.secondary).resize(read);
        // The shared ByteReader is resized to exactly read bytes and filled by a peek, so its
        // limit marks the end of the scanned data.
        input.peekFully(((ByteReader)this.secondary).data, 0, read);
        ByteReader buffer = (ByteReader)this.secondary;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Long.MIN_VALUE + 1 marks that no timestamp has been seen yet.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            int limit = buffer.limit;
            int position = buffer.position;
            // Fewer than four bytes cannot hold a start code, so the scan ends here.
            if (limit - position < 4) {
                return lastTimestamp != -9223372036854775807L
                        ? new SeekResult(-2, lastTimestamp, startPos + lastPackEnd) : SeekResult.NOT_FOUND;
            }
            // 442 is the pack start code
            if (ByteUtil.readInt(buffer.data, position) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            // The sentinel means this pack gave no usable clock value, so the pack is skipped
            // without changing the last-seen state.
            long scr = SeatHolder.readTimestamp(buffer);
            if (scr != -9223372036854775807L) {
                long timestamp = ((AdminState)this.primary).adjustTimestamp(scr);
                // Example with targetTime 1,000,000: timestamp 1,200,000 overshoots; timestamp
                // 950,000 returns the current position because 1,050,000 > 1,000,000; timestamp
                // 800,000 is recorded and the scan goes on.
                if (timestamp > targetTime) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, startPos);
                    }
                    return SeekResult.atPosition(startPos + lastPackStart);
                }
                if (100000L + timestamp > targetTime) {
                    return SeekResult.atPosition(startPos + buffer.position);
                }
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }
            // packLimit is the end of the data; every incomplete case below jumps there, so the
            // outer loop then stops on its length check.
            int packLimit = buffer.limit;
            // skip the rest of the pack; when it is incomplete, jump to the end of the data
            packDone: {
                incomplete: {
                    // A pack header needs ten more bytes: nine are skipped and the low three bits
                    // of the tenth give the stuffing length, e.g. 0xFA yields 2 bytes to skip.
                    if (packLimit - buffer.position >= 10) {
                        buffer.skip(9);
                        int stuffing = buffer.readUnsignedByte() & 7;
                        if (buffer.limit - buffer.position >= stuffing) {
                            buffer.skip(stuffing);
                            if (buffer.limit - buffer.position >= 4) {
                                // 443 is the system header start code
                                if (ByteUtil.readInt(buffer.data, buffer.position) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.limit - buffer.position < headerLength) {
                                        break incomplete;
                                    }
                                    buffer.skip(headerLength);
                                }
                                // Skips packets inside this pack by their 16-bit lengths, clamped
                                // to the limit, until the next pack header, code 441, or a value
                                // lacking the 00 00 01 prefix (startCode >>> 8 != 1).
                                while (true) {
                                    if (buffer.limit - buffer.position < 4) {
                                        break packDone;
                                    }
                                    int startCode = ByteUtil.readInt(buffer.data, buffer.position);
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packDone;
                                    }
                                    buffer.skip(4);
                                    if (buffer.limit - buffer.position < 2) {
                                        // Too short to read a length: leaving the loop falls
                                        // through to the jump to the data end.
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(packLimit);
            }
            // End of the last fully skipped pack, used for the -2 result.
            lastPackEnd = buffer.position;
        }
    }

    /**
     * Adds node to the primary NodeSet, or to the secondary one only when primary does not already
     * hold it, so a request for secondary never duplicates a primary entry.
     */
    public final void addNode(TreeNode node, boolean toPrimary) {
        Intrinsics.checkParameter("node", node);
        Object target;
        if (toPrimary) {
            target = this.primary;
        } else {
            if (((NodeSet)this.primary).contains(node)) {
                return;
            }
            target = this.secondary;
        }
        ((NodeSet)target).add(node);
    }

    /**
     * Drops both slots; later calls that dereference them, including the synchronized methods,
     * throw NullPointerException.
     */
    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Uses the same lock and map as getOrCreateState, so the answer is consistent with concurrent
     * creations and removals.
     */
    public final boolean hasState(BankCardInfo key) {
        boolean found;
        synchronized (this.primary) {
            found = ((Map)this.secondary).containsKey(key);
        }

        return found;
    }

    /**
     * Clears the session's pending entry before forwarding, so the clear happens even when there
     * is no next callback in primary.
     */
    @Override
    public final void startPlayback(int code, long value, ResultInfo info) {
        ((SessionState)this.secondary).pending = null;
        PlaybackCallback next = (PlaybackCallback)this.primary;
        if (next != null) {
            next.startPlayback(code, value, info);
        }
    }

    /**
     * Picks how to build instances of the type in key. The map in primary is first looked up by
     * the full type and by the raw class. A declared no-argument constructor wins; otherwise
     * classes that are neither collections nor maps get a BindCardViewModel, EnumSet gets an
     * EnumSetFactory, and other maps and collections get a CollectionFactory whose code depends on
     * the most specific interface matched.
     */
    public final InstanceFactory createConstructor(TypeKey key) {
        Type type = key.resolvedType;
        Class clazz = key.rawClass;

        android.support.v4.media.e_2.y(((Map)this.primary).get(type));

        android.support.v4.media.e_2.y(((Map)this.primary).get(clazz));


        Constructor constructor = null;
        InstanceFactory factory = null;
        ConstructorFactory defaultFactory = null;

        try {
            constructor = clazz.getDeclaredConstructor();
            // isAccessible reports only the reflection override flag, which is false on a freshly
            // fetched Constructor, so the helper in secondary is called for each constructor found
            // here.
            if (!constructor.isAccessible()) {
                ((AccessHelper)this.secondary).makeAccessible(constructor);
            }
            defaultFactory = new ConstructorFactory(this, constructor);
        } catch (NoSuchMethodException e) {
        }
        // defaultFactory stays null when no no-argument constructor exists, for example for
        // interfaces such as Map or List, which leads to the defaults below.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        if (!Collection.class.isAssignableFrom(clazz)) {
            if (!Map.class.isAssignableFrom(clazz)) {
                return new BindCardViewModel(this, clazz, type);
            }

            // Checks go from the narrowest interface outward: ConcurrentNavigableMap must precede
            // ConcurrentMap, and both precede SortedMap and the plain case, or a subtype would
            // take a broader code.
            if (ConcurrentNavigableMap.class.isAssignableFrom(clazz)) {
                factory = new CollectionFactory(8);
            } else if (ConcurrentMap.class.isAssignableFrom(clazz)) {
                factory = new CollectionFactory(0);
            } else if (SortedMap.class.isAssignableFrom(clazz)) {
                factory = new CollectionFactory(1);
            } else {
                // the map kind depends on whether the key type is a String
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    Type canonicalKey = Intrinsics.canonicalize(keyType);
                    Class keyClass = Intrinsics.rawType(canonicalKey);
                    if (!String.class.isAssignableFrom(keyClass)) {
                        factory = new CollectionFactory(2);
                    } else {
                        factory = new CollectionFactory(3);
                    }
                } else {
                    factory = new CollectionFactory(3);
                }
            }
        }
        // Non-null exactly when clazz is a Map, since every map branch assigns it.
        if (factory != null) {
            return factory;
        }
        // SortedSet and EnumSet are tested before Set because both are Sets; anything left, such
        // as a List or a plain Collection, gets code 7.
        if (SortedSet.class.isAssignableFrom(clazz)) {
            return new CollectionFactory(4);
        }
        if (EnumSet.class.isAssignableFrom(clazz)) {
            return new EnumSetFactory(this, type);
        }
        if (Set.class.isAssignableFrom(clazz)) {
            return new CollectionFactory(5);
        }
        if (Queue.class.isAssignableFrom(clazz)) {
            return new CollectionFactory(6);
        }
        return new CollectionFactory(7);
    }

    /**
     * Maps a backend name to a new factory instance. The name table is built once from the
     * meta-data of this package's TransportBackendDiscovery service and cached in secondary, which
     * the Context constructor leaves null for any kind but 26; a failed lookup caches an empty
     * map, so later calls do not retry. Returns null, after logging the reason, when the name is
     * unknown or the class cannot be loaded or instantiated.
     */
    public final CctBackendFactory getBackend(String name) {
        Object o = this.secondary;
        if (((Map)o) == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo info = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128/*PackageManager.GET_META_DATA*/);
                    if (info == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = info.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                bundle = null;
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map<String, String> map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                // each comma-separated value of a "backend:" entry maps to the name after the prefix
                map = new HashMap<>();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty parts, which the emptiness check
                        // below discards.
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (trimmed.isEmpty()) {
                                continue;
                            }
                            // substring(8) drops the 8-character prefix. Example: key
                            // "backend:Foo" with value " cct, ,legacy" maps "cct" and "legacy" to
                            // "Foo" and skips the blank part; a name listed under two keys keeps
                            // whichever key is visited last.
                            map.put(trimmed, key.substring(8));
                        }
                    }
                }
            }
            this.secondary = map;
        }

        String className = (String)((Map)this.secondary).get(name);
        if (className == null) {
            return null;
        }

        CctBackendFactory factory = null;
        try {
            // The named class must be a CctBackendFactory subclass with a no-argument constructor;
            // a constructor that throws surfaces as InvocationTargetException.
            factory = (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
        } catch (IllegalAccessException | InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (NoSuchMethodException | InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        }
        return factory;
    }

    /**
     * Full width (-1, MATCH_PARENT) and a height from the button's G, with 0 turned into -2
     * (WRAP_CONTENT); -1 and -2 pass through as those same constants.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams() {
        int dimensionSize;
        if (((ExtendedFloatingActionButton)this.secondary).G == 0) {
            dimensionSize = -2;
        } else {
            dimensionSize = ((ExtendedFloatingActionButton)this.secondary).G;
        }
        int height = dimensionSize;
        return new ViewGroup.LayoutParams(-1, height);
    }

    /**
     * Number key listeners are returned unchanged; any other listener, including null, goes to the
     * helper's implementation.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener instanceof NumberKeyListener ? keyListener :
                ((androidx.emoji2.text.j_2) ((EditTextHelper) this.secondary).impl).l(keyListener);
    }

    /**
     * Kind 14 holds a Runnable to run; every other kind is cast to an Animator and cancelled.
     */
    @Override
    public final void onCancel() {
        Object primaryState = this.primary;
        switch (kind) {
            case 14:
                ((Runnable)primaryState).run();
                break;
            default:
                ((Animator)primaryState).cancel();
        }
    }

    /**
     * Points the shared ByteReader at the shared empty array once a seek is over, in place of the
     * data findPosition peeked.
     */
    @Override
    public final void onSeekFinished() {
        byte[] bArr = MediaUtil.EMPTY_BYTES;
        ((ByteReader)this.secondary).wrap(bArr, bArr.length);
    }

    /**
     * Reads attribute 14 of the text-view styleable, defaulting to true when it is absent, and
     * passes it to the helper. The finally block recycles the TypedArray even if reading throws.
     */
    public final void applyAttributes(AttributeSet attr, int defStyleAttr) {
        Context context = ((EditText)this.primary).getContext();
        TypedArray a = context.obtainStyledAttributes(attr, Styleables.textView, defStyleAttr, (int)0);
        boolean enabled;
        try {
            enabled = a.hasValue(14) ? a.getBoolean(14, true) : true;
        } finally {
            a.recycle();
        }
        ((androidx.emoji2.text.j_2) ((EditTextHelper) this.secondary).impl).t(enabled);
    }

    @Override
    public final int getAnchor() {
        return ((ExtendedFloatingActionButton)this.secondary).y;
    }

    /**
     * Only API 29 and later have ContentCaptureSession, so older versions get null; requireNonNull
     * throws when the view in secondary yields no autofill info.
     */
    public final AutofillId getAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession)this.primary;
            f0_2 info = CommonUtils.autofillIdOf((View)this.secondary);
            Objects.requireNonNull(info);
            return CaptureHelper.newAutofillId(session, (AutofillId)info.a, virtualId);
        }
        return null;
    }

    /**
     * A null connection returns null without touching the helper.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper helper = (EditTextHelper) this.secondary;
        InputConnection connection = null;
        if (inputConnection != null) {
            connection = ((androidx.emoji2.text.j_2) helper.impl).r(inputConnection, editorInfo);
        }
        return connection;
    }

    /**
     * Status 0 posts a ResultTask carrying the value; any other status posts a DeferredCall
     * carrying the status. Both run later on the Handler's thread, not during this call.
     */
    public final void postResult(FetchResult f) {
        if ((f.status == 0 ? 1 : 0) != 0) {
            Object primaryState = this.primary;
            ((Handler)this.secondary).post(new ResultTask(this, (android.support.v4.media.f_2) primaryState, f.value, 0));
        } else {
            Object primaryState = this.primary;
            ((Handler)this.secondary).post(new DeferredCall(this, (android.support.v4.media.f_2) primaryState, f.status, 4, 0));
        }
    }

    /**
     * Kind 8 expects two Strings and kind 28 a Map in primary; other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 8:
                return (String) this.primary + ", " + (String) this.secondary;
            case 28:
                return ((Map)this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kinds 13 and 18 differ: 13 gets a plain lock object and a LinkedHashMap for the run-state
     * methods, 18 leaves both slots null, and every other kind gets two empty LinkedHashMaps.
     */
    public DispatchHolder2(int kind) {
        this.kind = kind;
        if (kind != 13) {
            if (kind != 18) {
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
            }
        } else {
            this.primary = new Object();
            this.secondary = new LinkedHashMap();
        }
    }


    /**
     * A .bak copy, when present, is taken as the good version: the main file is deleted and the
     * backup renamed over it before opening. If the rename does not happen, the open proceeds on
     * the main path and throws FileNotFoundException when nothing is there.
     */
    public final FileInputStream restoreFromBackup() throws FileNotFoundException {
        if (((File)this.secondary).exists()) {
            ((File)this.primary).delete();
            ((File)this.secondary).renameTo((File)this.primary);
        }
        return new FileInputStream((File)this.primary);
    }

    /**
     * Copies matching entries into a separate LinkedHashMap first and removes them afterwards,
     * because removing from the map while iterating its entrySet would throw
     * ConcurrentModificationException. Returns the removed values in map order, or an empty list
     * when none match, all under the shared lock.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        Intrinsics.checkParameter("workSpecId", workSpecId);
        synchronized (this.primary) {
            Object map = this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : ((Map<BankCardInfo, Object>)map).entrySet()) {
                BankCardInfo bankCardInfo = (BankCardInfo) entry.getKey();
                if (!Intrinsics.areEqual(bankCardInfo.workSpecId, workSpecId)) continue;
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
            for (BankCardInfo bankCardInfo : (Set<BankCardInfo>)linkedHashMap.keySet()) {
                ((Map)this.secondary).remove(bankCardInfo);
            }
            return CollectionUtils.toList((Iterable)linkedHashMap.values());
        }
    }

    /**
     * Removes and returns the token for key under the shared lock, or null when it is absent.
     */
    public final RunToken removeState(BankCardInfo key) {
        Intrinsics.checkParameter("id", key);
        synchronized (this.primary) {
            return (RunToken) ((Map) this.secondary).remove(key);
        }
    }

    /**
     * primary maps an indication to its host view and secondary is keyed by that host view; the
     * host lookup must happen before the indication is removed from primary, so both entries are
     * dropped.
     */
    public final void removeIndication(RippleIndication indicationInstance) {
        Intrinsics.checkParameter("indicationInstance", indicationInstance);
        RippleHostView rippleHostView = (RippleHostView) ((Map)this.primary).get(indicationInstance);
        if (rippleHostView != null) {
            ((Map)this.secondary).remove(rippleHostView);
        }
        ((Map)this.primary).remove(indicationInstance);
    }

    /**
     * Removes node from both NodeSets, since addNode may have placed it in either.
     */
    public final void removeNode(TreeNode node) {
        Intrinsics.checkParameter("node", node);
        ((NodeSet)this.primary).remove(node);
        ((NodeSet)this.secondary).remove(node);
    }

    /**
     * Kind 25 for findSlot: an empty SparseIntArray cache in primary and the default checker in
     * secondary; the argument is not used.
     */
    public DispatchHolder2(Object o) {
        DefaultAvailability checker = DefaultAvailability.INSTANCE;
        kind = 25;
        this.primary = new SparseIntArray();
        this.secondary = checker;
    }

    /**
     * Before writing, moves the main file aside: with no backup yet it is renamed to the .bak
     * path, and if a backup already exists the main file is deleted, since restoreFromBackup
     * prefers the backup. A failed rename only logs a warning. If the stream cannot be opened, the
     * parent directories are created and the open retried once; failure of either becomes an
     * IOException naming the file.
     */
    public final AtomicOutputStream openAtomicFile() throws IOException {
        if (((File)this.primary).exists()) {
            if (((File)this.secondary).exists()) {
                ((File)this.primary).delete();
            }
            else {
                if (!((File)this.primary).renameTo((File)this.secondary)) {
                    MediaLog.warn("AtomicFile", "Couldn't rename file " + (File)this.primary + " to backup file " + ((File)this.secondary));
                }

            }
        }
        try {
            return new AtomicOutputStream(((File)this.primary));
        } catch (FileNotFoundException ex) {
            File parent = ((File)this.primary).getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + (File)this.primary, ex);
            }
            try {
                return new AtomicOutputStream(((File)this.primary));
            } catch (FileNotFoundException ex2) {
                throw new IOException("Couldn't create " + (File)this.primary, ex2);
            }
        }
    }

    /**
     * Sets only kind; both slots stay null until assigned.
     */
    public DispatchHolder2(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the (Object,
     * int, Object) form below.
     */
    public DispatchHolder2(Object o, Object o2, int kind) {
        this.kind = kind;
        this.secondary = o;
        this.primary = o2;
    }

    public DispatchHolder2(Object o, int kind, Object o2) {
        this.kind = kind;
        this.primary = o;
        this.secondary = o2;
    }


    /**
     * The int is ignored; the result matches the single-argument AdminState constructor.
     */
    public DispatchHolder2(AdminState adminState, int unused) {
        this(adminState);
    }

    /**
     * Kind 1: the EditText and a helper built on it, used by wrapKeyListener, applyAttributes and
     * wrapInputConnection.
     */
    public DispatchHolder2(EditText editText) {
        kind = 1;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    /**
     * Kind 12 stores the database with an identity-based set, so members compare by reference
     * rather than equals; any other kind pairs the database with a DatabaseHook created from this
     * holder and code 3.
     */
    public DispatchHolder2(RoomState database, int kind) {
        this.kind = kind;
        if (kind != 12) {
            this.primary = database;
            this.secondary = new DatabaseHook(this, database, 3);
            return;
        }
        Intrinsics.checkParameter("database", database);
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkExpression("newSetFromMap(IdentityHashMap())", set);
        this.secondary = set;
    }

    /**
     * Kind 11 for findPosition: the timestamp adjuster in primary and a fresh ByteReader in
     * secondary.
     */
    public DispatchHolder2(AdminState adminState) {
        kind = 11;
        this.primary = adminState;
        this.secondary = new ByteReader();
    }

    /**
     * Kind 6: the main file and its backup at the same path plus .bak, e.g. data.json and
     * data.json.bak.
     */
    public DispatchHolder2(File file) {
        kind = 6;
        this.primary = file;
        this.secondary = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 28 for createConstructor: the lookup map in primary and the default access helper in
     * secondary; toString prints the map.
     */
    public DispatchHolder2(HashMap map) {
        kind = 28;
        this.secondary = AccessHelper.DEFAULT;
        this.primary = map;
    }

    /**
     * Kind 24: the handler in primary and the core in secondary.
     */
    public DispatchHolder2(ClientCore core, ClientHandler handler) {
        kind = 24;
        this.secondary = core;
        this.primary = handler;
    }

    /**
     * Any kind but 26 keeps the context and leaves secondary null, the empty-cache state
     * getBackend checks. Kind 26 builds a client on a fixed pool of three threads and stores a
     * logger with it.
     */
    public DispatchHolder2(Context context, int kind) {
        this.kind = kind;
        if (kind != 26) {
            this.secondary = null;
            this.primary = context;
            return;
        }
        // An executor that is already of the wrapped type is used as is, a
        // ScheduledExecutorService gets one wrapper, and any other executor gets another.
        ExecutorService executorService = Executors.newFixedThreadPool(3);
        com.google.android.gms.internal.cast.u_2 castClient = new com.google.android.gms.internal.cast.u_2(context,
                executorService instanceof u3_2 ? (u3_2)executorService
                        : executorService instanceof ScheduledExecutorService ? new y3_2((ScheduledExecutorService)executorService)
                        : new v3_2(executorService));
        this.primary = new CastLogger("BaseNetUtils");
        this.secondary = castClient;
        castClient.a();
    }

}
