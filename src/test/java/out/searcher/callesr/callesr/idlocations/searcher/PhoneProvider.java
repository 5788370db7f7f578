/*
 * Imitates the phone's call log and contacts providers for tests. install() creates a fresh
 * in-memory database with three tables and registers this class under both authorities. query()
 * then routes each URI to a table by its authority and path. Tests insert rows straight into the
 * returned database, and the app reads them back through its content resolver; install() must run
 * first, because phone stays null until then.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone's call log and contacts for a test, with the columns Android's providers give:
 * calls (name, number, type, date, duration), contacts (_id, display_name, has_phone_number) and
 * phones (_id, contact_id, display_name, data1).
 */
public class PhoneProvider extends ContentProvider {
    /**
     * Static, so both registered provider instances read the same tables.
     */
    static SQLiteDatabase phone;

    static SQLiteDatabase install() {
        // Each call replaces the previous database, so rows from one test do not carry over to the
        // next.
        phone = SQLiteDatabase.create(null);
        phone.execSQL("CREATE TABLE calls (name, number, type, date, duration)");
        phone.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name, has_phone_number)");
        phone.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id, display_name, data1)");
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        return phone;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String path = uri.getPath();
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            return phone.query("calls", projection, selection, args, null, null, sort);
        } else if (path.startsWith("/phone_lookup/")) {
            return phone.query("phones", projection, "data1 = ?",
                    new String[] { uri.getLastPathSegment() }, null, null, null);
        } else if (path.startsWith("/data/phones")) {
            return phone.query("phones", projection, selection, args, null, null, sort);
        }
        // Every other contacts path falls through to the contacts table.
        return phone.query("contacts", projection, selection, args, null, null, sort);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are not stored: insert gives null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
