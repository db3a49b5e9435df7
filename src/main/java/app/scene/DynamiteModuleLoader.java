/*
 * Works out which copy of one dynamic module to use, and also hands out scene objects for a
 * router. getLocalVersion reads a version from a bundled descriptor class by reflection.
 * getRemoteVersion asks a loader service. Before that, it probes whether a shared class loader can
 * be installed and caches the answer in MarkableStream.cachedResult, under a lock on
 * MarkableStream.class. selectLoadResult calls both lookups through the ModuleLoader interface and
 * records which one answered. newInstance builds a fresh scene from id on each call, while apply,
 * deserialize and callMethod give fixed answers for the other interfaces.
 */
package app.scene;

import convert.StringConverters;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule$DynamiteLoaderClassLoader;
import com.bradetor.lantaren.room.report.ReportDialog;
import com.bradetor.lantaren.room.report.ReportScene;
import com.bradetor.lantaren.room.user.OnlineUserListScene;
import com.bradetor.lantaren.ui.browser.BrowserScene;
import com.bradetor.lantaren.ui.env.SettingEnvScene;
import com.bradetor.lantaren.ui.home.HomeScene;
import com.bradetor.lantaren.ui.rank.RankListScene;
import com.bradetor.lantaren.ui.search.SearchScene;
import com.bradetor.lantaren.ui.splash.SplashScene;
import com.bradetor.lantaren.wallet.account.AccountScene;
import com.bradetor.lantaren.wallet.account.AddBankCardScene;
import com.bradetor.lantaren.wallet.account.BalanceDetailScene;
import com.bradetor.lantaren.wallet.account.BankCardListScene;
import com.bradetor.lantaren.wallet.account.ChargeScene;
import com.bradetor.lantaren.wallet.account.DiamondDetailScene;
import com.bradetor.lantaren.wallet.account.ExchangeScene;
import com.bradetor.lantaren.wallet.account.GuildExchangeScene;
import com.bradetor.lantaren.wallet.account.GuildRecordScene;
import com.bradetor.lantaren.wallet.account.ResultScene;
import com.bradetor.lantaren.wallet.account.WithdrawScene;

import java.lang.reflect.Field;

import json.Deserializer;
import json.Transformer;

import selection.ArrayEncoder;

import dynamite.BankCardInfo;
import dynamite.CursorHolder;
import dynamite.LoaderException;
import dynamite.MarkableStream;
import dynamite.ModuleClassLoaders;
import dynamite.ModuleLoader;
import dynamite.PoolKey;
import dynamite.ViewModelHelper;

import common.CommonUtils;
import parcel.ParcelUtils;
import wrapper.ObjectWrapper;

import com.didi.drouter.store.IRouterProxy;

/**
 * One class serving several interfaces; id picks the scene in newInstance and the lookup order in
 * selectLoadResult.
 */
public final class DynamiteModuleLoader implements IRouterProxy, Transformer, Deserializer, ModuleLoader {

    /**
     * Fixed at construction and read by both newInstance and selectLoadResult, so the two choices
     * are tied together. For example, an instance made with id 28 looks up the remote module
     * first, yet its newInstance returns a WithdrawScene, because 28 falls to the default there.
     */
    public final int id;

    /**
     * Any int is accepted with no range check; values outside 0–18 take the default branch in
     * newInstance, and every value except 28 takes it in selectLoadResult.
     */
    public DynamiteModuleLoader(int id) {
        this.id = id;
    }

    /**
     * With no argument, id is 25, which newInstance maps to the default WithdrawScene and
     * selectLoadResult to local-first order.
     */
    public DynamiteModuleLoader() {
        id = 25;
    }

