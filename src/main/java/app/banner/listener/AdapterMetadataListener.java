/*
 * When ad metadata changes, reads the metadata Bundle from one object reached through the adapter
 * and passes it to another object reached the same way; it does nothing unless both are present.
 */
package app.banner.listener;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class AdapterMetadataListener extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public AdapterMetadataListener(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Both lookups are repeated at each use, so either value may differ from the one checked
        // here.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle adMetadata = AbstractAdViewAdapter.zzb(this.adapter).getAdMetadata();
            AbstractAdViewAdapter.zza(this.adapter).zzb(adMetadata);
        }
    }
}
