/*
 * Records the long-pressed row's position in the static Foto_Recent_CallActivity.selectedIndex.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener implements AdapterView.OnItemLongClickListener {
    final Foto_Recent_CallActivity activity;

    RecentCallLongClickListener(Foto_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent,
                                   View v, int position, long id) {
        Foto_Recent_CallActivity.selectedIndex = position;
        // Returning false leaves the long click unconsumed, so other long-click handling such as a
        // context menu can still run.
        return false;
    }
}
