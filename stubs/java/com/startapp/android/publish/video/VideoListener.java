// Stand-in for the StartApp ad SDK's video callback.
package com.startapp.android.publish.video;

public interface VideoListener {
    void onVideoCompleted();
}
