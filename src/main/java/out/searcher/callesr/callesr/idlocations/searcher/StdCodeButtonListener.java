package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class StdCodeButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    StdCodeButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If stdCodeAd.d() is true, f() is called and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.stdCodeAd.d()) {
            activity.stdCodeAd.f();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        }
    }
}
