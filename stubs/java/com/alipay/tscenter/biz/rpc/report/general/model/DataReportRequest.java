// 替身: 支付宝设备安全 SDK 的上报请求 DataReportRequest (com.alipay.tscenter.biz.rpc.report.general.model)。
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
