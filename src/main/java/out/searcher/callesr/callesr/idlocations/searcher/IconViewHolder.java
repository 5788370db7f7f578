/*
 * Caches a row's icon and name views so that BottomIconAdapter looks them up once per inflated
 * row.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.widget.ImageView;
import android.widget.TextView;

class IconViewHolder {
    ImageView icon;
    TextView name;
}
