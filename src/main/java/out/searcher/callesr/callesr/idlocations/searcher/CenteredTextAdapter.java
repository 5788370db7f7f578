/*
 * Shows string items in a spinner with centered black text and paints the drop-down rows white;
 * its behaviour matches BlackTextAdapter line for line.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredTextAdapter extends ArrayAdapter
{
	final AdapterFactory factory;
	  CenteredTextAdapter(AdapterFactory factory,Context context, int textViewResourceId,String [] strings) 
		{
			super(context, textViewResourceId, strings);
			this.factory = factory;
		}
	  
	  @Override
	  public View getDropDownView(int position, View convertView, ViewGroup parent)
	  {
		  
		  // Casting to TextView requires the row layout's root to be a TextView, or the call
		  // throws ClassCastException.
		  View v = super.getDropDownView(position, convertView,parent);
		
			((TextView) v).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			((TextView) v).setBackgroundColor(Color.WHITE);
			((TextView) v).setTextColor(Color.BLACK);
		
		  return v;
	  }
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) 
	  {
	    // Only gravity and text colour change here, so the closed view's background comes from its
	    // layout.
	    View view =super.getView(position, convertView, parent);
	
		((TextView) view).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			((TextView) view).setTextColor(Color.BLACK);
		return view;
	  }
	 
	}
