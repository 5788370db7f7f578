/*
 * Places a phone call to the number typed into the call screen's numberText when its button is
 * clicked.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallButtonListener implements View.OnClickListener {
    final Foto_CallActivity activity;

    CallButtonListener(Foto_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            String alphaPhoneNumber;
            alphaPhoneNumber = activity.numberText.getText().toString().trim();
            // The trimmed text follows tel: unchanged, so an empty field gives a URI with no
            // number.
            callIntent.setData(Uri.parse("tel:" + alphaPhoneNumber));
            // ACTION_CALL needs call permission. Any exception from building or starting the
            // intent falls to the catch, which shows a toast and logs the message.
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
