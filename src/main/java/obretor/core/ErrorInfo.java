/*
 * Holds one code string, set at construction and writable afterward.
 */
package obretor.core;

/**
 * 一次取号 (uaid) 的结果码.
 */
public class ErrorInfo {
    public String code;

    public ErrorInfo(String code) {
        this.code = code;
    }
}
