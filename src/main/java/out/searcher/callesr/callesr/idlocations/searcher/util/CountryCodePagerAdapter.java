/*
 * Supplies two pager tabs: position 0 creates a CountryCodeFragment titled "Find by Country", and
 * position 1 creates an IsdCodeFragment titled "Find by ISD Code".
 */
package out.searcher.callesr.callesr.idlocations.searcher.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.searcher.callesr.callesr.idlocations.searcher.CountryCodeFragment;
import out.searcher.callesr.callesr.idlocations.searcher.IsdCodeFragment;

public class CountryCodePagerAdapter extends FragmentPagerAdapter {
final int pageCount = 2;

public CountryCodePagerAdapter(FragmentManager fm) {
  super(fm);
}

@Override
public Fragment getItem(int position) {
  Fragment fragment = null;
  
  switch (position) {
  case 0:
    fragment = new CountryCodeFragment();
    break;
  case 1:
    fragment = new IsdCodeFragment();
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
  // Titles follow the same positions as getItem; any unmatched position returns null.
  String title = null;
  
  switch (position) {
  case 0:
    title = "Find by Country";
    break;
  case 1:
	title = "Find by ISD Code";
	break;
  }
  
  return title;
}
}
