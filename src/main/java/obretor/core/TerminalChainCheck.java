/*
 * A job that attaches to a parent when it is built and records whether any job up its chain of
 * parent handles reports itself terminal. isTerminal then returns that fixed answer, and
 * handlesFailure always returns false.
 */
package obretor.core;

public final class TerminalChainCheck extends BaseJob {
    public final boolean terminal;

    public TerminalChainCheck(ParentJob parent) {
        super(true);
        attachParent(parent);
        Object handle = getParentHandle();
        Object found = null;
        // Only ChildHandleNode handles are followed; any other handle, or no handle, ends the walk
        // with terminal set to false.
        ChildHandle child = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        if (child != null) {
            // walk up the parent chain; terminal as soon as one ancestor job is terminal
            BaseJob job = child.getJob();
            while (true) {
                if (!job.isTerminal()) {
                    Object nextHandle = job.getParentHandle();
                    ChildHandle next = nextHandle instanceof ChildHandleNode ? (ChildHandleNode) nextHandle : null;
                    if (next == null) {
                        break;
                    }
                    job = next.getJob();
                } else {
                    // found serves only as a non-null flag.
                    found = 1;
                    break;
                }
            }
        }
        this.terminal = found != null;
    }

    @Override
    public final boolean handlesFailure(Throwable th) {
        return false;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }
}
