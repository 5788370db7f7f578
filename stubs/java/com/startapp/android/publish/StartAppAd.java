// Stand-in for the StartApp ad SDK's interstitial: loads and shows nothing.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }

    public void setVideoListener(VideoListener listener) {
    }
}
