package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pastdate.DateEntry;

import java.util.List;

/**
 * Rows of a list dialog for the dates of a list dialog.
 */
public class DateEntryAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<DateEntry> items;

    public DateEntryAdapter(Activity activity, List<DateEntry> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DateEntry getItem(int position) {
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
        DateEntry item = items.get(position);
        String secondary = null;
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getDate());
        TextView detail = row.findViewById(android.R.id.text2);
        detail.setText(secondary);
        detail.setVisibility(secondary == null || secondary.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
