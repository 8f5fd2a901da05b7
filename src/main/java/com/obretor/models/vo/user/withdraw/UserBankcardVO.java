/*
 * Holds the bank card details for a withdrawal as four strings, each with a plain getter and
 * setter, plus a toString for logging.
 */
package com.obretor.models.vo.user.withdraw;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class UserBankcardVO {

    private String bankName;
    private String cardNo;
    private String openName;
    private String receiver;


    public String getBankName() {
        return this.bankName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getOpenName() {
        return this.openName;
    }

    public String getReceiver() {
        return this.receiver;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Writes receiver, bankName and openName in that order, unlike declaration order, each wrapped
     * in single quotes by FieldAppender. cardNo goes last through appendAndClose, whose "'}"
     * suffix supplies its closing quote and the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(LogUtil.resolve(""));
        FieldAppender.appendQuoted(b, this.receiver, '\'', "");
        FieldAppender.appendQuoted(b, this.bankName, '\'', "");
        FieldAppender.appendQuoted(b, this.openName, '\'', "");
        return FieldAppender.appendAndClose(b, this.cardNo, "'}");
    }
}
