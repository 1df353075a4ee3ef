/*
 * Looks up a division by id. The result carries only the id, so a non-null result just means the
 * division is stored.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.Division;

public class DivisionDao {
    private final SQLiteDatabase db;

    public DivisionDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The division with this id, or null when it is not stored.
     */
    public Division getDivisionDetailsByDivisionId(int divisionId) {
        // id is the primary key, so at most one row matches.
        try (Cursor c = db.rawQuery("SELECT id FROM division WHERE id = ?", new String[]{String.valueOf(divisionId)})) {
            return c.moveToFirst() ? new Division(c.getInt(0)) : null;
        }
    }
}
