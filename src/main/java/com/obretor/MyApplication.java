/*
 * Sets up process-wide hooks when the app starts and keeps shared state for the rest of the code.
 * onCreate publishes the instance for getApplication and gives AppUiUtil the application context.
 * It then registers AppLifecycleObserver on the process lifecycle, plus ActivityCallbacks for
 * every activity. Other code reads and writes the cached view objects through the getters and
 * setters; each field holds the last value set and stays null until then. initDeviceIdentifier
 * registers with DeviceIdentifier before requesting the OAID, whose answer goes to an OaidCallback
 * built with the given runnable.
 */
package com.obretor;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.obretor.common.HttpUtil;
import com.obretor.common.WsUtil;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.base.AppVersionVO;
import com.obretor.models.vo.base.HomeVO;
import com.obretor.models.vo.forest.ForestTreeVO;
import com.obretor.models.vo.shop.ShopAllVO;
import com.obretor.models.vo.user.SysPopVO;
import com.obretor.models.vo.user.signin.SysConfSignVO;
import com.obretor.models.vo.user.stepgold.MyClockVO;

import obretor.core.ActivityCallbacks;
import obretor.core.MessageTask;
import obretor.core.AppUiUtil;
import obretor.core.OaidCallback;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so getApplication returns null if called earlier.
     */
    private static MyApplication instance;
    /**
     * Backs both getAppVersionResponse and getAppVersionVO and both matching setters, so either
     * pair sees the other's writes.
     */
    private AppVersionVO appVersionVO;
    private ForestTreeVO forestTreeVO;
    private HomeVO homeVO;
    private MyClockVO myClockVO;
    private ShopAllVO shopAllVO;
    private SysConfSignVO sysConfSignVO;
    private SysConfigVO sysConfigVO;
    private SysPopVO sysPopVO;

    public void initDeviceIdentifier() {
        // When no runnable is supplied, MessageTask(2) is the one handed to the OAID callback.
        initDeviceIdentifier(new MessageTask(2));
    }

    public void initDeviceIdentifier(Runnable runnable) {
        // 注册
        DeviceIdentifier.register(this);
        // 获取OAID
        DeviceID.getOAID(this, new OaidCallback(0, runnable));
    }

    public static void runInitCallback() {
        initDeviceIdentifierCallback();
    }

    public static MyApplication getApplication() {
        return instance;
    }

    private static void initDeviceIdentifierCallback() {
    }

    public AppVersionVO getAppVersionResponse() {
        return this.appVersionVO;
    }

    public AppVersionVO getAppVersionVO() {
        return this.appVersionVO;
    }

    public ForestTreeVO getForestTreeVO() {
        return this.forestTreeVO;
    }

    public HomeVO getHomeVO() {
        return this.homeVO;
    }

    public MyClockVO getMyClockVO() {
        return this.myClockVO;
    }

    public ShopAllVO getShopAllVO() {
        return this.shopAllVO;
    }

    public SysConfSignVO getSysConfSignVO() {
        return this.sysConfSignVO;
    }

    public SysConfigVO getSysConfigVO() {
        return this.sysConfigVO;
    }

    public SysPopVO getSysPopVO() {
        return this.sysPopVO;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so code reached from the observers registered below can
        // already use getApplication.
        instance = this;
        AppUiUtil.appContext = getApplicationContext();
        // ProcessLifecycleOwner fires onStart and onStop for the app as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        registerActivityLifecycleCallbacks(new ActivityCallbacks(0));
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on devices these
        // shutdowns are not reached from here.
        HttpUtil.shutdown();
        WsUtil.shutdown();
    }

    public void setAppVersionResponse(AppVersionVO appVersionVO) {
        this.appVersionVO = appVersionVO;
    }

    public void setAppVersionVO(AppVersionVO appVersionVO) {
        this.appVersionVO = appVersionVO;
    }

    public void setForestTreeVO(ForestTreeVO forestTreeVO) {
        this.forestTreeVO = forestTreeVO;
    }

    public void setHomeVO(HomeVO homeVO) {
        this.homeVO = homeVO;
    }

    public void setMyClockVO(MyClockVO myClockVO) {
        this.myClockVO = myClockVO;
    }

    public void setShopAllVO(ShopAllVO shopAllVO) {
        this.shopAllVO = shopAllVO;
    }

    public void setSysConfSignVO(SysConfSignVO sysConfSignVO) {
        this.sysConfSignVO = sysConfSignVO;
    }

    public void setSysConfigVO(SysConfigVO sysConfigVO) {
        this.sysConfigVO = sysConfigVO;
    }

    public void setSysPopVO(SysPopVO sysPopVO) {
        this.sysPopVO = sysPopVO;
    }
}
