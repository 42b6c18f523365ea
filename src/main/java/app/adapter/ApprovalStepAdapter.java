package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.advance.ApprovalStep;

import java.util.List;

/**
 * Rows of a list dialog for the steps of an approval: who, status and date.
 */
public class ApprovalStepAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ApprovalStep> items;

    public ApprovalStepAdapter(Activity activity, List<ApprovalStep> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ApprovalStep getItem(int position) {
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
        ApprovalStep item = items.get(position);
        String secondary = item.getStatus() + (item.getApprovalDate() == null ? "" : " " + item.getApprovalDate());
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getApprovalPic());
        TextView detail = row.findViewById(android.R.id.text2);
        detail.setText(secondary);
        detail.setVisibility(secondary == null || secondary.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
