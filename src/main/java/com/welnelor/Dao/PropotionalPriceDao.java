/*
 * Loads the five tiered price fields of a fuel type as the stored text and leaves parsing to
 * callers.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.PropotionalPrice;

public class PropotionalPriceDao {
    private final SQLiteDatabase db;

    public PropotionalPriceDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The tiered prices of the fuel type, or null when it has none.
     */
    public PropotionalPrice getPriceByFuelId(int fuelId) {
        // If one fuel has several rows, the first row SQLite yields is used, since there is no
        // ORDER BY.
        try (Cursor c = db.rawQuery("SELECT min_price, max_price, minimum_surcharge, maximum_surcharge, steady_price FROM propotional_price WHERE fuel_id = ?",
                new String[]{String.valueOf(fuelId)})) {
            return c.moveToFirst() ? new PropotionalPrice(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)) : null;
        }
    }
}
