/*
 * Reads the payload of the field whose tag the reader currently holds and stores it, keyed by the
 * rebuilt tag, into the UnknownFieldSetLite passed as obj. The wire type decides how the payload
 * is read. A start-group recurses through Z to fill a nested set until its matching end-group. Z
 * returns true after storing and false on an end-group tag, so the caller's loop stops. Any
 * failure, checked or not, leaves through rethrowUnchecked.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class II {
    public abstract UnknownFieldSetLite X(Object obj);

    public abstract void Y(Object obj);

    public final boolean Z(Object obj, CodedInputStreamReader reader) {
        try {
            int tag = reader.getTag();
            // The low three bits are the wire type and the rest is the field number; tag 26 gives
            // field 3, wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType == 5) {
                                    int readFixed32 = reader.readFixed32();
                                    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) obj;
                                    unknownFields.storeField((fieldNumber << 3) | 5, readFixed32);
                                    return true;
                                }
                                // Wire types 6 and 7 are not defined by the protobuf wire format.
                                throw InvalidProtocolBufferException.invalidWireType();
                            }
                            // An end-group tag stores nothing; the tag stays on the reader so the
                            // enclosing group can compare it with the one it expects.
                            return false;
                        }
                        UnknownFieldSetLite newInstance = UnknownFieldSetLite.newInstance();
                        int endGroupTag = (fieldNumber << 3) | 4;
                        // The body is empty because each call to Z consumes one field; the loop
                        // stops at end of input or at the end-group that makes Z return false.
                        while (reader.getFieldNumber() != Integer.MAX_VALUE && Z(newInstance, reader)) {
                        }
                        // A group on field 5 opens with tag 43 and must close with tag 44; input
                        // that ends before the end-group also fails here.
                        if (endGroupTag != reader.getTag()) {
                            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                        }
                        newInstance.makeImmutable();
                        UnknownFieldSetLite unknownFields2 = (UnknownFieldSetLite) obj;
                        unknownFields2.storeField((fieldNumber << 3) | 3, newInstance);
                        return true;
                    }
                    ByteString readBytes = reader.readBytes();
                    UnknownFieldSetLite unknownFields3 = (UnknownFieldSetLite) obj;
                    unknownFields3.storeField((fieldNumber << 3) | 2, readBytes);
                    return true;
                }
                long readFixed64 = reader.readFixed64();
                UnknownFieldSetLite unknownFields4 = (UnknownFieldSetLite) obj;
                unknownFields4.storeField((fieldNumber << 3) | 1, readFixed64);
                return true;
            }
            long readVarint64 = reader.readInt64();
            UnknownFieldSetLite unknownFields5 = (UnknownFieldSetLite) obj;
            unknownFields5.storeField(fieldNumber << 3, readVarint64);
            return true;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is to an erased type, so it performs no check and the same throwable is thrown;
        // the RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
