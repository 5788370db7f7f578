package out.searcher.callesr.callesr.idlocations.searcher;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.a.a.a.a;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Callblocker class to receive Incoming call action events
 * 
 */
@SuppressLint("NewApi")
public class Foto_BlockCall extends BroadcastReceiver {

	/** Database object to access contacts table */
	CallDatabase dbHelper;

	String blockedName;

	/** Cursor used to access contacts table in database */
	Cursor blockCursor;

	/** To create telephony object to disconnect incoming call */
	TelephonyManager telephonyManager;

	/** To disconnect incoming call */
	a telephonyService;

	/** Incoming phone number handled in receiver */
	private String incomingNumber;

	/** Context to access other resources in receiver */
	Context callContext;

	/** TimeStamp to save with calllog entry */
	String timeStamp;

	/** Variable to skip if contact in block list */
	Boolean isBlocked = false;

	/**
	 * Method used to disconnect, insert hang up call to call log and show Toast
	 * message
	 */
	public void blockCall() {

		// Expects blockCursor to be on the matching row left by onReceive. Columns 1 and 2 of that
		// row are logged together with timeStamp.
		try {

			// Disconnecting call
			telephonyService.endCall();

			dbHelper.insertCallLog(blockCursor.getString(1),
					blockCursor.getString(2), timeStamp);

		} catch (Exception e) {

			Toast.makeText(callContext, "exception at insert.",
					Toast.LENGTH_SHORT).show();
		}
	}

	
	@Override
	public void onReceive(Context context, Intent intent) {

		// A new database helper and block-list cursor are opened on every broadcast and closed at
		// its end.
		callContext = context;

		// Get Access to Application's database

		try {

			dbHelper = new CallDatabase(context);
			dbHelper.open();
			blockCursor = dbHelper.queryCallBlocks();

		} catch (Exception e) {

			Toast.makeText(context, "exception at db" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}

		try {

			/** Build the time stamp for the call log entry */

			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"dd-MM-yyyy");
			// Combines a day-month-year date with the locale's default time format.
			timeStamp = String.valueOf(dateFormat.format(Calendar.getInstance()
					.getTime()))
					+ " "
					+ DateFormat.getTimeInstance().format(
							Calendar.getInstance().getTime());

		} catch (Exception e) {

		}

		Bundle bundle = intent.getExtras();
		isBlocked = false;
		// Only the ringing state is handled, and every other phone state does nothing.
		if (!(bundle.getString("state")
				.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING))) {
		} else {

			incomingNumber = bundle.getString("incoming_number");

			int i = 0;
			// Matching is by suffix: a stored "43210" matches any incoming number ending in those
			// digits. The first match stops the loop and leaves the cursor on that row for
			// blockCall. A failure on one row moves on to the next.
			while (i < blockCursor.getCount()) {
				try {
					// while loop to run to check all contacts in a unique
					// cursor

					blockCursor.moveToPosition(i);

					// To receive call
					telephonyManager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);

					// To disconnect call
					Class telephonyClass = Class.forName(telephonyManager.getClass()
							.getName());
					Method getTelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony");

					getTelephonyMethod.setAccessible(true);
					telephonyService = (a) getTelephonyMethod
							.invoke(telephonyManager);

					// Checking block list

					if (incomingNumber.endsWith(blockCursor.getString(2))) {

						isBlocked = true;
						break;
					}

				} catch (Exception e) {

				}
				i++;
			}

			if (isBlocked) {
				blockCall();
			}
		}
		try {
			blockCursor.close();
			dbHelper.close();
		} catch (Exception e) {
		}
	}
}
