package com.obretor.models.vo.user.withdraw;

/**
 * 提现配置 (提现页只保存, 不读取其中的字段).
 */
public class SysConfWithdrawVO {
}
