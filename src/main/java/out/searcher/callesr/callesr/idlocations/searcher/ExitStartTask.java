package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.AsyncTask;

/**
 * Loads the app list off the UI thread, then has ExitHandler show the grid.
 */
class ExitStartTask extends AsyncTask<Void, Void, Void> {
	final ExitActivity activity;

	ExitStartTask(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			ExitActivity.loadAppList(activity.serverUrl, activity, activity.linkList);
		} catch (Exception e) {
		}
		activity.handler.sendMessage(activity.handler.obtainMessage(0));
		return null;
	}
}
