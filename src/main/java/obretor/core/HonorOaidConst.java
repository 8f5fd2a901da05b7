package obretor.core;

/**
 * 荣耀 OAID 服务调用的常量.
 */
public final class HonorOaidConst {
    public static final int CODE = 2;
}
