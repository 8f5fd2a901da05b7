/*
 * Four character states with no attached codes, so only name and ordinal tell them apart.
 */
package com.obretor.models.enums;

/**
 * 步数金币页人物状态
 */
public enum StepGoldStatusEnum {
    FALLOW,
    RUN,
    SLEEP,
    GETUP
}
