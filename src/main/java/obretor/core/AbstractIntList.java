/*
 * Abstract random-access indexed list whose subclasses implement removal and insertion by index.
 */
package obretor.core;

import java.util.RandomAccess;

public abstract class AbstractIntList extends BaseProtoList implements IndexedList, RandomAccess {
   public abstract void removeAt(int index);

   public abstract void insertAt(int index);
}
