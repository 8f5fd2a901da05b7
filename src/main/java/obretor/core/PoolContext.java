package obretor.core;

/**
 * 槽位池所属的上下文.
 */
public final class PoolContext {
}