    /**
     * Returns the bundled module's version, or 0 when no matching descriptor can be read, so
     * callers treat 0 as absent.
     */
    @Override
    public final int getLocalVersion(Context context) {
        DynamiteModuleLoader loader = MarkableStream.loader;
        try {
            // Builds the descriptor class name by putting the module id between a fixed package
            // prefix and .ModuleDescriptor, then loads it with the application's class loader; the
            // length arithmetic only sizes the builder.
            Class<?> descriptorClass = context.getApplicationContext().getClassLoader().loadClass(new StringBuilder(String.valueOf("com.google.android.gms.cast.framework.dynamite").length() + 61).append("com.google.android.gms.dynamite.descriptors.").append("com.google.android.gms.cast.framework.dynamite").append(".ModuleDescriptor").toString());
            // Both fields are static, which is why the get calls below pass a null receiver.
            Field moduleIdField = descriptorClass.getDeclaredField("MODULE_ID");
            Field field = descriptorClass.getDeclaredField("MODULE_VERSION");
            // The version counts only when the descriptor's own MODULE_ID equals the expected
            // module id; a mismatch is logged as an error and the method falls through to 0.
            if (StringConverters.areEqual(moduleIdField.get(null), "com.google.android.gms.cast.framework.dynamite")) {
                return field.getInt(null);
            }
            String moduleId = String.valueOf(moduleIdField.get(null));
            Log.e("DynamiteModule", new StringBuilder((moduleId.length() + 51) + String.valueOf("com.google.android.gms.cast.framework.dynamite").length()).append("Module descriptor id '").append(moduleId).append("' didn't match expected id '").append("com.google.android.gms.cast.framework.dynamite").append("'").toString());
        } catch (ClassNotFoundException e) {
            // A missing descriptor class is the ordinary no-local-module case, so it only logs a
            // warning before returning 0.
            Log.w("DynamiteModule", new StringBuilder(String.valueOf("com.google.android.gms.cast.framework.dynamite").length() +
                    45).append("Local module descriptor class for ").append("com.google.android.gms.cast.framework.dynamite").append(" not found.").toString());
        } catch (Exception e2) {
            // Any other failure, such as a missing field or a version field that getInt cannot
            // read as an int, is logged as an error and also yields 0.
            String message = String.valueOf(e2.getMessage());
            Log.e("DynamiteModule", message.length() != 0 ? "Failed to load module descriptor class: ".concat(message) : new String("Failed to load module descriptor class: "));
        }

        return 0;
    }

