/*
 * OAID resolver used when the com.hihonor.id package is installed; fetchId delegates to
 * HonorOaidProvider.
 */
package obretor.core;

import android.content.Context;

/**
 * 荣耀 (不再带华为服务的): 经荣耀的标识服务 (HonorOaidProvider) 取.
 */
public final class SecondaryIdResolver implements BinderIdResolver {
    @Override
    public boolean isSupported(Context context) {
        return SupportChecker.isInstalled(context, "com.hihonor.id");
    }

    @Override
    public OaidResult fetchId(Context context) {
        return new HonorOaidProvider().queryOaid(context);
    }
}
