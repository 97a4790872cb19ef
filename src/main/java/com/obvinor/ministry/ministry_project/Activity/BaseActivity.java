/*
 * Gives subclasses one bottom navigation bar: onCreate inflates the subclass layout, checks the
 * subclass's item and routes taps to onNavigationItemSelected, which swaps this screen for the
 * tapped tab's screen.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvinor.ministry.ministry_project.R;

/**
 * Base of the bottom-navigation screens: the subclass gives its layout, which holds the
 * BottomNavigationView R.id.navigation, and the menu item to show as selected. The four items open
 * HomeActivity, SearchMyApplications, NotificationsActivity and ContactUsActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    protected BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        navigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // The id from getNavigationMenuItemId must be in the navigation menu, since findItem
        // returns null for an id it does not hold.
        navigationView.getMenu().findItem(getNavigationMenuItemId()).setChecked(true);
        navigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Class<?> target = null;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            target = HomeActivity.class;
        } else if (id == R.id.navigation_dashboard) {
            target = SearchMyApplications.class;
        } else if (id == R.id.navigation_notifications) {
            target = NotificationsActivity.class;
        } else if (id == R.id.navigation_music) {
            target = ContactUsActivity.class;
        }
        // The tab of the open screen does nothing; any other tab replaces this screen.
        if (target != null && target != getClass()) {
            startActivity(new Intent(this, target));
            // Finishing this screen keeps the tab screens from piling up on the back stack.
            finish();
        }
        // Returning true lets the bar show the tapped item as selected, even for an id that
        // matched no screen.
        return true;
    }

    /**
     * Package-private, so only subclasses in this package can implement these two methods.
     */
    abstract int getContentViewId();

    abstract int getNavigationMenuItemId();
}
