/*
 * Moves addresses and their tanks between the address and fuel_tank tables, which are linked by
 * address_id. Reading loads every address, closes that cursor, then runs one tank query per
 * address. Writing replaces one address row and all its tank rows in a single transaction, so a
 * failure part way leaves the earlier rows in place.
 */
package com.welnelor.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.Address;
import com.welnelor.Model.FuelTank;

import java.util.ArrayList;

public class AddressDao {
    /**
     * The shared connection from DatabaseHelper, the same for every DAO.
     */
    private final SQLiteDatabase db;

    public AddressDao(Context context) {
        db = DatabaseHelper.getDatabase(context);
    }

    /**
     * Every stored address with its tanks, in id order.
     */
    public ArrayList<Address> getAddress() {
        ArrayList<Address> list = new ArrayList<>();
        // A flag column counts as true only when it holds 1.
        try (Cursor c = db.rawQuery("SELECT id, address, city, state, zip, address_type, division_id, is_service, is_previous FROM address ORDER BY id", null)) {
            while (c.moveToNext()) {
                Address address = new Address();
                address.setId(c.getInt(0));
                address.setAddress(c.getString(1));
                address.setCity(c.getString(2));
                address.setState(c.getString(3));
                address.setZip(c.getString(4));
                address.setAddressType(c.getString(5));
                address.setDivisionId(c.getInt(6));
                address.setServiceAddress(c.getInt(7) == 1);
                address.setIsPrevious(c.getInt(8) == 1);
                list.add(address);
            }
        }
        for (Address address : list) {
            // Tanks come back in insert order, which insertAddress takes from the address's tank
            // list.
            try (Cursor c = db.rawQuery("SELECT id, fuel_type_id, tank_size, fuel_type_price FROM fuel_tank WHERE address_id = ? ORDER BY rowid",
                    new String[]{String.valueOf(address.getId())})) {
                while (c.moveToNext()) {
                    FuelTank tank = new FuelTank();
                    tank.setId(c.getString(0));
                    tank.setFuelTypeId(c.getInt(1));
                    tank.setTankSize(c.getString(2));
                    tank.setFuelTypePrice(c.getString(3));
                    address.getFuelTypesArrayList().add(tank);
                }
            }
        }
        return list;
    }

    /**
     * Stores the address and its tanks under its id, replacing what was stored under it. An id
     * of 0 stores it as a new address.
     */
    public void insertAddress(Address address) {
        ContentValues values = new ContentValues();
        // Without an id, SQLite assigns a new one because id is the INTEGER PRIMARY KEY. With an
        // id, CONFLICT_REPLACE below first removes the row already stored under it.
        if (address.getId() > 0) {
            values.put("id", address.getId());
        }
        values.put("address", address.getAddress());
        values.put("city", address.getCity());
        values.put("state", address.getState());
        values.put("zip", address.getZip());
        values.put("address_type", address.getAddressType());
        values.put("division_id", address.getDivisionId());
        values.put("is_service", address.isServiceAddress());
        values.put("is_previous", address.getIsPrevious());
        db.beginTransaction();
        try {
            // The returned row id is the address id, whether given or newly assigned, and it keys
            // the tank rows.
            int id = (int) db.insertWithOnConflict("address", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // fuel_tank has no key, so old tanks are deleted rather than replaced. Without this
            // step, each save would add another copy of every tank.
            db.delete("fuel_tank", "address_id = ?", new String[]{String.valueOf(id)});
            for (FuelTank tank : address.getFuelTypesArrayList()) {
                ContentValues tankValues = new ContentValues();
                tankValues.put("id", tank.getId());
                tankValues.put("address_id", id);
                tankValues.put("fuel_type_id", tank.getFuelTypeId());
                tankValues.put("tank_size", tank.getTankSize());
                tankValues.put("fuel_type_price", tank.getFuelTypePrice());
                db.insert("fuel_tank", null, tankValues);
            }
            // Without this mark, endTransaction rolls back the address row and the tank rows
            // together, as happens when an insert throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
