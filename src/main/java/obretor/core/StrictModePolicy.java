package obretor.core;

import java.util.Collections;
import java.util.Set;

/**
 * Which fragment strict-mode checks are on; PERMISSIVE has none.
 */
public final class StrictModePolicy {
    public static final StrictModePolicy PERMISSIVE = new StrictModePolicy(Collections.emptySet());

    public final Set flags;

    public StrictModePolicy(Set flags) {
        this.flags = flags;
    }
}
