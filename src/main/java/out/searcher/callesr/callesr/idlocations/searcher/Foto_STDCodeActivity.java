/*
 * Shows the STD-code screen as a ViewPager of CityPagerAdapter pages, with StartApp ads
 * initialised on create.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import out.searcher.callesr.callesr.idlocations.searcher.util.CityPagerAdapter;

public class Foto_STDCodeActivity extends FragmentActivity{
	private com.startapp.android.publish.StartAppAd startAppAd = new com.startapp.android.publish.StartAppAd(this);

@Override
public void onBackPressed() {
	super.onBackPressed();
	// An ad is loaded before StartApp handles the back press.
	startAppAd.loadAd();
	startAppAd.onBackPressed();
}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.foto_stdcodes);
		com.startapp.android.publish.StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		// Any failure while setting up the pager is swallowed, which leaves the pager without an
		// adapter.
		try {
			CityPagerAdapter mAdapter = new CityPagerAdapter(getSupportFragmentManager());
			ViewPager mPager = (ViewPager)findViewById(R.id.pager);
			mPager.setAdapter(mAdapter);
		} catch (Exception e) {}
        
	}
	
}
