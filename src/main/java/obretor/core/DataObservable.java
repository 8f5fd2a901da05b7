/*
 * An abstract DataSetObservable subtype that adds no members of its own.
 */
package obretor.core;

import android.database.DataSetObservable;

public abstract class DataObservable extends DataSetObservable {
}
