/*
 * Protobuf list contract with random access, adding an abstract addDouble that takes an unboxed
 * double.
 */
package obretor.core;

import com.google.crypto.tink.shaded.protobuf.Internal;

import java.util.RandomAccess;

public abstract class PrimitiveDoubleList extends BaseProtoList implements RandomAccess, Internal.ProtobufList {
    public abstract void addDouble(double d);
}
