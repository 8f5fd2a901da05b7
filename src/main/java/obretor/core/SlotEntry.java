package obretor.core;

/**
 * 槽位池中的一项.
 */
public final class SlotEntry {
}
