/*
 * Checks the STD and ISD code screens through the fragments their pagers show. Each test copies
 * the app's database, opens a screen, picks the tab fragment of the wanted type, types into its
 * input and clicks its button. One test deletes the database file to check that every tab then
 * starts with an empty suggestion list.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** STD and ISD codes: the two tabs of each screen, as the pager shows them. */
@RunWith(RobolectricTestRunner.class)
public class CodeLookupTest {

    @Before
    public void copyDatabase() throws Exception {
        // Copied before every test, so the deletion in one test does not leave the next test
        // without tables.
        new DatabaseCopier(RuntimeEnvironment.getApplication()).createDatabase();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(Class<? extends FragmentActivity> screen, Class<T> type) {
        // A new activity is built on every call, and the main looper must run before the pager has
        // added its fragments.
        FragmentActivity activity = Robolectric.setupActivity(screen);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        // Finding no fragment of the type means the screen did not show that tab, which fails the
        // test.
        throw new AssertionError(type + " not shown");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void stdCodesFindCodeByCityAndCityByCode() {
        CityCodeFragment byCity = tab(Foto_STDCodeActivity.class, CityCodeFragment.class);
        // Delhi is known and its code is 011. Atlantis is not, so the result is hidden and the
        // input gets the error.
        byCity.cityInput.setText("Delhi");
        byCity.submitButton.performClick();
        assertEquals(View.VISIBLE, byCity.resultLayout.getVisibility());
        assertEquals("011", text(byCity.stdCodeView));
        byCity.cityInput.setText("Atlantis");
        byCity.submitButton.performClick();
        assertEquals(View.GONE, byCity.resultLayout.getVisibility());
        assertEquals("Invalid City name.", byCity.cityInput.getError().toString());

        StdCodeFragment byCode = tab(Foto_STDCodeActivity.class, StdCodeFragment.class);
        byCode.stdCodeInput.setText("022");
        byCode.searchButton.performClick();
        assertEquals("Mumbai", text(byCode.cityNameView));
        assertEquals(View.VISIBLE, byCode.resultLayout.getVisibility());
    }

    @Test
    public void withoutTheDatabaseEachTabOpensWithNoSuggestions() {
        // With the database file deleted, each of the four inputs opens with zero suggestions.
        RuntimeEnvironment.getApplication().getDatabasePath(ContactDatabase.DATABASE_NAME).delete();
        assertEquals(0, tab(Foto_STDCodeActivity.class, StdCodeFragment.class).stdCodeInput.getAdapter().getCount());
        assertEquals(0, tab(Foto_STDCodeActivity.class, CityCodeFragment.class).cityInput.getAdapter().getCount());
        assertEquals(0, tab(Foto_ISDCodeActivity.class, IsdCodeFragment.class).codeInput.getAdapter().getCount());
        assertEquals(0, tab(Foto_ISDCodeActivity.class, CountryCodeFragment.class).countryInput.getAdapter().getCount());
    }

    @Test
    public void isdCodesFindCodeByCountryAndCountriesByCode() {
        CountryCodeFragment byCountry = tab(Foto_ISDCodeActivity.class, CountryCodeFragment.class);
        byCountry.countryInput.setText("India");
        byCountry.searchButton.performClick();
        assertEquals("91", text(byCountry.isdCodeView));

        IsdCodeFragment byCode = tab(Foto_ISDCodeActivity.class, IsdCodeFragment.class);
        // Code 1 matches two countries, listed Canada then USA, and each row shows the name in tv1
        // and the code in tv2.
        byCode.codeInput.setText("1");
        byCode.searchButton.performClick();
        ListView list = byCode.isdList;
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Canada", text(first.findViewById(R.id.tv1)));
        assertEquals("USA", text(second.findViewById(R.id.tv1)));
        assertEquals("1", text(second.findViewById(R.id.tv2)));

        // 999 matches nothing, so the list area is hidden and the input gets the error.
        byCode.codeInput.setText("999");
        byCode.searchButton.performClick();
        assertEquals(View.GONE, byCode.searchLayout.getVisibility());
        assertEquals("Invalid ISD code.", byCode.codeInput.getError().toString());
    }
}
