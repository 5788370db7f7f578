/*
 * Supplies two pager tabs: position 0 creates a CityCodeFragment titled "Find by City", and
 * position 1 creates a StdCodeFragment titled "Find by STD Code".
 */
package out.searcher.callesr.callesr.idlocations.searcher.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.searcher.callesr.callesr.idlocations.searcher.CityCodeFragment;
import out.searcher.callesr.callesr.idlocations.searcher.StdCodeFragment;

public class CityPagerAdapter extends FragmentPagerAdapter {
	final int pageCount = 2;

	public CityPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// This starts null, so a position other than 0 or 1 returns null; pageCount keeps the
		// pager from asking for those.
		Fragment fragment = null;

		switch (position) {
		case 0:
		fragment = new CityCodeFragment();
		break;
		case 1:
		fragment = new StdCodeFragment();
		break;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;

		switch (position) {
		case 0:
		title = "Find by City";
		break;
		case 1:
		title = "Find by STD Code";
		break;
		}

		return title;
	}
}
