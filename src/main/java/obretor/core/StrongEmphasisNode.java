/*
 * Strong emphasis node that passes itself to visitor.visit, the dispatch step of the visitor
 * pattern.
 */
package obretor.core;

/**
 * 加重强调 (粗体) 节点.
 */
public final class StrongEmphasisNode extends BaseRoot {

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
