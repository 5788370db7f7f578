/*
 * Each time a spinner entry is selected, saves its position as a string under the preference key
 * pos and commits at once. Nothing is written when the selection is cleared.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Foto_SettingActivity activity;

	SettingSpinnerListener(Foto_SettingActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		SharedPreferences.Editor editor = activity.preferences.edit();
		editor.putString("pos", String.valueOf(position));
		editor.commit();
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

}
