/*
 * Reads the price differential of the stored customer. With more than one customer row, SQLite
 * picks which one comes back, since the query has no ORDER BY.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.Customer;

public class CustomerDao {
    private final SQLiteDatabase db;

    public CustomerDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The signed-in customer, or null when none is stored.
     */
    public Customer getCustomer() {
        try (Cursor c = db.rawQuery("SELECT price_differential FROM customer LIMIT 1", null)) {
            return c.moveToFirst() ? new Customer(c.getString(0)) : null;
        }
    }
}
