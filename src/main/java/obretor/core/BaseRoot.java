package obretor.core;

/**
 * A node of the parsed document tree.
 */
public abstract class BaseRoot {

    public abstract void accept(NodeVisitor visitor);

    /**
     * The node's attributes as text, for toString.
     */
    public String describe() {
        return "";
    }
}
