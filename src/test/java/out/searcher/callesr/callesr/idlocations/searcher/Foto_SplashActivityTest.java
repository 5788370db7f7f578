package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launched as Android would, a first run copies the number database into place and,
 * after the splash's 5 s, asks for the home screen. The README's start command runs this test;
 * it prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Foto_SplashActivityTest {

    @Test
    public void firstRunCopiesDatabaseThenOpensHome() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Foto_SplashActivity.class);
        final Foto_SplashActivity splash =
                Robolectric.buildActivity(Foto_SplashActivity.class, launcher).setup().get();
        final File database = splash.getDatabasePath("findmobilenumberlocation");

        Wait.until("the database copy", () -> database.length() > 0);
        assertEquals(1, new ContactDatabase(splash).findCountryCodes("India").size());
        Wait.until("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

        // The host's part: start the activity the splash asked for.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Foto_HomeActivity home = Robolectric.buildActivity(Foto_HomeActivity.class, next).setup().get();

        LinearLayout screen = (LinearLayout) home.findViewById(R.id.search_number).getParent();
        StringBuilder shown = new StringBuilder("Home screen:");
        int buttons = 0;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof Button) {
                shown.append("\n  [").append(((Button) screen.getChildAt(i)).getText()).append(']');
                buttons++;
            }
        }
        System.out.println(shown);
        assertEquals(7, buttons);
    }
}
