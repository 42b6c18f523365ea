package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.page.PageItem;

import java.util.List;

/**
 * Rows of a list dialog for the entries of a pick list: title and subtitle.
 */
public class PageItemAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<PageItem> items;

    public PageItemAdapter(Activity activity, List<PageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PageItem getItem(int position) {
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
        PageItem item = items.get(position);
        String secondary = item.getSubtitle();
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        TextView detail = row.findViewById(android.R.id.text2);
        detail.setText(secondary);
        detail.setVisibility(secondary == null || secondary.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
