/*
 * Reads '\n'-terminated lines from a file stream through an 8 KB byte buffer and decodes each line
 * with the default text encoding. readLine first scans the buffered bytes between pos and limit.
 * If no newline is there, it copies the rest into a LineBuffer and keeps refilling until a newline
 * appears. Both readLine and close lock on the stream, and close sets the buffer to null, which
 * readLine treats as the closed state.
 */
package obretor.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

   public final FileInputStream stream;
   public byte[] buffer;
   public int pos;
   public int limit;

   public LineReader(FileInputStream stream) {
      Charset charset = TextEncodings.DEFAULT;
      if (charset == null) {
         throw null;
      } else if (!charset.equals(charset)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.stream = stream;
         this.buffer = new byte[8192];
      }
   }

   public final String readLine() throws IOException {
      synchronized (this.stream) {
         if (this.buffer == null) {
            throw new IOException("LineReader is closed");
         }

         // When pos is at or past limit, nothing is buffered; this includes the initial state
         // where both are 0.
         if (this.pos >= this.limit) {
            int read = this.stream.read(this.buffer, 0, this.buffer.length);
            if (read == -1) {
               // End of stream with nothing buffered ends reading with an exception, not a null
               // return.
               throw new EOFException();
            }

            this.pos = 0;
            this.limit = read;
         }

         // Line already complete in the buffer: cut at '\n' and drop a preceding '\r'.
         for (int index = this.pos; index != this.limit; ++index) {
            if (this.buffer[index] == 10) {
               int start = this.pos;
               int end;
               // For an empty line, where the newline is at pos, the '\r' check is skipped so it
               // never reads the previous line's bytes. For example, the bytes "ab\r\n" from pos 0
               // give index 3, end 2 and the line "ab".
               if (index != start) {
                  end = index - 1;
                  if (this.buffer[end] != 13) {
                     end = index;
                  }
               } else {
                  end = index;
               }

               String line = new String(this.buffer, start, end - start, TextEncodings.DEFAULT.name());
               this.pos = index + 1;
               return line;
            }
         }

         // The line runs past the buffered data: collect it across refills.
         LineBuffer lineBuffer = new LineBuffer(this, this.limit - this.pos + 80);

         while (true) {
            lineBuffer.write(this.buffer, this.pos, this.limit - this.pos);
            // The buffer is marked empty before the refill, so if read throws, the next call
            // refills instead of returning bytes already copied into lineBuffer.
            this.limit = -1;
            int read = this.stream.read(this.buffer, 0, this.buffer.length);
            if (read == -1) {
               // A final line with no newline is dropped here, together with what lineBuffer has
               // collected.
               throw new EOFException();
            }

            this.pos = 0;
            this.limit = read;

            for (int index = 0; index != this.limit; ++index) {
               if (this.buffer[index] == 10) {
                  int start = this.pos;
                  if (index != start) {
                     lineBuffer.write(this.buffer, start, index - start);
                  }

                  this.pos = index + 1;
                  return lineBuffer.toString();
               }
            }
         }
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.stream) {
         if (this.buffer != null) {
            this.buffer = null;
            this.stream.close();
         }
      }
   }

}
