/*
 * Plain data holder for the report reply: a success flag, result code, refreshed tokens and key,
 * and server settings as strings.
 */
package obretor.core;

/**
 * 设备指纹 (apdid) 上报的应答.
 */
public class ApdidResponse {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String brand;
    public String chipType;
    public String degrade;
}
