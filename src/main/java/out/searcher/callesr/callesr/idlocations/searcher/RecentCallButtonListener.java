package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class RecentCallButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    RecentCallButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If recentCallAd.d() is true, f() is called and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.recentCallAd.d()) {
            activity.recentCallAd.f();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        }
    }
}
