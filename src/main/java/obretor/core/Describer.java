/*
 * Contract for producing a text description, given an Android Context.
 */
package obretor.core;

import android.content.Context;

public interface Describer {
    String describe(Context context);
}
