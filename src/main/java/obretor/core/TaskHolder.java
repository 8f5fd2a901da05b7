/*
 * One class plays many unrelated callback and helper roles. The int kind chosen at construction
 * picks the branch taken by the switch-based methods (onApplyWindowInsets, onOptionsSelect,
 * onResponse, onSuccess, toString), and the two untyped slots first and second hold whatever
 * objects that role needs, cast again on each use. Roles include a Glide disk-cache key digester,
 * RecyclerView per-holder layout records, a Tink-style registry of constructors and wrappers, an
 * open-ID lookup over a binder with a fallback resolver, token fetching that fills a shared result
 * and releases a latch, log uploading, window-insets dispatch and address-picker callbacks. Most
 * methods assume the matching constructor filled the slots, and a holder built for another role
 * fails with ClassCastException.
 */
package obretor.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.material.internal.ViewUtils;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.myproject.MyProjectListFragment;
import com.obretor.activity.user.myshop.MyShopListFragment;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.myproject.MyProjectVO;
import com.obretor.models.vo.myshop.MyShopVO;
import com.obretor.models.vo.shop.ShopDetailVO;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/* Multi-purpose holder; {@code kind} selects which behaviour the shared members take. */
public final class TaskHolder implements ActionListener, TokenCallback, OnOptionsSelectListener, OnApplyWindowInsetsListener, Downsampler.DecodeCallbacks, DeviceIdFetcher, BinderIdResolver {
    /**
     * Fixed for the holder's lifetime; the typed constructors hard-code it (0, 5, 6, 14, 16, 28),
     * while the others take it as an argument.
     */
    public final int kind;
    /**
     * Role-dependent slot, for example the log directory, a Context, a cache, a record map or a
     * TextView, cast at each use.
     */
    public Object first;
    /**
     * Second role-dependent slot, often the owning activity, fragment or latch, or a companion
     * container to first.
     */
    public Object second;

    /**
     * The owner goes into second and the target into first, the reverse of the argument order;
     * fetchId relies on this when it builds a kind-27 holder with itself as owner and the context
     * as target.
     */
    public TaskHolder(int kind, Object owner, Object target) {
        this.kind = kind;
        second = owner;
        first = target;
    }

    @Override
    public void onFailure() {
        // Writing the failure code before counting down ensures that a thread blocked on the latch
        // sees the code once it wakes.
        CountDownLatch latch = (CountDownLatch) second;
        ((ConfigEntry) first).result.errorCode = "51128";
        latch.countDown();
    }

    /**
     * Both slots stay null and flag is ignored, so only methods that read no slot, or that accept
     * null, work on this holder.
     */
    public TaskHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Same slot filling as the three-argument constructor but with the target given first; flag is
     * ignored.
     */
    public TaskHolder(Object target, Object owner, int kind, boolean flag) {
        this.kind = kind;
        first = target;
        second = owner;
    }

    /**
     * The SupportChecker in second decides whether this resolver works on the device; first keeps
     * the fallback resolver that isSupported and fetchId switch to when it does not.
     */
    public TaskHolder(BinderIdResolver fallback) {
        kind = 28;
        second = new SupportChecker(4);
        first = fallback;
    }

