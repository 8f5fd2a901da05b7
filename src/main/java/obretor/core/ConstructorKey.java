/*
 * Identifies a registered constructor by its key class and primitive class. equals and hashCode
 * both use the two classes, so the pair can key a hash map.
 */
package obretor.core;

/**
 * 原语构造器的登记键: 密钥类与原语类.
 */
public final class ConstructorKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConstructorKey)) {
            return false;
        }
        ConstructorKey other = (ConstructorKey) o;
        return keyClass.equals(other.keyClass) && primitiveClass.equals(other.primitiveClass);
    }

    @Override
    public int hashCode() {
        // The key class hash times 31 plus the primitive class hash keeps swapped pairs apart.
        return keyClass.hashCode() * 31 + primitiveClass.hashCode();
    }

    @Override
    public String toString() {
        // Uses the simple names only, so classes in different packages with the same name print
        // alike.
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
