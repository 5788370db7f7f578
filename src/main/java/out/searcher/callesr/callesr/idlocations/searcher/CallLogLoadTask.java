/*
 * Reloads the call log off the UI thread and then shows it. onPreExecute shows a non-cancelable
 * progress dialog stored on the activity. doInBackground clears the static callLogs list and has
 * the activity refill it, swallowing any error. onPostExecute dismisses the dialog, then either
 * attaches a CallLogAdapter over callLogs or puts a message in infoText.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask {
	final Foto_Recent_CallActivity activity;

	CallLogLoadTask(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	protected String loadCallLogs(String... params) {
		try {
			// Clearing first means a failed reload leaves an empty list, not stale rows.
			Foto_Recent_CallActivity.callLogs.clear();
		} catch (Exception e1) {
		}

		try {
			activity.loadCallLog();
		} catch (Exception e) {
		}

		return activity.numberPrefix;
	}

	/**
	 * An empty list after loading shows the no-logs message.
	 */
	protected void showCallLogs(String result) {

		try {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			if (Foto_Recent_CallActivity.callLogs.size() > 0) {
				try {

					// The adapter is given callLogs itself, so its count and the values getView
					// reads stay in step.
					activity.callLogListView.setAdapter(new CallLogAdapter(
							activity, activity.appContext,
							Foto_Recent_CallActivity.callLogs));
				} catch (Exception ex) {
					// Setting the adapter failed, so infoText reports the error instead.
					try {
						activity.infoText
								.setText("Exception occured while retriving your call logs.");
						activity.infoText.setVisibility(View.VISIBLE);
					} catch (Exception exp) {
					}
				}
			} else {
				activity.infoText.setText("NO CALL LOGS EXISTS.");
				activity.infoText.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
		}

	}

	@Override
	protected Object doInBackground(Object... params) {
		// AsyncTask hands over the arguments as Object[]. copyOf builds a String[] so the
		// String... method can take them, and a non-String element would throw
		// ArrayStoreException.
		return loadCallLogs(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showCallLogs((String) result);
	}

	@Override
	protected void onPreExecute() {
		try {
			// Stored on the activity so that showCallLogs can dismiss it after the background
			// step.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception ex) {
		}
	}
}
