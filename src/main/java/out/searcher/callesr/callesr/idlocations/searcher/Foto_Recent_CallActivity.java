/*
 * Lists the device's call log, newest first, and tags each number with an operator and region
 * found from its leading digits. loadCallLog reads the log and turns each call into a HashMap
 * keyed by the constants below. It appends each map to the static callLogs list, using prefixOf to
 * cut the lookup prefix and ContactDatabase to resolve it. onCreate opens the block-list database,
 * registers the list for a context menu, starts CallLogLoadTask and attaches click listeners. The
 * context menu reads the callLogs entry at selectedIndex to call, text or block that number.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {
	/**
	 * Row map keys: NO_KEY always holds the raw number, while PHNO_KEY holds the cached contact
	 * name, or the number when there is none.
	 */
	private static final String NO_KEY = "no";
	private static final String DATE_KEY = "date";
	private static final String ICON_KEY = "icon";
	private static final String PHNO_KEY = "phno";
	private static final String DURATION_KEY = "duration";
	private static final String CALL_TYPE_KEY = "calltype";
	private static final String OPERATOR_KEY = "operator";
	private static final String STATE_KEY = "state";
	private static final String PATH_KEY = "path";
	String dialedNumber;
	String contactName;
	String numberPrefix;
	int unusedCount;
	static int clickCount = 2;
	/**
	 * Index into callLogs that onContextItemSelected reads; nothing in this class assigns it.
	 */
	static int selectedIndex;
	/**
	 * Set to true when building a row throws; later rows are still processed.
	 */
	Boolean failed = false;
	Boolean skipped = false;
	Boolean numberValid = true;
	String unusedText, unusedName, unusedValue, unusedValue2;
	InputStream inputStream;
	CallDatabase blockList;
	ProgressDialog progressDialog;
	public Context appContext;
	String phoneNumber;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	ContactDatabase operatorLookup;
	/**
	 * Static, so it outlives any one activity instance; loadCallLog only appends to it and nothing
	 * in this class clears it.
	 */
	static ArrayList<HashMap> callLogs = new ArrayList<>();
	AssetManager assets;
	ListView callLogListView;
	List operators;
	InterstitialAd interstitialAd;
	private com.startapp.android.publish.StartAppAd startAppAd = new com.startapp.android.publish.StartAppAd(this);

	TextView infoText;

	LayoutInflater inflater;

	Intent intent;
	int matchCount = 0;

	/**
	 * Takes milliseconds and does not zero-pad the parts, so 125000 ms gives seconds 5, minutes 2,
	 * hours 0 and returns "00:2:5". 3725000 ms returns "1:2:5", and anything under one second
	 * returns "00:00:00".
	 */
	private String formatDuration(long msec) {
		int seconds = (int) (msec / 1000) % 60;
		int minutes = (int) ((msec / (1000 * 60)) % 60);
		int hours = (int) ((msec / (1000 * 60 * 60)) % 24);

		if (hours >= 1) {
			return hours + ":" + minutes + ":" + seconds;
		} else if (minutes >= 1) {
			return "00:" + minutes + ":" + seconds;
		} else {
			if (seconds < 1) {
				return "00:00:00";
			} else {
				return "00:00:" + seconds;
			}

		}
	}

	/**
	 * The operator lookup prefix of a number, with its country code and trunk prefix left out.
	 * Throws when the number is too short for the substring its branch takes. The caller
	 * passes only numbers of more than four digits.
	 */
	static String prefixOf(String dialedNumber) {
		// The first three tests match anywhere in the number, so their order decides the branch.
		// "+919876543210" takes substring(3,7), giving "9876". "09876543210" falls through to the
		// leading-"0" case, giving "9876". "0011234567" reaches the "001" case and gives "123".
		if (dialedNumber.contains("+91"))
			return dialedNumber.substring(3, 7);
		else if (dialedNumber.contains("+1"))
			return dialedNumber.substring(2, 5);
		else if (dialedNumber.contains("+001"))
			return dialedNumber.substring(4, 7);
		else if (dialedNumber.substring(0, 2).contains("91"))
			return dialedNumber.substring(2, 6);
		else if (dialedNumber.substring(0, 1).contains("1"))
			return dialedNumber.substring(1, 4);
		else if (dialedNumber.substring(0, 3).contains(
				"001"))
			return dialedNumber.substring(3, 6);
		else if (dialedNumber.substring(0, 1).contains("0"))
			return dialedNumber.substring(1, 5);
		else if (dialedNumber.substring(0, 1).contains("+"))
			return dialedNumber.substring(1, 5);
		else
			return dialedNumber.substring(0, 4);
	}

	/**
	 * Loads the layout's banner and an interstitial, with CallAdListener holding this activity as
	 * the interstitial's listener.
	 */
	private void setupAds() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder()
				.build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new CallAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder()
				.build());
	}

	final void loadCallLog() {
		try {
			// Ordered incoming, missed, outgoing; the switch below picks index 0, 1 or 2 to match.
			final Integer[] CALL_TYPE_IMAGES = { R.drawable.in,
					R.drawable.miscall, R.drawable.out };
			// Index 0 is the image for numbers that cannot be resolved. Other entries are picked
			// by CodeRecord.getCode(), and an index out of range throws into the catch at the
			// lookup, so the row is still added.
			final Integer[] PROVIDER_IMAGES = { R.drawable.invalid,
					R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
					R.drawable.bsnlgsm, R.drawable.datacom,
					R.drawable.mtnldolphin, R.drawable.etisalatindia,
					R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia,
					R.drawable.pingcdma, R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm,
					R.drawable.spicecommunications, R.drawable.stel,
					R.drawable.ttewntyfour, R.drawable.tatadocomo,
					R.drawable.tataindicom, R.drawable.uninor,
					R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
					R.drawable.vodafone, R.drawable.videoconmobile,
					R.drawable.reliancejio };
			// Sorted by DATE descending so the newest calls come first; a null projection returns
			// all columns. If the query returns null, the next line throws into the outer catch
			// and no rows are added.
			Cursor c = getApplicationContext().getContentResolver().query(
					CallLog.Calls.CONTENT_URI, null, null, null,
					CallLog.Calls.DATE + " DESC");
			// Get the column index in the Cursor
			int nameIdx = c.getColumnIndex(CallLog.Calls.CACHED_NAME);
			int numIdx = c.getColumnIndex(CallLog.Calls.NUMBER);
			int callTypeIdx = c.getColumnIndex(CallLog.Calls.TYPE);
			// Loop through the Cursor
			String name, callDate;
			// The per-row flags and counter are reset each time, so one call's result does not
			// carry into the next.
			while (c.moveToNext()) {
				try {
					numberValid = true;
					skipped = false;
					matchCount = 0;
					name = c.getString(nameIdx);
					dialedNumber = c.getString(numIdx);
					String callType = c.getString(callTypeIdx);
					DateFormat formatter = DateFormat.getDateTimeInstance();
					// DATE holds epoch milliseconds; java.sql.Date extends java.util.Date, so the
					// locale's date-time format accepts it.
					callDate = formatter.format(new Date(c.getLong(c
							.getColumnIndex(CallLog.Calls.DATE))));
					long callDuration = c.getLong(c
							.getColumnIndex(CallLog.Calls.DURATION));
					// DURATION is stored in seconds, so it is converted to milliseconds for
					// formatDuration.
					String duration = formatDuration(callDuration * 1000);
					HashMap map = new HashMap<>();

					// Numbers of up to four digits get no operator lookup
					if (dialedNumber.length() > 4) {
						try {
							// A number that passes the length check can still be too short for its
							// branch. For example, "+9112" has length 5, but substring(3,7) needs
							// 7 characters, so it throws and the number is treated as invalid.
							numberPrefix = prefixOf(dialedNumber);
						} catch (Exception e) {
							numberValid = false;
						}
					} else
						numberValid = false;
					try {
						if (!numberValid) {
							map.put(OPERATOR_KEY, "Number not found.");
							map.put(STATE_KEY, "");
							map.put(ICON_KEY, PROVIDER_IMAGES[0]);
						} else {
							// Each call runs its own lookup on a new ContactDatabase using the
							// appContext set in onCreate.
							operators = new ContactDatabase(appContext).searchByCode(numberPrefix);
							if (operators.size() > 0) {
								// When several records match, each one overwrites the keys, so the
								// last record wins.
								for (Object cn : operators) {
									String log = "OperatorName: "
											+ ((CodeRecord) cn).getOperatorName()
											+ " ,State Name: "
											+ ((CodeRecord) cn).getName()
											+ " ,Icon Val: "
											+ ((CodeRecord) cn).getCode();
									map.put(OPERATOR_KEY,
											((CodeRecord) cn).getOperatorName());
									map.put(STATE_KEY, ((CodeRecord) cn).getName());
									map.put(ICON_KEY,
											PROVIDER_IMAGES[((CodeRecord) cn)
													.getCode()]);
									Log.d("Name: ", log);
								}
							} else {
								map.put(OPERATOR_KEY, "Number not found.");
								map.put(STATE_KEY, "");
								map.put(ICON_KEY, PROVIDER_IMAGES[0]);

							}

						}
					} catch (Exception e3) {
					}
					if (name != null)
						map.put(PHNO_KEY, name);
					else
						map.put(PHNO_KEY, dialedNumber);
					map.put(NO_KEY, dialedNumber);
					map.put(DATE_KEY, callDate);

					map.put(DURATION_KEY, duration);
					// A TYPE that is not numeric throws into the row catch, so that call is
					// dropped and failed is set. Types other than these three leave CALL_TYPE_KEY
					// unset.
					switch (Integer.parseInt(callType)) {
					case CallLog.Calls.INCOMING_TYPE:
						map.put(CALL_TYPE_KEY, CALL_TYPE_IMAGES[0]);
						break;
					case CallLog.Calls.OUTGOING_TYPE:
						map.put(CALL_TYPE_KEY, CALL_TYPE_IMAGES[2]);
						break;
					case CallLog.Calls.MISSED_TYPE:
						map.put(CALL_TYPE_KEY, CALL_TYPE_IMAGES[1]);
						break;
					default:
						break;
					}


					// Reached only when nothing above threw, so a failed row is never half added.
					callLogs.add(map);
				} catch (Exception e) {
					failed = true;
				}

			}
			c.close();

		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Super runs first, then the back press is also passed to the StartApp ad.
		startAppAd.onBackPressed();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Both values come from the row at selectedIndex before the chosen action is known.
		contactName = callLogs.get(selectedIndex).get(PHNO_KEY).toString();
		phoneNumber = callLogs.get(selectedIndex).get(NO_KEY).toString();
		// The titles are the three added in onCreateContextMenu; any other item returns false so
		// other handlers can take it.
		if (item.getTitle() == "Call") {
			try {
				// ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
				// startActivity throws, and the catch swallows that.
				Intent i = new Intent(Intent.ACTION_CALL);
				i.setData(Uri.parse("tel:" + phoneNumber));
				startActivity(i);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Message") {
			try {
				String smsBody = "";
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.putExtra("sms_body", smsBody);
				smsIntent.putExtra("address", phoneNumber);
				// The SMS MIME type, together with the address extra, opens the messaging app with
				// the number filled in and an empty body.
				smsIntent.setType("vnd.android-dir/mms-sms");
				startActivity(smsIntent);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Add to Block list") {
			try {
				// With no cached name, PHNO_KEY held the number itself, so equal strings mean an
				// unknown contact, stored under the name "Unknown".
				if (contactName.equals(phoneNumber))
					contactName = "Unknown";
				blockList.insertCallBlock(contactName, phoneNumber);
				Toast.makeText(getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		// The StartApp SDK is initialised before this activity's ad object loads.
		com.startapp.android.publish.StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		// loadCallLog builds its ContactDatabase instances from this context.
		appContext = getApplicationContext();

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		// ------------Preparing the listview for selected
		// items-------------//
		infoText = (TextView) findViewById(R.id.info);
		callLogListView = (ListView) findViewById(R.id.calllog_listview);

		blockList = new CallDatabase(this);

		// The block list must be open before a context-menu action can insert into it; onDestroy
		// closes it.
		blockList.open();

		/* Setting ActionBar Background color */
		try {
			// getSupportActionBar() may return null, and the catch absorbs the resulting
			// exception.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar()
					.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
							R.color.backroundcolor)));
		} catch (Exception e) {
		}
		setupAds();

		try {
			// Register a View for Context menu
			registerForContextMenu(callLogListView);
			try {
				// The load task receives this activity and is started before the item listeners
				// are attached.
				new CallLogLoadTask(this).execute();
			} catch (Exception e4) {
			}

			// Long click listener for the list view items
			callLogListView
					.setOnItemLongClickListener(new RecentCallLongClickListener(this));
			// click listeners for the list view items
			callLogListView
					.setOnItemClickListener(new RecentCallItemClickListener(this));
		} catch (Exception e2) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the block list opened in onCreate.
		blockList.close();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share the view's id, so onContextItemSelected tells them apart by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		try {
			MenuInflater menuInflater = getMenuInflater();
			menuInflater.inflate(R.menu.share, menu);
		} catch (Exception sd) {
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_like: {
			Context mContext = getApplicationContext();
			// Builds a Play Store link to this package and offers it through the system share
			// chooser.
			String url = "http://play.google.com/store/apps/details?id="
					+ mContext.getPackageName();
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = url;
			sharingIntent
					.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent,
					"Application Share"));
			return failed;
		}

		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
