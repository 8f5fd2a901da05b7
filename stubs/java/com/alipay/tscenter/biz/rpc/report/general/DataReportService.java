// 替身: 支付宝设备安全 SDK 的上报 RPC 接口 DataReportService (com.alipay.tscenter.biz.rpc.report.general)。
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
