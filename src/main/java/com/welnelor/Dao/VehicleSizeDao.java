package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.VehicleSize;

public class VehicleSizeDao {
    private final SQLiteDatabase db;

    public VehicleSizeDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The vehicle size of this name, or null when the name is not a vehicle size.
     */
    public VehicleSize getVehicleByName(String name) {
        try (Cursor c = db.rawQuery("SELECT id FROM vehicle_size WHERE name = ?", new String[]{name})) {
            return c.moveToFirst() ? new VehicleSize() : null;
        }
    }
}
