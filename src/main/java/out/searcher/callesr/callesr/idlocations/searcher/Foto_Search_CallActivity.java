/*
 * Shows caller-lookup results for a typed phone number. onCreate binds the views, a Google map and
 * a country spinner, hides the result and map panels, and hands spinner selections and button
 * clicks to listener objects that are given this activity. Those listeners can reach the shared
 * fields here (numberInput, the result text views, googleMap, the icon arrays) and the helpers
 * fetchContactName, showInputError, showNeutralDialog and showLocationOnMap. Most steps run inside
 * try blocks with empty catches, so a failing view lookup, map call or parse skips the rest of
 * that block without any message. Banner and StartApp ads are loaded when the activity is created.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity {
	RelativeLayout mapLayout, mainLayout;
	List<CodeRecord> items;
	GoogleMap googleMap;
	ImageView operatorImage;
	TextView operatorText, stateText, countryText, nameText;
	String inputNumber, contactNameResult;
	SharedPreferences preferences, settingsPrefs;
	SharedPreferences.Editor prefsEditor;
	String countryName, stateName, operatorName, contactName;
	EditText numberInput;
	AlertDialog.Builder dialogBuilder;
	Button submitButton;
	Intent launchIntent;
	String numberText;
	public static String lastPlaceName, lastLatitude, lastLongitude;
	ProgressDialog progressDialog;
	Spinner countrySpinner;
	static int selectedIndex;
	static String selectedCountry;
	Context context;
	AssetManager assetManager;
	int position, savedPosition, defaultCountry;
	int countryIndex = 2;
	public Context appContext;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Operator logo drawables; position 0 holds the invalid image, and the rest follow the order
	 * written here.
	 */
	Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
			R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
			R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
			R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };
	/**
	 * Logo drawables for the PAKISTAN entry, again with the invalid image at position 0.
	 */
	Integer[] pakistanOperatorIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	/**
	 * Labels fed to the country spinner; a spinner position is an index into this array.
	 */
	String[] countries = { "INDIA", "USA", "CANADA","PAKISTAN"};
	



	/**
	 * Drops a single marker at the parsed coordinates and animates the camera to zoom 5 around it.
	 * The offline toast is only a warning, because execution carries on to the map calls. clear()
	 * removes the previous marker, so only the latest lookup is shown. A coordinate that does not
	 * parse, or a null googleMap, throws into the empty catch and leaves the map unchanged.
	 */
	void showLocationOnMap(String latitudeText, String longitudeText,
			String name) {
		try {
			if (!isNetworkAvailable()) {
				Toast.makeText(Foto_Search_CallActivity.this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_SHORT).show();
			}
			double latitude = Double.parseDouble(latitudeText);
			double longitude = Double.parseDouble(longitudeText);
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);
			googleMap.clear();
			googleMap
					.addMarker(new MarkerOptions()
							.position(new LatLng(latitude, longitude))
							.title(name));
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(
					new LatLng(latitude, longitude)).zoom(5.0F).build()));

		} catch (Exception e) {
		}
	}


	private void showBannerAd() {
		AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Returns true whenever the system reports any active network, without checking whether it is
	 * actually connected. If the service lookup throws, activeNetworkInfo stays null and the
	 * result is false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager=null;
		NetworkInfo activeNetworkInfo = null;
				try{
					connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		
				}catch(Exception e){
				}
		return activeNetworkInfo != null;
	}

	/**
	 * Marks the number field with an error message drawn in red. The span covers index 0 to the
	 * full length, so every character is coloured. If numberInput is still null, the call throws
	 * and no error is shown.
	 */
	protected void showInputError(String errorMsg) {
		try {
			ForegroundColorSpan fgSpan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(
					errorMsg);
			ssBuilder.setSpan(fgSpan, 0, errorMsg.length(), 0);
			numberInput.setError(ssBuilder);
		} catch (Exception e) {
		}
	}
	/**
	 * Runs the normal back handling and then lets the StartApp interstitial react to the same back
	 * press.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_search);
		// The SDK is initialised with the app id before loadAd, since the ad object needs that
		// setup first.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try {
			context = getApplicationContext();
			preferences = PreferenceManager
					.getDefaultSharedPreferences(Foto_Search_CallActivity.this);
			prefsEditor = preferences.edit();
			try {
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				// Kept in its own try, so a missing map fragment leaves googleMap null while the
				// other views stay bound; showLocationOnMap then hits its catch.
				try {
					googleMap = ((SupportMapFragment) getSupportFragmentManager()
							.findFragmentById(R.id.map)).getMap();
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				} catch (Exception e) {
				}
				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					Drawable colorDrawable = new ColorDrawable(
							getResources()
									.getColor(
											R.color.backroundcolor));
					getSupportActionBar().setBackgroundDrawable(
							colorDrawable);
				} catch (Exception e) {
				}
			} catch (Exception e) {
			}
			// A result other than 0 (ConnectionResult.SUCCESS) means Play services cannot serve
			// maps, so the map panel is hidden and the user is told.
			if (GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(context) != 0) {
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_SHORT).show();
			}

			// Both panels start hidden, whatever the check above found, until something makes them
			// visible again.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			showBannerAd();
			AdapterFactory adapterFactory = new AdapterFactory();
			SpinnerAdapter countryAdapter = adapterFactory
					.createSpinnerAdapter(
							countries,
							Foto_Search_CallActivity.this
									.getApplicationContext());
			countrySpinner.setAdapter(countryAdapter);
			countrySpinner
					.setOnItemSelectedListener(new CountrySpinnerListener(this));
			submitButton.setOnClickListener(new SearchClickListener(
					this));
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	Boolean menuLiked = false;
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		boolean menuClicked;
		switch (id) {
		case R.id.menu_like:
			String appName = getApplicationContext().getPackageName();
			String appURL = "http://play.google.com/store/apps/details?id="
					+ appName;
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String subject = "Subject Here";
			String body = appURL;
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
			startActivity(Intent.createChooser(sharingIntent,
					"Application Share"));
			// The share item returns the current value of menuLiked rather than a fixed true.
			menuClicked = menuLiked;
			break;
		default:
			menuClicked = super.onOptionsItemSelected(item);
		}

		return menuClicked;
	}

	/**
	 * Precondition: dialogBuilder must have been created and filled in before this call. While it
	 * is null, the call throws into the empty catch and no dialog appears.
	 */
	@SuppressWarnings("deprecation")
	protected void showNeutralDialog() {
		try {
			dialogBuilder
					.setNeutralButton("OK", new DialogClickListener(this));
			dialogBuilder.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Looks the typed number up in the phone's contacts and leaves the first matching display name
	 * in contactNameResult. The field is reset to null first, so no match, a null cursor or any
	 * exception all end with null. Uri.encode escapes characters such as '+' and spaces so that
	 * the number fits safely as one path segment.
	 */
	public void fetchContactName() {
		try {
			contactNameResult = null;
			inputNumber = numberInput.getText().toString().trim();
			Uri uri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(inputNumber));
			// the lookup number is already part of the filter URI
			Cursor cursor = getApplicationContext()
					.getContentResolver()
					.query(uri,
							new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
							null, null, null);
			if (cursor.moveToFirst()) {
				contactNameResult = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			// Closed only after the name has been read out, because the String stays valid once
			// the cursor is released.
			cursor.close();
		} catch (Exception e) {
			contactNameResult = null;
		}
	}
}
