package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Picks a phone number from the phonebook; BlockedContactsFragment.onActivityResult fills the
 * add dialog's fields with it.
 */
class AddContactClickListener implements View.OnClickListener {
	final AddBlockedContactListener listener;

	AddContactClickListener(AddBlockedContactListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		Intent pick = new Intent(Intent.ACTION_PICK,
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		listener.owner.startActivityForResult(pick, listener.owner.pickRequestCode);
	}
}
