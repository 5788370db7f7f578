/*
 * Checks the popup that names a caller's operator and state on incoming and outgoing calls, and
 * the two settings screens that switch it on and off. Each test copies the app's database, reads
 * the default shared preferences that the popup code and both settings screens share, and ends
 * popup threads left by earlier tests. Calls are simulated by sending the phone's broadcasts and
 * then running the main looper.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The caller's location as a popup on calls, and the two settings screens that switch it. */
@RunWith(RobolectricTestRunner.class)
public class CallerLocationTest {

    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        // Copying the database first gives the number lookup its tables in every test.
        new DatabaseCopier(RuntimeEnvironment.getApplication()).createDatabase();
        settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        endPopups();
    }

    /** A popup thread keeps its toast up for seconds, an earlier test's too: end them. */
    private static void endPopups() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof LongToastThread) {
                thread.interrupt();
                // Each thread gets up to two seconds to end after the interrupt, so its toast does
                // not land in the next test's count.
                thread.join(2000);
            }
        }
    }

    private static void send(Intent broadcast) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        // Running the main looper delivers the broadcast, and the pause after it gives a popup
        // thread time to show its toast.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
    }

    private static void ring(String number) throws Exception {
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    private static void dial(String number) throws Exception {
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
    }

    private static void assertPopup(String text, int gravity) {
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(text, ((TextView) toast.getView()).getText().toString());
        // The vertical position from the setting is combined with horizontal centring, so BOTTOM
        // (80) becomes 81 and TOP (48) becomes 49.
        assertEquals(gravity | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void incomingCallShowsOperatorAndStateWhereChosenWhileSwitchedOn() throws Exception {
        // "pos" holds the list value of the position, and "2" is the value whose entry is BOTTOM.
        settings.edit().putString("pos", "2").commit();
        ring("+919810012345");
        assertPopup("Airtel\nDelhi", Gravity.BOTTOM);

        // The first popup is ended and the toast record is cleared, so the next check counts only
        // what the switched-off ring shows.
        endPopups();
        ShadowToast.reset();
        // With "inChecked" false, an incoming call shows no popup at all, even for a number the
        // database knows.
        settings.edit().putBoolean("inChecked", false).commit();
        ring("+919810012345");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void outgoingCallShowsOperatorAndStateWhereChosenWhileSwitchedOn() throws Exception {
        settings.edit().putString("pos", "0").commit();
        dial("+14155550100");
        assertPopup("USA\nCalifornia (San Francisco)", Gravity.TOP);
        // A number with no match still pops up, with the not-found text in place of operator and
        // state.
        dial("0000");
        assertPopup("Number not found.", Gravity.TOP);

        ShadowToast.reset();
        settings.edit().putBoolean("outChecked", false).commit();
        dial("+14155550100");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void settingScreenStoresBothSwitchesAndThePosition() {
        Foto_SettingActivity screen = Robolectric.setupActivity(Foto_SettingActivity.class);
        // Both switches start on when nothing is stored, so one click each turns them off, and
        // then position 1 is picked.
        assertTrue(screen.incomingSwitch.isChecked());
        screen.incomingSwitch.performClick();
        screen.outgoingSwitch.performClick();
        screen.positionSpinner.setSelection(1);
        // The spinner's selection reaches its listener only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading with a default of true shows that false was really stored.
        assertEquals(false, settings.getBoolean("inChecked", true));
        assertEquals(false, settings.getBoolean("outChecked", true));
        assertEquals("1", settings.getString("pos", null));
    }

    @Test
    public void homeOpensTheSettingScreenForTheReleaseItRunsOn() {
        Foto_HomeActivity home = Robolectric.setupActivity(Foto_HomeActivity.class);
        home.findViewById(R.id.settings).performClick();
        assertEquals(Foto_SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The release number is a static field of the splash screen. Set to 4.4, it makes the same
        // button open PreferenceClass, and the finally block restores it for later tests.
        double release = Foto_SplashActivity.androidVersion;
        Foto_SplashActivity.androidVersion = 4.4;
        try {
            home.findViewById(R.id.settings).performClick();
        } finally {
            Foto_SplashActivity.androidVersion = release;
        }
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PreferenceClass.class.getName(), opened.getComponent().getClassName());
        PreferenceClass preferences = Robolectric.buildActivity(PreferenceClass.class, opened).setup().get();
        assertTrue(((SwitchPreference) preferences.findPreference("inChecked")).isChecked());
        assertTrue(((SwitchPreference) preferences.findPreference("outChecked")).isChecked());
        ListPreference position = (ListPreference) preferences.findPreference("pos");
        // With no stored position the list shows TOP, and value "2" is BOTTOM, which matches what
        // the popup uses.
        assertEquals("TOP", position.getEntry().toString());
        assertEquals("BOTTOM", position.getEntries()[2].toString());
        assertEquals("2", position.getEntryValues()[2].toString());
    }
}
