package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class SearchCallButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SearchCallButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If searchCallAd is loaded, it is shown and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.searchCallAd.isLoaded()) {
            activity.searchCallAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Search_CallActivity.class));
        }
    }
}
