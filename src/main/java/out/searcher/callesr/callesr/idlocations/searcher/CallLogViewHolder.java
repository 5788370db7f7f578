/*
 * Holds the seven child views of one call-log row so CallLogAdapter finds them once and reuses
 * them.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {
	final CallLogAdapter adapter;
	ImageView callTypeView;
	ImageView iconView;
	TextView phoneView;
	TextView durationView;
	TextView dateView;
	TextView operatorView;
	TextView stateView;

	CallLogViewHolder(CallLogAdapter adapter) {
		this.adapter = adapter;
	}

}
