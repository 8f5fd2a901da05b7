package obretor.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final boolean isCacheable;
    public final Key2 key;
    public ValueHolder resource;

    public ResourceWeakReference(Key2 key, Resource resource, ReferenceQueue referenceQueue) {
        super(resource, referenceQueue);
        Preconditions.checkNotNull(key, "Argument must not be null");
        boolean z = resource.cacheable;
        this.key = key;
        this.resource = null;
        this.isCacheable = z;
    }
}
