package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RecentCallItemClickListener implements AdapterView.OnItemClickListener {
	final Foto_Recent_CallActivity activity;

	RecentCallItemClickListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * Position and counter are static on Foto_Recent_CallActivity; when interstitialAd is loaded,
	 * it is shown and Foto_CallActivity is not started here.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {
			Foto_Recent_CallActivity.selectedIndex = position;
			Foto_Recent_CallActivity.clickCount++;
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			} else {
				activity.startActivity(new Intent(activity.getApplicationContext(),
						Foto_CallActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
