/*
 * Picks one ID resolver at construction by testing Build brand, manufacturer, SDK level and ROM
 * probes in a fixed order, then records once whether that resolver reports support for the
 * application context. buildIdInfo asks the chosen resolver for a result and wraps it in an
 * OaidRecord with a request UUID, an attempt count, and elapsed and wall-clock timings. It carries
 * the UUID and count forward from a previously cached record. The static helpers skip empty keys
 * or null values when filling a JSON object or a map.
 */
package obretor.core;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdProvider2 {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final BinderIdResolver idService;
    public final Context appContext;
    public final DeviceInfoProvider helper;
    public final boolean supported;
    public Future deviceIdFuture;
    public OaidRecord cachedIdInfo;


    // ==================== 核心方法 ====================

    public DeviceIdProvider2(ContextHolder contextHolder) {
        // Keeps the application context rather than the holder's own context, so the provider does
        // not hold on to a shorter-lived Context.
        this.appContext = contextHolder.context.getApplicationContext();
        BinderIdResolver resolver = null;

        // BRAND is compared case-sensitively here, unlike the later checks, so only an exact brand
        // string takes this branch.
        if (Build.BRAND.equals("Pico")) {
            resolver = new OaidProvider(12);
        } else {
            // Branch order matters: the first matching condition wins, so a device whose brand and
            // manufacturer fit several tests gets the resolver of the earliest one.
            if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)
                    || "oppo".equalsIgnoreCase(Build.BRAND)
                    || "realme".equalsIgnoreCase(Build.BRAND)) {
                resolver = new TaskHolder(new FallbackProvider());
            } else if ((Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
                    || Build.BRAND.equalsIgnoreCase("XIAOMI")
                    || Build.BRAND.equalsIgnoreCase("REDMI"))
                    && FallbackProvider.idClass != null && FallbackProvider.idObject != null
                    && FallbackProvider.idMethod != null) {
                // This branch also requires all three reflective handles on FallbackProvider to be
                // non-null; if any is null, the chain falls through to the later checks.
                resolver = new FallbackProvider();
            } else if ("BlackShark".equalsIgnoreCase(Build.MANUFACTURER)
                    || "BlackShark".equalsIgnoreCase(Build.BRAND)) {
                resolver = new FallbackProvider();
            } else if (((Boolean) CheckedIdResolver.supportChecker.check()).booleanValue()) {
                resolver = new CheckedIdResolver();
            } else if (RomInfo.matchesRom() && RomInfo.hasRomService()) {
                resolver = new HuaweiIdResolver();
            } else if (RomInfo.matchesRom() && !RomInfo.hasRomService()) {
                resolver = new SecondaryIdResolver();
            } else if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                resolver = new HuaweiIdResolver();
            } else if ("OnePlus".equalsIgnoreCase(Build.MANUFACTURER)
                    || "OnePlus".equalsIgnoreCase(Build.BRAND)) {
                resolver = new TaskHolder((FallbackProvider) null);
            } else if (Build.BRAND.toLowerCase(Locale.ENGLISH).contains("meizu")) {
                DeviceInfoProvider meizuProvider = new DeviceInfoProvider(26);
                meizuProvider.value = new SupportChecker(2);
                resolver = meizuProvider;
            } else if (Build.VERSION.SDK_INT > 28) {
                if ("samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                    resolver = new ServiceIdResolver("com.samsung.android.deviceidservice", 3);
                } else if (Build.MANUFACTURER.trim().toUpperCase().contains("NUBIA")) {
                    resolver = new DeviceIdProvider(12);
                } else {
                    // The UI marker is looked for in the fingerprint; when the fingerprint is
                    // empty, the incremental build version is searched instead.
                    String fingerprint = Build.FINGERPRINT;
                    boolean vibeUi;
                    if (!TextUtils.isEmpty(fingerprint)) {
                        vibeUi = fingerprint.contains("VIBEUI_V2");
                    } else {
                        // Without a fingerprint, look at the cached incremental build version
                        ConcurrentHashMap cache = SystemProps.cache;
                        // The shared SystemProps cache is consulted first and PropReader.read()
                        // runs only on a miss; a null read is not cached, so a later construction
                        // reads again.
                        Object incremental = cache.get("ro.build.version.incremental");
                        if (incremental == null) {
                            incremental = PropReader.read();
                            if (incremental != null) {
                                cache.put("ro.build.version.incremental", incremental);
                            }
                        }
                        String version = (String) incremental;
                        vibeUi = !TextUtils.isEmpty(version) && version.contains("VIBEUI_V2");
                    }
                    if (vibeUi) {
                        resolver = new ServiceIdResolver("com.zui.deviceidservice", 2);
                    } else if (Build.MANUFACTURER.trim().toUpperCase().contains("ASUS")) {
                        resolver = new ServiceIdResolver("com.asus.msa.SupplementaryDID", 0);
                    } else {
                        // Remaining devices use the context-based resolver when it reports
                        // support, and otherwise the generic ServiceIdResolver.
                        BaseIdResolver contextResolver = new ContextIdResolver(this.appContext);
                        resolver = !contextResolver.isSupported(this.appContext)
                                ? new ServiceIdResolver("com.mdid.msa", 1)
                                : contextResolver;
                    }
                }
            } else {
                boolean miuiOsBuildName = false;
                try {
                    // Class.forName throws when the class cannot be loaded; the exception is
                    // swallowed and the flag stays false.
                    miuiOsBuildName = Class.forName("miui.os.Build").getName().length() > 0;
                } catch (Exception ignored) {}

                // When the probed class loads, resolver stays null on this path.
                if (!miuiOsBuildName) {
                    SupportChecker checker = HuaweiIdResolver.supportChecker;
                    // A resolver is created only if an application context exists and the checker
                    // returns true; otherwise idService stays null.
                    resolver = (this.appContext != null && ((Boolean) checker.check(this.appContext)).booleanValue())
                            ? new HuaweiIdResolver()
                            : null;
                }
            }
        }

        this.idService = resolver;
        // Computed once; with no resolver it is false and isSupported is never called.
        this.supported = idService != null && idService.isSupported(this.appContext);
        // The helper is built for every device, whether or not a resolver was found.
        this.helper = new DeviceInfoProvider(this.appContext);
    }

    // ==================== 公有方法 ====================


    /**
     * 构建OAID信息
     */
    public OaidRecord buildIdInfo(Context context, OaidRecord cached) {
        // Uses the monotonic clock, so the measured fetch time is unaffected by wall-clock
        // changes.
        long startTime = SystemClock.elapsedRealtime();
        // Returns null when no resolver was chosen or when fetchId returns null.
        if (this.idService != null) {
            OaidResult result = this.idService.fetchId(context);
            if (result != null) {
                // Continues the cached count: a cached count of 2 gives 3, a cached record with a
                // null count gives 1, and no cached record gives 1.
                int count = cached != null
                        ? (cached.attemptCount == null ? 0 : cached.attemptCount.intValue()) + 1
                        : 1;
                // Reusing the cached UUID makes repeated attempts share one request identifier; a
                // random one is generated only when it is null or empty.
                String id = cached != null ? cached.requestUuid : null;
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString();
                }

                // The count is clamped to at least 1. For example, a cached count of
                // Integer.MAX_VALUE overflows to Integer.MIN_VALUE when incremented and becomes 1.
                // The resolver's own duration is taken only from a TimedOaidResult, and is 0
                // otherwise.
                return new OaidRecord(
                        result.oaid,
                        id,
                        result.limitTracking,
                        SystemClock.elapsedRealtime() - startTime,
                        System.currentTimeMillis(),
                        count > 0 ? count : 1,
                        result instanceof TimedOaidResult ? ((TimedOaidResult) result).duration : 0L
                );
            }
        }
        return null;
    }

    // ==================== 工具方法 ====================

    /**
     * 安全地将元素放入JSON对象
     */
    public static void putJsonSafely(JSONObject json, String key, Object value) {
        // Null or empty keys and null values are skipped.
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                // The exception message is read and dropped, so a failed put leaves the object
                // without the new value and the caller sees no error.
                e.getMessage();
            }
        }
    }

    /**
     * 如果值不为空则放入Map
     */
    public static void putIfNotNull(HashMap map, String key, String value) {
        // Only null is filtered: empty strings are stored, and an existing entry under the key is
        // replaced.
        if (value != null) {
            map.put(key, value);
        }
    }
}
