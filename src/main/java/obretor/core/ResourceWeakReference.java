/*
 * A weak reference to a resource that is put on the given queue once cleared, and that keeps its
 * Glide key and cacheable flag readable afterwards; a null key throws, and the resource field
 * starts null.
 */
package obretor.core;

import com.bumptech.glide.load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final boolean isCacheable;
    public final Key key;
    public ValueHolder resource;

    public ResourceWeakReference(Key key, Resource resource, ReferenceQueue referenceQueue) {
        super(resource, referenceQueue);
        Preconditions.checkNotNull(key, "Argument must not be null");
        boolean z = resource.cacheable;
        this.key = key;
        this.resource = null;
        this.isCacheable = z;
    }
}
