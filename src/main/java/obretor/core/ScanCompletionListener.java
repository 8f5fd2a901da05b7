package obretor.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Signals the emitter when the media scanner finishes. Path and uri are ignored, so a failed scan,
 * which reports a null uri, still completes.
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
   public final CompletionEmitter emitter;

   public ScanCompletionListener(CompletionEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      CompletionEmitter current = this.emitter;
      NullChecks.checkNotNullParameter(current, "$emitter");
      current.onComplete();
   }
}
