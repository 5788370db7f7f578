/*
 * Adjusts the number field when a country is picked. USA, CANADA or PAKISTAN ask for 3 or 10
 * digits, and any other entry asks for 4 or 10. Any error shown on the field is cleared either
 * way.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.widget.AdapterView;

class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
	final Foto_Search_CallActivity activity;

	CountrySpinnerListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The match is on the item's toString text and is case-sensitive, so "Usa" gets the
		// 4-digit hint.
		String spinSelection = parent.getItemAtPosition(position).toString();
		if ("USA".equals(spinSelection) || "CANADA".equals(spinSelection)
				|| "PAKISTAN".equals(spinSelection)) {
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 3 or 10 digits.");
		} else {
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 4 or 10 digits.");
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}
}
