// 替身: Android_CN_OAID 库 (com.github.gzuliyujiang.oaid) 的 IGetter: 取 OAID 的结果回调。
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
