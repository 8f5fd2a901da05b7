package com.google.crypto.tink.shaded.protobuf;

public abstract class II {
    public abstract JJ X(Object obj);

    public abstract void Y(Object obj);

    public final boolean Z(Object obj, AA reader) {
        try {
            int tag = reader.Y;
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType == 5) {
                                    reader.SS(5);
                                    int readFixed32 = reader.X.NN();
                                    JJ unknownFields = (JJ) obj;
                                    unknownFields.AA((fieldNumber << 3) | 5, readFixed32);
                                    return true;
                                }
                                throw InvalidProtocolBufferException.AA();
                            }
                            return false;
                        }
                        JJ newInstance = JJ.Z();
                        int endGroupTag = (fieldNumber << 3) | 4;
                        while (reader.X() != Integer.MAX_VALUE && Z(newInstance, reader)) {
                        }
                        if (endGroupTag != reader.Y) {
                            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                        }
                        newInstance.BB_2 = false;
                        JJ unknownFields2 = (JJ) obj;
                        unknownFields2.AA((fieldNumber << 3) | 3, newInstance);
                        return true;
                    }
                    ByteString readBytes = reader.BB();
                    JJ unknownFields3 = (JJ) obj;
                    unknownFields3.AA((fieldNumber << 3) | 2, readBytes);
                    return true;
                }
                reader.SS(1);
                long readFixed64 = reader.X.OO();
                JJ unknownFields4 = (JJ) obj;
                unknownFields4.AA((fieldNumber << 3) | 1, readFixed64);
                return true;
            }
            reader.SS(0);
            long readVarint64 = reader.X.RR();
            JJ unknownFields5 = (JJ) obj;
            unknownFields5.AA(fieldNumber << 3, readVarint64);
            return true;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
