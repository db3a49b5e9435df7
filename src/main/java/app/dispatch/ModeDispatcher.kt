/*
 * Routes many unrelated single-method callbacks through one class, where the integer given to the
 * constructor picks which branch each method runs. The apply branches read a database cursor into
 * a long, a boolean, a list or one joined byte array, or wrap a Throwable in z9.a_2 and throw it;
 * the query in mode 7 passes its cursor to a second instance built with mode 11. The fromBundle
 * branches rebuild objects from Bundle keys and often build nested objects by calling fromBundle
 * on static creator fields, some of them typed as this class. The same mode number means something
 * different in each method, so an instance only behaves as intended through the interface it was
 * built for.
 */
package app.dispatch

import app.dispatch.j_2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.util.Base64

import androidx.compose.ui.platform.p1_2

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet

import e4.b0_2
import e4.c0_2
import e4.d0_2
import e4.d1_2
import e4.e0_2
import e4.e1_2
import e4.f1_2
import e4.g0_2
import e4.g1_2
import e4.h1_2
import e4.i1_2
import e4.j1_2
import e4.k0_2
import e4.k1_2
import e4.l0_2
import e4.l1_2
import e4.n0_2
import e4.o0_2
import e4.r0_2
import e4.u0_2
import e4.v_2
import e4.w_2
import e4.x_2
import e4.z_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.sql.ResultSet
import java.util.UUID

import k9.a0_2
import k9.h0_2
import k9.i0_2

import mi.v0_2

import rc.a2_2
import rc.q0_2
import rc.v1_2

/**
 * mode is fixed at construction and read by every overriding method except a, invoke and release,
 * which behave the same for all modes.
 */
