/*
 * Holds a channel number and a secret string behind plain accessors, and toString renders both,
 * with the secret passed through the appender that also closes the output.
 */
package com.obretor.models.vo.user;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class InitSecretVO {
    private Integer channel;
    private String secret;

    public Integer getChannel() {
        return channel;
    }

    public String getSecret() {
        return secret;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        // Output order is fixed: channel first, then secret together with the closing text.
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendInteger(buffer, channel, "");
        return FieldAppender.appendAndClose(buffer, secret, "'}");
    }
}
