package com.welnelor.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. DeliveryFrag is its first fragment; the Profile menu item opens
 * CustomerProfileFrag above it, and the Service menu item opens the address dialog in service
 * mode with DeliveryFrag as its host.
 */
public class HomeActivity extends AppCompatActivity {
    private static final int SERVICE_ITEM = 1;
    private static HomeActivity instance;

    public static HomeActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeliveryFrag()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Profile");
        menu.add(Menu.NONE, SERVICE_ITEM, Menu.NONE, "Service");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SERVICE_ITEM) {
            new AddressDialog(this, DeliveryFrag.getInstance(), "service");
            return true;
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CustomerProfileFrag()).addToBackStack(null).commit();
        return true;
    }

    /**
     * Told of the gallons chosen for a tank row.
     */
    public interface GallonSeleted {
        void onSelectedGallons(String getGallonsOrLiter, int selectedPosition);
    }
}
