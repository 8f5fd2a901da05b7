/*
 * Abstract BaseItem subclass adding a public mutable selected flag, which starts false.
 */
package obretor.core;

public abstract class BaseSelectable extends BaseItem {

    public boolean selected;
}
