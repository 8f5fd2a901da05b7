/*
 * Passes each Glide connectivity change on to every listener held in the owning ListenerRegistry,
 * on the main thread.
 */
package obretor.core;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerDispatcher implements ConnectivityMonitor.ConnectivityListener {
    public final ListenerRegistry owner;

    public ListenerDispatcher(ListenerRegistry registry) {
        this.owner = registry;
    }

    @Override
    public final void onConnectivityChanged(boolean z) {
        // Throws when called off the main thread, so listeners only ever run there.
        Util.assertMainThread();
        ArrayList arrayList;
        ListenerRegistry registry = this.owner;
        // Snapshot under the lock so listeners are called without holding it
        synchronized (registry) {
            arrayList = new ArrayList((HashSet) registry.listeners);
        }
        // Listeners added or removed while this loop runs do not affect the current round.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ConnectivityMonitor.ConnectivityListener) it.next()).onConnectivityChanged(z);
        }
    }
}
