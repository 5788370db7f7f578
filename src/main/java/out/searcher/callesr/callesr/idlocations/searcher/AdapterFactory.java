/*
 * Builds spinner ArrayAdapters over a string array, choosing one of three TextView adapter classes
 * that restyle rows; each adapter is handed this factory instance.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory   {

	public ArrayAdapter createSpinnerAdapter(String [] values,Context context) 
	{
		return  new CenteredTextAdapter(this,context, R.layout.simple_spinner_item,values);
	}

    /**
     * Returns a BlackTextAdapter, not a CenteredTextAdapter, though the two style rows in exactly
     * the same way.
     */
    public ArrayAdapter createCenteredSpinnerAdapter(String [] values,Context context) 
	{
		return  new BlackTextAdapter(this,context, R.layout.simple_spinner_item,values);
	}
    
    /**
     * Unlike the other two methods, this passes the platform's android.R spinner item layout.
     */
    public ArrayAdapter createColoredSpinnerAdapter(String [] values,Context context) 
	{
		return  new ColoredTextAdapter(this,context, android.R.layout.simple_spinner_item,values);
	}
}