class ModeDispatcher(val mode: Int) :
    j_2, e4.k_2, a6.g_2, m.a_2, h0_2, y9.h_2,
    ListenerSet.IterationFinishedEvent<Any>,
    Bundleable.Creator<Bundleable>, Consumer<Any>,
    DrmSessionManager.DrmSessionReference,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    Id3Decoder.FramePredicate, ChunkExtractor.Factory {

    /**
     * Reads i0_2.f and then calls c.j(); the ResultSet cursor is not read here.
     */
    override fun a(c: a0_2, cur: ResultSet) { val f = i0_2.f; c.j() }
    /**
     * Each branch casts fd to the type it expects, so an argument of the wrong type fails with
     * ClassCastException before any work is done.
     */
    override fun apply(fd: Any?): Any? = when (mode) {
        7-> {
            val c = fd as SQLiteDatabase; val e = y9.j_2.f
            // DISTINCT is needed because the join gives one row per matching event, so a context
            // with many events would otherwise appear many times; the rows are turned into a list
            // by ModeDispatcher(11) through y9.j_2.g0.
            y9.j_2.g0(c.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), ModeDispatcher(11)) as List<*>
        }
        // Rethrows the cause as a z9.a_2 with a fixed message, so this branch never returns a
        // value.
        8-> { val ex = fd as Throwable; val e = y9.j_2.f; throw z9.a_2("Timed out while trying to open db.", ex) }
        // An empty result gives 0L, whereas mode 12 gives null for the same case, so callers can
        // tell "no row" apart only in mode 12.
        9-> { val c = fd as Cursor; val e = y9.j_2.f; if (c.moveToNext()) c.getLong(0) else 0L }
        10-> { val ex = fd as Throwable; val e = y9.j_2.f; throw z9.a_2("Timed out while trying to acquire the lock.", ex) }
        // Each row needs columns 1 to 3 in the order of the mode 7 query: the name, an int
        // priority mapped through ba.a_2.b, and extras stored as Base64 text; a null extras column
        // stays null instead of being decoded.
        11-> { val c = fd as Cursor; val e = y9.j_2.f; val l = ArrayList<Any?>(); while (c.moveToNext()) { val b: v0_2 = r9.i_2.a(); b.n(c.getString(1)); b.p(ba.a_2.b(c.getInt(2))); val b64 = c.getString(3); b.c = if (b64 == null) null else Base64.decode(b64, Base64.DEFAULT); l.add(b.c()) }; l }
        12-> { val c = fd as Cursor; val e = y9.j_2.f; if (c.moveToNext()) c.getLong(0) else null }
        // Returns true when the query matched at least one row, without moving the cursor.
        13-> { val c = fd as Cursor; val e = y9.j_2.f; c.count > 0 }
        // Moves the cursor one row and reports whether a row was there.
        14-> (fd as Cursor).moveToNext()
        else-> { val c = fd as Cursor; val e = y9.j_2.f; val l = ArrayList<ByteArray>(); var s = 0; while (c.moveToNext()) { val b = c.getBlob(0); l.add(b); s += b.size }; val r = ByteArray(s); var o = 0; for (i in 0 until l.size) { val b = l[i]; System.arraycopy(b, 0, r, o, b.size); o += b.size }; r }
    }
    /**
     * Modes 0 and 1 are inverse curves that work on the absolute value and restore the sign with
     * copySign, so c(-y) equals -c(y); any other mode returns y unchanged.
     */
    override fun c(y: Double): Double = when(mode) {
        // linear value to encoded value
        0-> { val c = y.let { if(it<0) -it else it }
            // Below the threshold the curve is linear: 0.001 divided by 0.07739938 gives about
            // 0.01292; above it a power curve with exponent 1/2.4 applies.
            Math.copySign(if (c >= 0.0031308049535603718) (Math.pow(c, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else c / 0.07739938080495357, y) }
        // encoded value to linear value
        1-> { val c = y.let { if(it<0) -it else it }
            // Worked example: y = 0.5 is above 0.04045, so the result is (0.94787 × 0.5 +
            // 0.05213)^2.4 = 0.52607^2.4 ≈ 0.214.
            Math.copySign(if (c >= 0.04045) Math.pow(0.9478672985781991 * c + 0.05213270142180095, 2.4) else 0.07739938080495357 * c, y) }
        else-> y
    }
    /**
     * Mode 22 takes its constructor from DefaultExtractorsFactory.c() and every other mode from
     * b(); the reflection exceptions listed come from that lookup.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun getConstructor(): Constructor<out Extractor>? = when(mode) { 22-> DefaultExtractorsFactory.c(); else-> DefaultExtractorsFactory.b() }
    /**
     * Separate from fromBundle: in this method mode 17 builds AudioAttributes, and in fromBundle
     * mode 17 builds f1_2, so a mode 17 instance gives different results depending on which method
     * is called.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable = when(mode) {
        17-> AudioAttributes.a(bundle); 26-> AdPlaybackState.a(bundle); else-> AdPlaybackState.AdGroup.a(bundle)
    }
    /**
     * Receives the frame ID as four separate ints plus the version.
     */
    override fun evaluate(versionCode: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = when(mode) {
        // COMM and MLLT frames
        1-> (id0==67&&id1==79&&id2==77&&(id3==77||versionCode==2)) || (id0==77&&id1==76&&id2==76&&(id3==84||versionCode==2))
        // Mode 0 rejects every frame.
        0-> false
        24-> Mp3Extractor.b(versionCode,id0,id1,id2,id3)
        else-> Id3Decoder.a(versionCode,id0,id1,id2,id3)
    }
    /**
     * Each mode fires one DRM key event on the dispatcher it is given: 18 for removed, 19 for
     * loaded, and any other mode for restored.
     */
    override fun accept(reference: Any?) { when(mode) {
        18-> (reference as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
        19-> (reference as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
        else-> (reference as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }}
    /**
     * Mode 28 creates a BundledChunkExtractor and every other mode a MediaParserChunkExtractor,
     * passing all arguments through unchanged.
     */
    override fun createProgressiveMediaExtractor(i: Int, format: Format, enableEmsgTrack: Boolean, captionFormats: List<Format>, emsgOutput: TrackOutput?, playerId: PlayerId): ChunkExtractor? = when(mode) {
        28-> BundledChunkExtractor.a(i,format,enableEmsgTrack,captionFormats,emsgOutput,playerId)
        else-> MediaParserChunkExtractor.a(i,format,enableEmsgTrack,captionFormats,emsgOutput,playerId)
    }
    override fun invoke(v: Any, flags: FlagSet) {
        // Always casts to AnalyticsListener, so a listener of another type fails with
        // ClassCastException whatever the mode.
        DefaultAnalyticsCollector.i0(v as AnalyticsListener, flags)
    }
    override fun release() {
        DrmSessionManager.DrmSessionReference.b()
    }
    /**
     * Branches build each object from a bundle written under the matching static key fields; a key
     * that is missing falls back to the default given in each get call.
     */
    override fun fromBundle(bundle: Bundle): e4.l_2 = when(mode) {
        3-> {
            val groups = bundle.getParcelableArrayList<Bundle>(e4.b_2.h)
            // A missing list gives an empty array; otherwise each nested bundle goes through
            // e4.a_2.q.fromBundle in order.
            val adGroups = if (groups == null) arrayOf<e4.a_2>() else Array(groups.size) { e4.a_2.q.fromBundle(groups[it]) as e4.a_2 }
            e4.b_2(
                adGroups,
                bundle.getLong(e4.b_2.i, 0L),
                bundle.getLong(e4.b_2.j, -9223372036854775807L),
                bundle.getInt(e4.b_2.k, 0)
            )
        }
        4-> {
            val timeUs = bundle.getLong(e4.a_2.i)
            val count = bundle.getInt(e4.a_2.j)
            val originalCount = bundle.getInt(e4.a_2.p)
            val uris = bundle.getParcelableArrayList<Uri>(e4.a_2.k)
            val states = bundle.getIntArray(e4.a_2.l)
            val durations = bundle.getLongArray(e4.a_2.m)
            val resumeOffsetUs = bundle.getLong(e4.a_2.n)
            val serverSideInserted = bundle.getBoolean(e4.a_2.o)
            // Arrays that are absent become empty arrays, so the constructor never receives null
            // for states, uris or durations.
            val d = e4.a_2(
                timeUs,
                count,
                originalCount,
                states ?: IntArray(0),
                uris?.toTypedArray() ?: arrayOf(),
                durations ?: LongArray(0),
                resumeOffsetUs,
                serverSideInserted
            ); d
        }
        // The three int keys default to -1 when absent, and the byte array may be null.
        6-> { val f = e4.o_2.f; val m = bundle.getInt(e4.o_2.g, -1); val c = bundle.getInt(e4.o_2.h, -1); val h = bundle.getInt(e4.o_2.i, -1); val p = bundle.getByteArray(e4.o_2.j); e4.o_2(m, c, h, p) }
        9-> {
            val vb = w_2.I
            val n = v_2()
            // The class loader must be set before getParcelable on the Z key, or the bundle cannot
            // unmarshal parcelables of classes unknown to the system loader; bundle is a non-null
            // parameter, so this branch always runs.
            if (bundle != null) { val cl = a2.o_2::class.java.classLoader; val staticValue = h4.a0_2.a
                bundle.classLoader = cl
            }
            // Every scalar falls back to the matching field of the default instance w_2.I; the
            // defaults are read from a field one letter later than the one being set (for example
            // n.h takes vb.i).
            n.a = bundle.getString(w_2.J) ?: vb.a
            n.b = bundle.getString(w_2.K) ?: vb.b
            n.c = bundle.getString(w_2.L) ?: vb.c
            n.d = bundle.getInt(w_2.M, vb.d)
            n.e = bundle.getInt(w_2.N, vb.e)
            n.f = bundle.getInt(w_2.O, vb.f)
            n.g = bundle.getInt(w_2.X, vb.g)
            n.h = bundle.getString(w_2.Y) ?: vb.i
            n.i = bundle.getParcelable<r0_2>(w_2.Z) ?: vb.j
            n.j = bundle.getString(w_2.q0) ?: vb.k
            n.k = bundle.getString(w_2.r0) ?: vb.l
            n.l = bundle.getInt(w_2.s0, vb.m)
            // byte arrays are stored under indexed keys until one is missing
            val list = mutableListOf<ByteArray>()
            var idx = 0
            while (true) {
                // The index is written in base 36, so the keys run "_0" to "_9", then "_a"; index
                // 36 gives "_10".
                val key = w_2.t0 + "_" + Integer.toString(idx, 36)
                // Reading stops at the first missing index, so a gap drops every later array.
                val arr = bundle.getByteArray(key) ?: break
                list.add(arr); idx++
            }
            n.m = list
            // No default is applied here, so a missing key leaves n.n null.
            n.n = bundle.getParcelable<e4.s_2>(w_2.u0)
            n.o = bundle.getLong(w_2.v0, vb.p)
            n.p = bundle.getInt(w_2.w0, vb.q)
            n.q = bundle.getInt(w_2.x0, vb.r)
            n.r = bundle.getFloat(w_2.y0, vb.s)
            n.s = bundle.getInt(w_2.z0, vb.t)
            n.t = bundle.getFloat(w_2.A0, vb.u)
            n.u = bundle.getByteArray(w_2.B0)
            n.v = bundle.getInt(w_2.C0, vb.w)
            // n.w is only set when the nested bundle exists; otherwise it keeps the value v_2 gave
            // it.
            val bb = bundle.getBundle(w_2.D0); if (bb!=null) n.w = e4.o_2.k.fromBundle(bb) as e4.o_2
            n.x = bundle.getInt(w_2.E0, vb.y)
            n.y = bundle.getInt(w_2.F0, vb.z)
            n.z = bundle.getInt(w_2.G0, vb.A)
            n.A = bundle.getInt(w_2.H0, vb.B)
            n.B = bundle.getInt(w_2.I0, vb.C)
            n.C = bundle.getInt(w_2.J0, vb.D)
            n.D = bundle.getInt(w_2.L0, vb.E)
            n.E = bundle.getInt(w_2.M0, vb.F)
            n.F = bundle.getInt(w_2.K0, vb.G)
            w_2(n)
        }
        10-> {
            val e = x_2.e
            // The type int defaults to -1, so a bundle without it fails the check passed to k_2.z;
            // this branch expects type 0.
            kotlin.jvm.internal.k_2.z(bundle.getInt(d1_2.a, -1) == 0)
            // The flag stored under x_2.e decides between the one-argument constructor, which
            // takes the value under x_2.f, and the no-argument one.
            if (bundle.getBoolean(x_2.e, false)) x_2(bundle.getBoolean(x_2.f, false)) else x_2()
        }
        11-> {
            val mediaId = bundle.getString(l0_2.h, "")!!
            val liveBundle = bundle.getBundle(l0_2.i)
            // Each absent nested bundle falls back to a static default instance, except
            // localConfiguration, which stays null.
            val liveConfiguration = if (liveBundle == null) g0_2.f else g0_2.l.fromBundle(liveBundle) as g0_2
            val metadataBundle = bundle.getBundle(l0_2.j)
            val mediaMetadata = if (metadataBundle == null) o0_2.I else o0_2.O0.fromBundle(metadataBundle) as o0_2
            val clippingBundle = bundle.getBundle(l0_2.k)
            val clipping = if (clippingBundle == null) d0_2.m else c0_2.l.fromBundle(clippingBundle) as d0_2
            val requestBundle = bundle.getBundle(l0_2.l)
            val requestMetadata = if (requestBundle == null) e4.i0_2.c else e4.i0_2.g.fromBundle(requestBundle) as e4.i0_2
            val localBundle = bundle.getBundle(l0_2.m)
            val localConfiguration = if (localBundle == null) null else e4.h0_2.p.fromBundle(localBundle) as e4.h0_2
            l0_2(mediaId, clipping, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata)
        }
        12-> {
            // The Uri is required; a bundle without it throws NullPointerException here.
            val t: Uri = bundle.getParcelable<Uri>(z_2.c)!!
            val e = y7.e_2(6, t)
            z_2(e)
        }
        13-> {
            val re = b0_2()
            val defaults = c0_2.f
            val start = bundle.getLong(c0_2.g, defaults.a)
            // The start must not be negative.
            kotlin.jvm.internal.k_2.z(start >= 0L)
            re.a = start
            val end = bundle.getLong(c0_2.h, defaults.b)
            // The end may be Long.MIN_VALUE or any non-negative value.
            kotlin.jvm.internal.k_2.z(end == Long.MIN_VALUE || end >= 0L)
            re.b = end
            re.c = bundle.getBoolean(c0_2.i, defaults.c)
            re.d = bundle.getBoolean(c0_2.j, defaults.d)
            re.e = bundle.getBoolean(c0_2.k, defaults.e)
            d0_2(re)
        }
        14-> {
            // The UUID string is required; it must be present and parse, or this throws.
            val uuid = UUID.fromString(bundle.getString(e0_2.i)!!)
            val licenseUri = bundle.getParcelable<Uri>(e0_2.j)
            val empty: BaseBundle = Bundle.EMPTY
            val headerBundle: BaseBundle = bundle.getBundle(e0_2.k) ?: empty
            // Uses an identity comparison: only a missing header bundle gives a2_2.g, while a
            // present but empty bundle goes through the loop and gives an empty map.
            val headers = if (headerBundle === empty) a2_2.g else {
                val map = HashMap<String, String>()
                if (headerBundle !== empty) {
                    for (key in headerBundle.keySet()) {
                        val value = headerBundle.getString(key)
                        // Keys whose value is not a String, or is null, are skipped.
                        if (value != null) map[key] = value
                    }
                }
                rc.v0_2.d(map)
            }
            val multiSession = bundle.getBoolean(e0_2.l, false)
            val playClearContentWithoutKey = bundle.getBoolean(e0_2.m, false)
            val forceDefaultLicenseUri = bundle.getBoolean(e0_2.n, false)
            val list = ArrayList<Int>()
            val integerArrayList = bundle.getIntegerArrayList(e0_2.o)
            val sessionTypes = q0_2.q(integerArrayList ?: list)
            val keySetId = bundle.getByteArray(e0_2.p)
            val builder = p1_2(uuid)
            builder.e = licenseUri
            builder.f = rc.v0_2.d(headers)
            builder.a = multiSession
            builder.c = forceDefaultLicenseUri
            builder.b = playClearContentWithoutKey
            builder.g = q0_2.q(sessionTypes)
            // The key set id is copied, so the builder does not share the bundle's array.
            builder.h = keySetId?.copyOf()
            e0_2(builder)
        }
        15-> {
            val f = g0_2.f
            g0_2(
                bundle.getLong(g0_2.g, -9223372036854775807L),
                bundle.getLong(g0_2.h, -9223372036854775807L),
                bundle.getLong(g0_2.i, -9223372036854775807L),
                bundle.getFloat(g0_2.j, -3.4028235E38f),
                bundle.getFloat(g0_2.k, -3.4028235E38f)
            )
        }
        16-> {
            val drmBundle = bundle.getBundle(e4.h0_2.k)
            val drm = if (drmBundle == null) null else e0_2.q.fromBundle(drmBundle) as e0_2
            val adsBundle = bundle.getBundle(e4.h0_2.l)
            val ads = if (adsBundle == null) null else z_2.d.fromBundle(adsBundle) as z_2
            val keyBundles = bundle.getParcelableArrayList<Bundle>(e4.h0_2.m)
            val streamKeys = if (keyBundles == null) {
                val b = q0_2.b
                v1_2.e
            } else {
                // A new instance with mode 17 serves as the element creator for the stream key
                // bundles.
                a2.o_2.P(ModeDispatcher(17), keyBundles)
            }
            val subtitleBundles = bundle.getParcelableArrayList<Bundle>(e4.h0_2.o)
            val subtitles = if (subtitleBundles == null) {
                val b = q0_2.b
                v1_2.e
            } else {
                a2.o_2.P(k0_2.o, subtitleBundles)
            }
            // The Uri is required; the other fields may be absent.
            val uri = bundle.getParcelable<Uri>(e4.h0_2.i)!!
            val mimeType = bundle.getString(e4.h0_2.j)
            val cacheKey = bundle.getString(e4.h0_2.n)
            e4.h0_2(uri, mimeType, drm, ads, streamKeys, cacheKey, subtitles, null)
        }
        // All three ints default to 0.
        17-> { val creator = f1_2.CREATOR; f1_2(bundle.getInt(f1_2.d,0),bundle.getInt(f1_2.e,0),bundle.getInt(f1_2.f,0)) }
        18-> {
            val c = e4.i0_2.c
            // Missing values leave the builder fields null.
            val b=pi.c_2(5); b.b=bundle.getParcelable<Uri>(e4.i0_2.d); b.c=bundle.getString(e4.i0_2.e)
            b.d=bundle.getBundle(e4.i0_2.f); e4.i0_2(b)
        }
        19-> {
            // The Uri is required, and both flag ints default to 0.
            val uri = bundle.getParcelable<Uri>(k0_2.h)!!
            val mimeType = bundle.getString(k0_2.i)
            val language = bundle.getString(k0_2.j)
            val selectionFlags = bundle.getInt(k0_2.k,0)
            val roleFlags = bundle.getInt(k0_2.l,0)
            val label = bundle.getString(k0_2.m)
            val id = bundle.getString(k0_2.n)
            val b = q2.s_2(uri)
            b.e = mimeType
            b.a = language
            b.b = selectionFlags
            b.c = roleFlags
            b.f = label
            b.g = id
            k0_2(b)
        }
        20-> {
            val bb = n0_2()
            bb.a = bundle.getCharSequence(o0_2.J)
            bb.b = bundle.getCharSequence(o0_2.K)
            bb.c = bundle.getCharSequence(o0_2.L)
            bb.d = bundle.getCharSequence(o0_2.M)
            bb.e = bundle.getCharSequence(o0_2.N)
            bb.f = bundle.getCharSequence(o0_2.O)
            bb.g = bundle.getCharSequence(o0_2.X)
            val art = bundle.getByteArray(o0_2.q0)
            // The int is read only when its key exists, so a missing key leaves bb.k null instead
            // of 0.
            val at = if (bundle.containsKey(o0_2.J0)) bundle.getInt(o0_2.J0) else null
            // The artwork bytes are cloned, so later changes to the bundle's array do not reach
            // the builder.
            bb.j = art?.clone(); bb.k = at
            bb.l = bundle.getParcelable<Uri>(o0_2.r0)
            bb.x = bundle.getCharSequence(o0_2.C0)
            bb.y = bundle.getCharSequence(o0_2.D0)
            bb.z = bundle.getCharSequence(o0_2.E0)
            bb.C = bundle.getCharSequence(o0_2.H0)
            bb.D = bundle.getCharSequence(o0_2.I0)
            bb.E = bundle.getCharSequence(o0_2.K0)
            bb.G = bundle.getBundle(o0_2.N0)
            // Nested rating bundles go through the creator in d1_2.b, which reads the type int to
            // choose the concrete class.
            if (bundle.containsKey(o0_2.Y)) { val rt = bundle.getBundle(o0_2.Y); if (rt!=null) bb.h = d1_2.b.fromBundle(rt) as d1_2 }
            if (bundle.containsKey(o0_2.Z)) { val rt = bundle.getBundle(o0_2.Z); if (rt!=null) bb.i = d1_2.b.fromBundle(rt) as d1_2 }
            // Each optional field is set only when its key is present, so absent keys keep the
            // builder's own defaults instead of 0 or false.
            if (bundle.containsKey(o0_2.s0)) bb.m = bundle.getInt(o0_2.s0)
            if (bundle.containsKey(o0_2.t0)) bb.n = bundle.getInt(o0_2.t0)
            if (bundle.containsKey(o0_2.u0)) bb.o = bundle.getInt(o0_2.u0)
            if (bundle.containsKey(o0_2.M0)) bb.p = bundle.getBoolean(o0_2.M0)
            if (bundle.containsKey(o0_2.v0)) bb.q = bundle.getBoolean(o0_2.v0)
            if (bundle.containsKey(o0_2.w0)) bb.r = bundle.getInt(o0_2.w0)
            if (bundle.containsKey(o0_2.x0)) bb.s = bundle.getInt(o0_2.x0)
            if (bundle.containsKey(o0_2.y0)) bb.t = bundle.getInt(o0_2.y0)
            if (bundle.containsKey(o0_2.z0)) bb.u = bundle.getInt(o0_2.z0)
            if (bundle.containsKey(o0_2.A0)) bb.v = bundle.getInt(o0_2.A0)
            if (bundle.containsKey(o0_2.B0)) bb.w = bundle.getInt(o0_2.B0)
            if (bundle.containsKey(o0_2.F0)) bb.A = bundle.getInt(o0_2.F0)
            if (bundle.containsKey(o0_2.G0)) bb.B = bundle.getInt(o0_2.G0)
            if (bundle.containsKey(o0_2.L0)) bb.F = bundle.getInt(o0_2.L0)
            o0_2(bb)
        }
        21-> {
            val d = u0_2.d
            // Expects type 1; a stored value of -1f cannot be told apart from a missing key, and
            // both give the no-argument constructor.
            kotlin.jvm.internal.k_2.z(bundle.getInt(d1_2.a,-1)==1)
            val f=bundle.getFloat(u0_2.d,-1f)
            if (f==-1f) u0_2() else u0_2(f)
        }
        26-> {
            val ratingType = bundle.getInt(d1_2.a, -1)
            // Type ints 0 to 3 select the stored creator of that type; any other value, including
            // -1 when the key is missing, throws IllegalArgumentException.
            val g: ModeDispatcher = when (ratingType) {
                0-> x_2.g
                1-> u0_2.e
                2-> e1_2.g
                3-> g1_2.g
                else-> throw IllegalArgumentException(f0.f_2.k("Unknown RatingType: ", ratingType))
            }
            g.fromBundle(bundle) as d1_2
        }
        27-> {
            val e = e1_2.e
            // Expects type 2, with maxStars defaulting to 5; as in mode 21, a value of -1f means
            // unrated.
            kotlin.jvm.internal.k_2.z(bundle.getInt(d1_2.a,-1)==2)
            val maxStars = bundle.getInt(e1_2.e,5)
            val f = bundle.getFloat(e1_2.f,-1f)
            if (f==-1f) e1_2(maxStars) else e1_2(maxStars, f)
        }
        28-> {
            val w2 = g1_2.e
            // Expects type 3; like mode 10, a flag decides whether a second boolean is passed to
            // the constructor.
            kotlin.jvm.internal.k_2.z(bundle.getInt(d1_2.a,-1)==3)
            if (bundle.getBoolean(g1_2.e,false)) g1_2(bundle.getBoolean(g1_2.f,false)) else g1_2()
        }
        else-> {
            val shared: h1_2 = l1_2.a
            // Windows and periods are each rebuilt by l1_2.a from the bundle list under their own
            // key, using k1_2.H and i1_2.m.
            val windows = l1_2.a(k1_2.H, e0.f1_2.y0(bundle, l1_2.b))
            val periods = l1_2.a(i1_2.m, e0.f1_2.y0(bundle, l1_2.c))
            var order = bundle.getIntArray(l1_2.d)
            // With no stored order, the identity order sized by windows.d is used, so d = 3 gives
            // [0, 1, 2].
            if (order == null) {
                val d = windows.d
                order = IntArray(d)
                for (i in 0 until d) order[i] = i
            }
            j1_2(windows, periods, order)
        }
    }
}
