/*
 * Builds the settings screen from R.xml.settings, starts the StartApp SDK before its ad loads, and
 * passes back presses to that ad after normal back handling.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Settings screen for releases from 3.2 on: the same keys Foto_SettingActivity writes.
 */
public class PreferenceClass extends PreferenceActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		// The video listener is set before loadAd, so it is in place when the ad loads.
		startAppAd.setVideoListener(new VideoCompletionListener(this));
		startAppAd.loadAd();
		addPreferencesFromResource(R.xml.settings);
	}
}
