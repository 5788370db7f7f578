/*
 * Dismisses the dialog it was built with when its view is clicked, and does nothing else.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;
    private final Dialog dialog;

    CancelDialogClickListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
