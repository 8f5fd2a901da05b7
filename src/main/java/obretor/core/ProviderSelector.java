/*
 * Gets a crypto engine instance by algorithm name through a factory and picks the security
 * Provider by a fixed strategy number. Strategy 1 always asks the factory with no provider.
 * Strategy 0 tries two named providers in order and falls back to no provider. Any other value
 * tries three named providers and fails if none works. Providers that are not installed are
 * skipped rather than tried.
 */
package obretor.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProviderSelector {
    public final int strategy;
    public final CryptoEngineFactory factory;

    public ProviderSelector(CryptoEngineFactory engineCreator, int i) {
        this.strategy = i;
        this.factory = engineCreator;
    }

    public final Object getInstance(String str) throws GeneralSecurityException {
        switch (this.strategy) {
            case 1:
                return this.factory.getCryptoInstance(str, null);
            case 0:
                // Only providers present in Security are collected. On a device with neither name
                // installed, the loop below does nothing and the default call is made directly.
                String[] preferredNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < 2; i++) {
                    Provider provider = Security.getProvider(preferredNames[i]);
                    if (provider != null) {
                        arrayList.add(provider);
                    }
                }
                Exception firstError = null;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Provider provider2 = (Provider) it.next();
                    try {
                        // The first provider whose call succeeds wins, and a failure moves on to
                        // the next one.
                        return this.factory.getCryptoInstance(str, provider2);
                    } catch (Exception e) {
                        if (firstError == null) {
                            firstError = e;
                        }
                    }
                }
                // none of the preferred providers worked, fall back to the default one
                return this.factory.getCryptoInstance(str, null);
            default:
                String[] allNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                ArrayList arrayList2 = new ArrayList();
                for (int i2 = 0; i2 < 3; i2++) {
                    Provider provider3 = Security.getProvider(allNames[i2]);
                    if (provider3 != null) {
                        arrayList2.add(provider3);
                    }
                }
                Exception firstError2 = null;
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Provider provider4 = (Provider) it2.next();
                    try {
                        return this.factory.getCryptoInstance(str, provider4);
                    } catch (Exception e2) {
                        if (firstError2 == null) {
                            firstError2 = e2;
                        }
                    }
                }
                // The cause is the first failure seen, not the last. If none of the three
                // providers is installed, the list is empty and the cause is null.
                throw new GeneralSecurityException("No good Provider found.", firstError2);
        }
    }
}
