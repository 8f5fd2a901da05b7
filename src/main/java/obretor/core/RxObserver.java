/*
 * Observer callbacks for subscription, each item, an error and completion.
 */
package obretor.core;

public interface RxObserver {
    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d);

    void onNext(Object t);

    void onError(Throwable th);

    void onComplete();
}
