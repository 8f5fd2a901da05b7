package obretor.core;

import java.util.zip.Deflater;

public final class DeflaterSink implements ByteSink {
    public final BufferedByteSink bufferedSink;
    public final Deflater deflater;
    public boolean closed;

    public DeflaterSink(Buffer sink, Deflater deflater) {
        this.bufferedSink = SinkFactory.buffer(sink);
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        IntrinsicsChecks.checkNotNullParameter(source, "source");
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            DataSegment head = source.head;
            IntrinsicsChecks.checkNotNull(head);
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            deflater.setInput(head.data, head.pos, toDeflate);
            drainDeflater(false);
            source.size -= toDeflate;
            head.pos += toDeflate;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }
            byteCount -= toDeflate;
        }
    }

    public void drainDeflater(boolean appendable) {
        Buffer buffer;

        DataSegment c;
        int bytePosition;
        buffer = bufferedSink.buffer;
        while (true) {
            c = buffer.writableSegment(1);
            if (appendable) {
                bytePosition = deflater.deflate(c.data, c.limit, 8192 - c.limit, Deflater.SYNC_FLUSH);
            } else {
                bytePosition = deflater.deflate(c.data, c.limit, 8192 - c.limit);
            }
            if (bytePosition > 0) {
                c.limit += bytePosition;
                buffer.size += bytePosition;
                bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                if (c.pos == c.limit) {
                    buffer.head = c.pop();
                    SegmentRecycler.recycle(c);
                }
                return;
            }
        }
    }

    @Override
    public void flush() {
        drainDeflater(true);
        bufferedSink.flush();
    }

    @Override
    public void close() {
        if (closed) return;

        Throwable thrown = null;
        try {
            deflater.finish();
            drainDeflater(false);
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            bufferedSink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;

        if (thrown != null) throw rethrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return bufferedSink.sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + bufferedSink + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
