/*
 * Opens the add-blocked-contact dialog when its view is clicked, and wires the dialog's inputs and
 * buttons to the owning BlockedContactsFragment and its Foto_Contact_BlockActivity. The two
 * EditText references are kept on the fragment as well, so its onActivityResult can fill them from
 * a picked contact.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Each click builds a new dialog, so the owner's input and button fields always point at the views
 * of the latest dialog.
 */
class AddBlockedContactListener implements View.OnClickListener{

	final BlockedContactsFragment owner;

	AddBlockedContactListener(BlockedContactsFragment blockedcontacts) {
		owner = blockedcontacts;
	}

	@Override
	public void onClick(View view) {
		try {
		// custom dialog
		final Dialog dialog = new Dialog(owner.getActivity());
		dialog.setContentView(R.layout.foto_insert);
		dialog.setTitle("Add Blocked Contact");

		// set the custom dialog components
		owner.nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		owner.numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		// The dialog's save and cancel buttons read the fields through the activity.
		Foto_Contact_BlockActivity activity = (Foto_Contact_BlockActivity) owner.getActivity();
		activity.nameInput = owner.nameInput;
		activity.numberInput = owner.numberInput;
		owner.addContactButton = (Button) dialog.findViewById(R.id.add_contact);
		owner.addContactButton.setOnClickListener(new AddContactClickListener(this));

		owner.blockButton = (Button) dialog.findViewById(R.id.btn_block);
		owner.blockButton.setOnClickListener(new SaveContactClickListener(activity, dialog));

		dialog.show();
		
		owner.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
		owner.cancelButton.setOnClickListener(new CancelDialogClickListener(activity, dialog));
		
		
		} catch (Exception e ) {
			// Any failure while building or wiring the dialog ends here, and the dialog may then
			// never be shown.
			Toast.makeText(owner.getActivity(), "exception", Toast.LENGTH_SHORT).show();
		}

	}
	
	
}
