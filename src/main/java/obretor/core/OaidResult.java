package obretor.core;

/**
 * 取到的 OAID.
 */
public class OaidResult {
    public String oaid;
}
