package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import out.searcher.callesr.callesr.idlocations.searcher.util.CountryCodePagerAdapter;

/**
 * ISD codes: the tabs Find by Country and Find by ISD Code, laid out as the STD code screen.
 */
public class Foto_ISDCodeActivity extends FragmentActivity {
	private com.startapp.android.publish.StartAppAd startAppAd = new com.startapp.android.publish.StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		com.startapp.android.publish.StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new CountryCodePagerAdapter(getSupportFragmentManager()));
	}
}
