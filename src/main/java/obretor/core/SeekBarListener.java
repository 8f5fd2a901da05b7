/*
 * Callback for a seek bar's float progress changes and for the start and stop of tracking.
 */
package obretor.core;

public interface SeekBarListener  {
    void onProgressChanged(float value);
    void onStartTracking();
    void onStopTracking();
}
