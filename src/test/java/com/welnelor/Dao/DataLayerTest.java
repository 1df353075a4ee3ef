/*
 * Tests the data-access classes against the app's SQLite database under Robolectric, checking
 * which row each lookup returns and when it returns null. Most tests seed rows through
 * TestData.signIn, which stores division 1 with its settings, fuel types 1 and 2 and their prices.
 * The others write order rows straight into the database or insert addresses through AddressDao.
 * The last two tests check the number and address formatting in Utils.
 */
package com.welnelor.Dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.welnelor.Model.Address;
import com.welnelor.Model.FuelTank;
import com.welnelor.Model.OrderDelivery;
import com.welnelor.TestData;
import com.welnelor.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rangePriceIsFoundWithinItsBoundsOnly() {
        TestData.signIn(context, "token", "range_price");
        RangeFuelPriceDao dao = new RangeFuelPriceDao(context);
        assertEquals("4.00", dao.getRangePriceByQuantity(2, 0).getPpg());
        assertEquals("3.80", dao.getRangePriceByQuantity(2, 200).getPpg());
        assertEquals("3.80", dao.getRangePriceByQuantity(2, 1000).getPpg());
        assertNull(dao.getRangePriceByQuantity(2, 1000.5f));
        assertNull(dao.getRangePriceByQuantity(1, 150));
        assertEquals(2, dao.getRangePriceByFuelId(2).size());
        assertEquals("4.00", dao.getRangePriceByFuelId(2).get(0).getPpg());
    }

    @Test
    public void missingRowsGiveNull() {
        // These two lookups run before signIn, so they rely on the database holding no customer
        // and no order at the start of the test.
        assertNull(new CustomerDao(context).getCustomer());
        assertNull(new OrderDeliveryDao(context).getRecentOrderDelivery());
        TestData.signIn(context, "token", "propotional_price");
        // Each null below comes from a key that signIn never stores: division 5, an unknown
        // setting key, division 2, fuel prices for fuel 2 in the proportional table, and any
        // vehicle size.
        assertNull(new DivisionDao(context).getDivisionDetailsByDivisionId(5));
        assertNull(new DivisionSettingDao(context).getDivisionCompanySettings(1, "no_such_setting"));
        assertNull(new DivisionSettingDao(context).getDivisionCompanySettings(2, "minimum_gallons"));
        assertNull(new FuelTypeDao(context).getFuelTypes(99));
        assertNull(new FuelTypeDao(context).getFuelTypeIdByDivisionId("Propane", 2));
        assertNull(new PropotionalPriceDao(context).getPriceByFuelId(2));
        assertNull(new VehicleSizeDao(context).getVehicleByName("500 gal"));
        // The two positive lookups show that the null cases fail on their keys, not on an empty
        // database.
        assertEquals("100", new DivisionSettingDao(context).getDivisionCompanySettings(1, "minimum_gallons").getGetDropDownValue());
        assertEquals("Propane", new FuelTypeDao(context).getFuelTypeIdByDivisionId("Propane", 1).getName());
    }

    @Test
    public void recentOrderIsTheNewestWithItsTanksInOrder() {
        SQLiteDatabase db = DatabaseHelper.getDatabase(context);
        db.execSQL("INSERT INTO order_delivery (id, reference_type) VALUES (?, ?)", new Object[]{1, "Cylinder"});
        db.execSQL("INSERT INTO order_delivery (id, reference_type) VALUES (?, ?)", new Object[]{2, "FuelTank"});
        String sql = "INSERT INTO order_item (order_id, address_id, item_id, fuel_type_id, tank_size, reading_value, tank_gauge, quantity, estimate_cost) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        db.execSQL(sql, new Object[]{1, 9, "c1", 1, "", "", "", "", ""});
        db.execSQL(sql, new Object[]{2, 3, "901", 1, "250 gal", "gallon", "120", "120", "$396.00"});
        db.execSQL(sql, new Object[]{2, 3, "902", 2, "275 gal", "amount", "", "", "100"});

        OrderDelivery order = new OrderDeliveryDao(context).getRecentOrderDelivery();
        assertEquals("FuelTank", order.getReferenceType());
        // Both items of order 2 use address 3, yet the order yields two address entries: one per
        // item row, in insertion order.
        assertEquals(2, order.getAddressArrayList().size());
        FuelTank first = order.getAddressArrayList().get(0).getFuelTypesArrayList().get(0);
        assertEquals(3, order.getAddressArrayList().get(0).getId());
        assertEquals("901", first.getId());
        assertEquals("120", first.getTankGauge());
        assertEquals("amount", order.getAddressArrayList().get(1).getFuelTypesArrayList().get(0).getReadingValue());
    }

    @Test
    public void addressesAreStoredByIdWithTheirTanks() {
        AddressDao dao = new AddressDao(context);
        Address fetched = address(4, "1 Elm St");
        FuelTank tank = new FuelTank();
        tank.setId("41");
        tank.setFuelTypeId(2);
        fetched.getFuelTypesArrayList().add(tank);
        dao.insertAddress(fetched);
        dao.insertAddress(address(0, "5 Oak Ave"));
        fetched.setAddress("1 Elm Street");
        dao.insertAddress(fetched);

        ArrayList<Address> stored = dao.getAddress();
        assertEquals(2, stored.size());
        assertEquals("1 Elm Street", stored.get(0).getAddress());
        assertEquals(1, stored.get(0).getFuelTypesArrayList().size());
        assertEquals("41", stored.get(0).getFuelTypesArrayList().get(0).getId());
        assertEquals(5, stored.get(1).getId());
        assertEquals(0, stored.get(1).getTankCylinderArrayList().size());
    }

    @Test
    public void decimalsUseAPointWithoutGroupingInAnyLocale() {
        // The German locale uses a comma for decimals and a point for grouping, so the expected
        // "1234.50" shows neither comes through. The finally block restores the default locale so
        // that later tests are not affected.
        Locale original = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("205.00", Utils.convert2DecimalPlace(205f));
            assertEquals("1234.50", Utils.convert2DecimalPlace(1234.5f));
            assertEquals("12.3", Utils.convertTenthDecimalPlace(12.34f));
        } finally {
            Locale.setDefault(original);
        }
    }

    @Test
    public void addressIsOneLineWithoutEmptyParts() {
        Address full = address(1, "12 Main St");
        full.setCity("Springfield");
        full.setState("IL");
        full.setZip("62701");
        assertEquals("12 Main St, Springfield, IL 62701", Utils.getAddress(full, context));
        Address partial = address(2, "5 Oak Ave");
        partial.setZip("61602");
        assertEquals("5 Oak Ave, 61602", Utils.getAddress(partial, context));
    }

    /**
     * Sets only the id and the street. The tests rely on a new Address already having empty tank
     * lists.
     */
    private static Address address(int id, String street) {
        Address address = new Address();
        address.setId(id);
        address.setAddress(street);
        return address;
    }
}
