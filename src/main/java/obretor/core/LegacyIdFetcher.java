/*
 * Returns a descriptive string read with the given Context.
 */
package obretor.core;

import android.content.Context;

public interface LegacyIdFetcher {
    String describe(Context context);
}
