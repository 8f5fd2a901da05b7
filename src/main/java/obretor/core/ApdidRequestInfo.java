/*
 * Plain data holder for the device fingerprint report request, with extra device data held as
 * string pairs.
 */
package obretor.core;

import java.util.Map;

/**
 * 设备指纹 (apdid) 上报的请求内容.
 */
public class ApdidRequestInfo {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
