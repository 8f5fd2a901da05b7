/*
 * Doubly linked Markdown tree: each node knows its parent, its siblings and its first and last
 * children, and appendChild detaches a node before linking it at the end of a new parent's child
 * list.
 */
package obretor.core;

/**
 * Markdown 语法树的节点: 父节点, 前后兄弟, 末个子节点.
 */
public abstract class BaseRoot {
    public BaseRoot parent;
    public BaseRoot firstChild;
    public BaseRoot lastChild;
    public BaseRoot prev;
    public BaseRoot next;

    public abstract void accept(NodeVisitor visitor);

    /**
     * 节点自身的属性描述, 基类没有属性.
     */
    public String describe() {
        return "";
    }

    /**
     * 把 child 从原处摘下, 接到本节点子节点的末尾.
     */
    public void appendChild(BaseRoot child) {
        // Detaching first fixes the old parent's first and last pointers and the old siblings, so
        // a node is never left in two child lists.
        child.finish();
        child.parent = this;
        if (this.lastChild != null) {
            this.lastChild.next = child;
            child.prev = this.lastChild;
            this.lastChild = child;
        } else {
            this.firstChild = child;
            this.lastChild = child;
        }
    }

    /**
     * 把本节点从父节点和兄弟之间摘下.
     */
    public void finish() {
        // With no previous sibling the node was its parent's first child, so firstChild moves on
        // to the next node; lastChild is handled the same way below.
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }
}
