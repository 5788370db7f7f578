/*
 * Handles a dialog button click by doing nothing, whichever button was pressed.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final Foto_Search_CallActivity owner;

    NoOpDialogClickListener(Foto_Search_CallActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Do nothing
    }
}
