package com.BelreTix.admin.MIBM;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Host of the logged-in screens: every fragment is swapped into container1. The first screen is
 * not on the back stack, so Back there leaves the app.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container1, firstScreen()).commit();
        }
    }

    protected Fragment firstScreen() {
        return new Home_page();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Logout clears the session and opens the login screen, which shows the sign-out message.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            new SessionManagement(this).logoutUser();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
