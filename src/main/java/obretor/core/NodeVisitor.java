package obretor.core;

/**
 * Visits the nodes of a document tree, one method per node type.
 */
public interface NodeVisitor {
    void visit(LiteralNode node);

    void visit(VisitableNode node);

    void visit(VisitableLeaf node);
}
