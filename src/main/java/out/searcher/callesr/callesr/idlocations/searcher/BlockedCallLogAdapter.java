/*
 * Binds rows of the owning BlockedCallLogFragment's cursor to list items, one row per position.
 * Each getView moves the shared cursor to the position and reads columns 0, 1 and 2 as name,
 * number and date. It also stores the row's circle and icon views in fields on the fragment, so
 * those fields refer to the most recently bound row.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedCallLogAdapter extends BaseAdapter{
	
final BlockedCallLogFragment owner;

Context context;

	public BlockedCallLogAdapter(BlockedCallLogFragment fragment, Context appContext) {
		owner = fragment;
		context = appContext;
	}

	public BlockedCallLogAdapter(BlockedCallLogFragment fragment, BlockedCallLogFragment other) {
		owner = fragment;
	}

	@Override
	public int getCount() {
		// The row count is read live from the fragment's cursor, which load_call_log replaces
		// together with a new adapter.
		return owner.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row view is inflated on every call; convertView is never reused.
			convertView = inflater.inflate(R.layout.foto_calllogs_block_fragment, parent, false);
		} catch (Exception e) {
			Toast.makeText(owner.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return convertView;
		}

		try {
			owner.cursor.moveToPosition(position);
			owner.circleLayout = (RelativeLayout) convertView.findViewById(R.id.circlerel);
			owner.iconText = (TextView) convertView.findViewById(R.id.idicon);
			TextView contactNameTV = (TextView) convertView.findViewById(R.id.textview1);
			TextView contactNumberTV = (TextView) convertView.findViewById(R.id.textview2);
			TextView dateTV = (TextView) convertView.findViewById(R.id.textview3);

			contactNameTV.setText(owner.cursor.getString(0));
			contactNumberTV.setText(owner.cursor.getString(1));
			dateTV.setText(owner.cursor.getString(2));
			
				try {
					// The icon shows the name's first character upper-cased, so "alice" gives "A";
					// a null or empty name throws, and the row then shows "U" and "Unknown".
					owner.iconText.setText(owner.cursor.getString(0).substring(0, 1).toUpperCase().trim());
				} catch (Exception e) {
					owner.iconText.setText("U");
					contactNameTV.setText("Unknown");
				}
				
				
		} catch (Exception e) {
			Toast.makeText(owner.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return convertView;
		}
		
		
		try {
			// The circle colour cycles through circleColors by position; with eight colours,
			// position 10 gets index 2. If the background is not a LayerDrawable with that layer,
			// the colour is left unchanged.
			GradientDrawable bgShape = (GradientDrawable)((LayerDrawable) owner.circleLayout.getBackground()).findDrawableByLayerId(R.id.shape_id);
			bgShape.setColor(owner.circleColors[position % owner.circleColors.length]);
			} catch(Exception e) {
				
			}
		return convertView;
	}
}
