package obretor.core;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle$Event;

/**
 * On ON_CREATE, hands the activity's platform back-invoked dispatcher to the pressed dispatcher.
 * Other events are ignored.
 */
public final class BackInvokerObserver implements LifecycleEventListener {
   public final OnBackPressedDispatcher dispatcherOwner;
   public final ComponentActivity activity;

   public BackInvokerObserver(OnBackPressedDispatcher dispatcherOwner, ComponentActivity activity) {
      this.dispatcherOwner = dispatcherOwner;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleHost source, Lifecycle$Event event) {
      int classMarker = ComponentActivity.QQ;
      OnBackPressedDispatcher owner = this.dispatcherOwner;
      ComponentActivity current = this.activity;
      NullChecks.checkNotNullParameter(current, "this$0");
      if (event == Lifecycle$Event.ON_CREATE) {
         OnBackInvokedDispatcher invoker = BackInvokerApi.INSTANCE.getDispatcher(current);
         NullChecks.checkNotNullParameter(invoker, "invoker");
         // The invoker is stored before the AA call, so that call runs with it in place.
         owner.BB = invoker;
         owner.AA(owner.DD);
      }
   }
}
