/*
 * Bridges a media scanner callback to an RxJava Completable: when the scan finishes, the emitter
 * captured at construction completes, and the path and uri are ignored.
 */
package obretor.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
   public final io.reactivex.rxjava3.core.CompletableEmitter emitter;

   public ScanCompletionListener(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      io.reactivex.rxjava3.core.CompletableEmitter current = this.emitter;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "$emitter");
      current.onComplete();
   }
}
