package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class BlockContactAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;

    BlockContactAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * When the ad is closed, this opens the block contact screen and then calls afterAdShown. A failed
     * load does nothing.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
        activity.afterAdShown();
    }

}
