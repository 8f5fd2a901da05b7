package obretor.core;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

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
    public final ValueHolder decode(Object obj, int i, int i2, LoadOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return ChildHolder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                return ChildHolder.decodeAnimated(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) obj)), i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj, LoadOptions options) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) obj;
                ImageHeaderParser$ImageType type = ReflectionCache.getTypeFromBuffer((ArrayList) this.decoder.parsers, buffer);
                return type == ImageHeaderParser$ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF;
            }
            default: {
                InputStream stream = (InputStream) obj;
                ChildHolder holder = this.decoder;
                ImageHeaderParser$ImageType type = ReflectionCache.getTypeFromStream((ArrayList) holder.parsers, stream, (BufferPool) holder.arrayPool);
                return type == ImageHeaderParser$ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF;
            }
        }
    }
}
