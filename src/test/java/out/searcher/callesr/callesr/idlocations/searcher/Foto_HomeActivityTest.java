/*
 * Checks the home screen's buttons and its strip of apps. One test clicks each button in turn and
 * compares the activity it asked for, with buttons and screens paired by index. The other test
 * points the screen at the local app-list server before setup and waits for the strip's adapter.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home screen: its seven buttons, and the strip of three apps from the app-list stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Foto_HomeActivityTest {
    @Rule
    public AppListServer server = new AppListServer();

    @Test
    public void eachButtonOpensItsScreen() {
        Foto_HomeActivity home = Robolectric.setupActivity(Foto_HomeActivity.class);
        int[] buttons = { R.id.search_number, R.id.recent_calls, R.id.contacts, R.id.std_codes,
                R.id.isd_codes, R.id.block_list, R.id.settings };
        Class<?>[] screens = { Foto_Search_CallActivity.class, Foto_Recent_CallActivity.class,
                Foto_All_ContactsActivity.class, Foto_STDCodeActivity.class, Foto_ISDCodeActivity.class,
                Foto_Contact_BlockActivity.class, Foto_SettingActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each check pops the started intent, so the next click is read on its own.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void stripShowsThreeDifferentAppsOfTheList() throws Exception {
        ActivityController<Foto_HomeActivity> screen = Robolectric.buildActivity(Foto_HomeActivity.class);
        // Set before setup, so the strip's load goes to the local server.
        screen.get().serverUrl = server.url;
        Foto_HomeActivity home = screen.setup().get();
        final GridView strip = (GridView) home.findViewById(R.id.bottom_grid);
        Wait.until("the strip", () -> strip.getAdapter() != null);

        ListAdapter cells = strip.getAdapter();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < cells.getCount(); i++) {
            names.add(((TextView) cells.getView(i, null, strip).findViewById(R.id.bottom_name))
                    .getText().toString());
        }
        // Three cells with three different names, all from the exit screen's list. A set is used,
        // so which three appear and their order do not matter.
        assertEquals(3, cells.getCount());
        assertEquals(3, names.size());
        assertTrue(names + "", ExitActivityTest.OTHER_APPS.containsAll(names));
    }
}
