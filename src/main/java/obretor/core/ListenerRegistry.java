package obretor.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The connectivity listeners registered; read under its lock.
 */
public final class ListenerRegistry {
    public final Set listeners = new HashSet();
}
