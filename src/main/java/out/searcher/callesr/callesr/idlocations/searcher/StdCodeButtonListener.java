package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class StdCodeButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    StdCodeButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If stdCodeAd is loaded, it is shown and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.stdCodeAd.isLoaded()) {
            activity.stdCodeAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        }
    }
}
