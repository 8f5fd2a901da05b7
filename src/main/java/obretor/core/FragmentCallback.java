/*
 * Declares a single-method callback that receives a Fragment instance.
 */
package obretor.core;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentReady(Fragment fragment);
}
