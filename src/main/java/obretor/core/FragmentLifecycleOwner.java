package obretor.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleRegistry;

public final class FragmentLifecycleOwner implements DefaultExtrasOwner, SavedStateOwner, ViewModelStoreHolder {
    public final Fragment fragment;
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final ModelStore viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, ModelStore modelStore) {
        this.fragment = fragment;
        this.viewModelStore = modelStore;
    }

    public final void handleLifecycleEvent(Lifecycle$Event lifecycle$Event) {
        this.lifecycleRegistry.handleLifecycleEvent(lifecycle$Event);
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            LifecycleRegistry registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
            SavedStateController controller = new SavedStateController(this);
            this.savedStateController = controller;
            controller.attach();
            androidx.lifecycle.X.Y(this);
        }
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Application application = null;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Unwrap the context chain until the Application is found
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableViewModelExtras extras = new MutableViewModelExtras(0);
        if (application != null) {
            extras.map.put(ViewModelKeys.APPLICATION_KEY, application);
        }
        extras.map.put(androidx.lifecycle.X.X, this);
        extras.map.put(androidx.lifecycle.X.Y_2, this);
        if (fragment.getArguments() != null) {
            extras.map.put(androidx.lifecycle.X.Z, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public final LifecycleBase getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.registry;
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }
}
