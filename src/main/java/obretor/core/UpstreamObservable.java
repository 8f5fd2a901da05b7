/*
 * Base for RxJava operators that wrap one upstream source; the reference is fixed at construction
 * and exposed to subclasses.
 */
package obretor.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * 带上游的 Observable: 保存上游 source, 由子类在 subscribeActual 中订阅它.
 */
public abstract class UpstreamObservable<T> extends Observable<T> {
    protected final ObservableSource<T> source;

    public UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
