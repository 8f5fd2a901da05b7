/*
 * Receives the OAID lookup outcome. Success stores the identifier in AppUiUtil.uiKey and failure
 * logs the error. Both paths then run the follow-up runnable, so it runs once per completion.
 */
package obretor.core;

import com.github.gzuliyujiang.oaid.IGetter;

/**
 * 设备标识 (OAID) 的结果: 记入 AppUiUtil.uiKey, 成功或失败之后都运行 runnable.
 */
public final class OaidCallback implements IGetter {
    public final int type;
    public final Runnable runnable;

    public OaidCallback(int type, Runnable runnable) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        AppUiUtil.uiKey = result;
        runnable.run();
    }

    @Override
    public void onOAIDGetError(Exception error) {
        AppUiUtil.logError(error);
        runnable.run();
    }
}
