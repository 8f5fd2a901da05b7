package obretor.core;

/**
 * 密钥类型管理器的一个原语工厂: 产出的原语类型 (primitiveClass) 和工厂的种类 (kind).
 * CryptoSetup 的静态块用 primitiveClass 检查同一组工厂里有没有重复的原语类型.
 */
public final class PrimitiveFactoryEntry {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveFactoryEntry(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
