/*
 * Draws the blocked contacts cursor held by BlockedContactsFragment; the count and every row read
 * owner.contactCursor, so that field must be set before the list binds and replaced before a
 * change is announced.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Lists the owner's blocked contacts cursor (rowid, name, number): name, number, and the name's
 * initial in a coloured circle.
 */
class BlockedContactAdapter extends BaseAdapter {

	final BlockedContactsFragment owner;
	final Context context;

	BlockedContactAdapter(BlockedContactsFragment fragment, Context context) {
		owner = fragment;
		this.context = context;
	}

	@Override
	public int getCount() {
		return owner.contactCursor.getCount();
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
		// Each call inflates a new row and ignores convertView, using the same row layout as the
		// blocked call log.
		View row = LayoutInflater.from(context).inflate(R.layout.foto_calllogs_block_fragment,
				parent, false);
		owner.contactCursor.moveToPosition(position);
		// A null or empty name makes the substring call below throw, and nothing here catches it.
		String name = owner.contactCursor.getString(1);
		((TextView) row.findViewById(R.id.textview1)).setText(name);
		((TextView) row.findViewById(R.id.textview2)).setText(owner.contactCursor.getString(2));
		((TextView) row.findViewById(R.id.idicon)).setText(name.substring(0, 1).toUpperCase());
		GradientDrawable circle = (GradientDrawable) ((LayerDrawable) row.findViewById(
				R.id.circlerel).getBackground()).findDrawableByLayerId(R.id.shape_id);
		// The colour cycles by position; if circleColors held 8 colours, position 9 would use 9 %
		// 8 = 1, the second.
		circle.setColor(owner.circleColors[position % owner.circleColors.length]);
		return row;
	}
}
