package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class IsdCodeButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    IsdCodeButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If isdCodeAd is loaded, it is shown and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View v) {
        activity.buttonClicked = true;
        if (activity.isdCodeAd.isLoaded()) {
            activity.isdCodeAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        }
    }
}
