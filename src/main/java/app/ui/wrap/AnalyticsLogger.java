/*
 * Serves two unrelated jobs chosen by mode. Modes 0 and 1 hold layout bookkeeping: a keyed store
 * (a set in mode 0, a map in mode 1), a key-to-index state that reset returns to EmptyKeyMap, and
 * several lists. The static helpers place the children of a PageItem or GridItem after passing a
 * packed offset to PackedOffsets.copy. Mode 2 is built from a Context and cast settings; it stamps
 * analytics events with a per-instance session id and hands them, serialized and prioritized, to a
 * transport runtime's scheduler. ItemPositionComparator reads this class's state field to order
 * PageItems.
 */
package app.ui.wrap;

import android.content.Context;
import android.support.v4.media.TextJoiner;

import androidx.appcompat.widget.EventBuilder;

import com.google.android.gms.internal.cast.AnalyticsEvent;
import com.google.android.gms.internal.cast.ArrayOutputStream;
import com.google.android.gms.internal.cast.CastAppInfo;
import com.google.android.gms.internal.cast.CastSettings;
import com.google.android.gms.internal.cast.MessageBuilder;
import com.google.android.gms.internal.cast.MessageSchema;
import com.google.android.gms.internal.cast.OutputWriter;
import com.google.android.gms.internal.cast.SchemaRegistry;
import com.google.android.gms.internal.cast.SerializableMessage;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cast.framework.SessionTracker;
import cast.options.CastOptionsSource;
import misc.builders.TargetBuilder;
import transport.api.EncodingKind;
import transport.api.EventPriority;
import transport.api.LoggedEvent;
import transport.api.PayloadTransformer;
import transport.callbacks.ScheduleCallback;
import transport.core.TransportData;
import transport.runtime.EncodedData;
import transport.runtime.EventRuntime;
import transport.runtime.PendingEvent;
import transport.runtime.TransportSink;
import transport.runtime.TransportTarget;
import transport.scheduling.EventScheduler;
import transport.scheduling.ScheduledSend;
import transport.time.TimeSource;
import ui.alignment.EmptyKeyMap;
import ui.grid.GridItem;
import ui.offset.IntOffsets;
import ui.unit.PackedOffsets;
import util.checks.Checks;

public final class AnalyticsLogger {
    /**
     * Set by the constructor and never changed: 0 or 1 from the int constructor, 2 from the cast
     * constructor. reset and the meaning of store depend on it.
     */
    public final int mode;
    /**
     * In mode 2 this is the delivery level read by sendEvent, where 1 gives very low priority and
     * 2 gives default priority; reset sets it to -1 in the other modes.
     */
    public int eventList;
    /**
     * Starts as an empty list in modes 0 and 1 and as null in mode 2. sendEvent treats it as
     * TransportData and sends nothing while it is null.
     */
    public Object transportContext;
    /**
     * In mode 2 this field, errorList and eventSet hold the cast settings, app info and session
     * tracker; in the other modes they are empty containers.
     */
    public final Object transport;
    public final Object errorList;
    /**
     * A fresh ArrayList in modes 0 and 1. In mode 2 it is the random UUID string that sendEvent
     * writes into every event, so all events from one instance share it.
     */
    public final Serializable sessionId;
    public final Object eventSet;
    /**
     * Holds EmptyKeyMap.INSTANCE after construction and after reset in modes 0 and 1, and
     * ItemPositionComparator casts it to KeyIndexMap on every compare. In mode 2 it holds the
     * options source.
     */
    public Object state;
    /**
     * A LinkedHashSet for every int argument except 1, which gets a LinkedHashMap; insertion order
     * is kept either way. In mode 2 it holds the Context.
     */
    public final Object store;

    public AnalyticsLogger(int i) {
        this.mode = i;
        EmptyKeyMap empty = EmptyKeyMap.INSTANCE;
        // Both branches build identical empty containers apart from store, which is a set here and
        // a map below.
        if (i != 1) {
            this.store = new LinkedHashSet<>();
            this.state = empty;
            this.eventSet = new LinkedHashSet<>();
            this.transport = new ArrayList<>();
            this.errorList = new ArrayList<>();
            this.sessionId = new ArrayList<>();
            this.transportContext = new ArrayList<>();
            return;
        }
        this.store = new LinkedHashMap<>();
        this.state = empty;
        this.eventSet = new LinkedHashSet<>();
        this.transport = new ArrayList<>();
        this.errorList = new ArrayList<>();
        this.sessionId = new ArrayList<>();
        this.transportContext = new ArrayList<>();
    }

