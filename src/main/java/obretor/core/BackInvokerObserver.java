/*
 * Lifecycle observer that, once its owner reaches ON_CREATE, hands the activity's platform
 * OnBackInvokedDispatcher to the AndroidX OnBackPressedDispatcher so back callbacks can be routed
 * through it. Both objects are fixed at construction, and no other lifecycle event has any effect.
 */
package obretor.core;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokerObserver implements LifecycleEventObserver {
   public final OnBackPressedDispatcher dispatcherOwner;
   public final ComponentActivity activity;

   public BackInvokerObserver(OnBackPressedDispatcher dispatcherOwner, ComponentActivity activity) {
      this.dispatcherOwner = dispatcherOwner;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      OnBackPressedDispatcher owner = this.dispatcherOwner;
      ComponentActivity current = this.activity;
      Intrinsics.checkNotNullParameter(current, "this$0");
      // Only ON_CREATE triggers the handoff, and the activity's platform dispatcher is fetched at
      // that point; ON_START, ON_RESUME and later events pass through without touching the
      // dispatcher.
      if (event == Lifecycle.Event.ON_CREATE) {
         OnBackInvokedDispatcher invoker = current.getOnBackInvokedDispatcher();
         Intrinsics.checkNotNullParameter(invoker, "invoker");
         // The dispatcher stores the invoker before it updates its callback registration, so that
         // update runs with it in place.
         owner.setOnBackInvokedDispatcher(invoker);
      }
   }
}
