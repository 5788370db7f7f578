/*
 * Feeds a list view with rows inflated from foto_calllog_list_item. The count and getItem come
 * from the list passed to the constructor. getView instead reads each row's values by key from the
 * static Foto_Recent_CallActivity.callLogs. Both must therefore hold the same rows in the same
 * order; CallLogLoadTask passes callLogs itself. A CallLogViewHolder stored as the view's tag lets
 * a recycled row skip the findViewById lookups.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CallLogAdapter extends BaseAdapter {
	final Foto_Recent_CallActivity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	public CallLogAdapter(Foto_Recent_CallActivity activity,
			Context applicationContext, ArrayList items2) {
		this.activity = activity;
		items = items2;
		inflater = LayoutInflater.from(applicationContext);

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CallLogViewHolder callLogViewHolder = null;
		if(convertView==null){
			 // Inflating with a null parent happens only for a new row. A recycled convertView
			 // goes to the else branch and reuses its holder.
			 convertView = inflater.inflate(R.layout.foto_calllog_list_item, null);
			 callLogViewHolder = new CallLogViewHolder(this);
			 callLogViewHolder.callTypeView = (ImageView)convertView.findViewById(R.id.calltype);
			 callLogViewHolder.iconView=(ImageView)convertView.findViewById(R.id.icon);
			 callLogViewHolder.phoneView = (TextView)convertView.findViewById(R.id.tv1);
			 callLogViewHolder.durationView = (TextView)convertView.findViewById(R.id.tv2);
			 callLogViewHolder.dateView = (TextView)convertView.findViewById(R.id.tv3);
			 callLogViewHolder.operatorView = (TextView)convertView.findViewById(R.id.tv4);
			 callLogViewHolder.stateView = (TextView)convertView.findViewById(R.id.tv5);
			 convertView.setTag(callLogViewHolder);
		} else {
			callLogViewHolder = (CallLogViewHolder) convertView.getTag();
		}
		// calltype and icon hold drawable resource ids; a call of another type has no calltype and
		// no type image. A missing icon or wrong type is swallowed, so a recycled row keeps its
		// previous images.
		try{
		// calltype stays an Integer, so a missing key gives null and clears the type image. icon
		// is unboxed to int, so a missing icon throws before either image is set.
		Integer calltype= (Integer) Foto_Recent_CallActivity.callLogs.get(position).get("calltype");
		int iconId= (Integer) Foto_Recent_CallActivity.callLogs.get(position).get("icon");
		callLogViewHolder.callTypeView.setImageDrawable(calltype == null ? null : activity.getResources().getDrawable(calltype));
		callLogViewHolder.iconView.setImageDrawable(activity.getResources().getDrawable(iconId));
		
		}catch(Exception ex){}
		// Each toString throws on a missing key and skips the fields after it. For example, if
		// "duration" is absent, the phone text is set but duration, date, operator and state keep
		// the recycled row's old text.
		try{
		callLogViewHolder.phoneView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("phno").toString());
		callLogViewHolder.durationView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("duration").toString());
		callLogViewHolder.dateView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("date").toString());
		callLogViewHolder.operatorView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("operator").toString());
		callLogViewHolder.stateView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("state").toString());
		}catch(Exception ex){}
		return convertView;
	}
}
