package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;

/**
 * When the contacts screen's interstitial closes, the tapped contact's detail screen opens.
 */
class ContactCallAdListener extends com.google.android.gms.ads.AdListener {
	final Foto_All_ContactsActivity activity;

	ContactCallAdListener(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_Contact_CallActivity.class));
	}
}
