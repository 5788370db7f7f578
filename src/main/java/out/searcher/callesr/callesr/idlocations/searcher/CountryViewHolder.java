/*
 * Caches a row's two text views so recycled rows skip repeated view lookups.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.widget.TextView;

class CountryViewHolder {
	final CountryListAdapter adapter;
	TextView codeText;
	TextView countryText;

	CountryViewHolder(CountryListAdapter countryListAdapter) {
		adapter = countryListAdapter;
	}
}
