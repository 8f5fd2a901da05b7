package obretor.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Gives the extras (application, owners, arguments) a ViewModel is created with.
 */
public interface DefaultExtrasOwner {
    CreationExtras getDefaultViewModelCreationExtras();
}