    /**
     * Identity transform: the input comes back unchanged, null included.
     */
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    /**
     * Returns the remote module version, or 0 for no module or any handled failure. The boolean is
     * passed on unchanged, either to loadRemoteVersion or as 1 or 0 in the binder parcel.
     */
    @Override
    public final int getRemoteVersion(Context context, boolean z) {
        int i = 0;
        DynamiteModuleLoader loader = MarkableStream.loader;
        try {
            Boolean bool;
            // The whole probe runs under the class lock, so concurrent first calls cannot install
            // two loaders; once cachedResult is non-null, later calls skip straight to the lookup.
            synchronized (MarkableStream.class) {
                bool = MarkableStream.cachedResult;
                // Decide once whether the V2 loader class loader can be used
                if (bool == null) {
                    try {
                        boolean z2;
                        // Reads the static sClassLoader field of the loader class as seen by the
                        // application's class loader, and holds that class's lock while reading or
                        // writing the field.
                        Field declaredField = context.getApplicationContext().getClassLoader().loadClass(DynamiteModule$DynamiteLoaderClassLoader.class.getName()).getDeclaredField("sClassLoader");
                        synchronized (declaredField.getDeclaringClass()) {
                            ClassLoader classLoader = (ClassLoader) declaredField.get(null);
                            if (classLoader != null) {
                                // If the field already holds the system class loader, an earlier
                                // decision not to use a shared loader stands, and the answer is
                                // false. Any other non-null loader is adopted, and the answer is
                                // true even if setLoader throws.
                                if (classLoader == ClassLoader.getSystemClassLoader()) {
                                    z2 = false;
                                } else {
                                    try {
                                        MarkableStream.setLoader(classLoader);
                                    } catch (LoaderException e) {
                                    }
                                    z2 = true;
                                }
                                bool = Boolean.valueOf(z2);
                            } else if (MarkableStream.loadFailed || Boolean.TRUE.equals(null)) {
                                // Storing the system class loader records the negative decision in
                                // the field itself, so on the next probe the branch above answers
                                // false.
                                declaredField.set(null, ClassLoader.getSystemClassLoader());
                                bool = Boolean.FALSE;
                            } else {
                                try {
                                    // Fetches the version first; a loader is installed only if
                                    // this call leaves remoteModuleName non-empty.
                                    int loadRemoteVersion = MarkableStream.loadRemoteVersion(context, z);
                                    String str = MarkableStream.remoteModuleName;
                                    if (!(str == null || str.isEmpty())) {
                                        // Reuses a cached class loader when one exists; otherwise
                                        // builds one over the system class loader, taking a
                                        // separate path from API level 29 on.
                                        ClassLoader cachedLoader = ViewModelHelper.getCachedLoader();
                                        if (cachedLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ModuleClassLoaders.prepareLoader();
                                                str = MarkableStream.remoteModuleName;
                                                CommonUtils.reportLoad(str);
                                                cachedLoader = ModuleClassLoaders.createLoader(str, ClassLoader.getSystemClassLoader());
                                            } else {
                                                str = MarkableStream.remoteModuleName;
                                                CommonUtils.reportLoad(str);
                                                cachedLoader = new PoolKey(ClassLoader.getSystemClassLoader(), str);
                                            }
                                        }
                                        // The loader goes into both MarkableStream and
                                        // sClassLoader before cachedResult becomes TRUE, so later
                                        // probes see a consistent state.
                                        MarkableStream.setLoader(cachedLoader);
                                        declaredField.set(null, cachedLoader);
                                        MarkableStream.cachedResult = Boolean.TRUE;
                                    }
                                    // Returns without reaching the cache assignment below. If
                                    // remoteModuleName was empty, cachedResult therefore stays
                                    // null and the next call runs the whole probe again.
                                    return loadRemoteVersion;
                                } catch (LoaderException e2) {
                                    // A failed load points sClassLoader at the system loader and
                                    // leads to caching false.
                                    declaredField.set(null, ClassLoader.getSystemClassLoader());
                                    bool = Boolean.FALSE;
                                }
                            }
                        }
                    } catch (ClassNotFoundException e3) {
                        // Reflection failures log a warning and cache false, so the probe is not
                        // retried on later calls.
                        String valueOf = String.valueOf(e3.toString());
                        Log.w("DynamiteModule", valueOf.length() != 0 ? "Failed to load module via V2: ".concat(valueOf) : new String("Failed to load module via V2: "));
                        bool = Boolean.FALSE;
                    } catch (IllegalAccessException e32) {
                        String valueOf2 = String.valueOf(e32.toString());
                        Log.w("DynamiteModule", valueOf2.length() != 0 ? "Failed to load module via V2: ".concat(valueOf2) : new String("Failed to load module via V2: "));
                        bool = Boolean.FALSE;
                    } catch (NoSuchFieldException e322) {
                        String valueOf22 = String.valueOf(e322.toString());
                        Log.w("DynamiteModule", valueOf22.length() != 0 ? "Failed to load module via V2: ".concat(valueOf22) : new String("Failed to load module via V2: "));
                        bool = Boolean.FALSE;
                    }
                    // Every branch that sets bool ends here, so the decision is stored once and
                    // reused; only the early return above skips this.
                    MarkableStream.cachedResult = bool;
                }
            }
            // With the shared loader in place, the version comes straight from loadRemoteVersion,
            // and a LoaderException there yields 0.
            if (bool.booleanValue()) {
                try {
                    return MarkableStream.loadRemoteVersion(context, z);
                } catch (LoaderException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    Log.w("DynamiteModule", valueOf.length() != 0 ? "Failed to retrieve remote module version: ".concat(valueOf) : new String("Failed to retrieve remote module version: "));
                    return 0;
                }
            }
            // Otherwise the version comes through the service returned by connect; a null
            // connection leaves i at 0, which is returned.
            BankCardInfo connect = MarkableStream.connect(context);
            if (connect != null) {
                Cursor cursor = null;
                try {
                    int version = connect.getVersion();
                    // Services below version 3 are asked with a direct transaction, using code 5
                    // for version 2 and code 3 for older ones. Both write the context wrapper, the
                    // module id and the flag as 1 or 0, then read a single int reply.
                    if (version < 3) {
                        int readInt;
                        if (version == 2) {
                            Log.w("DynamiteModule", "IDynamite loader version = 2, no high precision latency measurement.");
                            ObjectWrapper objectWrapper = new ObjectWrapper(context);
                            Parcel localParcel = connect.obtainParcel();
                            ParcelUtils.writeWrapper(localParcel, objectWrapper);
                            localParcel.writeString("com.google.android.gms.cast.framework.dynamite");
                            localParcel.writeInt(z ? 1 : 0);
                            Parcel localParcel2 = connect.transact(localParcel, 5);
                            readInt = localParcel2.readInt();
                            localParcel2.recycle();
                        } else {
                            Log.w("DynamiteModule", "IDynamite loader version < 2, falling back to getModuleVersion2");
                            ObjectWrapper objectWrapper2 = new ObjectWrapper(context);
                            Parcel localParcel = connect.obtainParcel();
                            ParcelUtils.writeWrapper(localParcel, objectWrapper2);
                            localParcel.writeString("com.google.android.gms.cast.framework.dynamite");
                            localParcel.writeInt(z ? 1 : 0);
                            Parcel localParcel2 = connect.transact(localParcel, 3);
                            readInt = localParcel2.readInt();
                            localParcel2.recycle();
                        }
                        return readInt;
                    }
                    // From version 3 on, a cursor already kept by the holder answers at once from
                    // column 0, without a new query.
                    CursorHolder cursorHolder = (CursorHolder) MarkableStream.cursorHolder.get();
                    if (cursorHolder != null) {
                        Cursor heldCursor = cursorHolder.cursor;
                        if (heldCursor != null) {
                            return heldCursor.getInt(0);
                        }
                    }
                    // Queries with the context wrapper, the flag and the current moduleId value;
                    // column 0 of the first row is the version.
                    cursor = (Cursor) ObjectWrapper.unwrap(connect.queryCursor(new ObjectWrapper(context), z, (Long) MarkableStream.moduleId.get()));
                    if (cursor != null && cursor.moveToFirst()) {
                        i = cursor.getInt(0);
                        // Only a positive version is kept, and only by a holder that has no cursor
                        // yet. Setting cursor to null stops the finally block from closing the
                        // cursor the holder now owns. Example: version 12 with an empty holder
                        // hands over the cursor and returns 12, while version 0 closes the cursor
                        // and returns 0.
                        if (i > 0) {
                            cursorHolder = (CursorHolder) MarkableStream.cursorHolder.get();
                            if (cursorHolder != null && cursorHolder.cursor == null) {
                                // The holder keeps the cursor open for later calls
                                cursorHolder.cursor = cursor;
                                cursor = null;
                            }
                        }
                    } else {
                        Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                    }
                } catch (RemoteException e1) {
                    // A binder failure is logged and reported as version 0 instead of being
                    // thrown.
                    String message = String.valueOf(e1.getMessage());
                    Log.w("DynamiteModule", message.length() != 0 ? "Failed to retrieve remote module version: ".concat(message) : new String("Failed to retrieve remote module version: "));
                    i = 0;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            return i;
        } catch (Throwable e) {
            try {
                CommonUtils.reportLoad(context);
            } catch (Exception e1) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e1);
            }
            throw e;
        }
    }

    // Case 28 checks the remote module first, all others check the local one first
    public final ArrayEncoder selectLoadResult(Context context, ModuleLoader moduleLoader) {
        // Each branch makes the second lookup only when the first returns 0, and sign records the
        // winner: 1 for remote, -1 for local. Example with default id 25: local 0 and remote 7
        // give remote 7 and sign 1. If both are 0, sign is never assigned and keeps whatever
        // ArrayEncoder(2) set.
        switch (this.id) {
            case 28:
                ArrayEncoder arrayEncoder = new ArrayEncoder(2);
                // Both branches pass true as the remote lookup's flag.
                arrayEncoder.remote = moduleLoader.getRemoteVersion(context, true);
                if (arrayEncoder.remote != 0) {
                    arrayEncoder.sign = 1;
                } else {
                    arrayEncoder.local = moduleLoader.getLocalVersion(context);
                    if (arrayEncoder.local != 0) {
                        arrayEncoder.sign = -1;
                    }
                }
                return arrayEncoder;
            default:
                ArrayEncoder arrayEncoder2 = new ArrayEncoder(2);
                arrayEncoder2.local = moduleLoader.getLocalVersion(context);
                if (arrayEncoder2.local != 0) {
                    arrayEncoder2.sign = -1;
                } else {
                    arrayEncoder2.remote = moduleLoader.getRemoteVersion(context, true);
                    if (arrayEncoder2.remote != 0) {
                        arrayEncoder2.sign = 1;
                    }
                }
                return arrayEncoder2;
        }
    }

    /**
     * Always throws, whatever the state of the object, so only apply gives a usable result among
     * the JSON interfaces.
     */
    @Override
    public final Object deserialize() {
        throw new IllegalArgumentException("Internal DSL-JSON error. Should not be used for deserialization");
    }

    /**
     * Builds a new scene on every call and ignores the context. Ids 0 to 18 each pick one type;
     * any other id, including negatives and the no-argument default 25, yields WithdrawScene.
     */
    @Override
    public final Object newInstance(Context context) {
        switch (this.id) {
            case 0:   return new ReportDialog();
            case 1:   return new ReportScene();
            case 2:   return new OnlineUserListScene();
            case 3:   return new BrowserScene();
            case 4:   return new SettingEnvScene();
            case 5:   return new HomeScene();
            case 6:   return new RankListScene();
            case 7:   return new SearchScene();
            case 8:   return new SplashScene();
            case 9:   return new AccountScene();
            case 10:   return new AddBankCardScene();
            case 11:   return new BalanceDetailScene();
            case 12:   return new BankCardListScene();
            case 13:   return new ChargeScene();
            case 14:   return new DiamondDetailScene();
            case 15:   return new ExchangeScene();
            case 16:   return new GuildExchangeScene();
            case 17:   return new GuildRecordScene();
            case 18:   return new ResultScene();
            default:   return new WithdrawScene();
        }
    }

    /** No scene or service here has remote methods. */
    @Override
    public final Object callMethod(Object instance, String methodName, Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        throw new IRouterProxy.RemoteMethodMatchException();
    }
}