    @Override
    public Object readIdFromService(Object binder) throws RemoteException {
        Context context = (Context) first;
        OpenIdService service = (OpenIdService) binder;
        String openId = null;
        if (service != null) {
            ((TaskHolder) second).getClass();
            Signature[] signatures;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, needed for packageInfo.signatures to
                // be filled; any lookup failure is logged and treated as no signatures.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                if (packageInfo != null) {
                    signatures = packageInfo.signatures;
                } else {
                    signatures = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                signatures = null;
            }
            String fingerprint;
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] hash = instance.digest(signatureBytes);
                        StringBuilder builder = new StringBuilder();
                        for (byte b : hash) {
                            // OR-ing 0x100 makes the value 0x100 to 0x1ff, so toHexString always
                            // gives three digits and substring(1, 3) keeps two with the leading
                            // zero, e.g. byte 0x0a becomes "10a" and then "0a".
                            builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                        }
                        fingerprint = builder.toString();
                    } else {
                        fingerprint = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fingerprint = null;
                }
            } else {
                fingerprint = null;
            }
            if (!TextUtils.isEmpty(fingerprint)) {
                String packageName = context.getPackageName();
                OpenIdProxy proxy = (OpenIdProxy) service;
                // Both parcels come from the platform pool and are recycled in finally, so they
                // return to the pool even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token must match the descriptor the remote side checks;
                    // asInterface looks up the local interface with the same descriptor.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(fingerprint);
                    data.writeString("OUID");
                    proxy.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so the id string is read only after a clean call.
                    reply.readException();
                    openId = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        return openId;
    }

    /**
     * Allocates the containers each role expects: kind 5 gets the constructor and wrapper maps,
     * kind 8 the bucket order list and bucket map, kind 9 an LRU cache of 1000 entries and a
     * thread-safe pool of up to 10 digest holders, and kind 15 the holder-record map and the
     * old-change array. Every other kind gets an AtomicReference and an ArrayMap.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            case 8:
                first = new ArrayList<>();
                second = new HashMap<>();
                return;
            case 9:
                first = new LruCache(1000L);
                second = FactoryPools.threadSafe(10, new FactoryTask(19));
                return;
            case 15:
                first = new SimpleArrayMap();
                second = new LongSparseArray();
                return;
            default:
                first = new AtomicReference<>();
                second = new ArrayMap();
                return;
        }
    }

    public TaskHolder(Pools.Pool pool) {
        kind = 0;
        // Kind 0 wraps the given pool in a MultiModelLoaderFactory held in first, with a
        // ModeHolder(4) in second.
        MultiModelLoaderFactory connector = new MultiModelLoaderFactory(pool);
        second = new ModeHolder(4);
        first = connector;
    }

    public TaskHolder(ConstraintRow source) {
        // Only second is filled, so toString for kind 6 finds first null: it skips the coefficient
        // loop and returns "[ ] null".
        kind = 6;
        second = source;
    }

    public TaskHolder(RegistryState state) {
        kind = 5;
        // Copying the maps means later registerConstructor and registerWrapper calls change only
        // this holder, not the state it was built from.
        first = new HashMap<>(state.constructorMap);
        second = new HashMap<>(state.wrapperMap);
    }

    public TaskHolder(BoundsCallback callback) {
        kind = 14;
        first = callback;
        // One BoundsState is overwritten by every findViewWithinBounds and isViewWithinBounds
        // call, so those calls must not overlap.
        BoundsState state = new BoundsState();
        state.flags = 0;
        second = state;
    }

    public TaskHolder(ViewPager pager) {
        kind = 16;
        second = pager;
        // The Rect is reused by every onApplyWindowInsets call as scratch space for the per-side
        // minimum.
        first = new Rect();
    }

    /* Uploads the newest finished log file and deletes the older ones. */
    public static void uploadLogs(TaskHolder holder) throws JSONException {
        // Holds the holder's lock for the whole pass, so two uploads cannot pick and delete files
        // at the same time; first must be the log directory and second the EventReporter.
        synchronized (holder) {
            File dir = (File) holder.first;
            upload: {
                // A null, missing or empty directory, or a path that is not a directory, means
                // there is nothing to do.
                if (dir != null && (dir.exists() && ((File) holder.first).isDirectory() && ((File) holder.first).list().length != 0)) {
                    ArrayList names = new ArrayList<>();
                    String[] files = ((File) holder.first).list();
                    int index = 0;
                    for (String fileName : files) {
                        names.add(fileName);
                    }
                    // Sorting puts names of the form yyyyMMdd.log in date order, so the last name
                    // is the newest log and deleteCount starts at the total number of files.
                    Collections.sort(names);
                    String latest = (String) names.get(names.size() - 1);
                    int deleteCount = names.size();
                    Date time = Calendar.getInstance().getTime();
                    // Today's file may still be written, so the one before it is uploaded instead.
                    // If today's file is the only one, the method stops, and the lower deleteCount
                    // keeps today's file from deletion.
                    if (latest.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                        if (names.size() < 2) {
                            break upload;
                        }
                        latest = (String) names.get(names.size() - 2);
                        deleteCount--;
                    }
                    String content = LogFiles.read(((File) holder.first).getAbsolutePath(), latest);
                    JSONObject object = new JSONObject();
                    String payload;
                    // If building the JSON fails the payload is empty, which counts below as a
                    // failed upload.
                    build: {
                        try {
                            object.put("type", "id");
                            object.put("error", content);
                        } catch (Exception e) {
                            payload = "";
                            break build;
                        }
                        payload = object.toString();
                    }
                    ((EventReporter) holder.second).getClass();
                    BugTrackClient client = EventReporter.client;
                    client.getClass();
                    boolean uploaded;
                    if (!StringChecks.isEmpty(payload)) {
                        BugTrackMessageService service = (BugTrackMessageService) client.service;
                        if (service != null) {
                            String response;
                            try {
                                // Any Throwable from the remote call is treated like an empty
                                // response, so the upload counts as failed.
                                response = service.logCollect(StringChecks.encode(payload));
                            } catch (Throwable e) {
                                response = null;
                            }
                            if (!StringChecks.isEmpty(response)) {
                                // A non-empty response must carry a "success" field, or
                                // JSONObject.get throws JSONException out of this method before
                                // any file is deleted.
                                uploaded = (Boolean) new JSONObject(response).get("success");
                            } else {
                                uploaded = false;
                            }
                        } else {
                            uploaded = false;
                        }
                    } else {
                        uploaded = false;
                    }
                    if (!uploaded) {
                        // On failure one fewer file is deleted, which keeps the chosen log for a
                        // later retry. For example, with a.log, b.log and today's log, b.log is
                        // uploaded and deleteCount is 2: success deletes a.log and b.log, failure
                        // deletes only a.log.
                        deleteCount--;
                    }
                    // Deletes from the oldest name upward, so the newest kept files are always
                    // those at the end of the sorted list.
                    for (; index < deleteCount; index++) {
                        String fileName = (String) names.get(index);
                        new File((File) holder.first, fileName).delete();
                    }
                }
            }
        }
    }

    private final void ignoreResponse(BaseVO vo) {}

    private final void skipResponse(BaseVO vo) {}

    private final void dropResponse(BaseVO vo) {}

    private final void discardResponse(BaseVO vo) {}

    @Override
    public void onDecodeComplete(BitmapPool recycler, Bitmap bitmap) {
        try {
            IOException e = ((ExceptionPassthroughInputStream) second).getException();
            if (e != null) {
                if (bitmap != null) {
                    recycler.put(bitmap);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The interface method declares no checked exceptions, so sneakyThrow rethrows the
            // IOException unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 16 holds the pager's Rect and ViewPager; every other kind holds a material
        // ViewUtils listener in first and the view's initial padding in second.
        switch (kind) {
            case 16:
                {
                    // The pager applies the insets first; if that consumes them, the children get
                    // nothing and the result is returned as is.
                    WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
                    if (!applied.isConsumed()) {
                        int left = applied.getSystemWindowInsetLeft();
                        Rect rect = (Rect) first;
                        rect.left = left;
                        rect.top = applied.getSystemWindowInsetTop();
                        rect.right = applied.getSystemWindowInsetRight();
                        rect.bottom = applied.getSystemWindowInsetBottom();
                        ViewGroup group = (ViewPager) second;
                        int childCount = group.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            // Each child receives the full insets rather than what its siblings
                            // left. Per side the smallest remainder is kept: if top is 80, one
                            // child returns 0 and another returns 80, the reported top becomes 0.
                            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), applied);
                            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                        }
                        applied = applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                    }
                    return applied;
                }
            default:
                {
                    // A fresh copy of the stored initial padding is handed over each time, so the
                    // listener can change it without altering the values kept in second.
                    ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding(0, 0, 0, 0);
                    ViewUtils.RelativePadding initial = (ViewUtils.RelativePadding) second;
                    padding.start = initial.start;
                    padding.top = initial.top;
                    padding.end = initial.end;
                    padding.bottom = initial.bottom;
                    return ((ViewUtils.OnApplyWindowInsetsListener) first).onApplyWindowInsets(view, insets, padding);
                }
        }
    }

    @Override
    public boolean isSupported(Context context) {
        // A null context is always unsupported. Otherwise the checker decides, and a negative
        // answer is passed to the fallback resolver when there is one.
        if (context == null) {
            return false;
        }
        Boolean supported = (Boolean) ((SupportChecker) second).check(context);
        BinderIdResolver fallback = (BinderIdResolver) first;
        if (fallback != null && !supported) {
            return fallback.isSupported(context);
        }
        return supported;
    }

    @Override
    public void onObtainBounds() {
        // Glide calls this after reading image bounds; first must be the buffered stream the
        // decoder reads from.
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) first;
        stream.fixMarkLimit();
    }

    /**
     * Sends a JSON object built from success, the random string in second, code and status through
     * the NetworkHelper in first; if building it throws JSONException, nothing is sent.
     */
    public void reportResult(boolean success, JSONObject code, String status) {
        try {
            ((NetworkHelper) first)
                    .sendResult(new JSONObject().put("success", success).put("random", (String) second).put("code", code).put("status", status));
        } catch (JSONException e) {}
    }

    @Override
    public Object asInterface(IBinder binder) {
        OpenIdService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof OpenIdService) {
                service = (OpenIdService) local;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        return service;
    }

    public boolean hasValue() {
        // True once second holds any value; it does not look at the Boolean's value.
        return (Boolean) second != null;
    }

    /**
     * Reuses the holder's record or takes one from ViewRecord.POOL, then stores the post-layout
     * info and sets bit 8, the same post flag popFromLayoutStep reads.
     */
    public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        SimpleArrayMap records = (SimpleArrayMap) first;
        ViewRecord record = (ViewRecord) records.get(holder);
        if (record == null) {
            record = ViewRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in steps of +1 or -1. The first
     * child matching preferredFlags is returned at once; otherwise the last child matching
     * acceptableFlags is returned. A zero flag set skips that test, and equal indexes return null.
     * Example: from 0 to 3 where only children 1 and 2 match the acceptable flags returns child 2.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            BoundsState state = (BoundsState) second;
            state.parentStart = parentStart;
            state.parentEnd = parentEnd;
            state.childStart = childStart;
            state.childEnd = childEnd;
            if (preferredFlags != 0) {
                state.flags = preferredFlags;
                if (state.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                state.flags = acceptableFlags;
                if (state.matches()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Records the bucket name once, in first-use order, and returns its live list, creating it if
     * absent; callers add entries to that list directly.
     */
    public synchronized List getOrAddEntries(String bucket) {
        if (!((ArrayList) first).contains(bucket)) {
            ((ArrayList) first).add(bucket);
        }
        List entries = (List) ((HashMap) second).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) second).put(bucket, entries);
        }
        return entries;
    }

    /**
     * Scans buckets in registration order and collects each entry's resource class when the
     * entry's data class is a supertype of dataClass and its resource class is a subtype of
     * resourceClass; repeats are added only once.
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (ArrayList<String>) first) {
            List entries = (List) ((HashMap) second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (ClassEntry entry : (List<ClassEntry>) entries) {
                if ((entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) ? 1 : 0) != 0 && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /* Returns the cached hex digest of the key, computing and caching it on a miss. */
    public String getSafeKey(CacheKey key) {
        // The cache lock is taken separately for the lookup and for the store, and hashing runs
        // outside it. Two threads missing the same key both compute it, and the later put stores
        // the same string.
        String safeKey;
        synchronized ((LruCache) first) {
            safeKey = (String) ((LruCache) first).get(key);
        }
        if (safeKey == null) {
            // The pooled digest is released in finally even if updateDiskCacheKey throws; digest()
            // resets the MessageDigest, so the holder is ready for its next user.
            DigestHolder holder = (DigestHolder) ((Pools.Pool) second).acquire();
            try {
                key.updateDiskCacheKey(holder.digest);
                byte[] hash = holder.digest.digest();
                char[] buffer = HexChars.buffer;
                // The hex buffer is shared by all callers, hence the lock. new String copies it,
                // and its length must equal twice the hash length or stale characters follow the
                // hex.
                synchronized (buffer) {
                    for (int i = 0; i < hash.length; i++) {
                        byte b = hash[i];
                        int pos = i * 2;
                        char[] digits = HexChars.digits;
                        // Each byte becomes two characters, high nibble first: byte 0xa3 is
                        // written as digits[10] followed by digits[3].
                        buffer[pos] = digits[(b & 0xff) >>> 4];
                        buffer[pos + 1] = digits[b & 0xf];
                    }
                    safeKey = new String(buffer);
                }
            } finally {
                ((Pools.Pool) second).release(holder);
            }
        }
        synchronized ((LruCache) first) {
            ((LruCache) first).put(key, safeKey);
            return safeKey;
        }
    }

    /**
     * Uses the same scratch BoundsState as findViewWithinBounds but with one fixed flag mask, so
     * the answer depends only on the view's and parent's edges.
     */
    public boolean isViewWithinBounds(View view) {
        BoundsCallback callback = (BoundsCallback) first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundsState state = (BoundsState) second;
        state.parentStart = parentStart;
        state.parentEnd = parentEnd;
        state.childStart = childStart;
        state.childEnd = childEnd;
        state.flags = 24579;
        return state.matches();
    }

    /**
     * Flag 4 reads the pre-layout info and flag 8 the post-layout info; any other flag throws, but
     * only if the record has that bit set. A record with flags 12 popped with 4 keeps bit 8 and
     * stays in the map; popping 8 next leaves neither bit, so the record is removed and pooled.
     */
    public RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder holder, int flag) {
        SimpleArrayMap records = (SimpleArrayMap) first;
        int index = records.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        ViewRecord record = (ViewRecord) records.valueAt(index);
        if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
                int remaining = record.flags = flags & ~flag;
                RecyclerView.ItemAnimator.ItemHolderInfo info;
                if (flag == 4) {
                    info = record.preInfo;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = record.postInfo;
                }
                // Only bits 4 and 8 decide removal; a remaining bit 1 does not keep the record
                // alive.
                if ((remaining & 0xc) == 0) {
                    records.removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    ViewRecord.POOL.release(record);
                }
                return info;
            }
        }
        return null;
    }

    public void registerConstructor(PrimitiveConstructor entry) throws GeneralSecurityException {
        // Registrations are keyed by key class plus primitive class. Registering an equal
        // constructor again is a no-op, and a non-equal one throws.
        ConstructorKey key = new ConstructorKey(entry.getKeyClass(), entry.getPrimitiveClass());
        HashMap map = (HashMap) first;
        if (map.containsKey(key)) {
            PrimitiveConstructor existing = (PrimitiveConstructor) map.get(key);
            // Equality is tested in both directions, so an asymmetric equals cannot let a
            // different constructor pass.
            if (!existing.equals(entry) || !entry.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                        + key);
            }
        } else {
            map.put(key, entry);
        }
    }

    /**
     * Same rule as registerConstructor, but keyed only by the wrapper's input primitive class, and
     * a null wrapper throws NullPointerException first.
     */
    public void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class inputClass = wrapper.getInputPrimitiveClass();
        HashMap map = (HashMap) second;
        if (map.containsKey(inputClass)) {
            PrimitiveWrapper existing = (PrimitiveWrapper) map.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        + inputClass);
            }
        } else {
            map.put(inputClass, wrapper);
        }
    }

    public void removeFromDisappearedInLayout(RecyclerView.ViewHolder holder) {
        ViewRecord record = (ViewRecord) ((SimpleArrayMap) first).get(holder);
        if (record == null) {
            return;
        }
        // Clears only bit 1 and keeps the record even when no other bit remains set.
        record.flags &= ~1;
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        LongSparseArray oldChanges = (LongSparseArray) second;
        // Scans from the end and removes only the first match it finds, so any earlier duplicate
        // of the same holder stays.
        int i = oldChanges.size() - 1;
        while (i >= 0) {
            if (holder != oldChanges.valueAt(i)) {
                i--;
                continue;
            }
            oldChanges.removeAt(i);
            break;
        }
        // The record is reset and pooled whatever flags it had.
        ViewRecord record = (ViewRecord) ((SimpleArrayMap) first).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            ViewRecord.POOL.release(record);
        }
    }

    @Override
    public OaidResult fetchId(Context context) {
        // When a fallback exists and the checker's cached answer is negative, the fallback's id is
        // used and no bind is made.
        BinderIdResolver fallback = (BinderIdResolver) first;
        if (fallback != null && !(Boolean) ((SupportChecker) second).cachedValue()) {
            return fallback.fetchId(context);
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // The kind-27 holder gets this holder as second and the context as first, which is exactly
        // what its asInterface and readIdFromService cast them to; bind returns the id that
        // readIdFromService read, and the result's oaid may be null.
        String id = (String) new ServiceConnector(context, intent, new TaskHolder(27, this, context)).bind();
        OaidResult result = new OaidResult();
        result.oaid = id;
        return result;
    }

    @Override
    public void onResult(String response) {
        // Reads body.resultCode. Only one result code yields a token, and that code is then
        // replaced by another code. Any parse error stores the same code onFailure writes, with an
        // empty token.
        Intrinsics.checkNotNullParameter(response, "response");
        String token = "";
        String resultCode;
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("body");
            resultCode = jsonObject.getString("resultCode");
            Intrinsics.checkNotNullExpressionValue(resultCode, "responseBody.getString(\"resultCode\")");
            if ("103000".equals(resultCode)) {
                String value = jsonObject.getString("token");
                Intrinsics.checkNotNullExpressionValue(value, "responseBody.getString(\"token\")");
                resultCode = "01128";
                token = value;
            }
        } catch (Exception e) {
            resultCode = "51128";
        }
        // The shared result is fully written before the latch is released, so the waiting thread
        // reads a complete result.
        TokenResult result = ((ConfigEntry) first).result;
        result.token = token;
        result.errorCode = resultCode;
        result.vendor = "1";
        result.carrier = "1";
        result.status = 0;
        result.timestamp = System.currentTimeMillis();
        ((CountDownLatch) second).countDown();
    }

    public void onNetworkAvailable(Network network) {
        ConfigEntry entry = (ConfigEntry) second;
        Context context = (Context) ((TokenRequest) first).context;
        TokenResult result;
        // Locking the entry keeps two network callbacks from restoring or refreshing the same
        // result at the same time.
        synchronized (entry) {
            if (!entry.config.enabled) {
                result = new TokenResult("101128");
            } else {
                // Only a result still carrying this one code is restored from preferences, and
                // only if the saved time is non-zero and younger than cacheMillis: with
                // cacheMillis 60000, a save 30000 ms old is restored and one 90000 ms old is not.
                if (Intrinsics.areEqual(entry.result.errorCode, "-11128")) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_uid_0", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026t\", Context.MODE_PRIVATE)");
                    long savedTime = sharedPreferences.getLong(entry.keyPrefix().concat("uid_time"), 0L);
                    if (savedTime != 0L && System.currentTimeMillis() - savedTime < entry.cacheMillis) {
                        // Each preference read falls back to the value already in the result, so a
                        // missing key leaves that field unchanged.
                        String carrier = sharedPreferences.getString(entry.keyPrefix().concat("uid_carrier"), entry.result.carrier);
                        String vendor = sharedPreferences.getString(entry.keyPrefix().concat("uid_vendor"), entry.result.vendor);
                        String errorCode = sharedPreferences.getString(entry.keyPrefix().concat("uid_errCode"), entry.result.errorCode);
                        String token = sharedPreferences.getString(entry.keyPrefix().concat("uid_token"), entry.result.token);
                        String province = sharedPreferences.getString(entry.keyPrefix().concat("uid_province"), entry.result.province);
                        TokenResult cached = entry.result;
                        cached.token = token;
                        cached.errorCode = errorCode;
                        cached.vendor = vendor;
                        cached.carrier = carrier;
                        cached.status = 0;
                        cached.province = province;
                        cached.timestamp = System.currentTimeMillis();
                    }
                }
                long lastTime = entry.result.timestamp;
                // The held result is reused unless it is older than cacheMillis or has no token.
                // For example, with cacheMillis 60000, a token fetched 70000 ms ago triggers a new
                // request over the given network.
                result = System.currentTimeMillis() - lastTime > entry.cacheMillis || TextUtils.isEmpty(entry.result.token) ? entry.requestToken(context, network) : entry.result;
            }
        }
        NetworkHelper helper = NetworkHelper.getInstance((Context) ((TokenRequest) first).context);
        // After a result is chosen, the network callback is unregistered and its fields are
        // cleared, so this method is not called again for the same request; any error while
        // unregistering is ignored.
        synchronized (helper) {
            ConnectivityManager manager = (ConnectivityManager) helper.connectivityManager;
            if (manager != null) {
                try {
                    TokenNetworkCallback callback = (TokenNetworkCallback) helper.networkCallback;
                    if (callback != null) {
                        manager.unregisterNetworkCallback(callback);
                        helper.networkCallback = null;
                        helper.network = null;
                    }
                } catch (Exception e) {}
            }
        }
        // The result is reported only when the request carries a reporter.
        if ((EventReporter) ((TokenRequest) first).reporter != null) {
            EventReporter.report(result);
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        switch (kind) {
            case 12:
                {
                    UserAddrAddActivity activity = (UserAddrAddActivity) second;
                    String province = (String) activity.provinceNames.get(options1);
                    String city = (String) ((List) activity.cityNames.get(options1)).get(options2);
                    String district = (String) ((List) ((List) activity.districtNames.get(options1)).get(options2)).get(options3);
                    String provinceCode = (String) activity.provinceCodes.get(options1);
                    String cityCode = (String) ((List) activity.cityCodes.get(options1)).get(options2);
                    String districtCode = (String) ((List) ((List) activity.districtCodes.get(options1)).get(options2)).get(options3);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // The three names are joined with no separator for the TextView in first, and
                    // the district code is what the activity keeps as the selected code.
                    String address = province + city + district;
                    activity.selectedProvince = province;
                    activity.selectedCity = city;
                    activity.selectedDistrict = district;
                    activity.selectedCode = districtCode;
                    ((TextView) first).setText(address);
                    return;
                }
            default:
                {
                    UserAddrEditActivity activity = (UserAddrEditActivity) second;
                    String province = (String) activity.provinceNames.get(options1);
                    String city = (String) ((List) activity.cityNames.get(options1)).get(options2);
                    String district = (String) ((List) ((List) activity.districtNames.get(options1)).get(options2)).get(options3);
                    String provinceCode = (String) activity.provinceCodes.get(options1);
                    String cityCode = (String) ((List) activity.cityCodes.get(options1)).get(options2);
                    String districtCode = (String) ((List) ((List) activity.districtCodes.get(options1)).get(options2)).get(options3);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    String address = province + city + district;
                    activity.province = province;
                    activity.city = city;
                    activity.district = district;
                    activity.code = districtCode;
                    ((TextView) first).setText(address);
                    return;
                }
        }
    }

    @Override
    public void onResponse(BaseVO vo) {
        // Kinds 2, 3, 7 and 10 ignore the response; every other kind clears the bind-card
        // activity's submitting flag.
        switch (kind) {
            case 2:
            case 3:
            case 7:
            case 10:
                break;
            default:
                ((WithdrawBindCardActivity) second).submitting = false;
                break;
        }
    }

    @Override
    public void onSuccess(String data) {
        // Each kind parses data for its own screen. Empty data does nothing for kinds 2, 3 and 10,
        // while kind 7 runs a UI task instead; the default kind always runs its UI task and then a
        // background request.
        switch (kind) {
            case 2:
                if (!StringUtils.isEmpty(data)) {
                    // Kinds 2 and 3 parse a list and hand it to the ListenerHub in first on the
                    // fragment activity's UI thread, with mode 0 for projects and 1 for shops.
                    ArrayList list = GsonUtil.jsonToList(data, MyProjectVO.class);
                    ((MyProjectListFragment) second).requireActivity().runOnUiThread(new ListUpdateTask((ListenerHub) first, list, 0));
                }
                return;
            case 3:
                if (!StringUtils.isEmpty(data)) {
                    ArrayList list = GsonUtil.jsonToList(data, MyShopVO.class);
                    ((MyShopListFragment) second).requireActivity().runOnUiThread(new ListUpdateTask((ListenerHub) first, list, 1));
                }
                return;
            case 7:
                if (StringUtils.isEmpty(data)) {
                    UiTask task = new UiTask(3);
                    ((RechargeActivity) second).runOnUiThread(task);
                } else {
                    // The string in first is passed on with the response data, and the task runs
                    // on the main thread.
                    ThreadUtils.postOnMainThread(new ResultTask(this, data, 2, (String) first));
                }
                return;
            case 10:
                if (!StringUtils.isEmpty(data)) {
                    ShopDetailVO vo;
                    try {
                        // A parse failure posts UiTask(9) to the main thread and returns without
                        // opening the confirm screen.
                        vo = GsonUtil.jsonToObj(data, ShopDetailVO.class);
                    } catch (Exception e) {
                        ThreadUtils.postOnMainThread(new UiTask(9));
                        StringDecoder.decode("");
                        e.getMessage();
                        return;
                    }
                    // The code in first is attached to the parsed detail before it is passed to
                    // the confirm screen as an intent extra.
                    vo.setCode((String) first);
                    Intent intent = new Intent((ShopGiftActivity) ((DialogSubmitListener) second).activity, ShopConfirmActivity.class);
                    intent.putExtra(StringDecoder.decode(""), vo);
                    ThreadUtils.postOnMainThread(new DispatchRunnable(23, this, intent));
                }
                return;
            default:
                {
                    UiTask task = new UiTask(12);
                    ((WithdrawBindCardActivity) second).runOnUiThread(task);
                    // The parameter map in first is sent by a background task after the UI task is
                    // queued on the activity.
                    ThreadUtils.runInBackground(new RequestTask(2, this, (HashMap) first));
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Kind 4 prints "first=second", kind 6 prints nine row coefficients and the variable,
        // kinds 18 and 23 print their two slots, and every other kind uses Object's default text.
        switch (kind) {
            case 4:
                return first + "=" + second;
            case 6:
                {
                    ConstraintVariable variable = (ConstraintVariable) first;
                    String text = "[ ";
                    if (variable != null) {
                        // The loop reads exactly nine coefficients, so rowCoefficients must have
                        // at least nine entries.
                        for (int i = 0; i < 9; i++) {
                            text = new StringBuilder(text).append(((ConstraintVariable) first).rowCoefficients[i]).append(" ").toString();
                        }
                    }
                    return text + "] " + (ConstraintVariable) first;
                }
            case 18:
                return "Bounds{lower=" + (Insets) first + " upper=" + (Insets) second + "}";
            case 23:
                return "<Letter envelop=" + (String) first + " body=" + (String) second + ">";
            default:
                return super.toString();
        }
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at runtime and any Throwable passes through
        // unchanged; the method never returns, and callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
