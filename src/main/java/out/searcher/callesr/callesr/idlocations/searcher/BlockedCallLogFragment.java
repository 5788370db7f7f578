/*
 * Opens a CallDatabase when its view is created and closes it when the view is destroyed, and
 * between the two reloads the list on every resume. load_call_log swaps in a fresh cursor and
 * adapter, then shows the empty-list text only when the cursor has no rows.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows the blocked-call log from CallDatabase. BlockedCallLogAdapter reads its rows straight from this
 * fragment's cursor field.
 */
public class BlockedCallLogFragment extends Fragment{
	
	CallDatabase db;
	RelativeLayout circleLayout;
	Cursor cursor;
	BlockedCallLogAdapter adapter;
	TextView iconText;
	public Context appContext;

	TextView nulltext;
	Integer LastPost;
	ListView lv;
	/**
	 * The adapter picks entry position mod this array's length, so the array must not be empty.
	 */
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
			
			// onResume runs after onCreateView, so db, lv and nulltext are already set; any error
			// is dropped and the previous list stays.
			load_call_log();

		} catch (Exception e) {
			// DO NOTHING
		}

	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		appContext = getActivity().getApplicationContext();
		View v = inflater.inflate(R.layout.foto_calllog_fragment, container, false);
		db = new CallDatabase(getActivity());
		db.open();
		lv = (ListView)v.findViewById(R.id.listView1);
		nulltext = (TextView) v.findViewById(R.id.textview);
		
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This pairs with the open in onCreateView; a recreated view opens a new CallDatabase.
		db.close();
	}
	
	
	
	void load_call_log() {
		try {
			// The previous cursor is closed before it is replaced; the old adapter is dropped with
			// it, since adapters read rows through this field.
			if (cursor != null) {
				cursor.close();
			}
			cursor = db.queryCallLogs();
			adapter = new BlockedCallLogAdapter(BlockedCallLogFragment.this, getActivity());
			try {
				if (cursor.getCount() > 0) {
					nulltext.setVisibility(View.GONE);
				} else {
					nulltext.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}
			
			lv.setAdapter(adapter);
		} catch (Exception e) {

		}
	}
}
