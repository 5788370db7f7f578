/*
 * Runs the contacts load in three steps: onPreExecute shows a dialog that cannot be cancelled,
 * doInBackground refills the static contactList through loadContacts, and onPostExecute, back on
 * the UI thread, dismisses the dialog and binds the list or shows the empty message.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Loads the contacts off the UI thread, then lists them, or says that there are none.
 */
class ContactLoadTask extends AsyncTask<String, Void, Void> {
	final Foto_All_ContactsActivity activity;

	ContactLoadTask(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(String... params) {
		// contactList is static and shared, so it is cleared first to keep a second run from
		// appending duplicates.
		Foto_All_ContactsActivity.contactList.clear();
		activity.loadContacts();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		if (Foto_All_ContactsActivity.contactList.size() > 0) {
			// Keys and view ids pair by position, so the two arrays must stay in the same order.
			activity.contactListView.setAdapter(new SimpleAdapter(activity,
					Foto_All_ContactsActivity.contactList, R.layout.foto_calllog_list_item,
					new String[] { "name", "no", "operator", "state", "icon" },
					new int[] { R.id.tv1, R.id.tv2, R.id.tv4, R.id.tv5, R.id.icon }));
		} else {
			activity.infoText.setText("NO CONTACTS EXISTS.");
			activity.infoText.setVisibility(View.VISIBLE);
		}
	}
}
