package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

/**
 * Opens the messaging app for the number shown, as the call list's Message item does.
 */
class SmsButtonListener implements View.OnClickListener {
    final Foto_CallActivity activity;

    SmsButtonListener(Foto_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", "");
        smsIntent.putExtra("address", activity.numberText.getText().toString().trim());
        smsIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(smsIntent);
    }
}
