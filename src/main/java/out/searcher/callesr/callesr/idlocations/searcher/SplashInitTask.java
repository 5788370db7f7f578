/*
 * Prepares the bundled database while the splash shows. onPreExecute shows a progress dialog. The
 * background step checks for the findmobilenumberlocation database, sets isOlddata2, and copies a
 * fresh database through DatabaseCopier when none exists, or replaces it when it exists and
 * isOldData is false. onPostExecute dismisses the dialog and schedules a SplashDelayTask.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class SplashInitTask extends AsyncTask {
	final Foto_SplashActivity activity;

	SplashInitTask(Foto_SplashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs off the UI thread; after a failure the next start copies again, and the result is
	 * always null.
	 */
	protected String migrateOldDatabase(String... params) {

		try {

			File databse = activity.getApplicationContext().getDatabasePath("findmobilenumberlocation");

			// There are three cases. If the file exists and isOldData is true, it is kept. If it
			// exists and isOldData is false, it is deleted and recopied. If it is absent, it is
			// copied.
			if (databse.exists()) {
				SharedPreferences.Editor editor = activity.myPrefs.edit();
				// The flag is set before the copy; the catch below resets it if the copy then
				// fails.
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				if (!activity.isOldData) {
					databse.delete();
					DatabaseCopier databaseCopier = new DatabaseCopier(
							activity.getApplicationContext());
					databaseCopier.createDatabase();

				}
			} else {
				SharedPreferences.Editor editor = activity.myPrefs.edit();
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				DatabaseCopier databaseCopier = new DatabaseCopier(
						activity.getApplicationContext());
				databaseCopier.createDatabase();

			}
		} catch (Exception ex) {
			// The copy failed, so the next start copies again.
			activity.myPrefs.edit().putBoolean("isOlddata2", false).commit();
		}

		return null;
	}

	protected void scheduleSplash(String result) {
		// The dialog created in onPreExecute is dismissed before the delay starts.
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}

		try {
			Timer timer = new Timer();
			// The delay task checks adLoaded 5000 ms after this point.
			timer.schedule(new SplashDelayTask(this), 5000);
		} catch (Exception ex) {
		}

	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast needs execute to have been given a String[]; an Object[] would throw
		// ClassCastException.
		return migrateOldDatabase((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		scheduleSplash((String) result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}
}
