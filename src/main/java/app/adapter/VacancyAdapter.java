package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.vacancy.VacancyDetail;

import java.util.List;

/**
 * Rows of a list dialog for the vacancies: position and level.
 */
public class VacancyAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<VacancyDetail> items;

    public VacancyAdapter(Activity activity, List<VacancyDetail> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VacancyDetail getItem(int position) {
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
        VacancyDetail item = items.get(position);
        String secondary = item.getLevel();
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPosition());
        TextView detail = row.findViewById(android.R.id.text2);
        detail.setText(secondary);
        detail.setVisibility(secondary == null || secondary.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
