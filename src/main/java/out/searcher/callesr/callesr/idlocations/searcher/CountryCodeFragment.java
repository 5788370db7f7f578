/*
 * Shows a country lookup tab. onCreateView inflates the layout, finds the input, button and result
 * views, and loads country names from ContactDatabase as autocomplete suggestions.
 * CountrySearchClickListener reads these fields directly and cycles counter. It then either fills
 * the country name and ISD code or calls showError.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
    AutoCompleteTextView countryInput;
    String[] countryNames;
    ContactDatabase db;
    String[] countryCodes;
    Context context;
    TextView countryNameView;
    TextView isdCodeView;
    private static final String countryKey = "country";
    private static final String isdCodeKey = "isdcodeval";
    Button searchButton;
    ArrayList items = new ArrayList<>();
    RelativeLayout resultLayout;
    /**
     * Starts at 3. CountrySearchClickListener increments it on each click and resets 4 to 0, so
     * the first click leaves it at 0.
     */
    int counter = 3;
    List countries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The application context is kept because CountrySearchClickListener uses it to open its
        // own database.
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.foto_countrycode_fragment, container, false);
        // Lookup failures are ignored, but setAdapter and setOnClickListener below rely on
        // countryInput and searchButton having been found.
        try {
            searchButton = (Button) v.findViewById(R.id.search);
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);
            countryNameView = (TextView) v.findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) v.findViewById(R.id.isdcodeval);
            countryInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception ex) {
        }

        // A database failure leaves no suggestions and shows nothing, whereas the city tab shows a toast.
        try {
            db = new ContactDatabase(context);
            countryNames = db.getCountryNames();
        } catch (Exception ex) {
            // An empty array still lets the adapter below be built, so the field offers no
            // completions.
            countryNames = new String[0];
        }

        // ArrayAdapter filters the country names by prefix as the user types, and shows each one
        // in a single_item row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, countryNames);
        countryInput.setAdapter(adapter);

        searchButton.setOnClickListener(new CountrySearchClickListener(this));

        return v;
    }


    /**
     * Puts a red error on the country input only when show is true. The span covers the whole
     * text; for "Invalid Country name." it runs 0 to 21.
     */
    protected void showError(boolean show, String text) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
            ssbuilder.setSpan(fgcspan, 0, text.length(), 0);
            if (show) {
                countryInput.setError(ssbuilder);
            }
        } catch (Exception ex) {
        }
    }
}
