/*
 * Mutable holder whose public context field callers set and read directly, with no null check.
 */
package obretor.core;

import android.content.Context;

/**
 * 持有一个 Context.
 */
public class ContextHolder {
    public Context context;
}
