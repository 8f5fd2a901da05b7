/*
 * Moves every upstream signal onto a Scheduler.Worker with zero delay, so downstream receives them
 * on the worker rather than on the upstream thread. Downstream gets this object as its Disposable,
 * which ties cancelling to both the upstream and the worker. After a terminal signal is delivered,
 * the worker is disposed.
 */
package obretor.core;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 把上游的每个信号 (onNext/onError/onComplete) 交给 worker 在其调度器上发给下游; 下游取消时一并取消上游与 worker.
 */
public final class DelayObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    final TimeUnit unit;
    final Scheduler.Worker worker;
    Disposable upstream;

    public DelayObserver(Observer<? super T> downstream, TimeUnit unit, Scheduler.Worker worker) {
        this.downstream = downstream;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps only the first upstream; a later onSubscribe is disposed at once instead of
        // replacing it.
        if (upstream == null) {
            upstream = d;
            downstream.onSubscribe(this);
        } else {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        // unit only goes along with a delay of 0 here.
        worker.schedule(() -> downstream.onNext(t), 0L, unit);
    }

    @Override
    public void onError(Throwable e) {
        worker.schedule(() -> {
            try {
                downstream.onError(e);
            } finally {
                // In finally, so the worker is released even if downstream throws.
                worker.dispose();
            }
        }, 0L, unit);
    }

    @Override
    public void onComplete() {
        worker.schedule(() -> {
            try {
                downstream.onComplete();
            } finally {
                worker.dispose();
            }
        }, 0L, unit);
    }

    @Override
    public void dispose() {
        upstream.dispose();
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reflects the worker, so it turns true once onError or onComplete has been delivered.
        return worker.isDisposed();
    }
}
