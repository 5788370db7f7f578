/*
 * After each click, saves the outgoing switch's state as the boolean preference outChecked and
 * commits it at once through the activity's editor.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

class OutCheckListener implements View.OnClickListener {
	final Foto_SettingActivity activity;

	OutCheckListener(Foto_SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.outgoingSwitch.isChecked()) {
			activity.editor.putBoolean("outChecked", true);
			activity.editor.commit();
		} else {
			activity.editor.putBoolean("outChecked", false);
			activity.editor.commit();
		}

	}
}
