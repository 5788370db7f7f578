/*
 * Handles clicks on StdCodeFragment's search button: it hides the previous result, looks up the
 * trimmed input in a new ContactDatabase and shows either the city or an error.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

import java.util.Iterator;

class StdCodeSearchClickListener implements View.OnClickListener 
{
	final StdCodeFragment fragment;

	StdCodeSearchClickListener( StdCodeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			fragment.resultLayout.setVisibility(View.GONE);
			fragment.clickCount += 1;

			String searchKey = fragment.stdCodeInput.getText().toString().trim();

			if(searchKey.length() > 0)
			 {
				fragment.searcher = new ContactDatabase(fragment.appContext);
				fragment.results = fragment.searcher.findByStdCode(searchKey);

				if(fragment.results.size() > 0)
				{
					Iterator itr = fragment.results.iterator();
					while (itr.hasNext()) 
					{
						// Each record overwrites the same views, so with two matches the second
						// record's name is the one left on screen.
						CodeRecord cr = (CodeRecord) itr.next();
					  fragment.cityNameView.setText(cr.getName());
					  fragment.stdCodeView.setText(searchKey);
					  fragment.resultLayout.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					fragment.showError(true,"Invalid STD code.");
				}
			}
			else
			{
				// Input made only of spaces trims to empty and lands here.
				fragment.showError(true,"Enter any STD code.");
			}
		}
		catch(Exception ex)
		{
			
		}
	}
}
