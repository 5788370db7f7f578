/*
 * Adapts a string array for a spinner and restyles each row after ArrayAdapter builds or recycles
 * it: drop-down rows get centered black text on white, and the closed selection gets centered
 * black text.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class BlackTextAdapter extends ArrayAdapter
{
	final AdapterFactory factory;
	  BlackTextAdapter(AdapterFactory factory,Context context, int textViewResourceId,String [] strings) 
		{
			super(context, textViewResourceId, strings);
			this.factory = factory;
		}
	  
	  @Override
	  public View getDropDownView(int position, View convertView, ViewGroup parent)
	  {
		  
		  // The casts below need the row layout's root to be a TextView, or a ClassCastException
		  // reaches the caller. Styles are set again on every call, so recycled rows end up
		  // consistent.
		  View v = super.getDropDownView(position, convertView,parent);
		
			((TextView) v).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			((TextView) v).setBackgroundColor(Color.WHITE);
			((TextView) v).setTextColor(Color.BLACK);
		
		  return v;
	  }
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) 
	  {
	    // No background is set here, so the closed spinner keeps its layout's background.
	    View view =super.getView(position, convertView, parent);
	
		((TextView) view).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			((TextView) view).setTextColor(Color.BLACK);
		return view;
	  }
	 
	}
