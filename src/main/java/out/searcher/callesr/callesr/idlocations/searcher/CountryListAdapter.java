/*
 * Feeds rows of country names and their ISD codes to a list view. Each row view is inflated once,
 * its two text views are cached in a CountryViewHolder stored as the view's tag, and recycled
 * views reuse that holder. The row count comes from the list given to the constructor, while row
 * text is read from the fragment's own items list.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends BaseAdapter{
	
	final IsdCodeFragment owner;
	private LayoutInflater inflater;
	private ArrayList items;
	
	public CountryListAdapter (IsdCodeFragment fragment, Context c, ArrayList listItems)
	{
		owner = fragment;
		inflater = LayoutInflater.from(c);
		items = listItems;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CountryViewHolder holder;
		
		if (convertView ==  null) {
			convertView = inflater.inflate(R.layout.foto_country_list, null);
			holder = new CountryViewHolder(this);
			holder.codeText = (TextView)convertView.findViewById(R.id.tv2);
			holder.countryText = (TextView)convertView.findViewById(R.id.tv1);
			
			convertView.setTag(holder);
		}
		else
			holder = (CountryViewHolder) convertView.getTag();
		
		try
		{
			// Each entry is expected to be a map with "country" and "isdcodeval" keys; an
			// exception here is swallowed, leaving the row with whatever text it held before.
			HashMap<String, String> map = (HashMap<String, String>) owner.items.get(position);

			// Setting all values in listview
			holder.codeText.setText(map.get("isdcodeval").toString());
			holder.countryText.setText(map.get("country").toString());
		}
		catch(Exception e)
		{}
		
		return convertView;
	}
}
