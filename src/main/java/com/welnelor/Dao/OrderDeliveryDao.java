/*
 * Rebuilds the newest order from two tables. order_delivery gives its id and reference type, and
 * order_item gives one row per item in insert order. The reference type decides, for every row,
 * whether it becomes a tank with its entered values or an empty cylinder.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.Address;
import com.welnelor.Model.FuelTank;
import com.welnelor.Model.OrderDelivery;
import com.welnelor.Model.TankCylinder;

import java.util.ArrayList;

public class OrderDeliveryDao {
    private final SQLiteDatabase db;

    public OrderDeliveryDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * The newest order, or null when there is none. Each of its items comes as an address entry
     * of its own holding that one tank, or that one cylinder when the reference type is not
     * "FuelTank".
     */
    public OrderDelivery getRecentOrderDelivery() {
        String orderId, referenceType;
        // The newest order is the one with the highest id. Its id is kept as text so it can be
        // bound into the item query.
        try (Cursor c = db.rawQuery("SELECT id, reference_type FROM order_delivery ORDER BY id DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            orderId = c.getString(0);
            referenceType = c.getString(1);
        }
        ArrayList<Address> addresses = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT address_id, item_id, fuel_type_id, tank_size, reading_value, tank_gauge, quantity, estimate_cost FROM order_item WHERE order_id = ? ORDER BY rowid",
                new String[]{orderId})) {
            while (c.moveToNext()) {
                Address address = new Address();
                address.setId(c.getInt(0));
                // A null reference type matches nothing here, so all items then come back as
                // cylinders. An order with two tank rows at address 5 gives two entries, both with
                // id 5 and one tank each.
                if ("FuelTank".equalsIgnoreCase(referenceType)) {
                    FuelTank tank = new FuelTank();
                    tank.setId(c.getString(1));
                    tank.setFuelTypeId(c.getInt(2));
                    tank.setTankSize(c.getString(3));
                    tank.setReadingValue(c.getString(4));
                    tank.setTankGauge(c.getString(5));
                    tank.setQuantity(c.getString(6));
                    tank.setEstimateCost(c.getString(7));
                    address.getFuelTypesArrayList().add(tank);
                } else {
                    address.getTankCylinderArrayList().add(new TankCylinder());
                }
                addresses.add(address);
            }
        }
        // An order without items is still returned, with an empty list.
        return new OrderDelivery(referenceType, addresses);
    }
}
