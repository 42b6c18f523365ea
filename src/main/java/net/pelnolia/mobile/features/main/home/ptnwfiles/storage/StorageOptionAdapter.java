/*
 * Supplies the grid of storage categories: each FileType becomes a card with its name and icon,
 * and tapping it may open EmptyActivity. getView reuses a recycled row when one is passed in and
 * keeps that row's views in a ViewHolder stored as the row's tag. The click handler switches on
 * the item's id: ids 1 to 8 each check FlagChecker with the same number and do nothing when it is
 * enabled, and any other id opens EmptyActivity without a check.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model2.FileType;

import app.util.FlagChecker;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.empty.EmptyActivity;

public class StorageOptionAdapter extends ArrayAdapter<FileType> {

  private final int layoutResId;
  private List<FileType> items;
  private final Context context;

  /**
   * items is the same list passed to ArrayAdapter, and getView reads it directly by position.
   */
  StorageOptionAdapter(Context context, int layoutResId, List<FileType> items) {
    super(context, layoutResId, items);
    this.layoutResId = layoutResId;
    this.context = context;
    this.items = items;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    ViewHolder holder;

    if (row == null) {
      // context is cast to Activity to get its layout inflater, so the adapter must be built with
      // an Activity; StorageFragment passes requireActivity().
      row = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
      holder = new ViewHolder();
      holder.title = (TextView) row.findViewById(R.id.txtTitle);
      holder.icon = (ImageView) row.findViewById(R.id.icon);
      holder.card = (CardView) row.findViewById(R.id.cardview);
      row.setTag(holder);
    } else {
      holder = (ViewHolder) row.getTag();
    }

    // Title, icon and click listener are set on every call, whether the row is new or reused, so a
    // recycled row never shows the previous item.
    final FileType item = items.get(position);
    holder.title.setText(item.getName());
    holder.icon.setImageResource(item.getIconRes());
    // The listener captures this position's item and replaces any listener the recycled row had.
    row.setOnClickListener(v -> handleItemClick(item, v));
    return row;
  }

  private void handleItemClick(FileType item, View v) {
    // For ids 1–8, FlagChecker.isEnabled(id) returning true makes the tap do nothing, and false
    // starts EmptyActivity; e.g. id 3 with flag 3 off opens it, and id 9 always opens it.
    switch (item.getId()) {
      case 1:
        if (FlagChecker.isEnabled(1)) {
          break;
        }
        // Starting from an Activity context keeps the new screen in the current task.
        Intent soundIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(soundIntent);
        break;
      case 2:
        if (FlagChecker.isEnabled(2)) {
          break;
        }
        Intent photoIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(photoIntent);
        break;
      case 3:
        if (FlagChecker.isEnabled(3)) {
          break;
        }
        Intent videoIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(videoIntent);
        break;
      case 4:
        if (FlagChecker.isEnabled(4)) {
          break;
        }
        Intent cameraIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(cameraIntent);
        break;
      case 5:
        if (FlagChecker.isEnabled(5)) {
          break;
        }
        Intent dcimIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(dcimIntent);
        break;
      case 6:
        if (FlagChecker.isEnabled(6)) {
          break;
        }
        Intent downloadIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(downloadIntent);
        break;
      case 7:
        if (FlagChecker.isEnabled(7)) {
          break;
        }
        Intent documentsIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(documentsIntent);
        break;
      case 8:
        if (FlagChecker.isEnabled(8)) {
          break;
        }
        Intent backupIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(backupIntent);
        break;
      default:
        Intent emptyIntent = EmptyActivity.getStartIntent(context);
        context.startActivity(emptyIntent);
    }
  }

  /**
   * Holds the views found in a row so a reused row skips findViewById.
   */
  static class ViewHolder
  {
    TextView title;
    ImageView icon;
    CardView card;
  }
}
