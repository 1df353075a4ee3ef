/*
 * Drives the home screen end to end, as documented below, and prints the visible text of each
 * screen.
 */
package com.welnelor;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Activity.AddressDialog;
import com.welnelor.Activity.HomeActivity;
import com.welnelor.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not one of the suite's tests: it runs HomeActivity under
 * Robolectric against the backend stand-in from stubs/, signed in as its demo customer with the
 * price zone that the company sync would store, picks the first address and prints what the
 * screen shows at each step.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        // Starting the backend first sets the base URL property before the activity sends its
        // addresses request.
        BackendStub backend = TestData.startBackend();
        // The token must match an access_token in stubs/customers.json. Any other token gets a 422
        // instead of the address list.
        TestData.signIn(RuntimeEnvironment.getApplication(), "demo-token", "propotional_price");
        // commit writes synchronously, so the activity sees the price zone when it is created on
        // the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("price_zone",
                "{\"price_differential\": {\"1\": \"0.15\"}, \"fuel_additive_fee\": {\"1\": \"5\"}, \"out_of_fuel_fee\": {\"1\": \"15\"}}").commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup runs the activity through create, start and resume, during which it shows the
        // address dialog found here.
        AddressDialog dialog = TestData.latest(AddressDialog.class);
        RecyclerView list = dialog.findViewById(com.welnelor.orderpropane.R.id.rv_delivery_Address);
        // The addresses arrive on a background request, so the main looper is run until the list
        // has rows.
        TestData.waitUntil(() -> list.getChildCount() > 0);
        print("Address dialog", dialog.getWindow().getDecorView());

        list.getChildAt(0).performClick();
        // Selecting the first row and confirming it leads the activity to fill its delivery list,
        // which is again awaited.
        dialog.findViewById(com.welnelor.orderpropane.R.id.btn_select_address).performClick();
        RecyclerView delivery = activity.findViewById(com.welnelor.feeceoil.R.id.rv_address);
        TestData.waitUntil(() -> delivery.getChildCount() > 0);
        print("Delivery screen", activity.getWindow().getDecorView());
        backend.stop();
    }

    private static void print(String title, View root) {
        System.out.println("== " + title + " ==");
        printTexts(root);
    }

    /**
     * Hidden views are skipped with their whole subtree. A TextView with text is printed as one
     * line, and only view groups are descended into.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
