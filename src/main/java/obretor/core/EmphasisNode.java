/*
 * Double dispatch: accept hands this node to visitor.visit.
 */
package obretor.core;

/**
 * 强调 (斜体) 节点.
 */
public final class EmphasisNode extends BaseRoot {

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
