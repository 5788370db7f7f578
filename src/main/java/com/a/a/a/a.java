package com.a.a.a;

/**
 * The app's copy of the phone's telephony service interface, as TelephonyManager's hidden
 * getITelephony() hands it out.
 */
public interface a {
	/**
	 * Ends the ringing call.
	 */
	boolean endCall();
}
