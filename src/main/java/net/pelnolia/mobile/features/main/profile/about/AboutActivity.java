/*
 * Shows an about screen with an up button in its toolbar and a text view filled with the account
 * name read from an injected MenuPresenter.
 */
package net.pelnolia.mobile.features.main.profile.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import app.ui.menu.MenuPresenter;
import app.ui.menu.MenuView;

import net.pelnolia.mobile.R;

public class AboutActivity extends BaseActivity
implements MenuView
{
    @BindView
    TextView nds_care;
    @BindView
    Toolbar toolbar;
    MenuPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Injection must come before any use of presenter below, and binding must follow
        // setContentView so the layout's views exist.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The presenter is attached before getAccountName is read, and onDestroy detaches it.
        presenter.attachView(this);
        nds_care.setText(presenter.getAccountName());
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only this item id closes the screen, yet true is returned for every item, so no
        // selection reaches any other handling.
        if(item.getItemId() == 16908332)
            finish();
        return true;
    }
    public static Intent getStartIntent(Context context)
    {
        return new Intent(context, AboutActivity.class);
    }
}
