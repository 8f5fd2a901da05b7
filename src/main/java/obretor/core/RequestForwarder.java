/*
 * Handles each payload by wrapping it in a new Event and posting it to the sink given at
 * construction.
 */
package obretor.core;

public final class RequestForwarder extends RequestHandler {
    public final EventSink delegate;

    public RequestForwarder(EventSink eventsink) {
        delegate = eventsink;
    }

    @Override
    public final void handle(Payload payload) {
        Event event=new Event(payload);
        delegate.post(event);
    }
}
