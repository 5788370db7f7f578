/*
 * Checks the contacts screen against rows the test writes into the phone's contact tables. A
 * contact row carries a has-number flag, plus a matching phones row when it has a number. The
 * screen lists flagged contacts with each number's operator and state, opens a detail screen on a
 * tap, and adds to the block list on a long press. Loading and the block list checks reuse helpers
 * from the recent calls test.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static out.searcher.callesr.callesr.idlocations.searcher.Foto_Recent_CallActivityTest.text;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contacts: those with a number, with its operator and state, and their actions. */
@RunWith(RobolectricTestRunner.class)
public class Foto_All_ContactsActivityTest {

    private SQLiteDatabase phone;

    @Before
    public void setUp() throws Exception {
        new DatabaseCopier(RuntimeEnvironment.getApplication()).createDatabase();
        // PhoneProvider.install() returns the database behind the phone's contacts, which the test
        // fills row by row.
        phone = PhoneProvider.install();
    }

    private void contact(int id, String name, String number) {
        // The last column is 1 when a number is given and 0 when not, and a phones row is added
        // only when there is a number.
        phone.execSQL("INSERT INTO contacts VALUES (?, ?, ?)", new Object[] { id, name, number == null ? 0 : 1 });
        if (number != null) {
            phone.execSQL("INSERT INTO phones (contact_id, display_name, data1) VALUES (?, ?, ?)",
                    new Object[] { id, name, number });
        }
    }

    private Foto_All_ContactsActivity open(ListView[] list, TextView[] info) throws Exception {
        return Foto_Recent_CallActivityTest.loaded(Foto_All_ContactsActivity.class, list, info);
    }

    @Test
    public void contactsWithANumberAreListedWithOperatorAndState() throws Exception {
        // Nobody has no number and is not listed, so two rows remain. Asha's "+91 98100-12345"
        // shows as the digits 919810012345, found as Airtel in Delhi.
        contact(1, "Asha", "+91 98100-12345");
        contact(2, "Bob", "555-000-0000");
        contact(3, "Nobody", null);
        ListView[] list = new ListView[1];
        Foto_All_ContactsActivity screen = open(list, new TextView[1]);

        assertEquals(2, list[0].getAdapter().getCount());
        View asha = list[0].getAdapter().getView(0, null, list[0]);
        assertEquals("Asha", text(asha, R.id.tv1));
        assertEquals("919810012345", text(asha, R.id.tv2));
        assertEquals("Airtel", text(asha, R.id.tv4));
        assertEquals("Delhi", text(asha, R.id.tv5));
        View bob = list[0].getAdapter().getView(1, null, list[0]);
        assertEquals("Bob", text(bob, R.id.tv1));
        // 555-000-0000 matches no operator, so the not-found text takes the operator's place.
        assertEquals("Number not found.", text(bob, R.id.tv4));

        list[0].performItemClick(asha, 0, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Foto_Contact_CallActivity.class.getName(), opened.getComponent().getClassName());
        Foto_Contact_CallActivity detail =
                Robolectric.buildActivity(Foto_Contact_CallActivity.class, opened).setup().get();
        assertEquals("Asha", text(detail.getWindow().getDecorView(), R.id.tv1));
        assertEquals("919810012345", detail.numberText.getText().toString());
        assertEquals("Airtel", text(detail.getWindow().getDecorView(), R.id.tv3));
        assertEquals(R.drawable.airtel, shadowOf(((ImageView) detail.findViewById(R.id.icon))
                .getDrawable()).getCreatedFromResId());
        // The call button dials the digits-only number as a tel: URI.
        detail.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:919810012345", dial.getDataString());
    }

    @Test
    public void aContactWithNoReadablePhoneRowGetsNoOtherContactsNumber() throws Exception {
        // Ghost and Shade are flagged as having a number but have no phones row.
        phone.execSQL("INSERT INTO contacts VALUES (1, 'Ghost', 1)");
        contact(2, "Asha", "+91 98100-12345");
        phone.execSQL("INSERT INTO contacts VALUES (3, 'Shade', 1)");
        ListView[] list = new ListView[1];
        open(list, new TextView[1]);
        assertEquals(3, list[0].getAdapter().getCount());
        View shade = list[0].getAdapter().getView(2, null, list[0]);
        // Shade, listed third, shows an empty number rather than Asha's, and no operator.
        assertEquals("", text(shade, R.id.tv2));
        assertEquals("Number not found.", text(shade, R.id.tv4));
    }

    @Test
    public void longPressAddsTheContactToTheBlockList() throws Exception {
        contact(1, "Asha", "+91 98100-12345");
        contact(2, "Bob", "555-000-0000");
        ListView[] list = new ListView[1];
        Foto_All_ContactsActivity screen = open(list, new TextView[1]);
        // Row 1 is Bob, and the stored number keeps only its digits, so 555-000-0000 becomes
        // 5550000000.
        Foto_Recent_CallActivityTest.contextMenu(screen, list[0], 1, "Add to Block list");
        Foto_Recent_CallActivityTest.assertBlocked("Bob", "5550000000");
    }

    @Test
    public void noContactsSaysSo() throws Exception {
        TextView[] info = new TextView[1];
        open(new ListView[1], info);
        // With no contact rows, the info text is shown instead of a list.
        assertEquals("NO CONTACTS EXISTS.", info[0].getText().toString());
    }
}
