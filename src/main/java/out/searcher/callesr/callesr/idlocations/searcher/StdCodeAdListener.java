package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class StdCodeAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;

    StdCodeAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * When c() runs, this opens the STD code screen and then calls afterAdShown. A failed load
     * does nothing.
     */
    @Override
    public void c() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        activity.afterAdShown();
    }

}
