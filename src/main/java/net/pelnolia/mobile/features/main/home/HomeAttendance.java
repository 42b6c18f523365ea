/*
 * Shows one row per CalendarDay in a RecyclerView, marking clock-in and clock-out state with text
 * and colour. onCreateViewHolder inflates the row, and the holder captures each label's default
 * text colours. onBindViewHolder restores those defaults, then applies the look chosen by the
 * day's status string. The adapter keeps the list reference it was given and reads it directly for
 * binding and counting.
 */
package net.pelnolia.mobile.features.main.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.config2.CalendarDay;

import net.pelnolia.mobile.R;

public class HomeAttendance extends RecyclerView.Adapter<HomeAttendance.HomeAttendanceViewHolder> {
  private final Context context;

  private final List<CalendarDay> items;

  public HomeAttendance(Context context, List<CalendarDay> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public void onBindViewHolder(HomeAttendanceViewHolder holder, int position) {
    CalendarDay item = items.get(position);
    holder.days.setText(item.getDayLabel());

    String status = item.getStatus();
    // Recycled holders keep the last status's colours and visibility, so the defaults come first.
    // For example, a row last bound as "remote" has slash and co GONE, and without these lines
    // they would stay hidden when the row is rebound as "return".
    holder.days.setTextColor(holder.daysColors);
    holder.ci.setTextColor(holder.ciColors);
    holder.co.setTextColor(holder.coColors);
    holder.slash.setVisibility(View.VISIBLE);
    holder.co.setVisibility(View.VISIBLE);

    // status must not be null, since a switch on a null String throws NullPointerException; any
    // status that no case names ends in the default branch, with "?" for both labels.
    switch (status) {
      case "in_office":
      case "moved":
      case "work":
        holder.days.setTextColor(holder.selected);

        holder.ci.setTextColor(holder.current);
        holder.ci.setText("CI");

        holder.co.setTextColor(holder.noAttendance);
        holder.co.setText("?");

        break;

      // Only the clock-in label is shown, with text from a resource and the permission colour; the
      // day label keeps its default colour.
      case "remote":
      case "excused_absence":
        holder.ci.setTextColor(holder.permission);
        holder.ci.setText(context.getString(2131887089));

        holder.slash.setVisibility(View.GONE);
        holder.co.setVisibility(View.GONE);
        break;

      // default sits in the middle of the switch but still catches only values that no case names;
      // "no_clock_out" and "return" below are matched normally.
      case "no_attendance":
      default:
        holder.ci.setTextColor(holder.noAttendance);
        holder.ci.setText("?");

        holder.co.setTextColor(holder.noAttendance);
        holder.co.setText("?");

        break;

      // ci keeps its default colour here; only the missing clock-out is highlighted.
      case "no_clock_out":
        holder.ci.setText("CI");

        holder.co.setTextColor(holder.noAttendance);
        holder.co.setText("?");

        break;

      case "return":
        holder.ci.setText("CI");
        holder.co.setText("CO");
        break;
    }

    // Only the first row hides the separator.
    if (position == 0) {
      holder.separator.setVisibility(View.GONE);
    } else {
      holder.separator.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public HomeAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_home_attendance, parent, false);

    return new HomeAttendanceViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class HomeAttendanceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.days)
    TextView days;

    @BindView(R.id.ci)
    TextView ci;

    @BindView(R.id.slash)
    TextView slash;

    @BindView(R.id.co)
    TextView co;

    @BindView(R.id.separator)
    View separator;

    @BindColor(R.color.selected)
    int selected;

    @BindColor(R.color.current)
    int current;

    @BindColor(R.color.permission)
    int permission;

    @BindColor(R.color.noAttendance)
    int noAttendance;

    final ColorStateList daysColors;

    final ColorStateList ciColors;

    final ColorStateList coColors;

    /**
     * ButterKnife.bind must run before the colour lists are read, because the view fields are null
     * until it has filled them.
     */
    public HomeAttendanceViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      daysColors = days.getTextColors();
      ciColors = ci.getTextColors();
      coColors = co.getTextColors();
    }
  }
}
