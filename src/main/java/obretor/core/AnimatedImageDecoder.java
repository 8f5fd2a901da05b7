/*
 * Decodes animated images for Glide through the platform ImageDecoder, with one class serving two
 * input forms chosen by kind: 0 takes a ByteBuffer and any other value takes an InputStream.
 * handles reads the header with the holder's parsers and accepts animated WebP on any API level,
 * and animated AVIF only from API 31. decode then builds an ImageDecoder source and passes it,
 * with the requested width, height and options, to ChildHolder.decodeAnimated.
 */
package obretor.core;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder implements SourceDecoder {
    public final ChildHolder decoder;
    public final int kind;

    public AnimatedImageDecoder(ChildHolder decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final ValueHolder decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return ChildHolder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                // The stream is first read fully into a ByteBuffer, so both kinds end up on the
                // same buffer-based source.
                return ChildHolder.decodeAnimated(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) obj;
                ImageType type = ImageHeaderParserUtils.getType(this.decoder.parsers, buffer);
                return type == ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageType.ANIMATED_AVIF;
            }
            default: {
                InputStream stream = (InputStream) obj;
                ChildHolder holder = this.decoder;
                // The stream overload of getType also takes the holder's array pool, which the
                // buffer case above does not need.
                ImageType type = ImageHeaderParserUtils.getType(holder.parsers, stream, holder.arrayPool);
                return type == ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageType.ANIMATED_AVIF;
            }
        }
    }
}
