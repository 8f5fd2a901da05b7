/*
 * Gathers device identifiers and report data through several independent paths, chosen by
 * providerKind or by the method that is called. asInterface and readIdFromService work as a pair:
 * the first wraps a bound service binder, and the second runs binder transactions on the result to
 * read an id. fetchId queries a content provider, and describe calls a method loaded by
 * reflection. queryApdid sends a report on a worker thread and polls shared static state for the
 * answer. startTimer either sends a one-time launch event or restarts a repeating report timer;
 * its flag and timer are static and shared across instances.
 */
package obretor.core;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.ads.convert.BDConvert;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class OaidProvider implements LegacyIdFetcher, BinderIdResolver, Describer, DeviceIdFetcher {
    /**
     * Kind 6 takes the launch-event branch of startTimer; kind 9 falls to the default branch of
     * every switch, so it uses the third binder interface, the String check and the repeating
     * timer.
     */
    public static final OaidProvider SHARED_PROVIDER = new OaidProvider(6);
    public static final OaidProvider SECOND_PROVIDER = new OaidProvider(9);
    public static final ProviderFactory FACTORY = new ProviderFactory(1);
    public static OaidProvider instance = null;
    public static boolean enabled = true;
    public static int stage = 1;
    public static Timer timer;
    public static boolean launched;
    public static ReportHolder service;
    /**
     * Selects the behaviour of asInterface, readIdFromService, checkType and startTimer; a kind
     * not named in a switch takes that switch's default branch.
     */
    public final int providerKind;

    public OaidProvider(int kind) {
        providerKind = kind;
    }

    /**
     * Forwards an id result to the shared ReporterHolder instance after rejecting a null argument.
     */
    public static void reportResult(ErrorInfo uaidResult) {
        NullChecks.checkNotNullParameter(uaidResult, "uaidResult");
        ReporterHolder.INSTANCE.report(uaidResult);
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public Object asInterface(IBinder binder) {
        int kind = providerKind;
        switch (kind) {
            case 5: {
                // A null binder, as when no service is bound, yields null rather than a proxy.
                if (binder == null) {
                    return null;
                }
                // In each case, queryLocalInterface returns the implementation itself when the
                // service lives in this process; only a remote binder is wrapped in a proxy that
                // marshals the calls.
                IInterface local = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                if (local instanceof MsaIdService) {
                    return local;
                }
                MsaIdServiceProxy proxy = new MsaIdServiceProxy();
                proxy.remote = binder;
                return proxy;
            }
            case 8: {
                if (binder == null) {
                    return null;
                }
                IInterface local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                if (local instanceof OpenDeviceIdService) {
                    return local;
                }
                OpenDeviceIdServiceProxy proxy = new OpenDeviceIdServiceProxy();
                proxy.remote = binder;
                return proxy;
            }
            default: {
                if (binder == null) {
                    return null;
                }
                IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                if (local instanceof ZuiDeviceIdService) {
                    return local;
                }
                ZuiDeviceIdServiceProxy proxy = new ZuiDeviceIdServiceProxy();
                proxy.remote = binder;
                return proxy;
            }
        }
    }

    @Override
    public Object readIdFromService(Object remote) throws RemoteException {
        // Each case sends transaction code 1 with the interface token that service expects and
        // reads back the id string; a null interface gives null, and a RemoteException propagates
        // to the caller.
        int kind = providerKind;
        switch (kind) {
            case 5: {
                MsaIdService iface = (MsaIdService) remote;
                if (iface == null) {
                    return null;
                }
                MsaIdServiceProxy proxy = (MsaIdServiceProxy) iface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id;
                try {
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    proxy.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply
                    // before the id is read; finally recycles both parcels whether the call
                    // succeeds or fails.
                    reply.readException();
                    id = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return id;
            }
            case 8: {
                OpenDeviceIdService iface = (OpenDeviceIdService) remote;
                if (iface == null) {
                    return null;
                }
                IBinder binder = ((OpenDeviceIdServiceProxy) iface).remote;
                // transaction 1 returns the id string, transaction 2 a flag
                Parcel idData = Parcel.obtain();
                Parcel idReply = Parcel.obtain();
                String id;
                try {
                    idData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    binder.transact(1, idData, idReply, 0);
                    idReply.readException();
                    id = idReply.readString();
                } finally {
                    idReply.recycle();
                    idData.recycle();
                }
                // A second round trip with code 2 reads an int that becomes true for any nonzero
                // value, and the result pairs the id with it, e.g. (id, false) when the service
                // writes 0.
                Parcel flagData = Parcel.obtain();
                Parcel flagReply = Parcel.obtain();
                boolean flag;
                try {
                    flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    binder.transact(2, flagData, flagReply, 0);
                    flagReply.readException();
                    flag = flagReply.readInt() != 0;
                } finally {
                    flagReply.recycle();
                    flagData.recycle();
                }
                Boolean flagValue = flag;
                return new Pair<>(id, flagValue);
            }
            default: {
                ZuiDeviceIdService iface = (ZuiDeviceIdService) remote;
                if (iface == null) {
                    return null;
                }
                ZuiDeviceIdServiceProxy proxy = (ZuiDeviceIdServiceProxy) iface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    proxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    id = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return id;
            }
        }
    }

    /**
     * Kind 2 accepts a NetworkInfo and every other kind a String; null passes for all kinds, so
     * only a value of the wrong type yields false.
     */
    public Boolean checkType(Object value) {
        int kind = providerKind;
        Boolean result;
        switch (kind) {
            case 2:
                result = value instanceof NetworkInfo || value == null;
                break;
            default:
                result = value instanceof String || value == null;
        }

        return result;
    }

    @Override
    public OaidResult fetchId(Context context) {
        OaidResult result = new DefaultOaidResult();
        BaseBundle bundle;

        // An unstable client keeps a crash of the provider's process from taking this process
        // down; the client is null when nothing answers this authority.
        ContentProviderClient client =
            context.getContentResolver().acquireUnstableContentProviderClient(
                Uri.parse("content://com.pico.idprovider")
            );
        try {
            // Only RemoteException is caught; it and a missing client both leave the bundle null
            // and the result at its defaults, and finally closes the client either way.
            bundle = client != null ? client.call("request_oaid", null, null) : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            bundle = null;
        } finally {
            if (client != null) {
                client.close();
            }
        }

        // Missing keys fall back to a null oaid and limitTracking false.
        if (bundle != null) {
            result.oaid = bundle.getString("oaid", null);
            result.limitTracking = bundle.getBoolean("forbidden", false);
        }

        return result;
    }

    @Override
    public String describe(Context context) {
        String value = null;
        if (context == null) {
            return null;
        } else {
            boolean available;
            // Both the reflectively loaded class and its instance must already be set; otherwise
            // nothing is invoked and null is returned.
            if (ReflectiveIdProvider.providerClass != null && ReflectiveIdProvider.instance != null) {
                available = true;
            } else {
                available = false;
            }

            if (!available) {
                return null;
            } else {
                Object target = ReflectiveIdProvider.instance;
                if (target != null) {
                    Method method = ReflectiveIdProvider.idMethod;
                    if (method != null) {
                        try {
                            // Any exception, including a ClassCastException when the method
                            // returns something other than a String, is swallowed and leaves null.
                            Object raw = method.invoke(target, context);
                            if (raw != null) {
                                value = (String) raw;
                            }
                        } catch (Exception e) {
                            // a failed call leaves the value null
                        }
                    }
                }

                return value;
            }
        }
    }

    /**
     * Sends the device data as a report request on a worker thread and blocks the calling thread
     * while waiting for ReportHolder.lastResult. Returns null when no result is present.
     */
    public ApdidResponse queryApdid(ApdidRequestInfo device) throws InterruptedException {

        // bizType is always "1", and the four tokens go into the bizData map under their own
        // names.
        DataReportRequest request = new DataReportRequest();
        request.os = (String) device.os;
        request.rpcVersion = (String) device.rpcVersion;
        request.bizType = "1";
        request.bizData = new HashMap<>();
        request.bizData.put("apdid", (String) device.apdid);
        request.bizData.put("apdidToken", (String) device.apdidToken);
        request.bizData.put("umidToken", (String) device.umidToken);
        request.bizData.put("dynamicKey", (String) device.dynamicKey);
        request.deviceData = (Map) device.deviceData;

        ReportHolder target = service;
        DataReportService reportService = (DataReportService) target.service;
        // Without a report service no worker starts and no wait happens, so the code below reads
        // whatever lastResult already holds.
        if (reportService != null) {
            // Clearing the shared result first stops an answer from an earlier call from ending
            // the wait at once; the worker is expected to fill lastResult.
            ReportHolder.lastResult = null;
            Thread worker = new Thread(new ActionRunner(11, target, request));
            worker.start();
            // poll for up to five minutes until the worker publishes a result
            int totalTime = 300000;
            int intervalTime = 50;

            // With a 50 ms step the counter runs 300000, 299950 and so on down to 0, so at most
            // 6001 sleeps (about 300 s) pass before the loop gives up; a non-null result ends it
            // sooner.
            while (ReportHolder.lastResult == null && totalTime >= 0) {
                Thread.sleep((long) intervalTime);
                totalTime -= intervalTime;
            }
        }

        DataReportResult result = ReportHolder.lastResult;
        ApdidResponse response = new ApdidResponse();
        // These defaults are kept only when a result exists, because a null result makes the
        // method return null.
        response.success = false;
        response.resultCode = "";
        response.degrade = "";
        if (result != null) {
            response.success = result.success;
            response.resultCode = result.resultCode;
            Map<String, String> resultData = result.resultData;
            if (resultData != null) {
                response.apdid = (String) resultData.get("apdid");
                response.apdidToken = (String) resultData.get("apdidToken");
                response.dynamicKey = (String) resultData.get("dynamicKey");
                response.timeInterval = (String) resultData.get("timeInterval");
                response.webrtcUrl = (String) resultData.get("webrtcUrl");
                response.umidToken = "";
                // drmSwitch packs values by position: its first character becomes brand and its
                // third becomes chipType. Example: "1x0" gives brand "1" and chipType "0", while
                // "1x" sets only brand.
                String drmSwitch = (String) resultData.get("drmSwitch");
                if (StringChecks.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        response.brand = "" + drmSwitch.charAt(0);
                    }

                    if (drmSwitch.length() >= 3) {
                        response.chipType = "" + drmSwitch.charAt(2);
                    }
                }

                // degrade stays empty unless the key is present; a present key mapped to null sets
                // it to null.
                if (resultData.containsKey("apse_degrade")) {
                    response.degrade = (String) resultData.get("apse_degrade");
                }
            }
        }

        return result != null ? response : null;
    }

    public void startTimer() {
        synchronized (this) {
            int kind = providerKind;
            switch (kind) {
                case 6:
                    // launched is static and stays true after the first event, so later calls on
                    // any kind-6 instance skip launch_app.
                    if (!launched) {
                        launched = true;
                        ConvertEvent event = new ConvertEvent("launch_app");
                        event.category = "2";
                        event.extras = null;
                        event.report("Convert:EventReporterV2");
                    }
                    break;
                default:
                    // The earlier timer is cancelled before a new one replaces it, so each call
                    // restarts the schedule: first run after 60 s, then every 60 s.
                    if (timer != null) {
                        timer.cancel();
                    }

                    BDConvert convert = BDConvert.INSTANCE;
                    convert.getConfig().getEnableLog();

                    timer = new Timer();
                    ReportTimerTask task = new ReportTimerTask(1);
                    Timer scheduled = timer;
                    if (scheduled != null) {
                        scheduled.schedule(task, 60000L, 60000L);
                    }

                    convert.getConfig().getEnableLog();
                    break;
            }
        }
    }
}
