package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups in the bundled database that DatabaseCopier puts in place. Tables: operators (series,
 * operator, state, icon, latitude, longitude), countries (country, isd) and cities (city, std).
 * Records carry the operator, if any, the state, country or city in name, the icon index, ISD or
 * STD code in code, and the latitude and longitude.
 */
public class ContactDatabase {

	static final String DATABASE_NAME = "findmobilenumberlocation";

	private final Context context;

	public ContactDatabase(Context context) {
		this.context = context;
	}

	private SQLiteDatabase open(int flags) {
		return SQLiteDatabase.openDatabase(
				context.getDatabasePath(DATABASE_NAME).getPath(), null, flags);
	}

	/**
	 * Operator, state, icon index and coordinates of a 4-digit mobile series or 3-digit area code.
	 */
	public List<CodeRecord> searchByCode(String prefix) {
		return records("SELECT operator, state, icon, latitude, longitude FROM operators"
				+ " WHERE series = ?", prefix);
	}

	public List<CodeRecord> findCountryCodes(String countryName) {
		return records("SELECT NULL, country, isd, NULL, NULL FROM countries WHERE country = ?",
				countryName);
	}

	public List<CodeRecord> findCountriesByIsdCode(String code) {
		return records("SELECT NULL, country, isd, NULL, NULL FROM countries WHERE isd = ?", code);
	}

	public List<CodeRecord> findCityCodes(String cityName) {
		return records("SELECT NULL, city, std, NULL, NULL FROM cities WHERE city = ?", cityName);
	}

	/**
	 * std is an integer column, so "011" and "11" find the same city.
	 */
	public List<CodeRecord> findByStdCode(String code) {
		return records("SELECT NULL, city, std, NULL, NULL FROM cities WHERE std = ?", code);
	}

	public String[] getCountryNames() {
		return column("SELECT country FROM countries ORDER BY country");
	}

	public String[] getCityNames() {
		return column("SELECT city FROM cities ORDER BY city");
	}

	/**
	 * STD codes as they are dialled, with their leading zero.
	 */
	public String[] getStdCodes() {
		return column("SELECT '0' || std FROM cities ORDER BY std");
	}

	public void insertRecord(CodeRecord record) {
		SQLiteDatabase db = open(SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("INSERT INTO cities (city, std) VALUES (?, ?)",
				new Object[] { record.getName(), record.getCode() });
		db.close();
	}

	private List<CodeRecord> records(String sql, String value) {
		List<CodeRecord> list = new ArrayList<CodeRecord>();
		SQLiteDatabase db = open(SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery(sql, new String[] { value });
		while (c.moveToNext()) {
			list.add(new CodeRecord(0, c.getString(0), c.getString(1), c.getInt(2),
					c.getString(3), c.getString(4)));
		}
		c.close();
		db.close();
		return list;
	}

	private String[] column(String sql) {
		SQLiteDatabase db = open(SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery(sql, null);
		String[] values = new String[c.getCount()];
		for (int i = 0; c.moveToNext(); i++) {
			values[i] = c.getString(0);
		}
		c.close();
		db.close();
		return values;
	}
}
