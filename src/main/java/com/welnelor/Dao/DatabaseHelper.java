/*
 * Owns the one SQLite file behind every DAO. Each DAO constructor calls getDatabase, which builds
 * the helper on first use and returns its writable connection. The schema is written once, when
 * the file is created at version 1, and it declares no foreign keys, so links such as
 * fuel_tank.address_id rest on the ids the DAOs write.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. Addresses and their tanks come from the backend; the customer, divisions,
 * settings, fuel types, prices, vehicle sizes and orders are stored by sign-in and the company
 * sync.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept with the application context it was built for, so a lookup from an activity reuses it
     * instead of making a second helper.
     */
    private static DatabaseHelper instance;
    private final Context app;

    private DatabaseHelper(Context app) {
        super(app, "welnelor.db", null, 1);
        this.app = app;
    }

    /**
     * One helper, and so one connection, for the application.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        Context app = context.getApplicationContext();
        // The helper is rebuilt only when the application context differs from the one it was
        // built with.
        if (instance == null || instance.app != app) {
            instance = new DatabaseHelper(app);
        }
        // Opens the file on the first call, running onCreate if the file does not exist yet, and
        // returns the same open database afterwards.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE customer (id INTEGER PRIMARY KEY, price_differential TEXT)");
        db.execSQL("CREATE TABLE address (id INTEGER PRIMARY KEY, address TEXT, city TEXT, state TEXT, zip TEXT, address_type TEXT, division_id INTEGER, is_service INTEGER, is_previous INTEGER)");
        // This table has no primary key: tank ids are text, and AddressDao clears an address's
        // tanks before writing them again.
        db.execSQL("CREATE TABLE fuel_tank (id TEXT, address_id INTEGER, fuel_type_id INTEGER, tank_size TEXT, fuel_type_price TEXT)");
        db.execSQL("CREATE TABLE division (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE division_setting (division_id INTEGER, setting_key TEXT, drop_down_value TEXT)");
        db.execSQL("CREATE TABLE fuel_type (id INTEGER PRIMARY KEY, name TEXT, price TEXT, division_id INTEGER)");
        db.execSQL("CREATE TABLE propotional_price (fuel_id INTEGER, min_price TEXT, max_price TEXT, minimum_surcharge TEXT, maximum_surcharge TEXT, steady_price TEXT)");
        db.execSQL("CREATE TABLE range_fuel_price (fuel_id INTEGER, gallon_start_range REAL, gallon_end_range REAL, ppg TEXT)");
        db.execSQL("CREATE TABLE vehicle_size (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE order_delivery (id INTEGER PRIMARY KEY, reference_type TEXT)");
        db.execSQL("CREATE TABLE order_item (order_id INTEGER, address_id INTEGER, item_id TEXT, fuel_type_id INTEGER, tank_size TEXT, reading_value TEXT, tank_gauge TEXT, quantity TEXT, estimate_cost TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
