package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class ContactsButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ContactsButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If contactsAd is loaded, it is shown and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.contactsAd.isLoaded()) {
            activity.contactsAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
