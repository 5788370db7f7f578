/*
 * Wraps a SQLite database with two tables: blocked entries (an autoincrement rowid, a person name
 * and a mobile number) and a call log (contact name, contact number and time, all text). The
 * Context constructor builds a CallBlockDbHelper. open() must run before any insert, delete or
 * query, because they all use the database field that open() sets. close() closes the helper. The
 * Foto_BlockCall constructor sets neither field.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase {

	public static final String CALL_BLOCK_TABLE = "callblocktable";
	public static final int DB_VERSION = 1;
	public static final String CALL_LOG_TABLE = "calllogtable";
	public static final String COL_ROWID = "rowid";
	public static final String COL_PERSON_NAME = "personname";
	public static final String COL_MOBILE_NUMBER = "mobilenumber";
	public static final String COL_CONTACT_NAME = "contactname";
	public static final String COL_CONTACT_NUMBER = "contactnumber";
	public static final String COL_TIME = "time";

	/**
	 * Every column is declared not null, so inserting a null value fails. The call-log table has
	 * no unique constraint, so identical rows can be stored.
	 */
	String createCallBlockTableSql = "create table callblocktable" + "("
			+ "rowid integer primary key autoincrement,"
			+ "personname text not null," + "mobilenumber text not null)";
	String createCallLogTableSql = "create table calllogtable" + "("
			+ "contactname text not null,"
			+ "contactnumber text not null," + "time text not null)";

	SQLiteDatabase database;
	Context context;
	public static final String CALL_BLOCKING_FLAG = "callblocking";

	public CallDatabase(Context ctx) {
		this.context = ctx;
		dbHelper = new CallBlockDbHelper(this, this.context);
	}

	CallBlockDbHelper dbHelper;

	public CallDatabase(Foto_BlockCall call) {
	}

	/**
	 * Returns the row id that SQLiteDatabase.insert assigns, or -1 if the insert fails.
	 */
	long insertCallBlock(String personName, String mobileNumber) {
		ContentValues values = new ContentValues();
		values.put(COL_PERSON_NAME, personName);
		values.put(COL_MOBILE_NUMBER, mobileNumber);
		return database.insert(CALL_BLOCK_TABLE, null, values);
	}

	long insertCallLog(String contactName, String contactNumber, String time) {
		ContentValues values = new ContentValues();
		values.put(COL_CONTACT_NAME, contactName);
		values.put(COL_CONTACT_NUMBER, contactNumber);
		values.put(COL_TIME, time);
		return database.insert(CALL_LOG_TABLE, null, values);
	}

	CallDatabase open() {
		database = dbHelper.getWritableDatabase();
		return this;
	}

	void deleteCallBlock(String rowId) {
		// The bound value stands on the left of the comparison, and equality works in either
		// direction. A rowId that matches no row deletes nothing.
		String where = "?=" + COL_ROWID;
		database.delete(CALL_BLOCK_TABLE, where, new String[] { String.valueOf(rowId) });
	}

	void close() {
		dbHelper.close();
	}

	/**
	 * Returns every blocked row with all three columns, in no set order. The caller owns the
	 * cursor and has to close it.
	 */
	Cursor queryCallBlocks() {
		String columns[] = new String[] { COL_ROWID, COL_PERSON_NAME,
				COL_MOBILE_NUMBER };
		return database.query(CALL_BLOCK_TABLE, columns, null, null, null,
				null, null);
	}
	/**
	 * Returns every call-log row with its three text columns, unsorted. The caller closes the
	 * cursor.
	 */
	Cursor queryCallLogs() {
		String columns[] = new String[] { COL_CONTACT_NAME, COL_CONTACT_NUMBER,
				 COL_TIME };
		return database.query(CALL_LOG_TABLE, columns, null, null, null,
				null, null);
	}
}
