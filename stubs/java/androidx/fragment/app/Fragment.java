// Stand-in for androidx.fragment.app.Fragment: a part of an activity's screen with its own
// lifecycle, driven by the FragmentManager of its host. Each lifecycle method is served under its
// real name; onAttach is also served under its obfuscated one (A9), which it runs by default.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager fragmentManager;
    int containerId;
    ViewGroup container;
    String tag;
    boolean added;
    boolean hidden;
    boolean hasMenu;
    boolean menuVisible = true;
    View view;

    private Bundle arguments;
    private final int layoutId;
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry();
    private ViewModelStore viewModelStore;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.layoutId = contentLayoutId;
    }

    // ---- host and arguments ----

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Object getHost() {
        return host;
    }

    public void setArguments(Bundle args) {
        if (added) {
            throw new IllegalStateException("Fragment already added");
        }
        this.arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return containerId;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return view;
    }

    public boolean isAdded() {
        return host != null && added;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (this.hasMenu != hasMenu) {
            this.hasMenu = hasMenu;
            if (host != null && !hidden) {
                host.invalidateOptionsMenu();
            }
        }
    }

    /** A pager shows the menu of its current page's fragment only. */
    public void setMenuVisibility(boolean menuVisible) {
        if (this.menuVisible != menuVisible) {
            this.menuVisible = menuVisible;
            if (hasMenu && host != null && !hidden) {
                host.invalidateOptionsMenu();
            }
        }
    }

    // ---- starting activities and results ----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return resultRegistry.register(() -> host, contract, callback);
    }

    boolean dispatchRegisteredResult(int requestCode, int resultCode, Intent data) {
        return resultRegistry.dispatchResult(requestCode, resultCode, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- lifecycle owner ----

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    // ---- lifecycle callbacks: real names called by the manager; onAttach runs A9 by default ----

    public void onAttach(Context context) {
        A9(context);
    }

    public void A9(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // ---- driven by FragmentManager ----

    void performAttach(FragmentActivity activity, FragmentManager manager) {
        this.host = activity;
        this.fragmentManager = manager;
        onAttach(activity);
    }

    void performCreate() {
        onCreate(null);
        state = CREATED;
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    void performCreateView(ViewGroup parent) {
        // as the library's onGetLayoutInflater: a dialog fragment's views take its dialog's theme
        LayoutInflater inflater = getLayoutInflater();
        View created = onCreateView(inflater, parent, null);
        this.container = parent;
        this.view = created;
        if (created != null) {
            if (parent != null && created.getParent() == null) {
                parent.addView(created);
            }
            if (hidden) {
                created.setVisibility(View.GONE);
            }
            onViewCreated(created, null);
        }
        onActivityCreated(null);
        state = VIEW_CREATED;
    }

    void performStart() {
        onStart();
        state = STARTED;
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    void performResume() {
        onResume();
        state = RESUMED;
        lifecycle.moveTo(Lifecycle.State.RESUMED);
    }

    void performPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED);
        onPause();
        state = STARTED;
    }

    void performStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED);
        onStop();
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        container = null;
        state = CREATED;
    }

    void performDestroy() {
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        onDestroy();
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
        state = INITIALIZING;
    }

    void performDetach() {
        onDetach();
        host = null;
        fragmentManager = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
