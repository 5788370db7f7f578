package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

class RecentCallAdListener2 extends com.google.android.gms.ads.AdListener {
	final Foto_Recent_CallActivity activity;

	RecentCallAdListener2(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	public void a(int i) {
	}

	/**
	 * Starts Foto_CallActivity, the same screen an item click opens when d() is false.
	 */
	public void c() {
		activity.startActivity(new Intent(activity.getApplicationContext(), Foto_CallActivity.class));
	}
}
