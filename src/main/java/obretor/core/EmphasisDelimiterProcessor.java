/*
 * Handles emphasis delimiter runs whose opening and closing character are both the single
 * character given at construction. getDelimiterUse decides how many characters an opener and
 * closer pair consume, and process wraps the nodes between them in an emphasis or strong emphasis
 * node placed right after the opener.
 */
package obretor.core;

public final class EmphasisDelimiterProcessor implements DelimiterHandler {

    public final char character;

    public EmphasisDelimiterProcessor(char delimiterChar) {
        this.character = delimiterChar;
    }

    @Override
    public char getOpeningCharacter() {
        return this.character;
    }

    @Override
    public char getClosingCharacter() {
        return this.character;
    }

    @Override
    public int getMinLength() {
        return 1;
    }

    @Override
    public int getDelimiterUse(final DelimiterSpan opener, final DelimiterSpan closer) {
        if (opener.canClose || closer.canOpen) {
            final int closerOriginalLength = closer.originalLength;
            // This is the CommonMark multiple-of-three rule. When the opener can also close or the
            // closer can also open, they do not match if their combined original length is a
            // multiple of 3, unless the closer's own length is too. Example: an opener of length 1
            // plus a closer of length 2 sums to 3, so 0 is returned.
            if (closerOriginalLength % 3 != 0 && (opener.originalLength + closerOriginalLength) % 3 == 0) {
                return 0;
            }
        }
        // Two characters, giving strong emphasis, when both runs still have at least two left;
        // otherwise one.
        return (opener.length >= 2 && closer.length >= 2) ? 2 : 1;
    }

    @Override
    public void process(final LiteralNode opener, final LiteralNode closer, final int delimiterUse) {
        final String s = String.valueOf(this.character);
        BaseRoot emphasis;
        if (delimiterUse == 1) {
            emphasis = new EmphasisNode();
        } else {
            emphasis = new StrongEmphasisNode();
        }

        BaseRoot nextNode;
        for (BaseRoot node = opener.next; node != null && node != closer; node = nextNode) {
            nextNode = node.next;
            emphasis.appendChild(node);
        }
        emphasis.finish();

        // Read after the children have moved, so the emphasis is linked between the opener and
        // whatever now follows it.
        BaseRoot next = opener.next;
        emphasis.next = next;
        if (next != null) {
            next.prev = emphasis;
        }

        emphasis.prev = opener;
        opener.next = emphasis;

        BaseRoot parent = emphasis.parent = opener.parent;
        // The parent's last child changes only when nothing follows the new emphasis node.
        if (emphasis.next == null) {
            parent.lastChild = emphasis;
        }
    }
}
