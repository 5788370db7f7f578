/*
 * Loads the home screen's items in the background and picks up to three at random. It then signals
 * the activity's handler with message 0 on success or 99 on failure. doInBackground delegates to
 * loadRandomItems, which writes randomItems and randomIndexes directly into the activity.
 * onPostExecute only calls the superclass.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomItemsTask extends AsyncTask<Void, Void, Void> {
    final Foto_HomeActivity activity;

    RandomItemsTask(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    protected Void loadRandomItems(Void... params) {

        try {
            activity.loadItems();
            if (activity.allItems.size() > 0) {
                Random r = new Random();
                activity.randomItems = new ArrayList(3);
                activity.randomIndexes = new ArrayList(3);
                // picks up to three distinct items at random
                for (int i = 0; i < 3 && i < activity.allItems.size(); i++) {
                    int ir = r.nextInt(activity.allItems.size());
                    if (!activity.randomIndexes.contains(ir)) {
                        activity.randomIndexes.add(ir);
                        activity.randomItems.add((SessionData) activity.allItems.get(ir));
                    } else {
                        // A repeated index undoes the step, so the loop keeps drawing until it
                        // holds min(3, size) distinct indexes. For example, with 2 items it ends
                        // once both 0 and 1 have been drawn.
                        i--;
                    }
                }
            }
            // Message 0 is sent even when allItems is empty; in that case randomItems keeps
            // whatever value it had before.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any exception above, including one from loadItems, sends 99 instead.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));

        }
        return null;

    }

    protected void finishLoad(Void k) {
        super.onPostExecute(k);
    }

    @Override
    protected Void doInBackground(Void[] params) {
        return loadRandomItems(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishLoad(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
