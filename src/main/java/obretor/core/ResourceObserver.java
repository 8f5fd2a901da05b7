/*
 * Joins the RxObserver contract with RxJava's Disposable, so implementers can also be disposed.
 */
package obretor.core;

public interface ResourceObserver extends RxObserver, io.reactivex.rxjava3.disposables.Disposable {
}
