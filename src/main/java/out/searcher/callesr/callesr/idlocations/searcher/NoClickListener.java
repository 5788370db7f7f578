package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

/**
 * No on the exit screen goes back to the home screen.
 */
class NoClickListener implements View.OnClickListener {
	final ExitActivity activity;

	NoClickListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Foto_HomeActivity.class));
		activity.finish();
	}
}
