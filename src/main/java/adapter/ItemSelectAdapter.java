package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.config2.Engineer;

import java.util.List;

/**
 * Rows of the pick list dialog of the site inspection checklist: the name of each entry of the
 * employee list (engineer table).
 */
public class ItemSelectAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<Engineer> items;

    public ItemSelectAdapter(Activity activity, List<Engineer> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Engineer getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(items.get(position).getName());
        return row;
    }
}
