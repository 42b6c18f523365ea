package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are the documents of a Firestore query. While listening, each new
 * snapshot of the query replaces the rows; setQuery swaps the query (and re-listens if listening).
 */
public abstract class QueryAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements EventListener<QuerySnapshot> {

    private Query query;
    private ListenerRegistration registration;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();

    public QueryAdapter(Query query) {
        this.query = query;
    }

    public void startListening() {
        if (query != null && registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        snapshots.clear();
        notifyDataSetChanged();
    }

    public void setQuery(Query query) {
        stopListening();
        this.query = query;
        startListening();
    }

    @Override
    public void onEvent(QuerySnapshot documentSnapshots, FirebaseFirestoreException e) {
        if (e != null || documentSnapshots == null) {
            return;
        }
        snapshots.clear();
        snapshots.addAll(documentSnapshots.getDocuments());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    protected DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }
}
