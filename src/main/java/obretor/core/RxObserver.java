package obretor.core;

public interface RxObserver {
    void onSubscribe(RxSubscription d);

    void onNext(Object t);

    void onError(Throwable th);

    void onComplete();
}
