/*
 * Reports fragment reuse through a strict-mode policy lookup. reportFragmentReuse checks its
 * arguments, wraps them in a FragmentReuseViolation and passes it to logViolation, then looks up
 * the policy for the fragment. getPolicy walks from the fragment up through its parents and
 * returns the shared PERMISSIVE default.
 */
package obretor.core;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentStrictModes {
    public static final StrictModePolicy defaultPolicy = StrictModePolicy.PERMISSIVE;

    public static StrictModePolicy getPolicy(Fragment fragment) {
        // Climbs until getParentFragment yields null. For each added fragment, the Kotlin
        // intrinsic throws if its parent manager is null.
        while (fragment != null) {
            if (fragment.isAdded()) {
                Intrinsics.checkNotNullExpressionValue(fragment.getParentFragmentManager(), "declaringFragment.parentFragmentManager");
            }
            fragment = fragment.getParentFragment();
        }
        return defaultPolicy;
    }

    public static final void reportFragmentReuse(Fragment fragment, String previousFragmentId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
        logViolation(new FragmentReuseViolation(fragment, previousFragmentId));
        getPolicy(fragment).flags.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE);
    }

    public static void logViolation(Violation violation) {
        // Level 3 is Log.DEBUG, so the body runs only when debug logging is on for this tag.
        if (Log.isLoggable("FragmentManager", 3)) {
            violation.getFragment().getClass();
        }
    }
}
