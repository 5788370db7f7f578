/*
 * Checks the recent calls screen against rows the test writes into the phone's call log table. It
 * also holds helpers the contacts test reuses: loading a list screen and waiting for it, reading a
 * row's text, driving a row's context menu, and reading the newest block list entry. Rows show
 * each number's operator, state and call type icon. A tap opens the call's detail screen, a long
 * press offers blocking, and the menu shares the store link.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.CallLog;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recent calls: the phone's call log with each number's operator and state, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class Foto_Recent_CallActivityTest {

    private SQLiteDatabase phone;

    /**
     * Columns go name, number, type, date and duration in seconds, and a null name marks an
     * unsaved number.
     */
    private void call(String name, String number, int type, long date, long seconds) {
        phone.execSQL("INSERT INTO calls VALUES (?, ?, ?, ?, ?)",
                new Object[] { name, number, type, date, seconds });
    }

    @Before
    public void setUp() throws Exception {
        new DatabaseCopier(RuntimeEnvironment.getApplication()).createDatabase();
        // Each test copies the app's database and gets the phone database to fill.
        phone = PhoneProvider.install();
    }

    /** Starts the screen and waits for its list: static rows of an earlier test are cleared. */
    static <T extends android.app.Activity> T loaded(Class<T> type, ListView[] list, TextView[] info)
            throws Exception {
        T screen = Robolectric.setupActivity(type);
        // The one-element arrays hand the views back to the caller and let the lambda below read
        // them.
        list[0] = (ListView) screen.findViewById(R.id.calllog_listview);
        info[0] = (TextView) screen.findViewById(R.id.info);
        // Either an adapter on the list or a visible info text means loading is done, and
        // Wait.until polls until one holds.
        Wait.until("the list", () -> list[0].getAdapter() != null || info[0].getVisibility() == View.VISIBLE);
        return screen;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Long press on a row, then the context menu's item of that title, as Android hands it on. */
    static void contextMenu(android.app.Activity screen, ListView list, int position, String title) {
        View row = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        // The menu is filled by the screen's own onCreateContextMenu, with no menu info passed.
        ContextMenu menu = new ContextMenuBuilder(screen);
        screen.onCreateContextMenu(menu, list, null);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                screen.onContextItemSelected(item);
            }
        }
    }

    static void assertBlocked(String name, String number) {
        CallDatabase blocks = new CallDatabase(RuntimeEnvironment.getApplication()).open();
        Cursor rows = blocks.queryCallBlocks();
        // The newest entry is the last row; column 1 holds the name and column 2 the number.
        assertTrue(rows.moveToLast());
        assertEquals(name, rows.getString(1));
        assertEquals(number, rows.getString(2));
    }

    @Test
    public void callLogShowsOperatorStateAndTypeOfEachCall() throws Exception {
        // 75 seconds shows as 00:1:15, and the row with date 1000 comes before the one with 900.
        call("Asha", "+919810012345", CallLog.Calls.INCOMING_TYPE, 1000L, 75L);
        // With no name, the number 1234 takes the name's place, and it has no operator.
        call(null, "1234", CallLog.Calls.MISSED_TYPE, 900L, 0L);
        ListView[] list = new ListView[1];
        loaded(Foto_Recent_CallActivity.class, list, new TextView[1]);

        assertEquals(2, list[0].getAdapter().getCount());
        View incoming = list[0].getAdapter().getView(0, null, list[0]);
        assertEquals("Asha", text(incoming, R.id.tv1));
        assertEquals("00:1:15", text(incoming, R.id.tv2));
        assertEquals("Airtel", text(incoming, R.id.tv4));
        assertEquals("Delhi", text(incoming, R.id.tv5));
        // Icons are checked by the drawable resource each was created from.
        assertEquals(R.drawable.airtel, shadowOf(((android.widget.ImageView) incoming
                .findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.in, shadowOf(((android.widget.ImageView) incoming
                .findViewById(R.id.calltype)).getDrawable()).getCreatedFromResId());
        View missed = list[0].getAdapter().getView(1, null, list[0]);
        assertEquals("1234", text(missed, R.id.tv1));
        assertEquals("Number not found.", text(missed, R.id.tv4));
        assertEquals(R.drawable.miscall, shadowOf(((android.widget.ImageView) missed
                .findViewById(R.id.calltype)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOpensTheCallWhoseButtonsCallAndMessageItsNumber() throws Exception {
        call(null, "9820012345", CallLog.Calls.OUTGOING_TYPE, 1000L, 5L);
        // Ravi's call has the earlier date, so it is row 1.
        call("Ravi", "+14155550100", CallLog.Calls.INCOMING_TYPE, 900L, 5L);
        ListView[] list = new ListView[1];
        Foto_Recent_CallActivity screen = loaded(Foto_Recent_CallActivity.class, list, new TextView[1]);

        list[0].performItemClick(list[0].getAdapter().getView(1, null, list[0]), 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Foto_CallActivity.class.getName(), opened.getComponent().getClassName());
        Foto_CallActivity call = Robolectric.buildActivity(Foto_CallActivity.class, opened).setup().get();
        assertEquals("Ravi", call.phoneText.getText().toString());
        assertEquals("+14155550100", call.numberText.getText().toString());
        // +14155550100 is found as California (San Francisco).
        assertEquals("California (San Francisco)", call.stateText.getText().toString());

        // Call starts ACTION_CALL on a tel: URI, and SMS starts a view intent with the number in
        // the address extra.
        call.callButton.performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+14155550100", dial.getDataString());
        call.smsButton.performClick();
        Intent sms = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("+14155550100", sms.getStringExtra("address"));
    }

    @Test
    public void aRejectedCallShowsItsOperatorAndDetailsWithNoTypeIcon() throws Exception {
        // A rejected call shows its operator, Vodafone for 9820012345, but its detail screen has
        // no type image.
        call(null, "9820012345", CallLog.Calls.REJECTED_TYPE, 1000L, 0L);
        ListView[] list = new ListView[1];
        Foto_Recent_CallActivity screen = loaded(Foto_Recent_CallActivity.class, list, new TextView[1]);
        View row = list[0].getAdapter().getView(0, null, list[0]);
        assertEquals(R.drawable.vodafone, shadowOf(((android.widget.ImageView) row
                .findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        list[0].performItemClick(row, 0, 0);
        Foto_CallActivity call = Robolectric.buildActivity(Foto_CallActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Vodafone", call.operatorText.getText().toString());
        assertEquals(null, call.typeImage.getDrawable());
    }

    @Test
    public void longPressAddsTheCallToTheBlockList() throws Exception {
        call(null, "9820012345", CallLog.Calls.OUTGOING_TYPE, 1000L, 5L);
        ListView[] list = new ListView[1];
        Foto_Recent_CallActivity screen = loaded(Foto_Recent_CallActivity.class, list, new TextView[1]);
        contextMenu(screen, list[0], 0, "Add to Block list");
        // A call with no name is blocked under the name Unknown.
        assertBlocked("Unknown", "9820012345");
    }

    @Test
    public void shareSendsTheStoreLinkThroughTheChooser() throws Exception {
        Foto_Recent_CallActivity screen = loaded(Foto_Recent_CallActivity.class, new ListView[1], new TextView[1]);
        shadowOf(screen).clickMenuItem(R.id.menu_like);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text is the store link built from the app's
        // package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyCallLogSaysSo() throws Exception {
        TextView[] info = new TextView[1];
        loaded(Foto_Recent_CallActivity.class, new ListView[1], info);
        // With an empty call log, the info text is shown instead of a list.
        assertEquals("NO CALL LOGS EXISTS.", info[0].getText().toString());
    }
}
