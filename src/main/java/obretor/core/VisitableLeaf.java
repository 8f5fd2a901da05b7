/*
 * Leaf node that passes itself to the visitor's visit method.
 */
package obretor.core;

public final class VisitableLeaf extends LeafBase {

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

}
