package obretor.core;

/**
 * OAID 读取的重置.
 */
public interface OaidTransactor {
    void onReset();
}
