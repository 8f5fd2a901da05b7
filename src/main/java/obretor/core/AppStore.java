/*
 * Holds one process-wide store, created on first getInstance call, with a listener set shared by
 * every caller that obtains it.
 */
package obretor.core;

public final class AppStore extends StoreBase {

    public static volatile AppStore instance;

    public final ListenerSet registry = new ListenerSet();



    public static AppStore getInstance() {
        if (instance == null) {
            synchronized (AppStore.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating a store.
                if (instance == null) {
                    instance = new AppStore();
                }
            }
        }
        return instance;
    }

}
