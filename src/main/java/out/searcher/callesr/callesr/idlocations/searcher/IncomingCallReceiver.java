package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

/**
 * On a ringing call, while "inChecked" is on, shows the caller's operator and state as a long
 * toast at the position chosen in the settings.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

	Toast longToast;

	/**
	 * A toast with the operator and state of the number, placed by the "pos" setting: "0" top,
	 * "1" center, "2" bottom.
	 */
	static Toast locationToast(Context context, String number) {
		String location = "Number not found.";
		try {
			if (number.length() > 4) {
				for (CodeRecord record : new ContactDatabase(context)
						.searchByCode(Foto_Recent_CallActivity.prefixOf(number))) {
					location = record.getOperatorName() + "\n" + record.getName();
				}
			}
		} catch (Exception e) {
		}
		TextView view = (TextView) LayoutInflater.from(context).inflate(
				R.layout.foto_customtextview, null);
		view.setText(location);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		int[] gravities = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };
		String pos = PreferenceManager.getDefaultSharedPreferences(context).getString("pos", "0");
		toast.setGravity(gravities[Integer.parseInt(pos)] | Gravity.CENTER_HORIZONTAL, 0, 0);
		return toast;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent
				.getStringExtra(TelephonyManager.EXTRA_STATE))
				&& PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
						"inChecked", true)) {
			longToast = locationToast(context,
					intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
			new LongToastThread(this).start();
		}
	}
}
