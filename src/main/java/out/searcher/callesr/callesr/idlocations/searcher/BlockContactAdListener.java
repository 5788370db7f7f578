package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class BlockContactAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;

    BlockContactAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * When c() runs, this opens the block contact screen and then calls afterAdShown. A failed
     * load does nothing.
     */
    @Override
    public void c() {
        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
        activity.afterAdShown();
    }

}
