/*
 * Supplies the two tabs of the blocked screen: position 0 creates a BlockedContactsFragment titled
 * "Blocked Contacts", and position 1 creates a BlockedCallLogFragment titled "Blocked Call logs".
 */
package out.searcher.callesr.callesr.idlocations.searcher.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.searcher.callesr.callesr.idlocations.searcher.BlockedCallLogFragment;
import out.searcher.callesr.callesr.idlocations.searcher.BlockedContactsFragment;

public class BlockedPagerAdapter extends FragmentPagerAdapter {
/**
 * getCount returns this, so the pager asks only for positions 0 and 1; any other position would
 * give a null fragment and a null title.
 */
final int pageCount = 2;

public BlockedPagerAdapter(FragmentManager fm) {
  super(fm);
}

@Override
public Fragment getItem(int position) {
  Fragment fragment = null;
  
  switch (position) {
  case 0:
    fragment = new BlockedContactsFragment();
    break;
  case 1:
    fragment = new BlockedCallLogFragment();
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
    title = "Blocked Contacts";
    break;
  case 1:
	title = "Blocked Call logs";
	break;
  }
  
  return title;
}
}
