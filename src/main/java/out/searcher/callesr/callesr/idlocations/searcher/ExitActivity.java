/*
 * Shows an exit screen with yes and no buttons above a grid of other apps that a server lists.
 * onCreate sets up a full-screen layout, wires the two buttons and configures the shared image
 * loader. When a network is connected it starts ExitStartTask; otherwise it shows a non-cancelable
 * alert. loadAppList posts this app's package name to the server, turns the "data" array of the
 * JSON reply into SessionData entries, skips the entry for this app and appends the rest to the
 * list it is given. showAppGrid binds a list to the grid through AppListAdapter and
 * AppItemClickListener.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ExitActivity displays a grid listing other apps.
 * 
 */
@SuppressLint("NewApi")
public class ExitActivity extends Activity {

	GridView appGrid;

	/**
	 * Process-wide ImageLoader singleton; onCreate calls init on it with a default configuration
	 * built from this activity.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in onCreate: the same loading drawable is used while loading, for an empty URI and on
	 * failure, with memory and disk caching and RGB_565 bitmaps.
	 */
	DisplayImageOptions imageOptions;

	String responseBody;

	ArrayList appList;

	Context context;
	ExitStartTask appListTask;
	TextView yesButton;
	TextView noButton;
	String packageName;

	// URL to get JSON Array from server
	String serverUrl = "https://apps.example/exit/applist.php";

	ArrayList linkList = new ArrayList();

	ArrayList selectedList = new ArrayList();

	Handler handler = new ExitHandler(this);

	/**
	 * Looks the grid up again on each call and installs a new adapter and a new click listener
	 * over the same list, so the cells shown and the click handling index one list.
	 */
	void showAppGrid(ArrayList list) {
		int count = list.size();
		if (0 <= count) {
			appGrid = (GridView) findViewById(R.id.backActivityAppGrid);
			AppListAdapter adapter = new AppListAdapter(this, this,
					R.layout.exit_link_listitem, list);
			appGrid.setAdapter(adapter);
			appGrid.setOnItemClickListener(new AppItemClickListener(this, list));
		}
	}

	/*
	 * Load List of Applications using JSONArray
	 */
	static void loadAppList(String serverUrl, Context context, ArrayList linkList) {
		// Stays null unless the request below completes, and nothing happens at all when serverUrl
		// is empty.
		String responseBody = null;
		if (!serverUrl.equals("")) {
			// Creating HTTP client
			DefaultHttpClient httpClient = new DefaultHttpClient();
			// permitAll lets the HTTP call run on whatever thread calls this method without a
			// strict-mode network violation, and it replaces that thread's policy from here on.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
			// Creating HTTP Post
			HttpPost httpPost = new HttpPost(serverUrl);

			try {

				// Building post parameters
				// key and value pair
				ArrayList nameValuePair = new ArrayList(3);
				// The only form field sent is "packagename" with this app's package name.
				nameValuePair.add(new BasicNameValuePair("packagename",
						context.getPackageName()));

				// Url Encoding the POST parameters
				HttpEntity httpentity = null;
				// UrlEncodedFormEntity can throw UnsupportedEncodingException, an IOException,
				// which the outer catch handles.
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));

				// A failed request is swallowed here and leaves responseBody null. The parse below
				// then throws, and a malformed body ends the method through the JSONException
				// catch.
				try {
					HttpResponse httpresponse = httpClient.execute(httpPost);
					httpentity = httpresponse.getEntity();
					responseBody = EntityUtils.toString(httpentity);
				} catch (Exception err) {
					err.toString();
				}

				JSONObject jSONObject = new JSONObject(responseBody);

				// A reply without a "data" array throws JSONException here and leaves linkList
				// unchanged.
				JSONArray appArray = jSONObject.getJSONArray("data");

				// Entries are appended one by one, so a malformed element keeps the earlier ones.
				// For example, if element 2 lacks "AppIcon", elements 0 and 1 stay in linkList and
				// the loop ends at 2.
				for (int i = 0; i < appArray.length(); i++) {
					JSONObject app = appArray.getJSONObject(i);
					String appName = app.getString("AppName");
					String pkgName = app.getString("PkgName");
					String appIcon = app.getString("AppIcon");

					String packageName = context.getApplicationContext().getPackageName()
							.trim();

					// Keeps this app out of its own exit grid by comparing with the trimmed
					// package name.
					if (!pkgName.equals(packageName)) {
						SessionData sessionData = new SessionData();
						sessionData.setAppName(appName);
						sessionData.setPackageName(pkgName);
						sessionData.setAppIcon(appIcon);
						linkList.add(sessionData);
						// Hands the same growing list to SessionData after every append, so its
						// saved items match linkList after each step.
						SessionData.setSavedItems(linkList);
					}
				}

			} catch (JSONException jsonerr) {
				jsonerr.toString();
			} catch (IOException iOException) {
				iOException.toString();
			}
		}
	}

	/**
	 * Builds a titled alert that can't be dismissed by tapping outside it, and leaves the OK
	 * handling to DialogOkListener, which receives the dialog.
	 */
	public void showAlert(String message){

		final android.app.AlertDialog alertDialog = new AlertDialog.Builder(
		        ExitActivity.this).create();
		    		// Set Dialog Title
	    alertDialog.setTitle("Alert !");
	    // Set Dialog Message
	    alertDialog.setMessage(message);
	    // Set Cancelable false
	    // for when the user clicks on the outside
	    // the Dialog Box then it will remain show
	    alertDialog.setCancelable(false);
	    // Set OK Button
	    alertDialog.setButton("OK", new DialogOkListener(this, alertDialog));
	    //show the alert dialog
	 alertDialog.show();
	 	     
	 		}
	
	/**
	 * Returns false when there is no active network. Otherwise the active network has to report
	 * connected-or-connecting, available and connected.
	 */
	public boolean isNetworkAvailable() {
		   ConnectivityManager connectivityManager 
		         = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		   return networkInfo != null && networkInfo.isConnectedOrConnecting() &&
			            connectivityManager.getActiveNetworkInfo().isAvailable() &&
			            connectivityManager.getActiveNetworkInfo().isConnected();
		}
	
	
	/**
	 * The default back handling runs first. Then the task is moved to the background and the
	 * process is killed, so all in-memory state, static lists included, is lost.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** Make Screen Full Screen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title request just above has to come before setContentView, or the framework
		// throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_exit);
		context = this;

		yesButton = (TextView) findViewById(R.id.btnYes);
		noButton = (TextView) findViewById(R.id.btnNo);
		yesButton.setOnClickListener(new YesClickListener(this));
		noButton.setOnClickListener(new NoClickListener(this));

		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		
		// The app list is only fetched with an active connection; without one the user sees only
		// the alert and the buttons.
		if (isNetworkAvailable()) {
			ExitStartTask task = new ExitStartTask(this);
			task.execute(new Void[0]);
        } else {
        	showAlert("Please Connect Internet !!!!");
        }
		
	}


}
