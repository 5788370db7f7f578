/*
 * Looks up a typed number prefix and shows its operator, region and map location. onPreExecute
 * shows a progress dialog. doInBackground stores the result of ContactDatabase.searchByCode for
 * activity.numberText, set by SearchClickListener, into activity.items. onPostExecute dismisses
 * the dialog and fills the result views. For spinner id 3 the database records are not used: the
 * first two digits pick an operator from a fixed table and the map gets fixed coordinates.
 * Otherwise each returned record is shown. When nothing matches, either path shows "Phone number
 * not found.".
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class NumberLookupTask extends AsyncTask {
	final Foto_Search_CallActivity activity;

	NumberLookupTask(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	protected String lookupNumber(String... params) {
		try {
			// A failed search is swallowed and leaves activity.items holding whatever it held
			// before.
			ContactDatabase database = new ContactDatabase(activity);
			activity.items = database.searchByCode(activity.numberText);
		} catch (Exception e) {
		}
		return activity.numberText;
	}

	protected void showResult(String result) {
		try {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			if (activity.countrySpinner.getSelectedItemId() == 3) {
				// Overwrites the 3- or 4-digit prefix with two digits. SearchClickListener
				// guarantees at least 3 characters, so substring(0, 2) cannot go out of range.
				activity.numberText = activity.inputNumber.substring(0, 2);
				if (activity.numberText.equals("31")
						|| activity.numberText.equals("32")
						|| activity.numberText.equals("33")
						|| activity.numberText.equals("34")
						|| activity.numberText.equals("35")
						|| activity.numberText.equals("30")) {
					// Prefixes 30 to 35 map to pakistanOperatorIcons indexes 1, 5, 4, 3, 2 and 0,
					// so the array needs at least six entries. For example, "3451234567" gives
					// "34", which uses index 2.
					if (activity.numberText.equals("30")) {
						activity.operatorText.setText("Mobilink");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[1].intValue()));
					} else if (activity.numberText.equals("31")) {
						activity.operatorText.setText("ZONG");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[5].intValue()));

					} else if (activity.numberText.equals("32")) {
						activity.operatorText.setText("Warid");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[4].intValue()));

					} else if (activity.numberText.equals("33")) {
						activity.operatorText.setText("Ufone");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[3].intValue()));

					} else if (activity.numberText.equals("34")) {
						activity.operatorText.setText("Telenor");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[2].intValue()));

					} else if (activity.numberText.equals("35")) {
						activity.operatorText.setText("SCOM");
						activity.operatorImage.setImageDrawable(activity
								.getResources().getDrawable(
										activity.pakistanOperatorIcons[0].intValue()));
					}
					activity.stateText.setText("Pakistan");
					// This branch does no contact lookup, so the name and country rows are hidden.
					activity.nameText.setVisibility(View.GONE);
					activity.countryText.setVisibility(View.GONE);
					activity.mainLayout.setVisibility(View.VISIBLE);
					activity.mapLayout.setVisibility(View.VISIBLE);
					// Fixed coordinates go into the static last* fields, the same fields the
					// database branch fills, before the map is drawn from them.
					Foto_Search_CallActivity.lastLatitude = "24.8600";
					Foto_Search_CallActivity.lastLongitude = "67.0100";
					Foto_Search_CallActivity.lastPlaceName = "Pakistan";
					activity.showLocationOnMap(
							Foto_Search_CallActivity.lastLatitude,
							Foto_Search_CallActivity.lastLongitude,
							Foto_Search_CallActivity.lastPlaceName);
				} else {
					activity.showInputError("Phone number not found.");
				}
			} else {
				if (activity.items.size() > 0) {
					try {

						activity.operatorImage.setVisibility(View.VISIBLE);
						// Each record overwrites the same views, so with two records the screen
						// ends up showing the second. showLocationOnMap still runs once for each
						// record.
						for (CodeRecord cr : activity.items) {
							String name = cr.getOperatorName() + cr.getName()
									+ cr.getCode();
							activity.stateText.setText("State: ");
							activity.operatorText.setText(cr.getOperatorName());
							activity.stateText.setText(cr.getName());
							try {
								// fetchContactName fills contactNameResult. If it is non-null, the
								// contact name replaces the country row; otherwise the selected
								// spinner entry is shown as the country.
								activity.fetchContactName();
								if (activity.contactNameResult != null) {
									activity.nameText.setVisibility(View.VISIBLE);
									activity.nameText.setText(activity.contactNameResult
											.toString());
									activity.countryText.setVisibility(View.GONE);
								} else {
									activity.contactNameResult = null;
									activity.nameText.setVisibility(View.GONE);
									activity.countryText.setText(activity.countrySpinner
											.getSelectedItem().toString());
									activity.countryText.setVisibility(View.VISIBLE);
								}
							} catch (Exception ex) {
							}
							activity.mapLayout.setVisibility(View.VISIBLE);
							activity.mainLayout.setVisibility(View.VISIBLE);

							// operatorIcons is indexed by the record's code. A code outside the
							// array throws, the catch below shows a toast, and the records after
							// it are not shown.
							activity.operatorImage.setImageDrawable(activity
									.getResources().getDrawable(
											activity.operatorIcons[cr.getCode()].intValue()));
							Log.d("Name: ", name);

							// Kept in static fields, so the last place shown is shared by every
							// instance of the search activity.
							Foto_Search_CallActivity.lastLatitude = cr.getLatitude();
							Foto_Search_CallActivity.lastLongitude = cr.getLongitude();
							Foto_Search_CallActivity.lastPlaceName = cr.getName();

							activity.showLocationOnMap(
									Foto_Search_CallActivity.lastLatitude,
									Foto_Search_CallActivity.lastLongitude,
									Foto_Search_CallActivity.lastPlaceName);
						}
					} catch (Exception e) {
						Toast.makeText(activity.getApplicationContext(),
								"Exception at map", Toast.LENGTH_SHORT).show();
					}
				} else {
					activity.showInputError("Phone number not found.");
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only because execute was given a String[] (SearchClickListener passes new
		// String[0]); an Object[] would throw ClassCastException.
		return lookupNumber((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity so that showResult can dismiss it.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}
}
