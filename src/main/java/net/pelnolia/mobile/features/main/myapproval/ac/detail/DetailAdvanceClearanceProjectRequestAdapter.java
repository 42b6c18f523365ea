package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import java.util.List;
import java.util.Map;

import net.pelnolia.mobile.R;

/**
 * The projects a clearance is charged to, one row each: project code, project name and amount.
 * The rows come as the JSON objects of the reply's "projects" list.
 */
public class DetailAdvanceClearanceProjectRequestAdapter extends
    RecyclerView.Adapter<DetailAdvanceClearanceProjectRequestAdapter.ProjectViewHolder> {

  private final List<?> projects;

  public DetailAdvanceClearanceProjectRequestAdapter(List<?> projects) {
    this.projects = projects;
  }

  @Override
  public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_detail_ac_project, parent, false);
    return new ProjectViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ProjectViewHolder holder, int position) {
    Object project = projects.get(position);
    if (project instanceof Map) {
      Map<?, ?> values = (Map<?, ?>) project;
      holder.code.setText(text(values.get("project_code")));
      holder.name.setText(text(values.get("project_name")));
      String amount = text(values.get("amount"));
      holder.amount.setText(amount.isEmpty() ? "IDR 0" : "IDR " + CurrencyFormatter.formatAmount(amount));
    } else {
      holder.code.setText(text(project));
      holder.name.setText("");
      holder.amount.setText("");
    }
  }

  private static String text(Object value) {
    if (value == null) {
      return "";
    }
    // Gson reads JSON numbers of an untyped object as doubles: 1500000 arrives as 1500000.0.
    if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
      return String.valueOf(((Double) value).longValue());
    }
    return String.valueOf(value);
  }

  @Override
  public int getItemCount() {
    return projects.size();
  }

  static class ProjectViewHolder extends RecyclerView.ViewHolder {
    final TextView code;
    final TextView name;
    final TextView amount;

    ProjectViewHolder(View itemView) {
      super(itemView);
      code = itemView.findViewById(R.id.ac_project_code);
      name = itemView.findViewById(R.id.ac_project_name);
      amount = itemView.findViewById(R.id.ac_project_amount);
    }
  }
}
