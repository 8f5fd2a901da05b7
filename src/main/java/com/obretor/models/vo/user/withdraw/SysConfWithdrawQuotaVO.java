/*
 * Holds the list of quota choices as SysConfWithdrawQuotaChildrenVO items plus a description
 * string. setChildren stores the given list reference without copying it.
 */
package com.obretor.models.vo.user.withdraw;

import java.util.List;

/**
 * 额度提现配置: 可选额度与说明.
 */
public class SysConfWithdrawQuotaVO {
    private List<SysConfWithdrawQuotaChildrenVO> children;
    private String desc;

    public List<SysConfWithdrawQuotaChildrenVO> getChildren() {
        return children;
    }

    public void setChildren(List<SysConfWithdrawQuotaChildrenVO> children) {
        this.children = children;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
