/*
 * Shows an STD code field with suggestions read from ContactDatabase and a search button, and
 * hands each click to StdCodeSearchClickListener, which fills the hidden result panel or sets an
 * error on the field. onCreateView must run before any click, because it sets the views, the
 * suggestions and appContext.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Screen that looks up a city by STD code. The fields are package-visible because
 * StdCodeSearchClickListener reads and writes them directly.
 */
public class StdCodeFragment extends Fragment 
{
	AutoCompleteTextView stdCodeInput;
	Button searchButton;
	TextView stdCodeView;
	TextView cityNameView;
	RelativeLayout resultLayout; 
	String [] stdCodes;
	List results;
	/**
	 * Starts at 3, and each click of the search button adds one, so two clicks make it 5.
	 */
	int clickCount = 3;
	ContactDatabase searcher;
	SharedPreferences prefs;
	public Context appContext;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		appContext=getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);
		try{
		searchButton = (Button) rootView.findViewById(R.id.search1);
		resultLayout=(RelativeLayout)rootView.findViewById(R.id.rellayout2);
		cityNameView=(TextView)rootView.findViewById(R.id.cityname1Val);
		stdCodeView=(TextView)rootView.findViewById(R.id.stdcode1Val);	
		stdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
		}
		catch(Exception e)
		{
		
		}
		try
		{
			 searcher =new ContactDatabase(appContext);
			 stdCodes=searcher.getStdCodes();
		}
		catch(Exception e)
		{
			// If the database cannot be opened or read, the suggestions fall back to an empty list
			// and the screen still builds.
			stdCodes = new String[0];
		}
		// The auto-complete field filters stdCodes as the user types and shows the matches in
		// single_item rows.
		stdCodeInput.setAdapter(new ArrayAdapter<String>(appContext, R.layout.single_item, stdCodes));
		searchButton.setOnClickListener(new StdCodeSearchClickListener(StdCodeFragment.this));

		return rootView;

	}

	/**
	 * Colours the whole message red and sets it as the input field's error only when showInField
	 * is true; otherwise nothing is shown. A null message throws inside the try and is dropped.
	 */
	protected void showError(boolean showInField, String errorMessage)
	{
		try
		{
			// The span below covers the whole message.
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(errorMessage);
			ssbuilder.setSpan(fgcspan, 0, errorMessage.length(), 0);			
			if(showInField)
				stdCodeInput.setError(ssbuilder);
		}
		catch(Exception ex)
		{
			
		}
		
	}
}
