/*
 * Settings screen for the in-call info display. It loads the incoming and outgoing switch states
 * and the saved position from default SharedPreferences, with both switches defaulting to on and
 * the position to "0". The TOP/CENTER/BOTTOM spinner and both switches pass their events to
 * listener objects that receive this activity, and those listeners share the preferences and
 * editor fields.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Foto_SettingActivity extends ActionBarActivity {
	SharedPreferences preferences;
	Switch incomingSwitch, outgoingSwitch;
	private boolean incomingChecked, outgoingChecked, pendingFlag;
	Spinner positionSpinner;
	Context context;

	ContactDatabase database;
	String[] positions = { "TOP", "CENTER", "BOTTOM" };
	int savedPosition, spinnerPosition;
	String selectedValue;
	private TextView infoText;
	private Button saveButton, shareButton;
	private ToggleButton toggleButton;
	boolean adShown;
	SharedPreferences.Editor editor;
	OutgoingCallReceiver outgoingReceiver;
	IncomingCallReceiver incomingReceiver;
	private StartAppAd startAppAd = new StartAppAd(this);
	List items;
	Boolean enabled, switchState2,switchState;
	Boolean incomingFlag;

	/**
	 * Requires the layout to be set first, since findViewById looks in the current content view.
	 */
	private void setupAdBanner() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_setting_main);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try {
			setupAdBanner();
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			editor = preferences.edit();
			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			incomingChecked = preferences.getBoolean("inChecked", true);
			outgoingChecked = preferences.getBoolean("outChecked", true);
			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// "pos" is stored as a string and parsed here. A value that is not numeric throws, so
			// the catch skips the spinner setup and both switch listeners.
			spinnerPosition = Integer.parseInt(preferences.getString("pos", "0"));
			incomingSwitch.setChecked(incomingChecked);
			outgoingSwitch.setChecked(outgoingChecked);
			AdapterFactory adapterFactory = new AdapterFactory();
			SpinnerAdapter positionAdapter = adapterFactory
					.createSpinnerAdapter(positions,
							Foto_SettingActivity.this
									.getApplicationContext());
			// The adapter must be attached before setSelection, or the saved index would have no
			// items to select; with the three labels, only 0 to 2 are valid indexes.
			positionSpinner.setAdapter(positionAdapter);
			positionSpinner
					.setOnItemSelectedListener(new SettingSpinnerListener(this));
			positionSpinner.setSelection(spinnerPosition);		
				incomingSwitch.setOnClickListener(new InCheckListener(this));
				outgoingSwitch.setOnClickListener(new OutCheckListener(this));

		} catch (Exception e) {
		}
	}

}
