/*
 * Fetches one company setting of a division by its key and returns only the drop-down value.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.DivisionSetting;

public class DivisionSettingDao {
    private final SQLiteDatabase db;

    public DivisionSettingDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The division's setting under this key, or null when it is missing.
     */
    public DivisionSetting getDivisionCompanySettings(int divisionId, String key) {
        // Both arguments are bound, so the key may hold any text. If several rows share a division
        // and key, the first row SQLite yields is used.
        try (Cursor c = db.rawQuery("SELECT drop_down_value FROM division_setting WHERE division_id = ? AND setting_key = ?",
                new String[]{String.valueOf(divisionId), key})) {
            return c.moveToFirst() ? new DivisionSetting(c.getString(0)) : null;
        }
    }
}
