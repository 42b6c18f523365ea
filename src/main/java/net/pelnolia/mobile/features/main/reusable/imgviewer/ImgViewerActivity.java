package net.pelnolia.mobile.features.main.reusable.imgviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;

/**
 * Shows one picture full screen, loaded from the "url" extra, under the "title" extra. Opened by
 * the attachment lists for every attachment that is not a PDF.
 */
public class ImgViewerActivity extends BaseActivity {

    Toolbar toolbar;
    PhotoView photo;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ImgViewerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_viewer);
        toolbar = findViewById(R.id.toolbar);
        photo = findViewById(R.id.img_viewer_photo);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        String title = extras.getString("title");
        if (title != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        Glide.with(this).load(extras.getString("url")).into(photo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
