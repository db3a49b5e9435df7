/*
 * Static helpers with no shared state, grouped into a few kinds. Fragment view-state ints are
 * mapped to and from View visibility and applied to views, with E and F naming the states for
 * logs. Others concatenate strings into new or caller-owned StringBuilders, combine hash values as
 * (hash + offset) * multiplier, or wrap single calls on composer, player and logging objects. Some
 * methods throw ClassCastException on any non-null input.
 */
package android.support.v4.media;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.earnings2.ComposeLambda;
import app.earnings2.Composer;
import runtime.DataSink;
import runtime.GroupComposer;
import runtime.MarkableStream;
import runtime.RouteState;
import runtime.Transformer;
import runtime.Wrapper;

import app.ui.samples.Intrinsics;

import common.CommonUtils;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.k0_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.tencent.liteav.base.util.LiteavLog;

import java.util.HashMap;
import java.util.List;

import graphics.ColorStop;

/**
 * Abstract and without fields or instance methods, so every helper is called statically.
 */
public abstract class e_2 {

    /**
     * Pairs each string with the value after it, in the argument order checkNotNullParameter
     * takes, and returns nothing.
     */
    public static void A(String str, MarkableStream markableStream, String str2, RouteState routeState, String str3, DataSink dataSink) {
        Intrinsics.checkNotNullParameter(str, markableStream);
        Intrinsics.checkNotNullParameter(str2, routeState);
        Intrinsics.checkNotNullParameter(str3, dataSink);
    }

    /**
     * Logs str with the boolean appended under tag str2. For example, B(true, "ready=", "Tag")
     * logs "ready=true".
     */
    public static void B(boolean z, String str, String str2) {
        LiteavLog.i(str2, str.concat(String.valueOf(z)));
    }

    public static String C(String str, String str2) {
        return str + str2;
    }

    /**
     * Names the three states 1, 2 and 3. Any other value returns the four-letter text "null", not
     * a null reference.
     */
    public static String E(int state) {
        if (state == 1) {
            return "NONE";
        }
        if (state == 2) {
            return "ADDING";
        }
        return state != 3 ? "null" : "REMOVING";
    }

    /**
     * Names the same states that a() acts on, 1 to 4. Anything else yields the text "null".
     */
    public static String F(int x) {
        if (x == 1) {
            return "REMOVED";
        }
        if (x == 2) {
            return "VISIBLE";
        }
        if (x != 3) {
            return x != 4 ? "null" : "INVISIBLE";
        }
        return "GONE";
    }

    // Maps a View visibility to the state used by a(): 2 visible, 3 gone, 4 invisible.
    public static int b(int x) {
        // Takes View.VISIBLE (0), INVISIBLE (4) or GONE (8). Any other value throws
        // IllegalArgumentException with the value in its message, so b(8) returns 3 and b(1)
        // throws.
        if (x == 0) {
            return 2;
        }
        if (x == 4) {
            return 4;
        }
        if (x == 8) {
            return 3;
        }
        throw new IllegalArgumentException(request.RequestBuilder.format("Unknown visibility ", x));
    }

    // State 1 removes the view from its parent; 2, 3 and 4 make it visible, gone or invisible.
    public static final void a(int state, View view) {
        switch (state) {
            case 1:
                // Without a parent there is nothing to remove, so the view is left as it is.
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                if (viewGroup != null) {
                    // The message is built only when FragmentManager verbose logging is on, so no
                    // string work is done otherwise.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                    }
                    viewGroup.removeView(view);
                    return;
                }
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            case 4:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            // Any other state, including 0, leaves the view unchanged.
            default:
                return;
        }
    }

    /**
     * Counts a view that is fully transparent but VISIBLE as invisible (4). For example, alpha 0
     * with VISIBLE gives 4, while alpha 0.5 with GONE gives b(8) = 3. Unknown visibilities throw
     * through b.
     */
    public static int c(View view) {
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : b(view.getVisibility());
    }

    /**
     * d, e and f are one hash-combining step, (hash + i) * i2, which wraps on int overflow. For
     * example, d(5, 3, 31) = (5 + 3) * 31 = 248.
     */
    public static int d(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int e(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int f(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Builds a ColorStop from the long and passes it with the transformer to CommonUtils.wrap.
     */
    public static Wrapper g(long j, Transformer transformer) {
        return CommonUtils.wrap(new ColorStop(j), transformer);
    }

    /**
     * The order matters: reset, then set the index, then read the result, so the result reflects
     * index i.
     */
    public static Object h(GroupComposer groupComposer, int i) {
        groupComposer.reset();
        groupComposer.setIndex(i);
        return groupComposer.getResult();
    }

    /**
     * Appends to the caller's builder, which keeps the added label after this returns.
     */
    public static String i(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    // Always fails with a ClassCastException.
    public static void D(Object context) {
        throw new ClassCastException();
    }

    /**
     * j to o each build a new string from their parts in argument order. For example, j("a", 1,
     * "b") gives "a1b". Fragment and Class arguments are appended through their string form, so
     * null appends "null".
     */
    public static String j(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String k(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String l(String str, Class clsRef) {
        return new StringBuilder(str).append(clsRef).toString();
    }

    public static String m(String str, Class clsRef, String str2) {
        return new StringBuilder(str).append(clsRef).append(str2).toString();
    }

    public static String n(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String o(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * p and q append into the caller's builder, so the builder keeps the text and the returned
     * string is a snapshot of it.
     */
    public static String p(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String q(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * r, s and t return the builder itself rather than a string, so callers can keep appending
     * before calling toString.
     */
    public static StringBuilder r(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder s(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder t(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Stores four pairs, with each int boxed. If keys repeat, a later put overwrites an earlier
     * one; for example, with str equal to str3, the key keeps i3.
     */
    public static void u(int i, HashMap map, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        map.put(str, i);
        map.put(str2, i2);
        map.put(str3, i3);
        map.put(str4, i4);
    }

    /**
     * Invokes the lambda with index as its last argument, and only then moves the group composer
     * to i2.
     */
    public static void v(int index, composable.ComposableLambda composableLambda, ComposeLambda composeLambda, Composer composer, GroupComposer groupComposer, int i2) {
        composableLambda.invoke(composeLambda, composer, index);
        groupComposer.setIndex(i2);
    }

    // Fails with a ClassCastException unless the value is null.
    public static void w(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Queues a k0_2 built from state and i on the listener set under event id i2.
     */
    public static void x(SimpleBasePlayer.State state, int i, ListenerSet listenerSet, int i2) {
        listenerSet.queueEvent(i2, new k0_2(state, i));
    }

    // Fails with a ClassCastException unless the value is null.
    public static void y(Object parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Logs str followed by i as a warning under tag str2 through ExoPlayer's Log.
     */
    public static void z(String str, int i, String str2) {
        com.google.android.exoplayer2.util.Log.w(str2, new StringBuilder(str).append(i).toString());
    }
}
