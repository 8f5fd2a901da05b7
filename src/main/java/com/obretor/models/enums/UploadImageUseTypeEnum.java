/*
 * Two constants with no codes, so only name and ordinal tell them apart.
 */
package com.obretor.models.enums;

/**
 * 上传图片的用途
 */
public enum UploadImageUseTypeEnum {
    AVATAR,
    SERVICE_CHAT
}
