/*
 * Splash screen shown at launch. It records the Android version, starts a full-screen Google ad,
 * and bumps a preference counter. On a first run, marked by the "isOlddata2" flag being false, it
 * starts SplashInitTask; otherwise it schedules SplashTimerTask after 5 seconds. loadOperatorData
 * reads operator name and code pairs from the bundled spreadsheet into ContactDatabase, and
 * openHome starts the home screen and finishes this one.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Foto_SplashActivity extends Activity {
	SharedPreferences myPrefs, defaultPrefs;
	
	ProgressDialog progressDialog;
	AssetManager assetManager;
	static int savedPosition;
	ContactDatabase database;
	static Boolean dataLoaded;
	boolean isOldData,adLoaded;
	public static double androidVersion;
	public static String packageName;
	InterstitialAd fullscreenAd;
	/**
	 * adLoaded is set to true before the request goes out, and openHome sets it back to false once
	 * the splash leaves.
	 */
	private void loadFullscreenAd(){
		fullscreenAd = new InterstitialAd(this);
		fullscreenAd.setAdUnitId(getString(R.string.google_full_id));		
		adLoaded=true;
		SplashAdListener adlistener=new SplashAdListener(this);
		fullscreenAd.setAdListener(adlistener);
		fullscreenAd.loadAd(new AdRequest.Builder().build());
	}

	protected void openHome() {
		adLoaded=false;
		Intent homeActivity = new Intent(this,Foto_HomeActivity.class);
		startActivity(homeActivity);
		finish();
	}

	/**
	 * Reads the second sheet (index 1) of the asset mobile.xls. The outer loop runs only for i =
	 * 0, so column 0 supplies the name and column 1 the integer code; row 0 is skipped. Any
	 * non-numeric code, or a missing asset, aborts the remaining rows through the empty catch,
	 * leaving the rows inserted so far in place.
	 */
	public void loadOperatorData() {
		try {
			assetManager = getAssets();
		} catch (Exception e1) {
			Log.e("Exception", e1.getMessage());
		}
		try {
			InputStream inputStream = assetManager.open("mobile.xls");
			Workbook workBook = Workbook.getWorkbook(inputStream);
			Sheet sheet = workBook.getSheet(1);
			int noOfRows = sheet.getRows();
			int noOfColumns = sheet.getColumns();
			System.out.println("Row Count=" + noOfRows);
			System.out.println("Column Count=" + noOfColumns);
			String operatorName = null;
			int operatorCode = 0;
			for (int i = 0; i < 1; i++) {
				for (int j = 1; j < noOfRows; j++) {
					operatorName = sheet.getCell(i, j).getContents().trim();
					operatorCode = Integer.parseInt(sheet.getCell(i + 1, j)
							.getContents().trim());
					CodeRecord codeRecord = new CodeRecord(operatorName,
							operatorCode);
					// A new ContactDatabase helper is created for each row, so each insert goes
					// through its own instance.
					ContactDatabase db = new ContactDatabase(Foto_SplashActivity.this);
					db.insertRecord(codeRecord);
					Log.d("Inserted: ", operatorName + "  " + operatorCode);
				}
			}
			workBook.close();
			inputStream.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Unlike the check in the search activity, this one needs at least one network in the
	 * CONNECTED state, not just any network info.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] response = cm.getAllNetworkInfo();
			if (response != null) {
				for (NetworkInfo result : response) {
					if (result.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			String release = Build.VERSION.RELEASE;
			// Keeps the first three characters of the release string after removing 'v' and 'V'.
			// For example, "4.4.2" gives "4.4" and so 4.4. A release shorter than three characters
			// makes substring throw, and androidVersion then keeps its earlier value, which is 0.0
			// if nothing set it before.
			String versionString = release.replace("v", "").replace("V", "");
			String subString = versionString.substring(0, 3);
			double number;
			try {
				number = Double.parseDouble(subString);
				androidVersion = number;
			} catch (Exception e1) {
			}
		} catch (Exception e1) {
		}
		setContentView(R.layout.foto_splash);

		loadFullscreenAd();
		try {
			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(Foto_SplashActivity.this);
			// Reads the string "pos" and writes pos + 1 as an int under a different key, "posi".
			// For example, "2" stores 3.
			savedPosition = Integer.parseInt(defaultPrefs.getString("pos", "0"));
			int newPosition = savedPosition + 1;
			SharedPreferences.Editor editor = defaultPrefs.edit();
			editor.putInt("posi", newPosition);
			editor.commit();
		} catch (Exception e1) {
		}
		try {
			myPrefs = getBaseContext().getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);
			isOldData = myPrefs.getBoolean("isOlddata2", false);
			PackageInfo pInfo = null;
			try {
				pInfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// Returning runs only wait on the timer task. First runs need the package name and a
			// database before the init task starts.
			if (isOldData) {
				Timer timer1 = new Timer();
				timer1.schedule(new SplashTimerTask(this), 5000);
			} else {
				try {
					// If the package lookup failed, pInfo is null, this line throws, and the catch
					// skips starting SplashInitTask.
					packageName = pInfo.packageName;
					database = new ContactDatabase(Foto_SplashActivity.this);
					SplashInitTask initTask = new SplashInitTask(this);
					String[] params=new String[0];
					initTask.execute(params);			
				} catch (Exception e) {
					e.toString();
				}
			}
		} catch (Exception e) {
			e.toString();
		}
	}
}
