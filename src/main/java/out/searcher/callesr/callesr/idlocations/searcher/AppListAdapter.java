/*
 * Binds each SessionData in the exit screen's list to a grid cell, with its icon loaded through
 * the activity's shared image loader and display options.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Exit screen grid cell: the app's icon and name.
 */
class AppListAdapter extends ArrayAdapter {
	final ExitActivity activity;
	final int layoutRes;

	/**
	 * Both arguments are the ExitActivity; ArrayAdapter gets the context, and the activity
	 * supplies the inflater and image loader.
	 */
	AppListAdapter(ExitActivity activity, ExitActivity context, int layoutResource, ArrayList data) {
		super(context, layoutResource, data);
		this.activity = activity;
		this.layoutRes = layoutResource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		// A recycled cell is reused as it is; only a null convertView inflates a new one, not
		// attached, since the grid adds it.
		if (cell == null) {
			cell = activity.getLayoutInflater().inflate(layoutRes, parent, false);
		}
		SessionData app = (SessionData) getItem(position);
		activity.imageLoader.displayImage(app.getAppIcon(),
				(ImageView) cell.findViewById(R.id.exit_icon), activity.imageOptions);
		((TextView) cell.findViewById(R.id.exit_name)).setText(app.getAppName());
		return cell;
	}
}
