/*
 * Spinner adapter for strings whose rows take their text colour from the colour resource
 * backroundcolor, looked up through the adapter's context on every call.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ColoredTextAdapter extends ArrayAdapter
{
	final AdapterFactory factory;
	  ColoredTextAdapter(AdapterFactory factory,Context context, int textViewResourceId,String [] strings) 
		{
			super(context, textViewResourceId, strings);
			this.factory = factory;
		}
	  
	  @Override
	  public View getDropDownView(int position, View convertView, ViewGroup parent)
	  {
		  
		  // Drop-down rows are centered on a white background, and the root view must be a
		  // TextView for the casts.
		  View v = super.getDropDownView(position, convertView,parent);
		
			((TextView) v).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			((TextView) v).setBackgroundColor(Color.WHITE);
			((TextView) v).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
			
		  return v;
	  }
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) 
	  {
	    // The closed view keeps its layout's gravity. setPadding puts 10 pixels on the left and
	    // sets the top, right and bottom padding to 0.
	    View view =super.getView(position, convertView, parent);		
			((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));	
			((TextView) view).setPadding(10, 0, 0, 0);	
		return view;
	  }
	 
	}
