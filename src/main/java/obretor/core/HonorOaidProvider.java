/*
 * Supplies a device advertising identifier from the com.hihonor.id package by binding to its
 * service action. The constructor starts the shared holders at an empty string and false.
 * queryOaid binds through ServiceConnector with a DeviceInfoProvider built from 25 and this, then
 * copies both holders into an OaidResult.
 */
package obretor.core;

import android.content.Context;
import android.content.Intent;

public final class HonorOaidProvider extends SupplierBase {

    public final ConfigHolder oaidInfo;
    public final FlagHolder limitTrackingInfo;

    public HonorOaidProvider() {
        super("com.hihonor.id");
        {
            ConfigHolder config = new ConfigHolder();
            config.value = "";
            this.oaidInfo = config;
        }
        {
            FlagHolder flag = new FlagHolder();
            flag.value = false;
            this.limitTrackingInfo = flag;
        }
    }

    @Override
    public final Intent getServiceIntent(Context context) {
        Intent result = new Intent();
        result.setAction("com.hihonor.id.HnOaIdService");
        result.setPackage("com.hihonor.id");
        return result;
    }

    @Override
    public final DeviceIdFetcher createFetcher() {
        return new DeviceInfoProvider(25, this);
    }

    @Override
    public final OaidResult queryOaid(Context context) {
        OaidResult result = new OaidResult();
        try {
            Intent intent = new Intent();
            intent.setAction("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");
            DeviceIdFetcher fetcher = new DeviceInfoProvider(25, this);
            ServiceConnector connector = new ServiceConnector(context, intent, fetcher);
            connector.bind();
            // Read right after bind returns, so the result carries whatever the holders hold at
            // that moment: the constructor's empty string and false if nothing has updated them
            // yet.
            result.oaid = this.oaidInfo.value;
            result.limitTracking = this.limitTrackingInfo.value;
            return result;
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }
}
