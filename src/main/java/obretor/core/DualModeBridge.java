/*
 * Acts as a bridge whose behavior is set by the mode number given at construction. Mode 0 uses a
 * default delegate, reports support for everything and wraps the source value as its result; every
 * other mode uses the alternate delegate, passes the support checks to the base class and resolves
 * to null.
 */
package obretor.core;

public final class DualModeBridge extends BridgeBase {
    // 0 uses DefaultDelegate, any other value uses AlternateDelegate
    public final int mode;
    public final BridgeDelegate delegate;

    public DualModeBridge(int mode) {
        this.mode = mode;
        // The delegate is created once here and kept for the life of the object.
        switch (mode) {
            case 0:
                this.delegate = new DefaultDelegate();
                return;
            default:
                this.delegate = new AlternateDelegate();
                return;
        }
    }

    private final void consumeSequence(CharSequence text) {}

    @Override
    public final BridgeDelegate getDelegate() {
        switch (mode) {
            case 0:
                // The cast matches the delegate type created for the same mode in the constructor.
                return (DefaultDelegate) this.delegate;
            default:
                return (AlternateDelegate) this.delegate;
        }
    }

    @Override
    public boolean isSupported() {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.isSupported();
        }
    }

    @Override
    public final BridgeResult resolve(BridgeSource source) {
        switch (mode) {
            case 0:
                // Mode 0 wraps the source's value in a result; other modes return null, so callers
                // must handle null.
                return BridgeResult.of(source.value);
            default:
                return null;
        }
    }

    @Override
    public void onText(CharSequence text) {
        int currentMode = mode;
    }

    @Override
    public boolean supports(BridgeDelegate delegate) {
        // Mode 0 accepts any delegate; other modes let the base class decide.
        switch (mode) {
            case 0:
                return true;
            default:
                return super.supports(delegate);
        }
    }
}
