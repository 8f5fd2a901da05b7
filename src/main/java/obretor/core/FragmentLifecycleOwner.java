/*
 * Gives an object tied to a Fragment its own Lifecycle, SavedStateRegistry and ViewModelStore,
 * plus default creation extras, so view models and SavedStateHandles can be scoped to it. The
 * lifecycle registry and saved-state controller are created lazily by ensureInitialized on the
 * first getter call, while the ViewModelStore is supplied by the caller. handleLifecycleEvent uses
 * the registry directly, so ensureInitialized or one of the getters must have run first.
 */
package obretor.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class FragmentLifecycleOwner implements DefaultExtrasOwner, SavedStateRegistryOwner, ViewModelStoreOwner {
    public final Fragment fragment;
    /**
     * Null until ensureInitialized runs; it is assigned together with savedStateController.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;
    public final ViewModelStore viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, ViewModelStore modelStore) {
        this.fragment = fragment;
        this.viewModelStore = modelStore;
    }

    public final void handleLifecycleEvent(Lifecycle.Event lifecycle$Event) {
        // There is no initialization check here, so calling this before ensureInitialized or a
        // getter throws NullPointerException.
        this.lifecycleRegistry.handleLifecycleEvent(lifecycle$Event);
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            LifecycleRegistry registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
            SavedStateRegistryController controller = SavedStateRegistryController.create(this);
            this.savedStateController = controller;
            // lifecycleRegistry is assigned before the controller is created. A getLifecycle call
            // made during attach therefore returns it instead of starting a second initialization.
            // Attaching must also come before enableSavedStateHandles, which registers with the
            // saved-state registry.
            controller.performAttach();
            SavedStateHandleSupport.enableSavedStateHandles(this);
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Application application = null;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Unwrap the context chain until the Application is found
        while (true) {
            // A context that is not a ContextWrapper ends the search with application still null,
            // and in that case no APPLICATION_KEY is set.
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        // Both owner keys point at this object, so a SavedStateHandle created from these extras
        // uses this registry and this store.
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // Fragment arguments, when present, become the default arguments for any SavedStateHandle.
        if (fragment.getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }
}
