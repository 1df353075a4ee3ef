package com.welnelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.welnelor.Dao.DatabaseHelper;
import com.welnelor.server.GetAllAddresses;
import com.welnelor.stubs.BackendStub;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * What sign-in and the company sync would have stored, the backend stand-in, and waiting for the
 * background request.
 */
public class TestData {

    /**
     * Stores the signed-in customer with the token and the settings, fuel types and prices of
     * division 1: Propane (id 1) with tiered prices, Heating Oil (id 2) with price ranges.
     */
    public static void signIn(Context context, String token, String fuelPriceSelection) {
        context.getSharedPreferences(Constants.ACCESS_TOKEN_PREF, Context.MODE_PRIVATE).edit().putString(Constants.ACCESS_TOKEN, token).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("fuel_price_enabled_", fuelPriceSelection)
                .putString("gallon_liter", "Gallons")
                .putString("invoice_title_", "").commit();
        SQLiteDatabase db = DatabaseHelper.getDatabase(context);
        db.execSQL("INSERT INTO customer (id, price_differential) VALUES (?, ?)", new Object[]{7, "0.10"});
        db.execSQL("INSERT INTO division (id, name) VALUES (?, ?)", new Object[]{1, "North"});
        String[][] settings = {{Constants.MINIMUM_GALLONS, "100"}, {Constants.RADIO_BUTTON_OPTIONS, "No. of Gallons"},
                {Constants.TANK_GAUGE, "10%,20%,30%,Other"}, {Constants.SAME_DAY_DELIVERY, "false"}, {Constants.SAME_DAY_FEE_AMOUNT, ""}};
        for (String[] setting : settings) {
            db.execSQL("INSERT INTO division_setting (division_id, setting_key, drop_down_value) VALUES (?, ?, ?)", new Object[]{1, setting[0], setting[1]});
        }
        db.execSQL("INSERT INTO fuel_type (id, name, price, division_id) VALUES (?, ?, ?, ?)", new Object[]{1, "Propane", "3.10", 1});
        db.execSQL("INSERT INTO fuel_type (id, name, price, division_id) VALUES (?, ?, ?, ?)", new Object[]{2, "Heating Oil", "4.05", 1});
        db.execSQL("INSERT INTO propotional_price (fuel_id, min_price, max_price, minimum_surcharge, maximum_surcharge, steady_price) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, "3.00", "3.20", "10", "25", "2.90"});
        db.execSQL("INSERT INTO range_fuel_price (fuel_id, gallon_start_range, gallon_end_range, ppg) VALUES (?, ?, ?, ?)", new Object[]{2, 0, 199.99, "4.00"});
        db.execSQL("INSERT INTO range_fuel_price (fuel_id, gallon_start_range, gallon_end_range, ppg) VALUES (?, ?, ?, ?)", new Object[]{2, 200, 1000, "3.80"});
    }

    /**
     * Starts the backend stand-in on a free port with its data file and points the app at it.
     */
    public static BackendStub startBackend() throws Exception {
        BackendStub stub = new BackendStub("stubs/customers.json", 0);
        System.setProperty(GetAllAddresses.DOMAIN_URL_PROPERTY, stub.getUrl());
        return stub;
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Runs the main looper until no addresses request is left running, so that no answer reaches
     * the next test.
     */
    public static void awaitRequests() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /**
     * The newest shown dialog of this class, or null.
     */
    public static <T extends Dialog> T latest(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                found = type.cast(dialog);
            }
        }
        return found;
    }
}
