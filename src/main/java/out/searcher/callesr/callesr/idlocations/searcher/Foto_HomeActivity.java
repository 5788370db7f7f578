package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Home screen: seven buttons that open the app's screens, each through its interstitial when one
 * is loaded, and a strip of three apps picked at random from the app-list server.
 */
public class Foto_HomeActivity extends Activity {

	boolean buttonClicked;
	InterstitialAd searchCallAd, recentCallAd, contactsAd, stdCodeAd, isdCodeAd,
			blockContactAd, settingAd;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	IconViewHolder iconHolder;
	ArrayList allItems = new ArrayList();
	ArrayList randomItems = new ArrayList();
	ArrayList randomIndexes;
	Handler handler = new HomeMessageHandler(this);

	// URL to get JSON Array from server, the same list the exit screen shows
	String serverUrl = "https://apps.example/exit/applist.php";

	private InterstitialAd loadInterstitial(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.google_full_id));
		ad.setAdListener(listener);
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}

	private void loadAds() {
		searchCallAd = loadInterstitial(new SearchCallAdListener(this));
		recentCallAd = loadInterstitial(new RecentCallAdListener(this));
		contactsAd = loadInterstitial(new ContactsAdListener(this));
		stdCodeAd = loadInterstitial(new StdCodeAdListener(this));
		isdCodeAd = loadInterstitial(new IsdCodeAdListener(this));
		blockContactAd = loadInterstitial(new BlockContactAdListener(this));
		settingAd = loadInterstitial(new SettingAdListener(this));
	}

	/**
	 * An interstitial shows once, so all are loaded again after one has closed.
	 */
	void afterAdShown() {
		loadAds();
	}

	final void loadItems() {
		ExitActivity.loadAppList(serverUrl, this, allItems);
	}

	void showRandomItems(ArrayList items) {
		GridView grid = (GridView) findViewById(R.id.bottom_grid);
		grid.setAdapter(new BottomIconAdapter(this, this, R.layout.ltd_front_listitem, items));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home_activity);
		findViewById(R.id.search_number).setOnClickListener(new SearchCallButtonListener(this));
		findViewById(R.id.recent_calls).setOnClickListener(new RecentCallButtonListener(this));
		findViewById(R.id.contacts).setOnClickListener(new ContactsButtonListener(this));
		findViewById(R.id.std_codes).setOnClickListener(new StdCodeButtonListener(this));
		findViewById(R.id.isd_codes).setOnClickListener(new IsdCodeButtonListener(this));
		findViewById(R.id.block_list).setOnClickListener(new BlockButtonListener(this));
		findViewById(R.id.settings).setOnClickListener(new SettingButtonListener(this));
		loadAds();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		new RandomItemsTask(this).execute();
	}

	/**
	 * Back goes to the exit screen, whose No button opens home again.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
