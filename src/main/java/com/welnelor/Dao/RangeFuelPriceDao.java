/*
 * Reads the gallon ranges and price per gallon of a fuel type. It returns either the range that
 * holds a quantity or all ranges in order.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.RangeFuelPrice;

import java.util.ArrayList;

public class RangeFuelPriceDao {
    private final SQLiteDatabase db;

    public RangeFuelPriceDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The range of the fuel type whose start and end, both included, hold the quantity, or null.
     */
    public RangeFuelPrice getRangePriceByQuantity(int fuelId, float quantity) {
        // The quantity is bound as text such as "150.0", and SQLite converts it to a number
        // because the range columns are REAL, so the comparison is numeric. With ranges 0–100 and
        // 100–200, a quantity of 100 falls in both, and the row returned is the first one SQLite
        // yields.
        ArrayList<RangeFuelPrice> list = query("SELECT gallon_start_range, gallon_end_range, ppg FROM range_fuel_price WHERE fuel_id = ? AND gallon_start_range <= ? AND gallon_end_range >= ?",
                new String[]{String.valueOf(fuelId), String.valueOf(quantity), String.valueOf(quantity)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every range of the fuel type, lowest first.
     */
    public ArrayList<RangeFuelPrice> getRangePriceByFuelId(int fuelId) {
        return query("SELECT gallon_start_range, gallon_end_range, ppg FROM range_fuel_price WHERE fuel_id = ? ORDER BY gallon_start_range", new String[]{String.valueOf(fuelId)});
    }

    private ArrayList<RangeFuelPrice> query(String sql, String[] args) {
        ArrayList<RangeFuelPrice> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new RangeFuelPrice(c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return list;
    }
}
