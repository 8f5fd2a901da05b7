package obretor.core;

import java.util.RandomAccess;

public abstract class PrimitiveDoubleList extends BaseProtoList implements RandomAccess, ProtoList {
    public abstract void addDouble(double d);
}
