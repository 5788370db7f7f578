/*
 * Checks the name and number typed into the block-contact dialog. When both pass, it stores them
 * with blockDb.insertCallBlock, closes the dialog and replaces the block screen with a new
 * instance of itself. Each failed check sets an error on the field at fault.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveContactClickListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;
    private final Dialog dialog;

    SaveContactClickListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any exception, including one from the insert, is dropped without any message.
        try {
            String name = activity.nameInput.getText().toString().trim();
            String num = activity.numberInput.getText().toString().trim();
            // trim never returns null, so only the length checks decide the outcome.
            if (name != null && name.length() > 0) {
                if (num != null && num.length() > 0) {
                    // A non-empty number shorter than 10 characters is rejected: 9 characters
                    // fail, while 10 or more are saved. The characters are not checked to be
                    // digits.
                    if (num.length() > 0 && num.length() < 10) {
                        activity.numberInput.setError("Enter atleast 10 digits");
                    } else {
                        activity.blockDb.insertCallBlock(name, num);
                        Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // Starting a new Foto_Contact_BlockActivity and then finishing this one
                        // swaps the screen for a fresh copy.
                        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
                        activity.finish();
                    }
                } else
                    activity.numberInput.setError("Please enter number");
            } else
                activity.nameInput.setError("Please enter name");
        } catch (Exception e) {
        }
    }
}
