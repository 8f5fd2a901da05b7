/*
 * Callable that returns RxJava's Android main-thread scheduler each time it is called.
 */
package obretor.core;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainSchedulerProvider implements Callable {

    @Override
    public final Object call() {
        return AndroidSchedulers.mainThread();
    }
}
