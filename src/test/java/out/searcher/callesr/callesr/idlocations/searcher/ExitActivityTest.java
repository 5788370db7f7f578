/*
 * Checks the exit screen that Back on the home screen leads to. Each test runs the local app-list
 * server and points both the home and exit activities at it before they are set up. It then starts
 * the exit screen from the intent the home screen asked for. Tests read the loaded grid, tap a
 * cell, press No, or take the network away to see the alert.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The exit screen, reached with Back on the home screen: the grid of the publisher's other apps
 * from the app-list stand-in, a tap on one, No, and the alert without a network.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * The four names the server lists, in the order the grid shows them. The home screen test also
     * checks against them.
     */
    static final List<String> OTHER_APPS =
            Arrays.asList("Pocket Compass", "Torch Light", "Unit Converter", "Tip Calculator");

    @Rule
    public AppListServer server = new AppListServer();

    /** Back on the home screen asks for the exit screen, which is started as the host would. */
    private ExitActivity openExit() {
        ActivityController<Foto_HomeActivity> homeScreen =
                Robolectric.buildActivity(Foto_HomeActivity.class);
        // serverUrl is set on the unstarted activity, so loading during setup goes to the local
        // server.
        homeScreen.get().serverUrl = server.url;
        Foto_HomeActivity home = homeScreen.setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        ActivityController<ExitActivity> exitScreen = Robolectric.buildActivity(ExitActivity.class, next);
        exitScreen.get().serverUrl = server.url;
        return exitScreen.setup().get();
    }

    @Test
    public void gridListsOtherAppsAndATapOpensTheirStorePage() throws Exception {
        ExitActivity exit = openExit();
        final GridView grid = (GridView) exit.findViewById(R.id.backActivityAppGrid);
        // The grid gets its adapter only once the list has loaded, so the test polls for it.
        Wait.until("the app grid", () -> grid.getAdapter() != null);

        ListAdapter cells = grid.getAdapter();
        String[] names = new String[cells.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) cells.getView(i, null, grid).findViewById(R.id.exit_name))
                    .getText().toString();
        }
        assertEquals(OTHER_APPS, Arrays.asList(names));

        // Cell 2 is Unit Converter, and tapping it starts a view intent on its store page.
        grid.performItemClick(cells.getView(2, null, grid), 2, cells.getItemId(2));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.unitconverter",
                store.getDataString());
    }

    @Test
    public void noReturnsHome() {
        ExitActivity exit = openExit();
        exit.findViewById(R.id.btnNo).performClick();
        Intent next = shadowOf(exit).getNextStartedActivity();
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        // No starts the home screen again and finishes the exit screen.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void withoutANetworkTheAlertShowsAndNothingLoads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen report no connection when it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExitActivity exit = openExit();

        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pause and the looper run let anything started by the button finish before the checks
        // that nothing was loaded.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertTrue(exit.linkList.isEmpty());
        assertNull(((GridView) exit.findViewById(R.id.backActivityAppGrid)).getAdapter());
    }
}
