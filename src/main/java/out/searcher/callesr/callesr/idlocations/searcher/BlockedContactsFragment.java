/*
 * Lists blocked contacts from CallDatabase and lets the user add one through a dialog started by
 * the add image. The database is opened in onCreateView and closed in onDestroyView. load_block
 * runs in onCreateView and again on each resume, and each run closes the old cursor and sets a new
 * BlockedContactAdapter. When a contact-pick result arrives, onActivityResult copies the name and
 * number into the dialog inputs that AddBlockedContactListener stored here.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedContactsFragment extends Fragment{

	TextView footerText;
	/**
	 * AddBlockedContactListener sets these when the dialog opens; until then they are null, and
	 * onActivityResult's catch absorbs the failure.
	 */
	EditText nameInput, numberInput;
	ImageView addBlockImage;
	RelativeLayout rootLayout;
	TextView headerText;

	CallDatabase dataStore;
	BlockedContactAdapter adapter;
	Cursor contactCursor;
	/**
	 * onActivityResult handles only results whose request code equals this value; as an int field
	 * it starts at 0.
	 */
	protected int pickRequestCode;
	public Context appContext;
	Integer savedCount;

	Button addContactButton;
	Button blockButton;
	Button cancelButton;
	

	TextView emptyView;
	ListView contactList;
	int[] circleColors = new int[] { 
		Color.parseColor("#00FFFF"),
		Color.parseColor("#DDA0DD"), 
		Color.parseColor("#9ACD32"), 
		Color.parseColor("#CD853F"), 
		Color.parseColor("#6495ED"), 
		Color.parseColor("#FFC0CB"), 
		Color.parseColor("#8FBC8F"), 
		Color.parseColor("#E9967A"),};
	
	@Override
	public void onResume() {
		super.onResume();

		try {
			load_block();
		} catch (Exception e) {
			// DO NOTHING
		}

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		appContext = getActivity().getApplicationContext();
		
		View v = inflater.inflate(R.layout.foto_numbers_block_fragment, container, false);

		dataStore = new CallDatabase(getActivity());
		dataStore.open();
		contactList = (ListView) v.findViewById(R.id.number_block_listView);
		emptyView = (TextView) v.findViewById(R.id.text);
		
		// load_block runs here and again in onResume, so the first display queries twice; each
		// call closes the previous cursor first.
		load_block();
		
		
		addBlockImage = (ImageView) v.findViewById(R.id.add_block_contact);
		addBlockImage.setOnClickListener(new AddBlockedContactListener(this));
		
		
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dataStore.close();
	}

	
	void load_block() {
		try {
			if (contactCursor != null) {
				contactCursor.close();
			}
			contactCursor = dataStore.queryCallBlocks();
			adapter = new BlockedContactAdapter(BlockedContactsFragment.this, getActivity());
			try {
				if (contactCursor.getCount() > 0) {
					emptyView.setVisibility(View.GONE);
				} else {
					emptyView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}
			
			
				contactList.setAdapter(adapter);
		} catch (Exception e) {

		}
	}

	// on activity result on select contact
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {

		super.onActivityResult(reqCode, resultCode, data);
		// Other request codes go only to the superclass; a cancelled pick passes this check but is
		// filtered by the RESULT_OK test below.
		if (reqCode == pickRequestCode) {
			try {
				if (reqCode == pickRequestCode && resultCode == Activity.RESULT_OK) {

					// The returned contact URI is queried with every column, and the name and
					// number are then read by column name.
					Cursor result = getActivity().getContentResolver()
							.query(data.getData(), null, null, null, null);

					if (result.getCount() > 0) {
						// Every row overwrites both inputs, so with several rows the last one's
						// values remain.
						while (result.moveToNext()) {
							String contactname = result.getString(result
									.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							String contactnumber = result
									.getString(result
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

							nameInput.setText(contactname);

							numberInput.setText(contactnumber);

						}
					}
					result.close();

				}
			} catch (Exception e) {

			}
		}
	}

}
