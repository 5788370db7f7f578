/*
 * Opens the SQLite database named callblocking and, when it is first created, builds its two
 * tables from SQL strings held by the CallDatabase instance passed in.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "callblocking";	 
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file, and a higher value sends
	 * existing databases through onUpgrade instead of onCreate.
	 */
	private static final int DATABASE_VERSION = 1;
	final CallDatabase callBlockDb; 
		
	public CallBlockDbHelper(CallDatabase callBlockDb, Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.callBlockDb = callBlockDb;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// The block table is created first, then the call log table.
		String query = callBlockDb.createCallBlockTableSql;
		db.execSQL(query);
		System.out.println("databasetable created....");
		
		query = callBlockDb.createCallLogTableSql;
		db.execSQL(query);
		System.out.println("databasetable created....");	
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
