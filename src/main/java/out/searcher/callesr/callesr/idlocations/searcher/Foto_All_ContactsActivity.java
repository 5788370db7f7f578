/*
 * Lists the device's contacts together with a mobile operator and a region looked up from each
 * number's prefix, and offers call, message and block-list actions on a long press. onCreate opens
 * the block-list database, registers the list for a context menu, starts ContactLoadTask, sets up
 * banner, interstitial and StartApp ads, and attaches the click listeners. loadContacts reads each
 * contact's first phone number as digits only and derives a prefix from it. It looks the prefix up
 * through ContactDatabase.searchByCode and appends a map with keys name, no, operator, state and
 * icon to the static contactList. The context-menu actions work on the entry at the static
 * selectedIndex.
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
import android.provider.ContactsContract;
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
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_All_ContactsActivity extends ActionBarActivity {

	private static final String DATE_KEY = "date";

	private static final String DURATION_KEY = "duration";

	private static final String ICON_KEY = "icon";

	private static final String NAME_KEY = "name";

	private static final String NUMBER_KEY = "no";

	private static final String OPERATOR_KEY = "operator";

	private static final String PHONE_KEY = "phno";

	private static final String STATE_KEY = "state";

	static int listMode = 2;

	static int selectedIndex = 0;

	/**
	 * Static, so it is shared by every instance and outlives the activity; loadContacts only
	 * appends to it.
	 */
	static ArrayList contactList = new ArrayList();

	boolean isBusy;

	Cursor contactCursor;
	int contactIndex;
	String phoneNumber;

	String selectedName;

	ListView contactListView;

	LayoutInflater inflater;

	ProgressDialog progressDialog;

	Intent intent;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	public Context appContext;

	ContactDatabase operatorLookup;

	String contactName;

	TextView infoText;


	public InterstitialAd interstitialAd;

	CallDatabase blockListDb;

	String selectedNumber;

	String stateName;

	String cityName;

	String callerName;

	String callerNumber;

	String operatorPrefix;

	List operatorList;

	AssetManager assets;

	InputStream inputStream;

	Cursor phoneCursor;

	Boolean isReady = true;

	private StartAppAd startAppAd = new StartAppAd(this);
	Boolean menuLiked = false;
	Boolean isFlagB = false;

	int count = 0;

	/**
	 * Loads the banner at once and creates an interstitial with the unit id from resources.
	 * ContactCallAdListener receives the interstitial's ad events, and the interstitial starts
	 * loading right away.
	 */
	private void setupAds() {
		AdView adView1 = (AdView) this
				.findViewById(R.id.google_ad_banner);
		adView1.loadAd(new AdRequest.Builder()
				.build());
		this.interstitialAd = new InterstitialAd(
				this);
		this.interstitialAd.setAdUnitId(this
				.getString(R.string.google_full_id));
		this.interstitialAd
				.setAdListener(new ContactCallAdListener(this));
		this.interstitialAd
				.loadAd(new AdRequest.Builder()
						.build());
	}

	final void loadContacts() {

		try {
			// The position is the operator code: a CodeRecord's getCode() indexes this array of 25
			// drawables (0 to 24), and index 0 is the not-found icon.
			Integer[] iconResources = {

			R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
					R.drawable.bsnlcdma, R.drawable.bsnlgsm,
					R.drawable.datacom, R.drawable.mtnldolphin,
					R.drawable.etisalatindia, R.drawable.idea,
					R.drawable.loopmobile, R.drawable.mtsindia,
					R.drawable.pingcdma, R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
					R.drawable.stel, R.drawable.ttewntyfour,
					R.drawable.tatadocomo, R.drawable.tataindicom,
					R.drawable.uninor, R.drawable.virginmobilecdma,
					R.drawable.virginmobilegsm, R.drawable.vodafone,
					R.drawable.videoconmobile, R.drawable.reliancejio, };

			// read contacts from the mobile memory.
			contactCursor = getApplicationContext()
					.getContentResolver()
					.query(ContactsContract.Contacts.CONTENT_URI, null, null,
							null, null);

			/** Get contact data */
			int idColumn;
			idColumn = contactCursor
					.getColumnIndexOrThrow(ContactsContract.Contacts._ID);

			// Only contacts whose HAS_PHONE_NUMBER column is "1" produce a list entry; the others
			// are skipped.
			while (contactCursor.moveToNext()) {

				String contactId = contactCursor.getString(idColumn);

				if (contactCursor
						.getString(
								contactCursor
										.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
						.equalsIgnoreCase("1")) {

					// The contact id is concatenated straight into the selection, which matches
					// that contact's phone rows.
					this.phoneCursor = getApplicationContext()
							.getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID
											+ " = " + contactId, null, null);

					// Only the contact's first phone row is read. If reading it fails, phoneNumber
					// is empty and the row gets the not-found entry.
					this.phoneCursor.moveToFirst();
					try {
						this.phoneNumber = this.phoneCursor
								.getString(this.phoneCursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						// Removes everything but digits, so "+91 98765-43210" becomes
						// "919876543210".
						this.phoneNumber = this.phoneNumber.replaceAll(
								"[^0-9]", "");
					} catch (Exception e) {
						this.phoneNumber = "";
					}
					this.phoneCursor.close();
					try {
						this.contactName = contactCursor
								.getString(contactCursor
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					} catch (Exception e) {
					}
					// Reset for each contact; any later step that fails sets it to false and sends
					// the row to the not-found entry.
					this.isReady = true;
					/** Create a Map object and add values */
					HashMap contactMap = new HashMap();
					// Number includes country code
					if (this.phoneNumber.length() <= 0
							|| this.phoneNumber.length() <= 4) {
						// Numbers of four digits or fewer get no lookup and show "Number not
						// found."
						this.isReady = false;

					} else {

						try {

							// The first matching case picks the prefix. For "919876543210" the
							// "91" case takes substring(2,6) = "9876", for "09876543210" the "0"
							// case gives "9876", and "9876543210" falls to the last case, also
							// "9876".
							if (this.phoneNumber.contains("+91")) {
								this.operatorPrefix = this.phoneNumber
										.substring(3, 7);
							} else if (this.phoneNumber.contains("+1")) {
								this.operatorPrefix = this.phoneNumber
										.substring(2, 5);
							} else if (this.phoneNumber.contains("+001")) {
								this.operatorPrefix = this.phoneNumber
										.substring(4, 7);
							} else if (this.phoneNumber.substring(0, 2)
									.contains("91")) {
								this.operatorPrefix = this.phoneNumber
										.substring(2, 6);
							} else if (this.phoneNumber.substring(0, 1)
									.contains("1")) {
								this.operatorPrefix = this.phoneNumber
										.substring(1, 4);
							} else if (this.phoneNumber.substring(0, 3)
									.contains("001")) {
								this.operatorPrefix = this.phoneNumber
										.substring(3, 6);
							} else if (this.phoneNumber.substring(0, 1)
									.contains("0")) {
								this.operatorPrefix = this.phoneNumber
										.substring(1, 5);
							} else if (this.phoneNumber.substring(0, 1)
									.contains("+")) {
								this.operatorPrefix = this.phoneNumber
										.substring(1, 5);
							} else {
								this.operatorPrefix = this.phoneNumber
										.substring(0, 4);
							}

						} catch (Exception e) {
							// A number too short for its case ends up here. For example, "91234"
							// matches "91", and substring(2,6) throws on a length of 5, so the row
							// gets the not-found entry.
							this.isReady = false;
						}

					}

					if (this.isReady) {
						try {

							// Uses appContext, which onCreate sets, so this method needs onCreate
							// to have run. A new lookup object is made for each contact.
							operatorList = new ContactDatabase(
									appContext).searchByCode(operatorPrefix);

							// With several matching records, each one overwrites the same three
							// keys, so the last record wins.
							if (operatorList.size() > 0) {

								Iterator iterator = operatorList.iterator();
								while (iterator.hasNext()) {
									CodeRecord contact = (CodeRecord) iterator
											.next();
									String log = "OperatorName: "
											+ contact.getOperatorName()
											+ " ,State Name: "
											+ contact.getName()
											+ " ,Icon Val: "
											+ contact.getCode();
									// The "operator" text comes from getOperatorName and the "state"
									// text from getName.
									contactMap.put("operator",
											contact.getOperatorName());
									contactMap.put("state",
											contact.getName());
									// A code outside 0 to 24 throws here, and the catch below
									// swallows it. The row is then added with name and number but
									// possibly without operator, state or icon.
									contactMap
											.put("icon",
													iconResources[contact
															.getCode()]);
									// Writing Contacts to log
									Log.d("Name: ", log);
								}
							} else {
								contactMap.put("operator",
										"Number not found.");
								contactMap.put("state", "");
								contactMap.put("icon", iconResources[0]);
							}

						} catch (Exception e) {
						}

					} else {

						contactMap.put("operator", "Number not found.");
						contactMap.put("state", "");
						contactMap.put("icon", iconResources[0]);
					}

					try {
						// Name and number are added last whatever the lookup gave.
						contactMap.put("name", contactName);
						contactMap.put("no", this.phoneNumber);
						Foto_All_ContactsActivity.contactList
								.add(contactMap);
					} catch (Exception e) {

					}

				}
			}
			// Any exception before this line skips the close and ends loading, and the rows
			// already appended stay in contactList.
			contactCursor.close();
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * The default back handling runs first, then StartApp's own back handling.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();

		startAppAd.onBackPressed();

	}


	/**
	 * Reads the name and number of the entry at selectedIndex before checking which item was
	 * chosen, so a missing entry throws before any action runs.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		this.selectedName = ((HashMap) Foto_All_ContactsActivity.contactList
				.get(Foto_All_ContactsActivity.selectedIndex)).get("name")
				.toString();
		this.selectedNumber = ((HashMap) Foto_All_ContactsActivity.contactList
				.get(Foto_All_ContactsActivity.selectedIndex)).get("no")
				.toString();

		// An item whose title matches none of the three branches returns false, leaving it to
		// other handlers.
		if (item.getTitle() == "Call") {
			// Call button clicked
			try {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + this.selectedNumber));
				this.startActivity(callIntent);
			} catch (Exception e) {

			}
		} else if (item.getTitle() == "Message") {
			// Send message
			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", this.selectedNumber);
				sendIntent.setType("vnd.android-dir/mms-sms");
				this.startActivity(sendIntent);
			} catch (Exception e) {

			}
		} else if (item.getTitle() == "Add to Block list") {
			// Adding contact to Block list
			try {
				// A contact saved with its number as its name goes into the block list as
				// "Unknown".
				if (this.selectedName.equals(this.selectedNumber)) {
					this.selectedName = "Unknown";
				}

				// Inserting into database
				this.blockListDb.insertCallBlock(this.selectedName,
						this.selectedNumber);
				// The confirmation toast is only shown when the insert did not throw.
				Toast.makeText(getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {

			}
		} else {
			// context menu item not matched
			return false;
		}

		// Context menu item matched
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);

		// The StartApp SDK is initialized here, before the ad load on the next line.
		StartAppSDK.init(this,
				getString(R.string.ApplicationID), true);

		startAppAd.loadAd();

		try {

			// Initializing
			appContext = getApplicationContext();
			// These preferences are read here, but nothing in this class uses them further.
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			this.prefsEditor = prefs.edit();

			infoText = (TextView) findViewById(R.id.info);
			contactListView = (ListView) findViewById(R.id.calllog_listview);

			// Opening Block list database
			blockListDb = new CallDatabase(this);
			// Kept open for the "Add to Block list" context action until onDestroy.
			blockListDb.open();

			// Registering context menu to list view for long press
			registerForContextMenu(contactListView);

			/** Set Home Button to Visible in Action Bar */
			try {

				// getSupportActionBar may be null, and this inner catch keeps the rest of onCreate
				// running when it is.
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(
								R.color.backroundcolor)));

			} catch (Exception e) {

			}

			/** Load contacts in background */
				
				try {
					// The contacts are loaded by this task, which starts before the ads and list
					// listeners are set up.
					final ContactLoadTask contactLoadTask = new ContactLoadTask(
							this);

					contactLoadTask.execute(new String[0]);
				} catch (Exception e) {
					e.toString();
				}

			// Failures anywhere in this try block are swallowed by the outer catch, which skips
			// the setup that comes after the failing step.
			setupAds();

			/** Click Event Listeners for List view items (Call/SMS) */

			this.contactListView
					.setOnItemLongClickListener(new ContactLongClickListener(
							this));
			
			// A short tap is handled by ContactClickListener, and a long press goes to
			// ContactLongClickListener and then to the context menu.
			this.contactListView.setOnItemClickListener(new ContactClickListener(
					this));

		} catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the connection that onCreate opened and kept open for the block-list action.
		blockListDb.close();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// These titles must match the strings that onContextItemSelected compares, or the action
		// falls to its false branch.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");

		menu.add(0, v.getId(), 0, "Add to Block list");

	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.share, menu);
		return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){

		switch (item.getItemId()) {

			case R.id.menu_like: {
			// Builds a Play Store link from this app's package name and shares it as plain text
			// through a chooser.
			String ratingLink = "http://play.google.com/store/apps/details?id="
					+ this.getApplicationContext().getPackageName();

			// share current application using built-in apps
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, ratingLink);
			startActivity(Intent.createChooser(intent, "Application Share"));
			// Returns menuLiked, which starts false and is never changed in this class.
			return this.menuLiked;
		}

		}

		// Items other than menu_like go to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