    /**
     * Packs the item's first two placeable offsets into one long and passes it to
     * PackedOffsets.copy, with the amount i on the axis chosen by isVertical. It then places every
     * child in list order. For a vertical item with i = 10 the call is copy(0, 10, packed, 1); for
     * a horizontal one it is copy(10, 0, packed, 2).
     */
    public static final void applyItemPlacement(PageItem pageItem, int i) {
        int[] offsets = pageItem.placeableOffsets;
        int i1 = 0;
        int i2 = offsets[0];
        int i7 = 1;
        long jI = IntOffsets.pack(i2, offsets[1]);
        int i8;
        if (pageItem.isVertical) {
            i8 = i;
            i = 0;
        } else {
            i7 = 2;
            i8 = 0;
        }
        PackedOffsets.copy(i, i8, jI, i7);
        int size = pageItem.placeables.size();
        for (; i1 < size; i1++) {
            pageItem.placeChild(i1);
        }
    }

    /**
     * Follows the same placement steps as applyItemPlacement, but the packed offset comes straight
     * from the grid item's offset field instead of being built from two ints.
     */
    public static final void applyMeasuredItem(GridItem gridItem, int i) {
        long j2 = gridItem.offset;
        boolean vertical = gridItem.isVertical;
        int i9 = 0;
        int i7;
        int i8;
        if (vertical) {
            i7 = 1;
            i8 = i;
            i = 0;
        } else {
            i7 = 2;
            i8 = 0;
        }
        PackedOffsets.copy(i, i8, j2, i7);
        int size = gridItem.placeables.size();
        for (; i9 < size; i9++) {
            gridItem.placeChild(i9);
        }
    }

    /**
     * Places every child of the item without touching offsets; an item with no placeables does
     * nothing.
     */
    public static final void placeAllItems(PageItem pageItem) {
        int size = pageItem.placeables.size();
        for (int i = 0; i < size; i++) {
            pageItem.placeChild(i);
        }
    }

    /**
     * Empties the store, puts EmptyKeyMap back into state and sets eventList to -1. The containers
     * themselves are kept, so references to them held elsewhere still see the same objects.
     */
    public final void reset() {
        EmptyKeyMap empty = EmptyKeyMap.INSTANCE;
        switch (this.mode) {
            // The mode 0 store is a LinkedHashSet, so it is cleared through the Set view.
            case 0:
                ((Set) this.store).clear();
                this.state = empty;
                this.eventList = -1;
                return;
            // Every other mode is cleared through the Map view, matching the LinkedHashMap built
            // for mode 1.
            default:
                ((Map) this.store).clear();
                this.state = empty;
                this.eventList = -1;
                return;
        }
    }

    /**
     * Reuses the general-purpose fields to hold the cast collaborators. transportContext is left
     * null, so sendEvent sends nothing until that field is set.
     */
    public AnalyticsLogger(Context context, CastOptionsSource options, SessionTracker tracker, CastSettings settings, CastAppInfo appInfo) {
        this.mode = 2;
        this.store = context;
        this.state = options;
        this.eventSet = tracker;
        this.transport = settings;
        this.errorList = appInfo;
        // Level 1 makes sendEvent log at VERY_LOW priority unless eventList is changed.
        this.eventList = 1;
        // Generated once per logger, so every event this instance sends carries the same session
        // id.
        this.sessionId = UUID.randomUUID().toString();
    }

