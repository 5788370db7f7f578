/*
 * Shows a city lookup tab. onCreateView inflates the layout, finds the input, button and result
 * views, and fills the AutoCompleteTextView with city names from ContactDatabase. The submit
 * button hands control to CitySearchClickListener, which reads these package-visible fields
 * directly. That listener either fills the result views or calls showError.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {

    AutoCompleteTextView cityInput;
    ContactDatabase db;
    String[] cityNames;
    TextView cityNameView;
    TextView stdCodeView;
    private static final String cityKey = "cityval";
    private static final String isdCodeKey = "isdcodeval";
    Button submitButton;
    RelativeLayout resultLayout;
    int counter = 3;
    public Context context;
    AdView adView;
    List cities;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The application context is kept in the field because CitySearchClickListener also uses
        // it to open its own database.
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.foto_citycode_fragment, container, false);
        // Lookup failures are ignored here, but the setAdapter and setOnClickListener calls below
        // rely on cityInput and submitButton having been found.
        try {
            submitButton = (Button) v.findViewById(R.id.submit);
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);
            cityNameView = (TextView) v.findViewById(R.id.citynameVal);
            stdCodeView = (TextView) v.findViewById(R.id.stdcodeVal);
            cityInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {
        }

        // A database failure shows a toast and leaves no suggestions.
        try {
            db = new ContactDatabase(context);
            cityNames = db.getCityNames();
        } catch (Exception ex) {
            // An empty array still lets the adapter below be built, so the field just offers no
            // completions.
            cityNames = new String[0];
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

        // Each suggestion uses single_item as its row layout, and ArrayAdapter's filter matches
        // the names by prefix as the user types.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, cityNames);
        cityInput.setAdapter(adapter);

        submitButton.setOnClickListener(new CitySearchClickListener(this));

        return v;
    }


    /**
     * Puts a red error message on the city input only when show is true; with show false, the span
     * is built but nothing is displayed.
     */
    protected void showError(boolean show, String text) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
            // The span covers the whole message, from 0 to text.length(); for example, it runs 0
            // to 18 for "Invalid City name.". A null text throws in the builder and is swallowed.
            ssbuilder.setSpan(fgcspan, 0, text.length(), 0);
            if (show) {
                cityInput.setError(ssbuilder);
            }
        } catch (Exception ex) {
        }
    }
}
