package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import office.Office;

import java.util.List;

/**
 * Rows of a list dialog for the offices near the user: name and distance ("120 m away").
 */
public class OfficeAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<Office> items;

    public OfficeAdapter(Activity activity, List<Office> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Office getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        Office item = items.get(position);
        String secondary = item.getDistance();
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getOfficeName());
        TextView detail = row.findViewById(android.R.id.text2);
        detail.setText(activity.getString(net.pelnolia.mobile.R.string.text_distance_away, secondary));
        detail.setVisibility(secondary == null || secondary.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
