/*
 * A tree node carrying a text value; describe prefixes it with "literal=", and accept dispatches
 * to the visitor's overload for this type.
 */
package obretor.core;

public final class LiteralNode extends BaseRoot {
    public String value;

    public LiteralNode(String value) {
        this.value = value;
    }

    @Override
    public final String describe() {

        return "literal=" + value;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
