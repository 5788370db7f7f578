/*
 * Looks up the typed city in ContactDatabase on each click and either shows its STD code or marks
 * the input as invalid.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment fragment;

    CitySearchClickListener(CityCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Hiding the panel first means a failed search does not leave the previous result showing.
        fragment.resultLayout.setVisibility(View.GONE);
        String cityname = fragment.cityInput.getText().toString().trim();
        // A new database object is opened on every click and replaces the fragment's db.
        fragment.db = new ContactDatabase(fragment.context);
        fragment.cities = fragment.db.findCityCodes(cityname);
        if (fragment.cities.size() > 0) {
            Iterator itr = fragment.cities.iterator();
            // When several records match, each pass overwrites the same views, so the last
            // record's code is what remains shown.
            while (itr.hasNext()) {
                CodeRecord code = (CodeRecord) itr.next();
                fragment.cityNameView.setText(cityname);
                // A leading 0 is prepended to the stored integer, so code 11 displays as 011.
                fragment.stdCodeView.setText("0" + String.valueOf(code.getCode()));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else
            fragment.showError(true, "Invalid City name.");
    }
}
