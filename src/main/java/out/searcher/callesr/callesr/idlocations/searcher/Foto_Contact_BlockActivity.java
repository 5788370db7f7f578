package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import out.searcher.callesr.callesr.idlocations.searcher.util.BlockedPagerAdapter;

/**
 * Block list: the tabs Blocked Contacts and Blocked Call logs. The add dialog's fields are
 * handed to nameInput and numberInput, which its save button reads.
 */
public class Foto_Contact_BlockActivity extends FragmentActivity {

	EditText nameInput, numberInput;
	CallDatabase blockDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_callblock_listview);
		blockDb = new CallDatabase(this);
		blockDb.open();
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new BlockedPagerAdapter(getSupportFragmentManager()));
	}
}
