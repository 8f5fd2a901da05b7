package obretor.core;

import java.util.concurrent.TimeUnit;

public final class DelayObservable extends UpstreamObservable {
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public DelayObservable(io.reactivex.subjects.X subjectSwitchMap, TimeUnit timeUnit, TaskScheduler scheduler) {
        super(subjectSwitchMap);
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        SerializingObserver serializedObserver = new SerializingObserver(observer);
        SchedulerWorker worker = scheduler.createWorker();
        io.reactivex.internal.operators.observable.X observableUnsubscribeOn = new io.reactivex.internal.operators.observable.X(serializedObserver, unit, worker);

        source.subscribe(observableUnsubscribeOn);
    }
}
