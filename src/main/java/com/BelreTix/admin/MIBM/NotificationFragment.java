package com.BelreTix.admin.MIBM;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * An Activity despite its name: the stored notifications of the logged-in user. A tapped row opens
 * in container2 over the hidden list, which shows again once that page is closed.
 */
public class NotificationFragment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_list);
        setTitle("Notifications");
        final ListView listView = (ListView) findViewById(R.id.notificationList);
        String userId = new SessionManagement(this).getUserDetails().get(SessionManagement.KEY_USERID);
        listView.setAdapter(new Notification_Custom_Adapter(this,
                new CommonCode().getdbhelper(this).getNotification_Massa(userId, "", "", new ArrayList<String>(), ""),
                getSupportFragmentManager(), listView, new IsConnectivity(this)));
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    listView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
