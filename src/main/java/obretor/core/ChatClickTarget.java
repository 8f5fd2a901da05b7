package obretor.core;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target whose subclasses take the loaded resource in onResourceReady(Object).
 * (Minimal, for FrameTarget; the app-side version is written by the lead.)
 */
public abstract class ChatClickTarget extends CustomTarget {

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        onResourceReady(resource);
    }
}
