/*
 * Starts a phone call to the trimmed number in the contact call screen's numberText when clicked.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
    final Foto_Contact_CallActivity activity;

    ContactCallClickListener(Foto_Contact_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_CALL dials directly and needs call permission. Any exception from building or
        // starting the intent shows a toast; unlike CallButtonListener, nothing is logged.
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            String alphaPhoneNumber;
            alphaPhoneNumber = activity.numberText.getText().toString().trim();
            callIntent.setData(Uri.parse("tel:" + alphaPhoneNumber));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
