/*
 * Drives the number search screen under Robolectric. Before each test the number database is
 * copied into place and the activity is built; search() then picks a country by spinner position,
 * types a number, clicks Submit and waits until no progress dialog is showing. assertResult()
 * checks the visible result layout, its texts, the icon's resource and the first marker recorded
 * by the map. The error test reuses one screen for four searches, so each search starts from the
 * state the previous one left.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search number: country, number, Submit; the result, or the field's error. */
@RunWith(RobolectricTestRunner.class)
public class Foto_Search_CallActivityTest {

    private Foto_Search_CallActivity screen;

    @Before
    public void setUp() throws Exception {
        // The database is copied before the activity is built, so lookups from the screen find it
        // in place.
        new DatabaseCopier(RuntimeEnvironment.getApplication()).createDatabase();
        screen = Robolectric.setupActivity(Foto_Search_CallActivity.class);
    }

    private void search(int country, String number) throws Exception {
        screen.countrySpinner.setSelection(country);
        shadowOf(Looper.getMainLooper()).idle(); // the spinner reports the choice and clears the error
        screen.numberInput.setText(number);
        screen.submitButton.performClick();
        // A null dialog also counts as done, so the wait cannot hang when no lookup dialog was
        // ever created.
        Wait.until("the lookup", () -> screen.progressDialog == null || !screen.progressDialog.isShowing());
    }

    private void assertResult(String operator, String state, int icon, double lat, double lon) {
        assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
        assertEquals(operator, screen.operatorText.getText().toString());
        assertEquals(state, screen.stateText.getText().toString());
        assertEquals(icon, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
        // Takes the first recorded marker; the map keeps every added marker until clear() is
        // called.
        MarkerOptions marker = screen.googleMap.markers.get(0);
        // The 1e-6 tolerance allows for floating-point rounding in the stored coordinates.
        assertEquals(lat, marker.position.latitude, 1e-6);
        assertEquals(lon, marker.position.longitude, 1e-6);
        assertEquals(state, marker.title);
    }

    @Test
    public void indiaNumberShowsItsSeriesOperatorStateIconMarkerAndContactName() throws Exception {
        // The phone lookup route matches data1 exactly against the number, so this row must hold
        // the same digits as the search.
        PhoneProvider.install().execSQL("INSERT INTO phones (contact_id, display_name, data1)"
                + " VALUES (1, 'Asha', '9810012345')");
        search(0, "9810012345");
        assertResult("Airtel", "Delhi", R.drawable.airtel, 28.6139, 77.2090);
        assertEquals("Asha", screen.nameText.getText().toString());
        assertEquals(View.VISIBLE, screen.nameText.getVisibility());
    }

    @Test
    public void usaNumberIsLookedUpByItsAreaCode() throws Exception {
        search(1, "4155550100");
        // No USA operator is checked, so the expected icon is the invalid drawable.
        assertResult("USA", "California (San Francisco)", R.drawable.invalid, 37.7749, -122.4194);
        assertEquals("USA", screen.countryText.getText().toString());
    }

    @Test
    public void pakistanNumberIsTakenByItsPrefix() throws Exception {
        search(3, "3331234567");
        assertResult("Ufone", "Pakistan", R.drawable.ufone, 24.86, 67.01);
    }

    @Test
    public void emptyShortAndUnknownNumbersGiveTheirErrors() throws Exception {
        search(0, "");
        assertEquals("Please enter any number.", screen.numberInput.getError().toString());
        search(0, "981");
        assertEquals("Please enter atlest 4 numbers.", screen.numberInput.getError().toString());
        // Spinner position 2 needs at least 3 digits, where position 0 (India) needs 4, so "12"
        // fails with the shorter minimum.
        search(2, "12");
        assertEquals("Please enter atlest 3 numbers.", screen.numberInput.getError().toString());
        // Ten digits that match no series give the not-found error, and the result layout stays
        // hidden.
        search(0, "1234567890");
        assertEquals("Phone number not found.", screen.numberInput.getError().toString());
        assertEquals(View.GONE, screen.mainLayout.getVisibility());
    }
}
