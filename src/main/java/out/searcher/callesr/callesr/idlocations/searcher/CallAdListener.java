package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class CallAdListener extends com.google.android.gms.ads.AdListener {
	final Foto_Recent_CallActivity activity;

	CallAdListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts Foto_CallActivity, the same screen an item click opens when no ad is loaded.
	 */
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(), Foto_CallActivity.class));
	}
}
