/*
 * After each click, saves the incoming switch's state as the boolean preference inChecked and
 * commits it at once through the activity's editor.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

class InCheckListener implements View.OnClickListener {
	final Foto_SettingActivity activity;

	InCheckListener(Foto_SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		if (activity.incomingSwitch.isChecked()) {
			activity.editor.putBoolean("inChecked", true);
			activity.editor.commit();
		} else {
			activity.editor.putBoolean("inChecked", false);
			activity.editor.commit();
		}

	}
}
