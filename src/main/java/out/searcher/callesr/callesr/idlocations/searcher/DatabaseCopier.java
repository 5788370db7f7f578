/*
 * Puts the number database in place by streaming the asset of the same name over the file
 * ContactDatabase opens, replacing any copy already there.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import out.searcher.callesr.callesr.idlocations.searcher.util.StreamUtils;

/**
 * Copies the bundled number database from the assets to the path ContactDatabase opens.
 */
class DatabaseCopier {
	private final Context context;

	DatabaseCopier(Context context) {
		this.context = context;
	}

	void createDatabase() throws IOException {
		File file = context.getDatabasePath(ContactDatabase.DATABASE_NAME);
		// mkdirs makes the databases directory on first run, since FileOutputStream does not
		// create missing parent folders.
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(ContactDatabase.DATABASE_NAME);
		OutputStream out = new FileOutputStream(file);
		StreamUtils.copyStream(in, out);
		out.close();
		in.close();
	}
}
