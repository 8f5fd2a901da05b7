package obretor.core;

/**
 * 可被访问者遍历的节点基类.
 */
public abstract class BaseRoot {
    public abstract void accept(NodeVisitor visitor);
}
