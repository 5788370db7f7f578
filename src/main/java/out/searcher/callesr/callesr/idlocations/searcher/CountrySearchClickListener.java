/*
 * On each search click, hides the result panel, advances the fragment's counter, and queries
 * ContactDatabase for the trimmed country name. It then shows the ISD code or an error. The whole
 * body is wrapped in a catch that drops any exception, leaving the panel hidden.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment fragment;

    CountrySearchClickListener(CountryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // Across clicks counter takes the values 0, 1, 2, 3, 0 and so on, because reaching 4
            // resets it to 0.
            fragment.counter++;
            if (fragment.counter == 4)
                fragment.counter = 0;

            String countryname = fragment.countryInput.getText().toString().trim();
            fragment.db = new ContactDatabase(fragment.context);
            fragment.countries = fragment.db.findCountryCodes(countryname);
            if (fragment.countries.size() > 0) {
                Iterator itr = fragment.countries.iterator();
                // When several records match, each pass overwrites the same views, so the last
                // record wins.
                while (itr.hasNext()) {
                    CodeRecord code = (CodeRecord) itr.next();
                    fragment.countryNameView.setText(countryname);
                    // No leading 0 is added here, unlike the city tab, so code 91 displays as 91.
                    fragment.isdCodeView.setText(String.valueOf(code.getCode()));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }
            } else
                fragment.showError(true, "Invalid Country name.");
        } catch (Exception e) {
        }
    }
}
