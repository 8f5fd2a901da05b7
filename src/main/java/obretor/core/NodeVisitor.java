/*
 * Visitor with one visit overload per node type: literal, leaf, node, emphasis and strong
 * emphasis.
 */
package obretor.core;

public interface NodeVisitor {
    void visit(LiteralNode node);

    void visit(VisitableLeaf node);

    void visit(VisitableNode node);

    void visit(EmphasisNode node);

    void visit(StrongEmphasisNode node);
}
