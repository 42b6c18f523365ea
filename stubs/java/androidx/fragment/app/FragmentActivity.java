// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity that hosts fragments
// and drives their lifecycle from its own; options menus and results are passed on to them.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    private static final int FRAGMENT_REQUEST_BASE = 0xE000;

    private final FragmentManager fragments = new FragmentManager(this);
    private final Map<Integer, Fragment> fragmentRequests = new HashMap<>();
    private final Map<Integer, Integer> fragmentRequestCodes = new HashMap<>();
    private int nextFragmentRequest;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchActivityCreated();
        fragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchDestroy();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchPrepareOptionsMenu(menu);
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        int code = FRAGMENT_REQUEST_BASE + (nextFragmentRequest++ % 0x1000);
        fragmentRequests.put(code, fragment);
        fragmentRequestCodes.put(code, requestCode);
        startActivityForResult(intent, code);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int code = FRAGMENT_REQUEST_BASE + (nextFragmentRequest++ % 0x1000);
        fragmentRequests.put(code, fragment);
        fragmentRequestCodes.put(code, requestCode);
        requestPermissions(permissions, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = fragmentRequests.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(fragmentRequestCodes.remove(requestCode), resultCode, data);
            return;
        }
        if (fragments.dispatchActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = fragmentRequests.remove(requestCode);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(fragmentRequestCodes.remove(requestCode), permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
