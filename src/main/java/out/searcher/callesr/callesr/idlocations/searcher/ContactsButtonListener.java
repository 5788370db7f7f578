package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class ContactsButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ContactsButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets buttonClicked before branching. If contactsAd.d() is true, f() is called and this
     * listener opens nothing itself.
     */
    @Override
    public void onClick(View view) {
        activity.buttonClicked = true;
        if (activity.contactsAd.d()) {
            activity.contactsAd.f();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
