package obretor.core;

/**
 * 遍历节点树的访问者.
 */
public interface NodeVisitor {
    void visit(VisitableNode node);

    void visit(VisitableLeaf leaf);

    void visit(LiteralNode node);
}
