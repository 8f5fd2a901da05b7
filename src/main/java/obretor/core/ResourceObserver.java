package obretor.core;

public interface ResourceObserver extends RxObserver, ObserverResource {
}
