package out.searcher.callesr.callesr.idlocations.searcher;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
	final Foto_SplashActivity activity;

	SplashAdListener(Foto_SplashActivity activity) {
		this.activity = activity;
	}

	public void a() {
		// Clearing adLoaded before f() keeps the timer tasks from also calling openHome.
		if (activity.fullscreenAd.d() && activity.adLoaded) {
			activity.adLoaded = false;
			activity.fullscreenAd.f();
		}

	}

	public void a(int i) {
	}

	public void c() {
		activity.openHome();
	}
}
