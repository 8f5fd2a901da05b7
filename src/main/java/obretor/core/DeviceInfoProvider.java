/*
 * Gathers device readings and drives several unrelated callbacks, with the role of each instance
 * chosen by the constructor that builds it. That constructor sets `kind` and puts in `value` the
 * object the later methods cast to. The static helpers each read one device property and turn it
 * into a short string, falling back to "", "0" or null when the read fails. The instance methods
 * serve the implemented interfaces: onSuccess, asInterface and readIdFromService branch on `kind`,
 * and the others assume `value` has one particular type. The ID helpers cover a cached record in
 * shared preferences, a content-provider query and binder proxies. A caller must pair each
 * constructor with the methods whose cast matches the `value` it stored, or a ClassCastException
 * follows.
 */
package obretor.core;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.base.SysBankVO;
import com.obretor.models.vo.user.SysVipVO;
import com.obretor.models.vo.user.UserAddrVO;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawQuotaVO;
import com.yalantis.ucrop.UCropFragment;

import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Behaviour depends on both `kind` and the runtime type of `value`, so one instance answers
 * correctly only for the interface methods that match how it was constructed.
 */
public final class DeviceInfoProvider implements CropEvents, ImagePickerEvents, SwipeCallback, ActionListener, OaidTransactor, DeviceIdFetcher, BinderIdResolver {
    /**
     * Shared instance with kind 21 and a null `value`.
     */
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider(21);
    /**
     * Chooses the branch in onSuccess, asInterface and readIdFromService; every constructor sets
     * it and it never changes afterwards.
     */
    public final int kind;
    /**
     * Role-specific payload, such as an activity, preferences, a map, a byte array or an overlay,
     * which the methods cast as they need it.
     */
    public Object value;

    public DeviceInfoProvider(int i) {
        this.kind = i;
    }

