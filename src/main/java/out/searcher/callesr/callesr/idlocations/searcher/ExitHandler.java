package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the loaded app list on the exit screen's grid.
 */
class ExitHandler extends Handler {
	final ExitActivity activity;

	ExitHandler(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.showAppGrid(activity.linkList);
	}
}
