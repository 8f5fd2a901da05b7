/*
 * Decoder contract: handles tells whether a source can be decoded with the given options, and
 * decode builds the result for the requested width and height.
 */
package obretor.core;

import com.bumptech.glide.load.Options;

import java.io.IOException;

/**
 * 把数据源 (ByteBuffer / InputStream) 解码成图片结果的解码器.
 */
public interface SourceDecoder {
    ValueHolder decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
