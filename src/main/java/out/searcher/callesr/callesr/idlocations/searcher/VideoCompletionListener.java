/*
 * Receives StartApp's video-completed callback for a PreferenceClass owner.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import com.startapp.android.publish.video.VideoListener;

class VideoCompletionListener
    implements VideoListener
{

    final PreferenceClass owner;

    VideoCompletionListener( PreferenceClass preference)
    {
        super();
        owner = preference;
    }

    @Override
    public void onVideoCompleted()
    {
    }
}
