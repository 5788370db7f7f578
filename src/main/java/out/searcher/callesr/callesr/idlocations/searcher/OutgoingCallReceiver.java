package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * On an outgoing call, while "outChecked" is on, shows the dialled number's operator and state as
 * a long toast at the position chosen in the settings.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	Toast longToast;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", true)) {
			longToast = IncomingCallReceiver.locationToast(context,
					intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
			new Thread(new LongToastRunnable(this)).start();
		}
	}
}
