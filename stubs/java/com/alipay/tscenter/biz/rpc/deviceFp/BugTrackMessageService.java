// 替身: 支付宝设备安全 SDK 的日志上报 RPC 接口 BugTrackMessageService (com.alipay.tscenter.biz.rpc.deviceFp)。
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
