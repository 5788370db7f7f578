/*
 * Dismisses the AlertDialog passed at construction when its button is pressed, ignoring the which
 * value and the dialog handed to onClick.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * OK on the exit screen's alert closes it.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
	final ExitActivity activity;
	final AlertDialog dialog;

	DialogOkListener(ExitActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		dialog.dismiss();
	}
}
