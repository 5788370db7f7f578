/*
 * Runs an ISD code search when its view is clicked. Each click counts itself on the fragment,
 * hides the results area, empties the shared items list and reads the trimmed code. A blank code
 * or a lookup with no matches shows an error. Otherwise each matching country becomes a map in the
 * items list and a new adapter is set, and any exception shows a short toast.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdCodeSearchClickListener implements View.OnClickListener {
	
	final IsdCodeFragment owner;

	IsdCodeSearchClickListener(IsdCodeFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			owner.clickCount += 1;
			owner.searchLayout.setVisibility(View.GONE);
			// Clearing before validation means a rejected search also leaves the list empty.
			owner.items.clear();

			// For example, " 91 " is trimmed to "91" before it is checked and looked up.
			String isdCodeText = owner.codeInput.getText().toString().trim();
			if (isdCodeText.length() <= 0)
			{
				owner.showError(true, "Enter any ISD code.");
				return;
			}
			// A new database object is created on every click.
			owner.lookup = new ContactDatabase(owner.appContext);
			owner.countries = owner.lookup.findCountriesByIsdCode(isdCodeText);
			if (owner.countries.size() > 0)
			{

				CodeRecord record;
				HashMap<String, String> hashMap;
	        	Iterator<CodeRecord> it = owner.countries.iterator();
		    	while(it.hasNext())
		    	{
		    		// in each iteration add-on item in returned data to HashMap data-structure
    				record = it.next();
	            	hashMap = new HashMap<String, String>();
		    		hashMap.put("country", record.getName());
		    		// The code shown on each row is the text the user typed, not a value read from
		    		// the record.
		    		hashMap.put("isdcodeval", isdCodeText);
	    			owner.items.add(hashMap);
				    // Only reached when a record exists, so the results area stays hidden when
				    // nothing matches.
				    owner.searchLayout.setVisibility(View.VISIBLE);
		    	}
		    	// now add on all items in rendering list view
				owner.isdList.setAdapter(new CountryListAdapter(owner, owner.appContext, owner.items));
			}
			else
			{
				owner.showError(true, "Invalid ISD code.");
			}
		}
		catch (Exception e)
		{
			Toast.makeText(owner.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		}
	}
}
