/*
 * Binds the detail screen's views by id into the activity's fields and clears them again on
 * unbind. The constructor fills ten fields and unbind nulls the same ten; unbind may run once
 * only, because a second call finds target null and throws.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
    private HistoryDetailActivity target;

    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails on a missing id or a view of the wrong type, naming the
        // field from the description string, so the layout and the field types must stay in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.project_code = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'project_code'", TextView.class);
        target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
        // Id team_leader_name fills the text field team_leader, while id team_leader below fills
        // the LinearLayout teamLeader; the project manager ids follow the same pattern.
        target.team_leader = Utils.findRequiredViewAsType(source, R.id.team_leader_name, "field 'team_leader'", TextView.class);
        target.project_manager = Utils.findRequiredViewAsType(source, R.id.project_manager_name, "field 'project_manager'", TextView.class);
        target.txt_project_manager = Utils.findRequiredViewAsType(source, R.id.txt_project_manager, "field 'txt_project_manager'", TextView.class);
        target.teamLeader = Utils.findRequiredViewAsType(source, R.id.team_leader, "field 'teamLeader'", LinearLayout.class);
        target.projectManager = Utils.findRequiredViewAsType(source, R.id.project_manager, "field 'projectManager'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call hits the throw above.
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;
        target.toolbar = null;
        target.project_code = null;
        target.project_name = null;
        target.team_leader = null;
        target.project_manager = null;
        target.txt_project_manager = null;
        target.teamLeader = null;
        target.projectManager = null;
    }
}
