package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class BlockButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    BlockButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If blockContactAd is loaded, it is shown instead of
     * opening the screen. Exceptions are swallowed.
     */
    @Override
    public void onClick(View view) {
        try {
            activity.buttonClicked = true;

            if (activity.blockContactAd.isLoaded()) {
                activity.blockContactAd.show();
            } else {
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
            }
        } catch (Exception ex) {
        }
    }
}
