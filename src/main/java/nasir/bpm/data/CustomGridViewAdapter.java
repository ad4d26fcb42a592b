/*
 * Binds each Item to a grid cell inflated from a layout id given by the caller, showing its image
 * resource and title. getView reuses recycled cells and keeps their child views in a RecordHolder
 * stored as the view's tag, so the id lookups run only when a cell is first inflated. The context
 * must be an Activity, because inflation goes through a cast to Activity and its layout inflater.
 */
package nasir.bpm.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nasir.nav.drawer.tab.R;

public class CustomGridViewAdapter extends ArrayAdapter<Item> {
    Context context;
    int layoutResourceId;
    ArrayList<Item> data = new ArrayList<Item>();

    public CustomGridViewAdapter(Context context, int layoutResourceId,
                                 ArrayList<Item> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder = null;

        if (convertView == null) {
            // Passing parent with attach false lets the inflater apply the parent's layout params
            // while leaving attachment to the AdapterView.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = (TextView) convertView.findViewById(R.id.item_text);
            holder.imageItem = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }

        Item item = data.get(position);
        holder.imageItem.setImageResource(item.getImage());
        holder.txtTitle.setText(item.getTitle());
        return convertView;
    }

    /**
     * Holds one cell's child views and is stored as that cell's tag, so a recycled cell can be
     * rebound without searching its views again.
     */
    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
    }
}
