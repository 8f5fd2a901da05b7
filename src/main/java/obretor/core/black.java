package obretor.core;

import android.content.Context;

/**
 * 持有应用的 Context.
 */
public class black {
    public Context context;
}
