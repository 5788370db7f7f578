/*
 * Receives RandomItemsTask's signals on the thread whose looper it was created on. Message 0 shows
 * the picked random items when there are any. Any other code, such as the 99 sent on failure, is
 * ignored.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler {
    final Foto_HomeActivity activity;

    HomeMessageHandler(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        switch (inputMessage.what) {

            case 0:
                if (activity.randomItems.size() > 0) {
                    activity.showRandomItems(activity.randomItems);
                }
                break;

            default:
                break;
        }

    }
}
