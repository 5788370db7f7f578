package out.searcher.callesr.callesr.idlocations.searcher;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
	final Foto_SplashActivity activity;

	SplashAdListener(Foto_SplashActivity activity) {
		this.activity = activity;
	}

	public void onAdLoaded() {
		// Clearing adLoaded before show() keeps the timer tasks from also calling openHome.
		if (activity.fullscreenAd.isLoaded() && activity.adLoaded) {
			activity.adLoaded = false;
			activity.fullscreenAd.show();
		}

	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
		activity.openHome();
	}
}
