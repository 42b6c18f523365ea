/*
 * Browses a tree of document folders one level at a time. folderStack holds the path of folder
 * ids, starting with "" for the top level, and its last entry is the folder on screen. Each reload
 * clears items and calls SearchPresenter.search with that id, and showResults pushes the answered
 * id, fills items and refreshes the adapter. Tapping a folder loads it, tapping a file opens
 * DocumentationFilesActivity, and back or the up arrow pops one level or leaves from the top.
 */
package net.pelnolia.mobile.features.main.home.documentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.DocumentationItemListener;
import app.search4.SearchPresenter;
import app.search4.SearchView;

import attachment.Attachment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.documentation.files.DocumentationFilesActivity;

public class DocumentationActivity extends BaseActivity implements SearchView, DocumentationItemListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_document)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multi_documentation)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_documentation)
    RecyclerView recyclerView;


    @Inject
    SearchPresenter presenter;
    private DocumentationAdapter adapter;
    /**
     * Never empty, because it is seeded with "" and only popped when the top is not "". Example:
     * from [""], opening folder 7 gives ["", "7"] once results arrive; back then removes "7" and
     * searches "" again.
     */
    private final ArrayList<String> folderStack = new ArrayList<>();
    /**
     * This same list object is handed to DocumentationAdapter, so clearing it and calling
     * notifyDataSetChanged is how the rows change.
     */
    private final List<Attachment> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentation);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }


        // Must come before onResume, which reads the top of the stack.
        folderStack.add("");
        // Tapping the error view reloads the current folder. requireNonNull throws here if the
        // layout provides no error view.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetry);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new DocumentationAdapter(items, this);
        recyclerView.setAdapter(adapter);

        // No search starts here; the first search comes from onResume, which runs after onCreate.
        presenter.bindView(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // At the top level the up arrow closes the screen. Otherwise it pops the current
                // folder and reloads its parent, the same as onBackPressed.
                if (folderStack.get(folderStack.size() - 1).equals("")) {
                finish();
                } else {
                    multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                    items.clear();
                    folderStack.remove(folderStack.size() - 1);
                    presenter.search(folderStack.get(folderStack.size() - 1));
                }
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        // Reloads the current folder each time the screen comes to the front, including on return
        // from an opened file.
        super.onResume();
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.search(folderStack.get(folderStack.size() - 1));
    }

    @Override
    public void onItemClick(String id, String type, String url, String name) {
        // The stack is not pushed here; it grows in showResults when the presenter answers with
        // this id. Types other than "folder" and "file", compared ignoring case, do nothing.
        if (type.equalsIgnoreCase("folder")) {
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            items.clear();
            presenter.search(id);
        } else if (type.equalsIgnoreCase("file")) {
            Intent startIntent = DocumentationFilesActivity.getStartIntent(DocumentationActivity.this);
            startIntent.putExtra("name", name);
            startIntent.putExtra("url", url);
            startActivity(startIntent);
        }
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showResults(List<Attachment> data, String id) {
        // Comparing against the top, ignoring case, keeps a refresh or retry of the same folder
        // from pushing its id twice. The id is pushed even when data is empty.
        if (!folderStack.get(folderStack.size() - 1).equalsIgnoreCase(id))
            folderStack.add(id);
        // Every search clears items first, so addAll fills an empty list rather than appending to
        // old rows.
        if (data.size() > 0) {
            items.addAll(data);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipeRefreshLayout.setRefreshing(false);
    }


    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, DocumentationActivity.class);
        return intent;
    }

    /**
     * Retry from the error view: clears items and searches the folder on top of the stack again.
     */
    private void onRetry(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.search(folderStack.get(folderStack.size() - 1));
    }

    /**
     * Pull-to-refresh reload; showResults or showEmpty later stops the spinner.
     */
    private void onRefresh() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.search(folderStack.get(folderStack.size() - 1));
    }

    @Override
    public void onBackPressed() {
        // The system back action only runs at the top level; deeper in the tree, back goes up one
        // folder.
        if (folderStack.get(folderStack.size() - 1).equals("")) {
            super.onBackPressed();
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            items.clear();
            folderStack.remove(folderStack.size() - 1);
            presenter.search(folderStack.get(folderStack.size() - 1));
        }
    }
}
