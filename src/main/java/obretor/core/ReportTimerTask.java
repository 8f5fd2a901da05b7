/*
 * TimerTask whose kind selects the work it does on each tick.
 */
package obretor.core;

import android.util.Log;

import com.bytedance.ads.convert.BDConvert;

import java.util.TimerTask;

/**
 * 转化 SDK 的定时上报 (kind 1: 每 60 秒一次). 转化 SDK 是不联网的替身, 每次只在开了日志时记一笔.
 */
public final class ReportTimerTask extends TimerTask {
    public final int kind;

    public ReportTimerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The config is read on every run, so turning logging on or off takes effect at
                // the next tick.
                if (BDConvert.INSTANCE.getConfig().getEnableLog()) {
                    Log.d("Convert:ReportTimer", "report " + System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }
}
