/*
 * Fills list rows with an app icon and name taken from SessionData items. Each row is inflated
 * once, and its views are cached in an IconViewHolder stored as the row's tag. The holder is kept
 * in the host activity's iconHolder field, so every getView call reassigns that field before
 * filling the row. Icons are loaded through the activity's imageLoader.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter that shows each SessionData item as an icon plus its app name.
 */
class BottomIconAdapter extends ArrayAdapter {
    final Foto_HomeActivity activity;
    ArrayList items = new ArrayList<>();
    Context context;
    int layoutRes;

    public BottomIconAdapter(Foto_HomeActivity activity, Context context, int layoutResource, ArrayList data) {
        super(context, layoutResource, data);
        this.activity = activity;
        this.context = context;
        this.layoutRes = layoutResource;
        // Both items and the list passed to super refer to the same ArrayList, so getView indexes
        // the same data that ArrayAdapter counts.
        items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        // A null convertView means there is no recycled row to reuse. The row is inflated with
        // attachToRoot false so the list adds it itself, and it is tagged so later reuse skips
        // findViewById.
        if (row == null) {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutRes, parent, false);
            activity.iconHolder = new IconViewHolder();
            activity.iconHolder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            activity.iconHolder.name = (TextView) row.findViewById(R.id.bottom_name);
            row.setTag(activity.iconHolder);
        } else {
            activity.iconHolder = (IconViewHolder) row.getTag();
        }

        // The cast assumes every element at position is a SessionData.
        SessionData data = (SessionData) items.get(position);
        activity.imageLoader.displayImage(data.getAppIcon(), activity.iconHolder.icon);
        activity.iconHolder.name.setText(data.getAppName());
        return row;
    }
}
