// 替身: 支付宝设备安全 SDK 的上报结果 DataReportResult (com.alipay.tscenter.biz.rpc.report.general.model)。
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
