package out.searcher.callesr.callesr.idlocations.searcher.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	
	/**
	 * Copies in 1024-byte chunks until read returns -1. An I/O error ends the copy and is thrown
	 * on, and neither stream is closed here.
	 */
	public static void copyStream(InputStream inputStream, OutputStream out) throws IOException {
		try{
		    byte[] buffer = new byte[1024];
		    int bytecount;
		    while ( (bytecount = inputStream.read(buffer, 0, buffer.length)) != -1) {
		    	out.write(buffer, 0, bytecount);
		    }
		} catch(Exception e) {
			throw e;
		}
				
	}
}
