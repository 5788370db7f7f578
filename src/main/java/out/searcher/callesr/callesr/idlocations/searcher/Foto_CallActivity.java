/*
 * Shows the details of one call-log entry: the entry at Foto_Recent_CallActivity.selectedIndex in
 * its static callLogs list. onCreate binds six text views to the keys phno, no, operator, state,
 * date and duration, and sets two images from the calltype and icon resource ids. It then attaches
 * the SMS and call button listeners. onResume checks for the "findmobilenumberlocation" database
 * file and starts Foto_SplashActivity when it doesn't exist.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class Foto_CallActivity extends ActionBarActivity {

	private static final String CALL_TYPE_KEY = "calltype";
	private static final String DATE_KEY = "date";
	private static final String DURATION_KEY = "duration";
	private static final String ICON_KEY = "icon";
	private static final String NUMBER_KEY = "no";
	private static final String OPERATOR_KEY = "operator";
	private static final String PATH_KEY = "path";
	private static final String PHONE_KEY = "phno";
	private static final String STATE_KEY = "state";

	Button smsButton;

	Button callButton;

	int position;

	ImageView iconImage;

	ProgressDialog progressDialog;

	double longitude;

	double latitude;

	TextView phoneText;

	TextView numberText;

	TextView operatorText;

	TextView stateText;

	TextView durationText;

	TextView dateText;

	ImageView typeImage;

	ContactDatabase dbHelper;

	/**
	 * Only the banner is loaded on this screen.
	 */
	private void setupAds() {
		AdView adView1 = (AdView) this
				.findViewById(R.id.google_ad_banner);
		adView1.loadAd(new AdRequest.Builder()
				.build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);

		try {
			// Link GUI controls to objects

			phoneText = (TextView) findViewById(R.id.tv1);
			numberText = (TextView) findViewById(R.id.tv2);
			operatorText = (TextView) findViewById(R.id.tv3);
			stateText = (TextView) findViewById(R.id.tv4);
			dateText = (TextView) findViewById(R.id.tv5);
			durationText = (TextView) findViewById(R.id.tv6);

			smsButton = (Button) findViewById(R.id.msg);

			callButton = (Button) findViewById(R.id.call);

			iconImage = (ImageView) findViewById(R.id.icon);
			typeImage = (ImageView) findViewById(R.id.calltype);

			/** Setting Home Button */

			try {

				// The action bar gets its up button and background color only when the stored
				// Android version is above 3.1, and any failure is ignored.
				if (Foto_SplashActivity.androidVersion > 3.1) {

					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.backroundcolor)));

				}

			} catch (Exception e) {

			}

			this.setupAds();

			// Fields are filled in order, and the first missing key or wrong-typed value ends this
			// block. For example, with no "operator" key the phone, number, duration and date are
			// set, while operator and state keep their layout text.
			try {
				/** Values from selected call log details */

				Integer callType = (Integer) Foto_Recent_CallActivity.callLogs
						.get(Foto_Recent_CallActivity.selectedIndex).get(
								CALL_TYPE_KEY);

				// Unboxed to int, so a null icon throws here and none of the views below are set.
				int iconValue = (Integer) Foto_Recent_CallActivity.callLogs
						.get(Foto_Recent_CallActivity.selectedIndex)
						.get(ICON_KEY);

				// A null call type clears the type image instead of throwing.
				typeImage.setImageDrawable(callType == null ? null : getResources().getDrawable(callType));

				iconImage.setImageDrawable(getResources().getDrawable(iconValue));

				phoneText
						.setText(Foto_Recent_CallActivity.callLogs.get(
								Foto_Recent_CallActivity.selectedIndex)
								.get(PHONE_KEY).toString());

				numberText
						.setText(Foto_Recent_CallActivity.callLogs.get(
								Foto_Recent_CallActivity.selectedIndex)
								.get(NUMBER_KEY).toString());

				durationText.setText(Foto_Recent_CallActivity.callLogs.get(
						Foto_Recent_CallActivity.selectedIndex).get(
						DURATION_KEY).toString());

				dateText.setText(Foto_Recent_CallActivity.callLogs.get(
						Foto_Recent_CallActivity.selectedIndex).get(DATE_KEY)
						.toString());

				operatorText
						.setText(Foto_Recent_CallActivity.callLogs.get(
								Foto_Recent_CallActivity.selectedIndex)
								.get(OPERATOR_KEY).toString());
				stateText.setText(Foto_Recent_CallActivity.callLogs.get(
						Foto_Recent_CallActivity.selectedIndex).get(STATE_KEY)
						.toString());

			} catch (Exception e) {

			}
			// The shared click counter in Foto_Recent_CallActivity returns to 0 once it reaches 4.
			if (Foto_Recent_CallActivity.clickCount == 4) {
				Foto_Recent_CallActivity.clickCount = 0;
			}

			this.smsButton.setOnClickListener(new SmsButtonListener(this));

			this.callButton.setOnClickListener(new CallButtonListener(this));

		} catch (Exception e) {
		}

	}

	@Override
	public void onResume() {

		super.onResume();

		// A new ContactDatabase is created on every resume.
		dbHelper = new ContactDatabase(this);

		// getDatabasePath only resolves where the file would be; the exists check below is what
		// tells whether it is there.
		File file = this.getApplicationContext().getDatabasePath(
				"findmobilenumberlocation");

		if (!file.exists()) {
			// The splash screen opens on top of this one, and this activity is not finished.
			startActivity(new Intent(this, Foto_SplashActivity.class));

		}
	}

}
