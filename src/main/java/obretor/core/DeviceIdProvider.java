/*
 * Resolves advertising and device identifiers, choosing a strategy by the integer kind held by
 * each instance. describe either binds to a vendor identifier service and reads a string over a
 * raw Binder transaction, queries a vendor content provider, or reads a token kept in AppServices.
 * asInterface and readIdFromService work as a pair: the first wraps an IBinder in a local
 * interface or in a proxy holding the remote binder, and the second transacts through that proxy
 * and reads the reply string. getOrCreateUniqueId keeps one identifier per process in a static
 * field backed by shared preferences, preferring the android id and falling back to a random hex
 * id. getNetworkType maps the active network's type and subtype onto an enum.
 */
package obretor.core;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class DeviceIdProvider implements OaidFetcher, DeviceIdFetcher, LegacyIdFetcher, Describer, BinderIdResolver {
    /**
     * Selects the branch taken by describe, asInterface, isStringOrNull and readIdFromService; a
     * value not matched by any case falls to that method's default branch.
     */
    public final int kind;

    public DeviceIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public String describe(final Context context) {
        // Stays null unless a branch reads an identifier, so a failed bind, an absent provider or
        // a caught exception each end in a null return.
        String result = null;
        switch (this.kind) {
            case 4: {
                // Huawei open device identifier service
                final ServiceConnectionHelper serviceConnectionHelper = new ServiceConnectionHelper(0);
                final Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                // Flag 1 is Context.BIND_AUTO_CREATE; when bindService returns false nothing is
                // read and null is returned.
                if (context.bindService(intent, serviceConnectionHelper, 1)) {
                    try {
                        IBinder binder = serviceConnectionHelper.getBinder();
                        Parcel obtain = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The interface token must match the descriptor the remote side
                            // checks, and readException is called before readString so a failure
                            // reported by the service is thrown and caught below instead of being
                            // read as an id.
                            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(1, obtain, reply, 0);
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            obtain.recycle();
                        }
                    } catch (Exception ex) {
                        // A failure returns whatever result holds, which is null unless the string
                        // was already read; the outer finally still unbinds the connection.
                        return result;
                    } finally {
                        context.unbindService(serviceConnectionHelper);
                    }
                }
                return result;
            }
            case 7: {
                if (context != null) {
                    Context currentApplication;
                    try {
                        // The reflective lookup of ActivityThread.currentApplication is stored in
                        // a static field so later calls only invoke it; any reflection failure
                        // leaves currentApplication null, and the whole query is skipped.
                        if (ReflectionCache.currentAppMethod == null) {
                            (ReflectionCache.currentAppMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[]) new Class[0])).setAccessible(true);
                        }
                        currentApplication = (Context) ReflectionCache.currentAppMethod.invoke((Object) null, new Object[0]);
                    } catch (Exception ex) {
                        ex.toString();
                        currentApplication = null;
                    }
                    if (currentApplication != null && IdSdkManager.getInstance().checkAvailable(currentApplication, false)) {
                        final IdSdkManager instance = IdSdkManager.getInstance();
                        final Context applicationContext = context.getApplicationContext();
                        // cached holds the last id and its expiry in epoch milliseconds; while
                        // expiresAt is later than now the stored id is returned without querying
                        // the provider.
                        final CachedIdRecord cached = (CachedIdRecord) instance.cached;
                        if (cached.expiresAt > System.currentTimeMillis()) {
                            result = cached.id;
                        } else if (instance.checkAvailable(applicationContext, true)) {
                            // Meizu open id provider
                            final Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            try {
                                // The record's column key is passed as the single selection
                                // argument of the provider query.
                                cursor = applicationContext.getContentResolver().query(parse, null, null, new String[] { cached.columnKey }, null);
                                if (cursor != null) {
                                    final IdQueryResult queryResult = IdSdkManager.parseCursor(cursor);
                                    result = (String) queryResult.id;
                                    cached.id = result;
                                    // The id and expiry read from the cursor are cached before the
                                    // status code is checked.
                                    cached.expiresAt = queryResult.expiry;
                                    // Any code other than 1000 resets the manager and probes
                                    // support again, first without forcing and, when that fails,
                                    // with a forced query.
                                    if (queryResult.code != 1000) {
                                        instance.reset(applicationContext);
                                        if (!instance.checkAvailable(applicationContext, false)) {
                                            final boolean b = instance.checkAvailable(applicationContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(b));
                                        }
                                    }
                                } else if (instance.checkAvailable(applicationContext, false)) {
                                    final boolean b2 = instance.checkAvailable(applicationContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(b2));
                                }
                            } catch (Exception ex2) {
                                ex2.getMessage();
                            } finally {
                                // The cursor is closed on every path out of the query, including
                                // when parsing throws.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 8: {
                if (context != null) {
                    // Only the first row is read; when no provider answers the URI, query returns
                    // null and so does this branch. No exception is caught in this branch, so a
                    // throwing query reaches the caller.
                    final Cursor query2 = context.getContentResolver().query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null);
                    if (query2 != null) {
                        if (query2.moveToNext()) {
                            result = query2.getString(query2.getColumnIndex("device_ids_grndid"));
                        }
                        query2.close();
                    }
                }
                return result;
            }
            case 10: {
                // Samsung device id service
                final ServiceConnectionHelper serviceConnectionHelper = new ServiceConnectionHelper(1);
                final Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                if (context.bindService(intent, serviceConnectionHelper, 1)) {
                    try {
                        // IdServiceAdapter.adapt turns the bound binder into a DeviceIdSource; any
                        // exception leaves result null, and the finally block still unbinds.
                        result = ((DeviceIdSource) IdServiceAdapter.adapt(serviceConnectionHelper.getBinder())).getId();
                    } catch (Exception ex3) {
                    } finally {
                        context.unbindService(serviceConnectionHelper);
                    }
                }
                return result;
            }
            // Reads the token cached in AppServices; if none is present, one content observer for
            // type 0 is registered, and a non-null oaidObserver prevents a second registration.
            default: {
                if (context != null) {
                    AppServices.getInstance(context);
                    if (AppServices.identifierSupported) {
                        AppServices.getInstance(context);
                        if (AppServices.identifierSupported) {
                            // A non-null token is returned as is; otherwise entries of type 0 are
                            // cleared before the observer is set up.
                            result = AppServices.lastToken;
                            if (result == null) {
                                AppServices.clearByType(0);
                                if (AppServices.oaidObserver == null) {
                                    final Context appContext = AppServices.appContext;
                                    final AppServices instance = AppServices.instance;
                                    final IdContentObserver observer = new IdContentObserver(null);
                                    observer.owner = instance;
                                    observer.type = 0;
                                    AppServices.oaidObserver = observer;
                                    // Passing true as notifyForDescendants also reports changes to
                                    // URIs below the OAID path.
                                    appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, AppServices.oaidObserver);
                                }
                                // The token is read again after registration and may still be null
                                // on this call.
                                result = AppServices.lastToken;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public Object asInterface(IBinder p0) {
        // A null binder yields null in either branch.
        Object o = null;
        switch (this.kind) {
            case 1: {
                if (p0 != null) {
                    // A binder living in this process yields its local interface directly; a
                    // remote one is wrapped in a proxy whose remote field carries the later
                    // transaction in readIdFromService.
                    final IInterface queryLocalInterface = p0.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    if (queryLocalInterface != null && queryLocalInterface instanceof IDidInterface) {
                        o = (IDidInterface) queryLocalInterface;
                    } else {
                        final DidProxy proxy = new DidProxy();
                        o = proxy;
                        proxy.remote = p0;
                    }
                }
                return o;
            }
            // Every kind other than 1 takes this branch, using the device id service descriptor.
            default: {
                if (p0 != null) {
                    final IInterface queryLocalInterface2 = p0.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (queryLocalInterface2 != null && queryLocalInterface2 instanceof DeviceIdServiceInterface) {
                        o = (DeviceIdServiceInterface) queryLocalInterface2;
                    } else {
                        final DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
                        o = proxy;
                        proxy.remote = p0;
                    }
                }
                return o;
            }
        }
    }

    @Override
    public OaidResult fetchId(Context context) {
        // Calls the provider method getOAID; a returned bundle with code 0 is success and its id
        // key holds the identifier, while any other code, a missing client or a null bundle yields
        // null.
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            // acquireContentProviderClient returns null when no provider is registered for the
            // URI.
            final ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
            if (acquireContentProviderClient == null) {
                return null;
            }
            BaseBundle bundle;
            try {
                bundle = acquireContentProviderClient.call("getOAID", null, null);
            } finally {
                // The client is closed in finally so it is released even when call throws.
                acquireContentProviderClient.close();
            }
            if (bundle == null) {
                return null;
            }
            if (bundle.getInt("code", -1) == 0) {
                OaidResult result = new OaidResult();
                result.oaid = bundle.getString("id");
                return result;
            }
            TextUtils.isEmpty(bundle.getString("message"));
            return null;
        }
        catch (Exception ex) {
            // Any exception becomes a null result.
            ex.getMessage();
            return null;
        }
    }

    @Override
    public boolean isSupported(Context context) {
            // True from API level 29 upward, since SDK_INT must exceed 28.
            return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public Boolean isStringOrNull(Object o) {
        // Both branches give the same answer whatever the kind: true for any String and for null,
        // false for every other object.
        switch (this.kind) {
            case 2:
                return (o instanceof String) || o == null;
            default:
                return (o instanceof String) || o == null;
        }
    }

    @Override
    public Object readIdFromService(Object o) throws RemoteException {
        switch (this.kind) {
            // o must be the DidProxy built by asInterface for kind 1; a null o returns null
            // without any transaction.
            case 1: {
                String readString = null;
                if (o != null) {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        ((DidProxy) o).remote.transact(3, obtain, obtain2, 0);
                        obtain2.readException();
                        readString = obtain2.readString();
                        return readString;
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                return readString;
            }
            default: {
                // The default branch casts without a null check, so o must be a
                // DeviceIdServiceProxy produced by asInterface.
                final DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) o;
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    proxy.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    // The reply string is read before the finally block recycles both parcels, on
                    // the success and the exception path alike.
                    return obtain2.readString();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    @Override
    public void setRetrieverSource(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        // o must be a ParcelFileDescriptor; its raw file descriptor becomes the retriever's data
        // source.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) o).getFileDescriptor());
    }

    @Override
    public void setExtractorSource(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        // Same contract as setRetrieverSource: o must be a ParcelFileDescriptor, and the extractor
        // reads from its file descriptor.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) o).getFileDescriptor());
    }

    public static com.alipay.sdk.m.u.g getNetworkType(final Context p0) {
        // NONE is returned for a null NetworkInfo, an unmatched subtype, any other network type or
        // any exception.
        com.alipay.sdk.m.u.g type = com.alipay.sdk.m.u.g.NONE;
        try {
            Context appContext = p0 == null ? null : p0.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            // The NetworkInfo is fetched through TimeoutExecutor with a ContextCallable on the
            // application context; a null context is passed along as null.
            NetworkInfo info = (NetworkInfo) TimeoutExecutor.submitAndWait(2, 10L, unit, new TaskPolicy(2), new ContextCallable(appContext, 1), false, 10L, unit,
                    null, false);
            // Type 0 is ConnectivityManager.TYPE_MOBILE: the subtype is compared with each enum
            // constant's a field in declaration order and the first match wins, so a subtype that
            // equals no constant's a leaves NONE.
            if (info != null && info.getType() == 0) {
                int subtype = info.getSubtype();
                for (com.alipay.sdk.m.u.g candidate : com.alipay.sdk.m.u.g.values()) {
                    if (candidate.a == subtype) {
                        type = candidate;
                        break;
                    }
                }
                return type;
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI.
            if (info != null && info.getType() == 1) {
                return com.alipay.sdk.m.u.g.WIFI;
            }
        } catch (Exception ex) {}
        return type;
    }

    /**
     * Lookup order is the static cache, then shared preferences, then the android id, then a
     * random id; a newly chosen record is written to both the static field and the preferences.
     */
    public synchronized UniqueIdRecord getOrCreateUniqueId(final Context context) {
        final UniqueIdRecord existing = DeviceIdProvider.cachedUniqueId;
        if (existing != null) {
            return existing;
        }
        final SharedPreferences sharedPreferences = context.getSharedPreferences("sp_name_app_unique_id", 0);
        final String string = sharedPreferences.getString("app_unique_id", "NULL");
        // The literal "NULL" is the missing-value default, so any stored id is reused with its
        // stored source, and that source reads "NULL" when only the id key exists.
        if (!"NULL".equals(string)) {
            final String source = sharedPreferences.getString("app_unique_id_source", "NULL");
            return DeviceIdProvider.cachedUniqueId = new UniqueIdRecord(source, string);
        }
        // AndroidIdCache.cachedId lets the android id be resolved once per process; a null or
        // empty value triggers a fresh lookup.
        String id = AndroidIdCache.cachedId;
        if (TextUtils.isEmpty(id)) {
            try {
                final BDConvert instance = BDConvert.INSTANCE;
                String resolved;
                // A custom android id callback in the conversion SDK's config takes precedence
                // over Settings.Secure; a null answer from it becomes an empty string, which later
                // selects the random id.
                if (instance.getConfig().getCustomAndroidIDCallback() != null) {
                    final CustomAndroidIDCallback customAndroidIDCallback = instance.getConfig().getCustomAndroidIDCallback();
                    if (customAndroidIDCallback != null) {
                        resolved = customAndroidIDCallback.get();
                        if (resolved == null) {
                            resolved = "";
                        }
                    } else {
                        resolved = "";
                    }
                }
                else {
                    resolved = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    // checkNotNullExpressionValue throws on a null android id; the catch below
                    // swallows it, leaving id as the null or empty cache value, which selects the
                    // random id.
                    Intrinsics.checkNotNullExpressionValue(resolved, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
                }
                id = resolved;
                AndroidIdCache.cachedId = id;
            }
            catch (Exception ex) {}
        }
        UniqueIdRecord record;
        if (id != null && id.length() > 0) {
            record = new UniqueIdRecord("android_id", id);
        } else {
            // No android id available: fall back to a random 16 character id
            final String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
            // Trace: a 36 character UUID such as 123e4567-e89b-12d3-a456-426614174000 loses its
            // four dashes to leave 32 hex digits, and the first 16, 123e4567e89b12d3, become the
            // id.
            final String s = uuid.replace("-", "").substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(s, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            record = new UniqueIdRecord("random_id", s);
        }
        // The record is cached before persisting; apply writes the preferences asynchronously, so
        // the return does not wait for the disk write.
        DeviceIdProvider.cachedUniqueId = record;
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        final UniqueIdRecord cachedUniqueId = DeviceIdProvider.cachedUniqueId;
        final SharedPreferences.Editor putString = edit.putString("app_unique_id_source", (cachedUniqueId != null) ? ((String) cachedUniqueId.source) : null);
        final UniqueIdRecord cachedUniqueId2 = DeviceIdProvider.cachedUniqueId;
        putString.putString("app_unique_id", (cachedUniqueId2 != null) ? ((String) cachedUniqueId2.id) : null).apply();
        return DeviceIdProvider.cachedUniqueId;
    }

    /**
     * Shared instance of kind 5, which matches no case and so reaches the default branch of every
     * switch.
     */
    public static final DeviceIdProvider fallbackInstance;

    static {
        fallbackInstance = new DeviceIdProvider(5);
    }

    /**
     * Process-wide result of getOrCreateUniqueId; once set, every later call returns it unchanged
     * without reading preferences.
     */
    public static UniqueIdRecord cachedUniqueId;
    public static DeviceIdProvider cachedInstance;
}
