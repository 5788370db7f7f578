package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a contact opens its detail screen, through the interstitial when one is loaded.
 */
class ContactClickListener implements AdapterView.OnItemClickListener {
	final Foto_All_ContactsActivity activity;

	ContactClickListener(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Foto_All_ContactsActivity.selectedIndex = position;
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_Contact_CallActivity.class));
		}
	}
}
