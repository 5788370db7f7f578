package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pressed contact for the context menu, which the long click then opens.
 */
class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
	final Foto_All_ContactsActivity activity;

	ContactLongClickListener(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		Foto_All_ContactsActivity.selectedIndex = position;
		return false;
	}
}
