package obretor.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerDispatcher implements ChangeListener {
    public final ListenerRegistry owner;

    public ListenerDispatcher(ListenerRegistry registry) {
        this.owner = registry;
    }

    @Override
    public final void onChanged(boolean z) {
        ThreadChecks.assertMainThread();
        ArrayList arrayList;
        ListenerRegistry registry = this.owner;
        // Snapshot under the lock so listeners are called without holding it
        synchronized (registry) {
            arrayList = new ArrayList((HashSet) registry.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ChangeListener) it.next()).onChanged(z);
        }
    }
}
