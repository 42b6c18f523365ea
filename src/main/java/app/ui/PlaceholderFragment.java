/*
 * Fragment that only inflates the fragment_placeholder layout; it holds no state or logic.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.pelnolia.mobile.R;

public class PlaceholderFragment extends Fragment {

    public static PlaceholderFragment newInstance() {
        Bundle args = new Bundle();
        PlaceholderFragment fragment = new PlaceholderFragment();
        // An empty Bundle is set so that getArguments() returns a non-null Bundle for this
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_placeholder, container, false);
    }

}