    /**
     * Needs an instance from the mode 2 constructor, because sessionId is cast to String. The
     * event is copied with both session ids set, then wrapped as a LoggedEvent whose code is i - 1
     * and whose priority comes from eventList. It is then serialized and queued through the
     * scheduler's executor.
     */
    public final void sendEvent(AnalyticsEvent event, int i) {
        MessageBuilder builder = AnalyticsEvent.newBuilder(event);
        String sessionId = (String) this.sessionId;
        // copyOnWrite is called before each setter, as the generated builder requires, so the
        // changes land on the builder's own copy.
        builder.copyOnWrite();
        AnalyticsEvent.setSessionId((AnalyticsEvent) builder.instance, sessionId);
        builder.copyOnWrite();
        AnalyticsEvent.setAppSessionId((AnalyticsEvent) builder.instance, sessionId);
        AnalyticsEvent message = (AnalyticsEvent) builder.build();
        // Level 1 gives VERY_LOW priority and level 2 gives DEFAULT. A level of 0 throws, and any
        // other level leaves loggedEvent null for Checks.notNull. Example: level 2 with i = 3
        // yields code 2 at DEFAULT priority.
        int level = this.eventList;
        int i7 = level - 1;
        LoggedEvent loggedEvent = null;
        if (level == 0) {
            throw null;
        }
        if (i7 != 0) {
            if (i7 == 1) {
                Integer code = i - 1;
                loggedEvent = new LoggedEvent(code, message, EventPriority.DEFAULT);
            }
        } else {
            Integer code = i - 1;
            loggedEvent = new LoggedEvent(code, message, EventPriority.VERY_LOW);
        }
        Checks.notNull(loggedEvent);
        TransportData transportData = (TransportData) this.transportContext;
        // Each required part of the transport data is checked in turn, and the first missing one
        // stops the send with a NullPointerException that names it.
        if (transportData != null) {
            ScheduleCallback callback = new ScheduleCallback(6);
            TransportSink sink = (TransportSink) transportData.target;
            TransportData request = new TransportData(6);
            TransportTarget target = (TransportTarget) transportData.context;
            if (target == null) {
                throw new NullPointerException("Null transportContext");
            }
            request.context = target;
            request.payload = loggedEvent;
            String transportName = (String) transportData.name;
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            request.name = transportName;
            PayloadTransformer transformer = (PayloadTransformer) transportData.transformer;
            if (transformer == null) {
                throw new NullPointerException("Null transformer");
            }
            request.transformer = transformer;
            EncodingKind encoding = (EncodingKind) transportData.payload;
            if (encoding == null) {
                throw new NullPointerException("Null encoding");
            }
            request.target = encoding;
            EventRuntime runtime = (EventRuntime) sink;
            // The destination keeps the transport's backend name and extras but takes its priority
            // from the logged event, so the level chosen above decides scheduling.
            TargetBuilder targetBuilder = TransportTarget.builder();
            targetBuilder.setBackendName(target.backendName);
            targetBuilder.setPriority(loggedEvent.priority);
            targetBuilder.extras = target.extras;
            TransportTarget prioritizedTarget = targetBuilder.build();
            EventBuilder eventBuilder = new EventBuilder(4);
            eventBuilder.metadata = new HashMap<>();
            // Event time and uptime are read from the runtime's two clocks while the event is
            // being built, before serialization.
            eventBuilder.eventMillis = ((TimeSource) runtime.eventClock).getTime();
            eventBuilder.uptimeMillis = ((TimeSource) runtime.uptimeClock).getTime();
            eventBuilder.setTransportName(transportName);
            SerializableMessage payloadMessage = (AnalyticsEvent) loggedEvent.payload;
            byte[] payload;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The buffer is sized from getSerializedSize and the schema must fill it exactly.
                // If fewer bytes are written than were reserved, an IllegalStateException is
                // raised.
                int size = payloadMessage.getSerializedSize();
                payload = new byte[size];
                ArrayOutputStream stream = new ArrayOutputStream(payload, size);
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(AnalyticsEvent.class);
                OutputWriter writer = stream.writer;
                // Uses the stream's own writer when it has one, otherwise wraps the stream in a
                // new OutputWriter.
                schema.writeTo(payloadMessage, writer == null ? new OutputWriter(stream) : writer);
                if (size - stream.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
            } catch (IOException e1) {
                String s = TextJoiner.concat("Serializing ", payloadMessage.getClass().getName(),
                        " to a byte array threw an IOException (should never happen).");
                throw new RuntimeException(s, e1);
            }
            // The encoded payload is tagged with the transport's encoding, and the event code
            // travels with it.
            eventBuilder.setEncodedPayload(new EncodedData(encoding, payload));
            eventBuilder.code = loggedEvent.code;
            PendingEvent pendingEvent = eventBuilder.build();
            EventScheduler scheduler = (EventScheduler) runtime.scheduler;
            // The send runs as a ScheduledSend on the scheduler's executor, with the prioritized
            // target, the built event and the callback.
            scheduler.executor.execute(new ScheduledSend(scheduler, prioritizedTarget, callback, pendingEvent, 1));
            return;
        }
    }
}
