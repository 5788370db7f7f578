/*
 * Builds the country lookup screen. onCreateView finds the views, reads the country names from
 * ContactDatabase into countryNames, and uses them as autocomplete suggestions for codeInput. If
 * reading the names fails, the screen still opens with no suggestions. showError puts a red
 * message on codeInput only when its flag is true.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a country by name through autocomplete; the search button is handled by
 * IsdCodeSearchClickListener.
 */
public class IsdCodeFragment extends Fragment {
	Button searchButton;
	TextView messageView;
	int clickCount=3;
	ListView isdList;
	private static final String KEY_COUNTRY = "country";
	private static final String KEY_ISD_CODE = "isdcodeval";
	ArrayList items=new ArrayList();
	List countries;
	int selectedPosition;
	ContactDatabase lookup;
	String countryNames[];
	String isdCodes[];
	Context appContext;
	TextView titleView;
	RelativeLayout searchLayout;
	AutoCompleteTextView codeInput;
	
	
    @Override
    public View onCreateView(
                 LayoutInflater inflater, 
                 ViewGroup container, 
                 Bundle savedInstanceState) {
         // The application context, not the activity, backs both the database lookup and the
         // adapter.
         appContext=getActivity().getApplicationContext();
         
         View myFragmentView
         = inflater.inflate(R.layout.foto_isdcode_fragment, container, false);
         // A missing view is swallowed here and leaves its field null. The layout must still
         // contain search and autoCompleteTvIsdCode, because setAdapter and setOnClickListener
         // below run outside any try.
         try{
           searchButton=(Button)myFragmentView.findViewById(R.id.search);
           searchLayout=(RelativeLayout)myFragmentView.findViewById(R.id.rellayout2);
           codeInput = (AutoCompleteTextView)myFragmentView.findViewById(R.id.autoCompleteTvIsdCode);
           isdList=(ListView)myFragmentView.findViewById(R.id.isd_list);
         }catch(Exception ex){}
           try{
        		   lookup=new ContactDatabase(appContext);
        		   countryNames=lookup.getCountryNames();
           }catch(Exception ex){countryNames = new String[0];}
         // Each suggestion uses the single_item layout, and the adapter filters countryNames as
         // the user types.
         ArrayAdapter<String> adapter =  new ArrayAdapter<String>(appContext,
                 R.layout.single_item, countryNames);

         codeInput.setAdapter(adapter);
           searchButton.setOnClickListener(new IsdCodeSearchClickListener(this));
		return myFragmentView;
         
         
    }
    
    
    /**
     * The red span covers the whole message; an empty message gives an empty span. A null message
     * throws inside the try and shows nothing, as does a false flag.
     */
    protected  void  showError(boolean bool,String message){
     	try{
    	  ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
    	  SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
    	  ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
    	  if(bool){
        	  codeInput.setError(ssbuilder);
    	  }
     	}catch(Exception ex){}
    }
}
