/*
 * Shows a list of Credential items in a RecyclerView, one row per item, with its key in the code
 * view and its value in the name view. Rows are inflated from item_project_code, and their text
 * views are bound through ButterKnife in the view holder.
 */
package net.pelnolia.mobile.features.main.profile.projectcode;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.credential.Credential;

public class ProjectCodeAdapter extends RecyclerView.Adapter<ProjectCodeAdapter.ProjectCodeViewHolder> {

    /**
     * The list is kept by reference, so the item count and bound rows follow its current contents.
     */
    private final List<Credential> projects;

    public ProjectCodeAdapter(List<Credential> projects) {
        this.projects = projects;
    }

    @Override
    public void onBindViewHolder(ProjectCodeViewHolder holder, int position) {
        Credential project = projects.get(position);
        holder.code.setText(project.getKey());
        holder.name.setText(project.getValue());
    }

    @Override
    public ProjectCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are applied.
        View view = inflater.inflate(R.layout.item_project_code, parent, false);

        return new ProjectCodeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    static class ProjectCodeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_project_code)
        TextView code;

        @BindView(R.id.item_project_name)
        TextView name;

        public ProjectCodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
