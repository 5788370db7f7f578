/*
 * Timer callback that SplashInitTask schedules. It runs on the Timer's own thread and calls
 * openHome only while adLoaded is still true.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import java.util.TimerTask;

class SplashDelayTask extends TimerTask {
	final SplashInitTask task;

	SplashDelayTask(SplashInitTask initTask) {
		this.task = initTask;
	}

	public void run() {
		if (task.activity.adLoaded) {
			task.activity.openHome();
		}

	}
}
