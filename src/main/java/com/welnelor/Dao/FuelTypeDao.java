/*
 * Maps fuel_type rows to FuelTypes through one shared query helper. It returns either all rows in
 * id order or the first match for an id, or for a name within a division.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.FuelTypes;

import java.util.ArrayList;

public class FuelTypeDao {
    private final SQLiteDatabase db;

    public FuelTypeDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    public ArrayList<FuelTypes> getFuelTypes() {
        // An empty argument array binds nothing, since the query has no placeholders.
        return query("SELECT id, name, price FROM fuel_type ORDER BY id", new String[0]);
    }

    /**
     * The fuel type with this id, or null.
     */
    public FuelTypes getFuelTypes(int fuelTypeId) {
        ArrayList<FuelTypes> list = query("SELECT id, name, price FROM fuel_type WHERE id = ?", new String[]{String.valueOf(fuelTypeId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The fuel type of this name that the division sells, or null.
     */
    public FuelTypes getFuelTypeIdByDivisionId(String name, int divisionId) {
        // The name must match exactly, case included, because SQLite compares text with its
        // default binary collation.
        ArrayList<FuelTypes> list = query("SELECT id, name, price FROM fuel_type WHERE name = ? AND division_id = ?", new String[]{name, String.valueOf(divisionId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Closes the cursor before returning. An empty result gives an empty list, which the single
     * lookups turn into null.
     */
    private ArrayList<FuelTypes> query(String sql, String[] args) {
        ArrayList<FuelTypes> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new FuelTypes(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return list;
    }
}
