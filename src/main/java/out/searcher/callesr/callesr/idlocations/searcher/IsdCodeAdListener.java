package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class IsdCodeAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;

    IsdCodeAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

     /**
      * When the ad is closed, this opens the ISD code screen and then calls afterAdShown. A failed load
      * does nothing.
      */
     @Override
    public void onAdClosed() {
         activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        activity.afterAdShown();
    }
}
