package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

/**
 * Yes on the exit screen ends the app, as Back there does.
 */
class YesClickListener implements View.OnClickListener {
	final ExitActivity activity;

	YesClickListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
