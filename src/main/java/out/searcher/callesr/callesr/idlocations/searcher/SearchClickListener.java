/*
 * Checks the typed number and starts a NumberLookupTask. It hides the previous result and trims
 * the input. It requires at least 3 digits when the spinner id is 1 or more, and 4 otherwise. That
 * many leading digits are kept in numberText as the lookup prefix, and a 3- or 4-character input
 * is padded with X to ten characters. Input errors go to showInputError, and any other exception
 * is swallowed.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {
	final Foto_Search_CallActivity activity;

	SearchClickListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		try {
			activity.mainLayout.setVisibility(View.GONE);
			activity.mapLayout.setVisibility(View.GONE);
			activity.numberInput.setError(null);
			activity.inputNumber = activity.numberInput.getText().toString().trim();
			// After trim the text is never null but can be empty. Empty input gets the "any
			// number" message.
			if (activity.inputNumber != null && activity.inputNumber.length() > 0) {
				if ((activity.countrySpinner.getSelectedItemId() >= 1)
						&& (activity.inputNumber.length() > 0
								&& activity.inputNumber.length() < 3)) {
					activity.showInputError("Please enter atlest 3 numbers.");
				} else if ((activity.countrySpinner.getSelectedItemId() < 1)
						&& (activity.inputNumber.length() > 0
								&& activity.inputNumber.length() < 4)) {
					activity.showInputError("Please enter atlest 4 numbers.");
				} else {
					if ((activity.countrySpinner.getSelectedItemId() >= 1
							&& activity.inputNumber.length() >= 3)) {
						activity.numberText = activity.inputNumber.substring(0, 3);
						// parseInt throws on a non-digit first character. The outer catch then
						// swallows it, so no lookup starts and no message appears; for example,
						// "abc" passes the length check but stops here.
						activity.selectedIndex = Integer.parseInt(activity.inputNumber
								.substring(0, 1));
					} else if (activity.countrySpinner.getSelectedItemId() < 1
							&& activity.inputNumber.length() >= 4) {
						activity.numberText = activity.inputNumber.substring(0, 4);
						activity.selectedIndex = Integer.parseInt(activity.inputNumber
								.substring(0, 1));
					}
					// Example: "303" becomes "303XXXXXXX". Inputs of 5 to 9 characters are left as
					// typed.
					if (activity.inputNumber.length() == 3) {
						activity.inputNumber = activity.inputNumber + "XXXXXXX";
					}
					if (activity.inputNumber.length() == 4) {
						activity.inputNumber = activity.inputNumber + "XXXXXX";
					}
					try {
						// An empty String[] is passed, which matches the String[] cast in
						// NumberLookupTask.doInBackground.
						new NumberLookupTask(activity).execute(new String[0]);
					} catch (Exception ex) {
						Toast.makeText(activity.getApplicationContext(), "exeption at g",
								Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				activity.showInputError("Please enter any number.");
			}
		} catch (Exception e) {
		}
	}
}
