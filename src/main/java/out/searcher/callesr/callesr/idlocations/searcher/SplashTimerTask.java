/*
 * Timer callback that opens the home screen only while adLoaded is set. It runs on the Timer's
 * thread, not the UI thread.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	final Foto_SplashActivity activity;

	SplashTimerTask(Foto_SplashActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.adLoaded) {
			activity.openHome();
		}

	}
}
