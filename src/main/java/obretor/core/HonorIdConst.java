/*
 * Holds one int constant, CODE, equal to 2.
 */
package obretor.core;

/**
 * 酷派标识服务调用的常量.
 */
public final class HonorIdConst {
    public static final int CODE = 2;
}
