/*
 * Shows the activity_empty layout and nothing else; getStartIntent builds an explicit intent that
 * targets this activity and carries no extras.
 */
package net.pelnolia.mobile.shared.empty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.pelnolia.mobile.R;

public class EmptyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_empty);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, EmptyActivity.class);

        return intent;
    }
}
