/*
 * Holds a kind fixed at construction and a context set later.
 */
package obretor.core;

import android.content.Context;

/**
 * 持有应用 Context 的存储.
 */
public final class ContextStore {
    public final int kind;
    public Context context;

    public ContextStore(int kind) {
        this.kind = kind;
    }
}
