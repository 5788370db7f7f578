package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The home screen's strip: three different apps picked from the app-list stand-in's list. */
@RunWith(RobolectricTestRunner.class)
public class Foto_HomeActivityTest {
    @Rule
    public AppListServer server = new AppListServer();

    @Test
    public void stripShowsThreeDifferentAppsOfTheList() throws Exception {
        ActivityController<Foto_HomeActivity> screen = Robolectric.buildActivity(Foto_HomeActivity.class);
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
        assertEquals(3, cells.getCount());
        assertEquals(3, names.size());
        assertTrue(names + "", ExitActivityTest.OTHER_APPS.containsAll(names));
    }
}
