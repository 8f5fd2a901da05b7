/*
 * Compresses bytes with a Deflater into a buffered okio sink. write hands each source segment to
 * the deflater and drains all output before skipping those bytes, and drainDeflater writes
 * straight into the tail segment of the sink buffer and pushes full segments downstream. flush
 * uses SYNC_FLUSH so all data written so far becomes decodable. close finishes the stream, ends
 * the deflater and closes the sink, rethrowing the first failure.
 */
package obretor.core;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public final class DeflaterSink implements ByteSink {
    public final BufferedSink bufferedSink;
    public final Deflater deflater;
    public boolean closed;

    public DeflaterSink(Buffer sink, Deflater deflater) {
        this.bufferedSink = Okio.buffer((Sink) sink);
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        NullChecks.checkNotNullParameter(source, "source");
        RangeChecks.checkOffsetAndCount(source.size(), 0L, byteCount);
        while (byteCount > 0) {
            // 头段: 游标停在 source 的第一段上 (data[start, end) 是该段未读的字节)
            Buffer.UnsafeCursor head = source.readUnsafe(new Buffer.UnsafeCursor());
            head.seek(0L);
            // Deflates at most one segment per pass: with byteCount 10000 and an 8192-byte head
            // segment, the passes take 8192 and then 1808.
            int toDeflate = (int) Math.min(byteCount, head.end - head.start);
            deflater.setInput(head.data, head.start, toDeflate);
            head.close();
            // Draining runs until the deflater needs input, so it has consumed the segment array
            // before skip can recycle that segment.
            drainDeflater(false);
            // 读过的字节从 source 去掉, 读空的段由 okio 回收
            try {
                source.skip(toDeflate);
            } catch (IOException e) {
                throw rethrow(e);
            }
            byteCount -= toDeflate;
        }
    }

    public void drainDeflater(boolean appendable) {
        Buffer buffer;

        Buffer.UnsafeCursor c;
        int bytePosition;
        buffer = bufferedSink.getBuffer();
        while (true) {
            // 可写段: 把末段扩到满, data[start, end) 是末段的空闲位置
            c = buffer.readAndWriteUnsafe(new Buffer.UnsafeCursor());
            long size = buffer.size();
            // Ensures at least one writable byte at the tail; resizeBuffer then trims the buffer
            // to the bytes actually produced.
            c.expandBuffer(1);
            if (appendable) {
                bytePosition = deflater.deflate(c.data, c.start, c.end - c.start, Deflater.SYNC_FLUSH);
            } else {
                bytePosition = deflater.deflate(c.data, c.start, c.end - c.start);
            }
            // 只留下写入的字节; 没写入时空出的末段由 okio 回收
            c.resizeBuffer(size + bytePosition);
            c.close();
            // The loop ends only when a pass produces nothing and all input is consumed; any
            // output keeps it going.
            if (bytePosition > 0) {
                try {
                    bufferedSink.emitCompleteSegments();
                } catch (IOException e) {
                    throw rethrow(e);
                }
            } else if (deflater.needsInput()) {
                return;
            }
        }
    }

    @Override
    public void flush() {
        drainDeflater(true);
        try {
            bufferedSink.flush();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void close() {
        if (closed) return;

        // Every step runs even if an earlier one fails; the first throwable is kept and rethrown
        // after closed is set, so a repeat call returns at once.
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
        return bufferedSink.timeout();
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
