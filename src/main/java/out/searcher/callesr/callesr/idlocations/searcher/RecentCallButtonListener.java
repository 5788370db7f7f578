package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class RecentCallButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    RecentCallButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If recentCallAd is loaded, it is shown and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.recentCallAd.isLoaded()) {
            activity.recentCallAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        }
    }
}
