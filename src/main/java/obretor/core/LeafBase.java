package obretor.core;

/**
 * 不含子节点的叶子节点基类.
 */
public abstract class LeafBase extends BaseRoot {
}
