/*
 * Subscribes the upstream source through a DelayObserver that gets the time unit and its own
 * scheduler worker for each subscriber.
 */
package obretor.core;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.SerializedObserver;

public final class DelayObservable extends UpstreamObservable {
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayObservable(ObservableSource subjectSwitchMap, TimeUnit timeUnit, Scheduler scheduler) {
        super(subjectSwitchMap);
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // SerializedObserver keeps signals to the downstream observer sequential even when they
        // are emitted from different threads.
        SerializedObserver serializedObserver = new SerializedObserver(observer);
        Scheduler.Worker worker = scheduler.createWorker();
        DelayObserver observableUnsubscribeOn = new DelayObserver(serializedObserver, unit, worker);

        source.subscribe(observableUnsubscribeOn);
    }
}
