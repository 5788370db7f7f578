/*
 * Dialog button handler for Foto_Search_CallActivity; its onClick takes no action for any button.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
	final Foto_Search_CallActivity activity;

	DialogClickListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
