/*
 * Root node that passes itself to the visitor's visit method.
 */
package obretor.core;

public final class VisitableNode extends BaseRoot {

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

}
