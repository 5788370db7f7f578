/*
 * Checks the block list screen and the receiver that ends calls from blocked numbers. The add
 * dialog saves a name and number; the screen then finishes and asks for a fresh copy of itself,
 * which the test starts. Blocked numbers can also be written directly through CallDatabase. A
 * ringing call is simulated with the phone state broadcast, and an ended call is counted by the
 * test's telephony service and shows up in the screen's log list.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The block list screen with its add dialog, and the receiver that ends ringing calls from
 * blocked numbers. The test plays the phone: its telephony service counts the calls it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Foto_Contact_BlockActivityTest {

    /**
     * Counts calls ended through the test's telephony service; JUnit makes a new test instance for
     * each test, so it starts at zero.
     */
    private int ended;

    /**
     * The phone's telephony service, which TelephonyManager's hidden getITelephony() hands out
     * once set. Its endCall() ends the ringing call: here it counts it.
     */
    @Before
    public void phone() {
        // The proxy implements both listed interfaces and answers every method through one
        // handler.
        TelephonyManager.setupITelephonyForTest((ITelephony) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ITelephony.class, com.a.a.a.a.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("endCall")) {
                        // Any method other than endCall does nothing and returns null.
                        return null;
                    }
                    ended++;
                    return true;
                }));
    }

    @Test
    public void addedContactIsStoredAndListed() {
        Foto_Contact_BlockActivity activity = open();
        Dialog dialog = openDialog(activity, "Ravi", "9876543210");
        dialog.findViewById(R.id.btn_block).performClick();

        // The host's part: start the activity the save button asked for.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Foto_Contact_BlockActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The new screen's list reads the stored entry back, so one row means the save reached the
        // database.
        ListView list = (ListView) open(next).findViewById(R.id.number_block_listView);
        assertEquals(1, list.getCount());
        assertRow(list, "Ravi", "9876543210");
    }

    @Test
    public void shortNumberOrEmptyNameIsRefused() {
        Foto_Contact_BlockActivity activity = open();
        // 12345 has five digits, fewer than the ten the dialog asks for.
        Dialog dialog = openDialog(activity, "Ravi", "12345");
        dialog.findViewById(R.id.btn_block).performClick();
        assertEquals("Enter atleast 10 digits", activity.numberInput.getError().toString());

        // With a valid ten-digit number but an empty name, the name check fails instead.
        activity.numberInput.setText("9876543210");
        activity.nameInput.setText("");
        dialog.findViewById(R.id.btn_block).performClick();
        assertEquals("Please enter name", activity.nameInput.getError().toString());

        // After both refusals, nothing has been started and no block row was written.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, activity.blockDb.queryCallBlocks().getCount());
    }

    @Test
    public void ringingBlockedNumberIsEndedAndLogged() {
        block("Ravi", "9876543210");
        // The ringing number carries +91 while the stored one does not, and the call is still
        // ended once.
        ring(TelephonyManager.EXTRA_STATE_RINGING, "+919876543210");
        assertEquals(1, ended);

        ListView log = (ListView) open().findViewById(R.id.listView1);
        assertEquals(1, log.getCount());
        // The log row records the blocked name and number, plus a time that starts with today's
        // date as dd-MM-yyyy followed by a space.
        TextView time = assertRow(log, "Ravi", "9876543210").findViewById(R.id.textview3);
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertTrue(time.getText().toString(), time.getText().toString().startsWith(today + " "));
    }

    @Test
    public void otherNumberOrStateIsLeftAlone() {
        block("Ravi", "9876543210");
        // A different number ringing, and the blocked number in the idle state, each leave the
        // call alone.
        ring(TelephonyManager.EXTRA_STATE_RINGING, "+919123456789");
        ring(TelephonyManager.EXTRA_STATE_IDLE, "+919876543210");
        assertEquals(0, ended);

        Foto_Contact_BlockActivity activity = open();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView1)).getCount());
        // With nothing logged, the log list is empty and the textview view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textview).getVisibility());
    }

    private static Foto_Contact_BlockActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), Foto_Contact_BlockActivity.class));
    }

    /** The pager shows its pages once the main looper has run. */
    private static Foto_Contact_BlockActivity open(Intent intent) {
        Foto_Contact_BlockActivity activity =
                Robolectric.buildActivity(Foto_Contact_BlockActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog openDialog(Foto_Contact_BlockActivity activity, String name, String number) {
        activity.findViewById(R.id.add_block_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.contact_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.phone_number)).setText(number);
        return dialog;
    }

    private static View assertRow(ListView list, String name, String number) {
        // Only the first row is checked; getChildAt(0) is the first row the list has laid out.
        View row = list.getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.textview1)).getText().toString());
        assertEquals(number, ((TextView) row.findViewById(R.id.textview2)).getText().toString());
        return row;
    }

    private static void block(String name, String number) {
        new CallDatabase(RuntimeEnvironment.getApplication()).open().insertCallBlock(name, number);
    }

    /** The phone's broadcast of a call's state, sent to every receiver that asks for it. */
    private static void ring(String state, String number) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // The main looper must run for the broadcast to reach the receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
