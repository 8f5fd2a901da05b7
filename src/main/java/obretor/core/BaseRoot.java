package obretor.core;

/**
 * 可被访问者遍历的节点基类.
 */
public abstract class BaseRoot {
    public abstract void accept(NodeVisitor visitor);

    /**
     * 节点属性的文字描述, 没有属性时为空.
     */
    public String describe() {
        return "";
    }
}