    public DeviceInfoProvider(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public DeviceInfoProvider(Context context) {
        this.kind = 23;
        // Preferences file read later by readCachedOaid; mode 0 opens it private to the app.
        this.value = context.getSharedPreferences("device_register_oaid_refine", 0);
    }

    public DeviceInfoProvider() {
        this.kind = 19;
        // Kind 19 keeps an insertion-ordered map, which toJsonString writes back out in the same
        // order.
        this.value = new LinkedHashMap();
    }

    /**
     * Parses a JSON array of two-element arrays, e.g. [["a","1"],["b","2"]] gives a→1 then b→2. A
     * repeated key keeps its first position but takes the later value.
     */
    public DeviceInfoProvider(String str) {
        this.kind = 19;
        this.value = new LinkedHashMap();
        try {
            JSONArray entries = new JSONArray(str);
            int i = 0;
            while (i < entries.length()) {
                JSONArray pair = entries.getJSONArray(i);
                ((LinkedHashMap) this.value).put(pair.getString(0), pair.getString(1));
                i++;
            }
        } catch (Throwable e) {
            // On malformed input the error is logged and any pairs read before the failure stay in
            // the map.
            AppUiUtil.logError(e);
        }
    }

    /**
     * Returns "0:0" when no secure keyguard is set; otherwise "1:" plus the newest last-modified
     * time among the listed files. Missing files report 0, so if none exist the result is "1:0".
     * Any other failure yields "".
     */
    public static String getLockScreenInfo(Context context) {
        try {
            if (!((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure()) {
                return "0:0";
            }
            long latest = 0;
            for (String str : new String[]{"/data/system/password.key", "/data/system/gesture.key", "/data/system/gatekeeper.password.key", "/data/system/gatekeeper.gesture.key", "/data/system/gatekeeper.pattern.key"}) {
                long modified;
                try {
                    modified = new File(str).lastModified();
                } catch (Throwable e) {
                    // A per-file failure gives -1, but the max against a running value that starts
                    // at 0 keeps the result from going negative.
                    modified = -1;
                }
                latest = Math.max(modified, latest);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("1:");
            sb.append(latest);
            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * A null receiver only reads the sticky broadcast and registers nothing. Statuses 2 (charging)
     * and 5 (full) count as charging, so status 2 at level 80 gives "1:80". A missing sticky
     * intent throws and the method returns "".
     */
    public static String getBatteryState(Context context) {
        int i = 0;
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int level = batteryIntent.getIntExtra("level", -1);
            int status = batteryIntent.getIntExtra("status", -1);
            if (status == 2 || status == 5) {
                i = 1;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(i != 0 ? "1" : "0");
            sb.append(":");
            sb.append(level);
            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getDataAvailableBytes() {
        String valueOf;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Both factors are widened to long before multiplying; 4096 × 1,000,000 blocks would
            // overflow an int.
            valueOf = String.valueOf(((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks()));
        } catch (Throwable e) {
            valueOf = String.valueOf(0L);
        }
        return valueOf;
    }

    /**
     * Same free-space calculation as getDataAvailableBytes but for the fixed "/sdcard" path,
     * reporting "0" when the path cannot be read.
     */
    public static String getSdcardAvailableBytes() {
        String valueOf;
        try {
            StatFs statFs = new StatFs("/sdcard");
            valueOf = String.valueOf(((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks()));
        } catch (Throwable e) {
            valueOf = String.valueOf(0L);
        }
        return valueOf;
    }

    public static String getBootTime() {
        try {
            // Boot time is derived as wall-clock time minus time since boot.
            long bootMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            // Truncates to whole seconds, e.g. 12345678 becomes 12345000, so small timing jitter
            // between calls gives the same value.
            sb.append(bootMillis - (bootMillis % 1000));
            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getAudioVolumes(Context context) {
        JSONObject json = new JSONObject();
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // "ringermode" is 1 only when the ringer mode is 0 (silent).
            int i = audioManager.getRingerMode() == 0 ? 1 : 0;
            // Streams 0 to 4 are the voice call, system, ring, music and alarm streams, matching
            // the keys written below.
            int streamVolume = audioManager.getStreamVolume(0);
            int streamVolume2 = audioManager.getStreamVolume(1);
            int streamVolume3 = audioManager.getStreamVolume(2);
            int streamVolume4 = audioManager.getStreamVolume(3);
            int streamVolume5 = audioManager.getStreamVolume(4);
            json.put("ringermode", String.valueOf(i));
            json.put("call", String.valueOf(streamVolume));
            json.put("system", String.valueOf(streamVolume2));
            json.put("ring", String.valueOf(streamVolume3));
            json.put("music", String.valueOf(streamVolume4));
            json.put("alarm", String.valueOf(streamVolume5));
        } catch (Throwable e) {
        }
        // A failure partway returns only the keys written before it, or "{}" if it failed at the
        // start.
        return json.toString();
    }

    public static String getAirplaneModeFlag(Context context) {
        int mode = 0;
        try {
            mode = Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0);
        } catch (Throwable e) {
        }
        // Only a stored value of exactly 1 reports "1"; a missing setting uses the default 0.
        return mode == 1 ? "1" : "0";
    }

    public static String getLocaleName() {
        String str = "";
        try {
            str = Locale.getDefault().toString();
        } catch (Throwable e) {
        }
        return str != null ? str : "";
    }

    public static String getNetworkType(Context context) {
        // Permission result 0 means granted; without the permission the method returns "" rather
        // than null.
        if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0) {
            String type = null;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // Type 1 is Wi-Fi and type 0 is mobile. Other network types, no active network
                    // or a thrown error all leave `type` null, so this path can return null.
                    if (activeNetworkInfo.getType() == 1) {
                        type = "WIFI";
                    } else if (activeNetworkInfo.getType() == 0) {
                        int subtype = activeNetworkInfo.getSubtype();
                        // Mobile subtypes are bucketed by generation, e.g. subtype 13 gives "4G"
                        // and an unlisted subtype such as 20 gives "UNKNOW".
                        if (subtype == 4 || subtype == 1 || subtype == 2 || subtype == 7 || subtype == 11) {
                            type = "2G";
                        } else if (subtype == 3 || subtype == 5 || subtype == 6 || subtype == 8 || subtype == 9 || subtype == 10 || subtype == 12 || subtype == 14 || subtype == 15) {
                            type = "3G";
                        } else if (subtype == 13) {
                            type = "4G";
                        } else {
                            type = "UNKNOW";
                        }
                    }
                }
            } catch (Throwable e) {
            }
            return type;
        }
        return "";
    }

    public static String readCpuModel() {
        FileReader fileReader;
        String str = "";
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            try {
                bufferedReader = new BufferedReader(fileReader);
                // Only the first line is read, split at the first colon followed by whitespace, so
                // "Processor\t: ARMv7" yields "ARMv7".
                String[] split = bufferedReader.readLine().split(":\\s+", 2);
                // A first line without ": " leaves the result "". An empty file makes readLine
                // return null, and the resulting exception is caught below, returning "".
                if (split != null && split.length > 1) {
                    str = split[1];
                }
                try {
                    fileReader.close();
                } catch (Throwable e) {
                }
                try {
                    bufferedReader.close();
                } catch (Throwable e) {
                }
            } catch (Throwable e) {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Throwable closeError) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                    }
                }
                return str;
            }
        } catch (Throwable e) {
        }
        return str;
    }

    /**
     * Lays out, in order: a 1 byte, the low bytes of the first two characters of `str`, 2 random
     * bytes, key version, key type, a copy of the key data, `s` in two bytes, 2 random bytes, a 0
     * byte and 4 random bytes. That totals 15 bytes plus the key data length. `str` needs at least
     * two characters or charAt throws.
     */
    public static DeviceInfoProvider buildPayload(String str, long j, KeyInfo keyInfo, short s, DeviceIdProvider deviceIdProvider) throws UnsupportedEncodingException {
        byte[] header = {1};
        byte[] prefix = {(byte) (str.charAt(0) & 255), (byte) (str.charAt(1) & 255)};
        byte[] empty = {};
        byte[] nonce = new byte[2];
        SecureRandomHolder.getRandom().nextBytes(nonce);
        // Validation runs before any key field is read into the payload.
        keyInfo.validate();
        byte[] version = {keyInfo.version};
        byte[] type = {keyInfo.type};
        byte[] keyData = (byte[]) keyInfo.data.clone();
        // Low byte first: 0x1234 becomes 0x34, 0x12.
        byte[] shortBytes = {(byte) s, (byte) (s >> 8)};
        byte[] nonce2 = new byte[2];
        SecureRandomHolder.getRandom().nextBytes(nonce2);
        byte[] extra = new byte[0];
        byte[] zero = {0};
        byte[] extraCopy = (byte[]) extra.clone();
        byte[] tail = new byte[4];
        SecureRandomHolder.getRandom().nextBytes(tail);
        // The zero-length arrays in this list add nothing to the output.
        byte[][] parts = {header, prefix, empty, nonce, version, type, keyData, shortBytes, nonce2, zero, extraCopy, tail};
        int total = 0;
        // The summed length sizes the output buffer so it is allocated only once.
        for (byte[] part : parts) {
            total += part.length;
        }
        // Concatenate all parts into a single buffer
        byte[] payload = null;
        int offset = 0;
        for (byte[] part : parts) {
            if (payload == null) {
                // The first part is copied into a buffer of the full length, and each later part
                // is appended at the running offset.
                payload = Arrays.copyOf(part, total);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, payload, offset, part.length);
                offset += part.length;
            }
        }
        // Kind 20 wraps the assembled bytes as `value`.
        return new DeviceInfoProvider(20, payload);
    }

    public DeviceInfoProvider(ViewGroup viewGroup) {
        this.kind = 11;
        // Kind 11 keeps the view group's overlay as `value`.
        this.value = viewGroup.getOverlay();
    }

    private final void onVoLoaded(BaseVO baseVO) {
    }

    private final void onVoSaved(BaseVO baseVO) {
    }

    private final void onVoDeleted(BaseVO baseVO) {
    }

    private final void onVoSelected(BaseVO baseVO) {
    }

    private final void onVoPrepared(BaseVO baseVO) {
    }

    private final void onVoRefreshed(BaseVO baseVO) {
    }

    private final void onVoCleared(BaseVO baseVO) {
    }

    private final void onVoUpdated(BaseVO baseVO) {
    }

    /**
     * Inverse of the String constructor: writes each entry as a [key, value] pair in insertion
     * order. On failure it logs and returns "[]".
     */
    public String toJsonString() {
        try {
            JSONArray entries = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.value).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                entries.put(pair);
            }
            return entries.toString();
        } catch (Throwable e) {
            AppUiUtil.logError(e);
            return new JSONArray().toString();
        }
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        int i = this.kind;
    }

    @Override
    public void onSuccess(String str) {
        // Each kind expects `value` to be the specific activity its branch casts to.
        switch (this.kind) {
            case 7: {
                // An empty response passes a null list to the runnable instead of an empty one.
                ArrayList addrList = !StringUtils.isEmpty(str) ? GsonUtil.jsonToList(str, UserAddrVO.class) : null;
                ((UserAddrActivity) this.value).runOnUiThread(new DispatchRunnable(27, this, addrList));
                return;
            }
            case 8: {
                Analytics.logEvent(LogUtil.label(""));
                Intent intent = new Intent();
                intent.putExtra(LogUtil.label(""), true);
                ((UserAddrAddActivity) this.value).setResult(-1, intent);
                ThreadUtils.postDelayedDefault(new UiTask(this, 0));
                return;
            }
            case 9: {
                Analytics.logEvent(LogUtil.label(""));
                Intent intent2 = new Intent();
                intent2.putExtra(LogUtil.label(""), true);
                ((UserAddrEditActivity) this.value).setResult(-1, intent2);
                ThreadUtils.postDelayedDefault(new UiTask(this, 1));
                return;
            }
            case 13: {
                // The parsed list, or null for an empty response, is handed to the main thread for
                // display.
                ArrayList vipList = !StringUtils.isEmpty(str) ? GsonUtil.jsonToList(str, SysVipVO.class) : null;
                ThreadUtils.postOnMainThread(new ListTask(1, this, vipList));
                return;
            }
            case 15:
                Analytics.logEvent(LogUtil.label(""));
                ThreadUtils.postDelayedDefault(new UiTask(this, 3));
                return;
            case 16:
                // An empty response leaves the activity's bank data untouched and installs no
                // picker listener.
                if (!StringUtils.isEmpty(str)) {
                    ArrayList bankList = GsonUtil.jsonToList(str, SysBankVO.class);
                    WithdrawBindCardActivity withdrawBindCardActivity = (WithdrawBindCardActivity) this.value;
                    withdrawBindCardActivity.banks = bankList;
                    for (SysBankVO bank : (ArrayList<SysBankVO>) bankList) {
                        // Names are appended to the existing bankNameList, not written into a
                        // fresh list.
                        withdrawBindCardActivity.bankNameList.add(bank.getName());
                    }
                    // The picker only becomes clickable after the banks have loaded.
                    withdrawBindCardActivity.binding.showBankPicker.setOnClickListener(new ClickHandler(21, this));
                }
                return;
            case 17:
                if (!StringUtils.isEmpty(str)) {
                    SysConfWithdrawQuotaVO sysConfWithdrawQuotaVO = (SysConfWithdrawQuotaVO) GsonUtil.jsonToObj(str, SysConfWithdrawQuotaVO.class);
                    WithdrawQuotaActivity withdrawQuotaActivity = (WithdrawQuotaActivity) this.value;
                    // The config is stored on the activity before UI task 4 is queued, so that
                    // task can read it.
                    withdrawQuotaActivity.quotaConf = sysConfWithdrawQuotaVO;
                    withdrawQuotaActivity.runOnUiThread(new UiTask(this, 4));
                }
                return;
            default:
                // Every kind not listed above takes this path: it logs the event and schedules UI
                // task 5.
                Analytics.logEvent(LogUtil.label(""));
                ThreadUtils.postDelayedDefault(new UiTask(this, 5));
                return;
        }
    }

    @Override
    public void setResultCallback(CropCallback cropCallback) {
        // The wrapper becomes the request's callback before execution. Any Exception from the
        // cast, the assignment or the execution goes to cropCallback.onError instead of
        // propagating.
        CropCallbackWrapper wrapper = new CropCallbackWrapper(cropCallback);
        try {
            CropRequest request = (CropRequest) this.value;
            request.callback = wrapper;
            CropRequest.execute(request);
        } catch (Exception e) {
            cropCallback.onError(e);
        }
    }

    @Override
    public void onProgress(float f) {
        ((UCropFragment) this.value).getClass();
    }

    @Override
    public void onError(Exception exc) {
        ((UCropFragment) this.value).getClass();
        new Intent().putExtra("com.yalantis.ucrop.Error", exc);
        throw null;
    }

    @Override
    public void onScale(float f) {
        ((UCropFragment) this.value).getClass();
    }

    @Override
    public void fadeInOverlay() {
        View view = ((UCropFragment) this.value).cropView;
        view.animate().alpha(1.0f).setDuration(300).setInterpolator(new AccelerateInterpolator());
        throw null;
    }

    @Override
    public boolean isSupported(Context context) {
        // A null context answers false without consulting the checker; otherwise the checker's
        // boxed Boolean result is unboxed.
        return context == null ? false : ((Boolean) ((SupportChecker) this.value).check(context)).booleanValue();
    }

    @Override
    public void invalidateParent() {
        ((View) ((OverlayHolder) this.value).view.getParent()).invalidate();
    }

    @Override
    public void onItemClick(int position, Object item) {
        ImagePickerHost activity = (ImagePickerHost) this.value;
        // Selects the album at the clicked position, then closes the drawer and clears the
        // album-open flag in the binding.
        ImagePickerHost.selectAlbum(activity, position);
        ActivityTedImagePickerBinding binding = activity.binding;
        DrawerLayout drawerLayout = binding.drawerLayout;
        AppUiUtil.closeDrawer(drawerLayout);
        activity.binding.setIsAlbumOpened(false);
    }

    /**
     * Dismisses only when the behavior allows it, returning whether it did.
     */
    @Override
    public boolean performDismiss(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = ((SwipeDirectionHolder) behavior).swipeDirection;
            // Slide the view off to the side matching the swipe direction and layout direction
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            // Full transparency hides the view after it is moved off to the side.
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * Returns "type:ip", e.g. "WIFI:" plus the address, or "" when either part fails
     * StringChecks.isValid. The second getLocalIp call is answered from the cache.
     */
    public String getNetworkSignature(Context context) {
        try {
            String networkType = getNetworkType(context);
            String localIp = getLocalIp();
            if (StringChecks.isValid(networkType) && StringChecks.isValid(localIp)) {
                return networkType + ":" + getLocalIp();
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Checks the cache first. While the security SDK reports background running it returns ""
     * without caching. Otherwise it stores the first non-loopback IPv4 address found, or "", so
     * later calls skip the interface scan.
     */
    public String getLocalIp() {
        String ip = IpCache.get("ip");
        if (ip != null) {
            return ip;
        }
        boolean backgroundRunning = ((APSecuritySdk) this.value).isBackgroundRunning();
        String result = "";
        if (backgroundRunning) {
            return "";
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The outer loop stops as soon as an address is found, and the inner break leaves the
            // current interface's address list.
            while (networkInterfaces.hasMoreElements() && ip == null) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip = address.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable e) {
        }
        if (ip != null) {
            result = ip;
        }
        IpCache.put("ip", result);
        return result;
    }

    /**
     * `value` must be the SharedPreferences from the Context constructor. A missing or empty
     * "oaid" entry, or malformed JSON, returns null.
     */
    public OaidRecord readCachedOaid() {
        String string = ((SharedPreferences) this.value).getString("oaid", "");
        OaidRecord oaidRecord = null;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject json = new JSONObject(string);
                // A missing "id" or "req_id" yields null rather than "".
                String id = json.optString("id", null);
                String reqId = json.optString("req_id", null);
                // Absent fields become null; -1 appears only when a field is present but cannot be
                // read as a number.
                Boolean trackLimited = json.has("is_track_limited") ? Boolean.valueOf(json.optBoolean("is_track_limited")) : null;
                Long takeMs = json.has("take_ms") ? Long.valueOf(json.optLong("take_ms", -1)) : null;
                Long time = json.has("time") ? Long.valueOf(json.optLong("time", -1)) : null;
                Integer queryTimes = json.has("query_times") ? Integer.valueOf(json.optInt("query_times", -1)) : null;
                Long hwIdVersionCode = json.has("hw_id_version_code") ? Long.valueOf(json.optLong("hw_id_version_code", -1)) : null;
                oaidRecord = new OaidRecord(id, reqId, trackLimited, takeMs, time, queryTimes, hwIdVersionCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return oaidRecord;
    }

    @Override
    public OaidResult fetchId(Context context) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        String[] selectionArgs = {"oaid"};
        String str = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            OaidResult oaidResult = new OaidResult();
            if (!cursor.isClosed()) {
                // The return of moveToFirst is not checked; on an empty cursor getString throws,
                // the catch closes the cursor, and the method returns null.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                    str = cursor.getString(columnIndex);
                }
            }
            oaidResult.oaid = str;
            cursor.close();
            return oaidResult;
        } catch (Throwable e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    @Override
    public Object asInterface(IBinder binder) {
        // Follows the usual binder pattern: a same-process implementation is returned directly,
        // any other binder is wrapped in a proxy, and a null binder gives null. Kind 22 and the
        // default use different interface descriptors.
        switch (this.kind) {
            case 22: {
                DeviceIdManager deviceIdManager = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                    if (localInterface == null || !(localInterface instanceof DeviceIdManager)) {
                        DeviceIdManagerProxy deviceIdManagerProxy = new DeviceIdManagerProxy();
                        deviceIdManagerProxy.binder = binder;
                        deviceIdManager = deviceIdManagerProxy;
                    } else {
                        deviceIdManager = (DeviceIdManager) localInterface;
                    }
                }
                return deviceIdManager;
            }
            default: {
                OaidService oaidService = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                    if (localInterface == null || !(localInterface instanceof OaidService)) {
                        OaidServiceProxy oaidServiceProxy = new OaidServiceProxy();
                        oaidServiceProxy.binder = binder;
                        oaidService = oaidServiceProxy;
                    } else {
                        oaidService = (OaidService) localInterface;
                    }
                }
                return oaidService;
            }
        }
    }

    @Override
    public Object readIdFromService(Object obj) throws RemoteException {
        // Stays null when `obj` is null, for both branches.
        Object result = null;
        switch (this.kind) {
            case 22:
                if (obj != null) {
                    // Kind 22 expects `value` to be a ContextHolder and `obj` a
                    // DeviceIdManagerProxy. It sends the app's package name with transaction code
                    // 2 and reads the ID string from the reply.
                    String packageName = ((ContextHolder) this.value).context.getPackageName();
                    DeviceIdManagerProxy deviceIdManagerProxy = (DeviceIdManagerProxy) obj;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                        data.writeString(packageName);
                        deviceIdManagerProxy.binder.transact(2, data, reply, 0);
                        // Rethrows any exception reported by the remote side before the reply
                        // string is read.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // Parcels are recycled in finally so they return to the pool even when the
                        // transaction throws.
                        reply.recycle();
                        data.recycle();
                    }
                }
                return result;
            default:
                if (obj != null) {
                    // The default branch makes two calls, codes 2 and 3, each passing one of the
                    // provider's binder holders, possibly null. Nothing is read from either reply.
                    HonorOaidProvider honorOaidProvider = (HonorOaidProvider) this.value;
                    ConfigHolder configHolder = honorOaidProvider.oaidInfo;
                    IBinder binder = ((OaidServiceProxy) obj).binder;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                        data.writeStrongBinder(configHolder == null ? null : configHolder);
                        binder.transact(2, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    FlagHolder flagHolder = honorOaidProvider.limitTrackingInfo;
                    Parcel data2 = Parcel.obtain();
                    Parcel reply2 = Parcel.obtain();
                    try {
                        data2.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                        data2.writeStrongBinder(flagHolder == null ? null : flagHolder);
                        binder.transact(3, data2, reply2, 0);
                        reply2.readException();
                    } finally {
                        reply2.recycle();
                        data2.recycle();
                    }
                    // A non-null `obj` yields "" once both transactions have completed without
                    // throwing.
                    result = "";
                }
                return result;
        }
    }

    @Override
    public void onReset() {
    }
}
