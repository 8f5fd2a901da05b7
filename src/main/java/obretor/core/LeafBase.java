package obretor.core;

/**
 * 没有子节点的语法树节点.
 */
public abstract class LeafBase extends BaseRoot {
}
