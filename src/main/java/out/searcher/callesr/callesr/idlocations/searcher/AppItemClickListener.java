/*
 * Turns a tap in the exit screen's app grid into a Play Store page: the position picks the
 * SessionData entry, and its package name is appended to the details URL.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
	final ExitActivity activity;
	final ArrayList apps;

	AppItemClickListener(ExitActivity activity, ArrayList apps) {
		this.activity = activity;
		this.apps = apps;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position must index the same list the grid's adapter shows, or the wrong app opens.
		String pkgName = ((SessionData) apps.get(position)).getPackageName();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
	}
}
