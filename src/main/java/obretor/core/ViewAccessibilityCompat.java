package obretor.core;

import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;

import app.wenyuai.top.R;

import java.util.Objects;

/**
 * Static helpers only; most forward straight to the same-named View method. The key-listener pair
 * also keeps bookkeeping in a view tag.
 */
public abstract class ViewAccessibilityCompat {

  /**
   * Returns whether or not this view is a screen reader focusable for accessibility purposes.
   *
   * @return {@code true} if the view is screen reader focusable, {@code false} otherwise
   */
  public static boolean isScreenReaderFocusable(View view) {
    return view.isScreenReaderFocusable();
  }

  /**
   * Unregisters the platform listener that was registered for the given listener, if any.
   */
  public static void removeOnUnhandledKeyEventListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
    // The pairing map lives in this view tag and is created only by
    // addOnUnhandledKeyEventListener. With no tag set, there is nothing to unregister.
    SimpleArrayMap listeners = (SimpleArrayMap) view.getTag(R.id.tag_unhandled_key_listeners);
    if (listeners == null) {
      return;
    }
    View.OnUnhandledKeyEventListener platformListener =
        (View.OnUnhandledKeyEventListener) listeners.get(listener);
    // A null lookup means this listener was never registered on this view, so the platform is left
    // untouched.
    if (platformListener != null) {
      view.removeOnUnhandledKeyEventListener(platformListener);
    }
  }

  /**
   * Finds a view that was identified by the id attribute from the given android.view.View and
   * throws an IllegalArgumentException if the view doesn't exist.
   *
   * @param id the view's id
   * @return the view with the specified id
   * @throws IllegalArgumentException if the specified id is not valid
   * @throws ClassCastException if the target view is not an instance of T
   */
  public static <T extends View> T requireViewById(View view, int id) {
    return view.requireViewById(id);
  }

  /**
   * Sets whether this view is a heading for accessibility purposes.
   *
   * @param isHeading {@code true} if the view is a heading, {@code false} otherwise
   */
  public static void setAccessibilityHeading(View view, boolean isHeading) {
    view.setAccessibilityHeading(isHeading);
  }

  /**
   * Sets the view pane title.
   *
   * @param accessibilityPaneTitle The new view pane title, or null
   */
  public static void setAccessibilityPaneTitle(View view, CharSequence accessibilityPaneTitle) {
    view.setAccessibilityPaneTitle(accessibilityPaneTitle);
  }

  /**
   * Clears the autofill id of the view; the given id is not used.
   */
  public static void setAutofillId(View view, AutofillIdCompat autofillId) {
    view.setAutofillId(null);
  }

  /**
   * Sets whether this view is a screen reader focusable for accessibility purposes.
   *
   * @param screenReaderFocusable {@code true} if the view is screen reader focusable, {@code false}
   * otherwise
   */
  public static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
    view.setScreenReaderFocusable(screenReaderFocusable);
  }

  /**
   * Registers a platform listener for the given listener, keeping the pairing in the view's tag.
   */
  public static void addOnUnhandledKeyEventListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
    // The map is created once per view and stored in the tag so that removal can find the platform
    // listener paired with the caller's listener.
    SimpleArrayMap listeners = (SimpleArrayMap) view.getTag(R.id.tag_unhandled_key_listeners);
    if (listeners == null) {
      listeners = new SimpleArrayMap();
      view.setTag(R.id.tag_unhandled_key_listeners, listeners);
    }
    // A null listener throws here, after the tag map has already been attached to the view.
    Objects.requireNonNull(listener);
    // Every call builds and registers a fresh adapter, even for a listener that was already added.
    UnhandledKeyListenerAdapter platformListener = new UnhandledKeyListenerAdapter(listener);
    listeners.put(listener, platformListener);
    view.addOnUnhandledKeyEventListener(platformListener);
  }

  /**
   * Get the localized view pane title.
   *
   * @return The current accessibility pane title.
   */
  public static CharSequence getAccessibilityPaneTitle(View view) {
    return view.getAccessibilityPaneTitle();
  }

  /**
   * Returns whether or not this view is a heading for accessibility purposes.
   *
   * @return {@code true} if the view is a heading, {@code false} otherwise
   */
  public static boolean isAccessibilityHeading(View view) {
    return view.isAccessibilityHeading();
  }
}
