/*
 * Holds one request's mutable state; its ModeCallback receives this instance, and LOCAL gives each
 * thread its own slot.
 */
package obretor.core;

import java.util.ArrayList;

public final class RequestState {
   public static final ThreadLocal LOCAL = new ThreadLocal();
   public final StateHelper helper = new StateHelper();
   public final ArrayList children = new ArrayList();
   public final ModeCallback queue = new ModeCallback(12, this);
   public boolean active = false;
   public RequestOwner owner;
}
