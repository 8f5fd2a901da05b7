/*
 * Carries pop-up settings: an image string, an on/off integer, and a link type and target. Each is
 * a nullable wrapper with a plain getter and setter, and toString lists them in its own fixed
 * order.
 */
package com.obretor.models.vo.user;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class SysPopVO {
    private String popImage;
    private Integer popIsOpen;
    private String popLinkTarget;
    private Integer popLinkType;

    public String getPopImage() {
        return popImage;
    }

    public Integer getPopIsOpen() {
        return popIsOpen;
    }

    public String getPopLinkTarget() {
        return popLinkTarget;
    }

    public Integer getPopLinkType() {
        return popLinkType;
    }

    public void setPopImage(String popImage) {
        this.popImage = popImage;
    }

    public void setPopIsOpen(Integer popIsOpen) {
        this.popIsOpen = popIsOpen;
    }

    public void setPopLinkTarget(String popLinkTarget) {
        this.popLinkTarget = popLinkTarget;
    }

    public void setPopLinkType(Integer popLinkType) {
        this.popLinkType = popLinkType;
    }

    @Override
    public String toString() {
        // The order here (open flag, image, link type, target) differs from the field order, so
        // changes to the log layout belong in these calls, not in the declarations.
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendInteger(buffer, popIsOpen, "");
        FieldAppender.appendQuoted(buffer, popImage, '\'', "");
        FieldAppender.appendInteger(buffer, popLinkType, "");
        return FieldAppender.appendAndClose(buffer, popLinkTarget, "'}");
    }
}
