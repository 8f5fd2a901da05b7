package obretor.core;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * What a proto message and its builder have in common.
 */
public interface ProtoCloneable extends MessageLiteOrBuilder {
}
