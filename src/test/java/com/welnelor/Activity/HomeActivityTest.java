/*
 * Runs the app from HomeActivity under Robolectric and checks the delivery order form end to end.
 * Each test signs in with a token and a fuel price mode ("propotional_price" or "range_price"),
 * builds the activity and usually chooses an address through the dialog, then types gallons and
 * checks the estimates, the alerts and what each row holds. Some tests first write price zones,
 * reading options or a previous order into preferences or the database, because the form reads
 * them when it is built. Posted work and background answers are finished by idling the main looper
 * or waiting on view counts.
 */
package com.welnelor.Activity;

import static com.welnelor.TestData.latest;
import static com.welnelor.TestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Constants;
import com.welnelor.Dao.DatabaseHelper;
import com.welnelor.Model.FuelTank;
import com.welnelor.TestData;
import com.welnelor.Utils.Utils;
import com.welnelor.feeceoil.R;
import com.welnelor.stubs.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app from its start: HomeActivity with DeliveryFrag and the address dialog, the delivery
 * tank rows, the profile list and the add-address form.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendStub backend;
    private HomeActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = TestData.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        TestData.awaitRequests();
        backend.stop();
    }

    /**
     * Sign-in happens before the activity is built, because the activity reads the token and the
     * price mode from the start.
     */
    private void start(String token, String fuelPriceSelection) {
        TestData.signIn(RuntimeEnvironment.getApplication(), token, fuelPriceSelection);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private RecyclerView dialogList(AddressDialog dialog, int count) throws InterruptedException {
        RecyclerView list = dialog.findViewById(com.welnelor.orderpropane.R.id.rv_delivery_Address);
        // The rows appear only after the background address request calls back, so the count is
        // waited for.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == count);
        return list;
    }

    /**
     * Chooses the first of the two addresses in the dialog and returns its tank rows.
     */
    private LinearLayout chooseMainStreet() throws InterruptedException {
        AddressDialog dialog = latest(AddressDialog.class);
        // Row 0 is "12 Main St", the first of the two addresses that "demo-token" lists.
        dialogList(dialog, 2).getChildAt(0).performClick();
        dialog.findViewById(com.welnelor.orderpropane.R.id.btn_select_address).performClick();
        RecyclerView delivery = activity.findViewById(R.id.rv_address);
        // Once chosen, the address gets one row in the delivery list, and that row holds one child
        // per tank.
        waitUntil(() -> delivery.getChildCount() == 1);
        return delivery.getChildAt(0).findViewById(R.id.ll_delivery_tank_fuel);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void type(LinearLayout rows, int row, String gallons) {
        ((EditText) rows.getChildAt(row).findViewById(R.id.et_gallons)).setText(gallons);
        // Idling runs the work that the text watchers post, so estimates and totals are current
        // when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTotalIsSumOfRows(LinearLayout rows) {
        float sum = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each "$475.00" becomes 475.0 and is added, so the total is checked against the same
            // two-decimal format that Utils.convert2DecimalPlace gives.
            sum += Float.parseFloat(text(rows.getChildAt(i), R.id.tv_estimated_cost).replace("$", ""));
        }
        assertEquals("Total: $" + Utils.convert2DecimalPlace(sum), ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
    }

    private static FuelTank tank(LinearLayout rows, int row) {
        // The row's FuelTank rides as the tag of its gallons field, which lets tests read the
        // row's reading mode.
        return (FuelTank) rows.getChildAt(row).findViewById(R.id.et_gallons).getTag();
    }

    /**
     * The reading options that the division offers, as the company sync stores them.
     */
    private static void offerReadingOptions(String options) {
        // Writes straight to the table, so it must run before the address is chosen and the rows
        // are built.
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execSQL("UPDATE division_setting SET drop_down_value = ? WHERE setting_key = ?",
                new Object[]{options, Constants.RADIO_BUTTON_OPTIONS});
    }

    private static void storePreviousOrder() {
        // Stores order 1 as a "FuelTank" order with one item for address 3: fuel type 1, a "250
        // gal" tank, the "amount" reading and an estimate_cost of 120.
        String sql = "INSERT INTO order_item (order_id, address_id, item_id, fuel_type_id, tank_size, reading_value, tank_gauge, quantity, estimate_cost) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execSQL("INSERT INTO order_delivery (id, reference_type) VALUES (?, ?)", new Object[]{1, "FuelTank"});
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execSQL(sql, new Object[]{1, 3, "901", 1, "250 gal", "amount", "", "", "120"});
        // commit() writes synchronously, so the flag is set before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("delivery_pref", 0).edit().putBoolean("is_previous_form_for_address", true).commit();
    }

    private View previousOrderRow() throws InterruptedException {
        RecyclerView delivery = activity.findViewById(R.id.rv_address);
        waitUntil(() -> delivery.getChildCount() == 1);
        // The first tank row of the only address, refilled from the stored order.
        return ((LinearLayout) delivery.getChildAt(0).findViewById(R.id.ll_delivery_tank_fuel)).getChildAt(0);
    }

    private String latestAlertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startShowsDeliveryWithTheAddressDialog() {
        start("demo-token", "propotional_price");
        // DeliveryFrag is the first fragment, and the address dialog is showing over it.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DeliveryFrag);
        assertTrue(latest(AddressDialog.class).isShowing());
    }

    @Test
    public void typedGallonsGiveTheTieredEstimateAndTheTotal() throws Exception {
        start("demo-token", "propotional_price");
        LinearLayout rows = chooseMainStreet();
        assertEquals(2, rows.getChildCount());
        assertEquals("Propane", text(rows.getChildAt(0), R.id.tv_tank_fuel));
        assertEquals("Heating Oil", text(rows.getChildAt(1), R.id.tv_tank_fuel));

        // 100 at the min price 3.00 and 50 at the max price 3.20, each plus the 0.10 differential.
        type(rows, 0, "150");
        // 100 × 3.10 = 310 and 50 × 3.30 = 165, so 310 + 165 = 475.
        assertEquals("$475.00", text(rows.getChildAt(0), R.id.tv_estimated_cost));
        assertTotalIsSumOfRows(rows);
    }

    @Test
    public void typedGallonsGiveTheRangeEstimate() throws Exception {
        start("demo-token", "range_price");
        LinearLayout rows = chooseMainStreet();

        // 250 gallons fall in the 200-1000 range at 3.80, plus the 0.10 differential.
        type(rows, 1, "250");
        // 250 × (3.80 + 0.10) = 250 × 3.90 = 975.
        assertEquals("$975.00", text(rows.getChildAt(1), R.id.tv_estimated_cost));
        assertTotalIsSumOfRows(rows);
    }

    @Test
    public void priceZoneAddsItsPriceAndShowsTheFeeChoices() throws Exception {
        // The zone entries sit under key "2", and the assertions show them on the Heating Oil row,
        // row 1, and not on row 0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("price_zone",
                "{\"price_differential\": {\"2\": \"0.20\"}, \"fuel_additive_fee\": {\"2\": \"5\"}, \"out_of_fuel_fee\": {\"2\": \"15\"}}").commit();
        start("demo-token", "range_price");
        LinearLayout rows = chooseMainStreet();
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.rl_fuel_additive).getVisibility());
        assertEquals("Fee : $5.0", text(rows.getChildAt(1), R.id.tv_fuel_additive_price));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ll_out_of_fuel).getVisibility());

        // 250 gallons at 3.80 + 0.10 differential + 0.20 zone price. The tvQuantity watcher
        // rewrites the estimate without the additive fee.
        type(rows, 1, "250");
        // 250 × (3.80 + 0.10 + 0.20) = 250 × 4.10 = 1025, with the 5 dollar fee left out.
        assertEquals("$1025.00", text(rows.getChildAt(1), R.id.tv_estimated_cost));
        assertTotalIsSumOfRows(rows);
    }

    @Test
    public void declinedOrMissingAdditiveFeeIsNeverShown() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("price_zone",
                "{\"fuel_additive_fee\": {\"2\": \"5\"}}").commit();
        start("demo-token", "range_price");
        LinearLayout rows = chooseMainStreet();
        List<String> shown = new ArrayList<>();
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_estimated_cost)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Propane has no additive fee in the zone: 150 gallons at 3.10 + 0.10 differential, as
        // the gallons watcher and then the quantity watcher show it.
        type(rows, 0, "150");
        // 150 × (3.10 + 0.10) = 480, written once by each watcher, and both times without any fee.
        assertEquals(List.of("$480.00", "$480.00"), shown);
    }

    @Test
    public void readingOptionOfOneRowLeavesTheOtherRowsMode() throws Exception {
        start("demo-token", "propotional_price");
        // Set before the address is chosen, so the rows offer both reading options.
        offerReadingOptions("No. of Gallons,Tank Reading");
        LinearLayout rows = chooseMainStreet();
        rows.getChildAt(0).findViewById(R.id.rb_tank_reading).performClick();

        // Each row keeps its own mode: the tap changes row 0's FuelTank to "tank_reading", while
        // row 1 keeps "gallon".
        assertEquals("tank_reading", tank(rows, 0).getReadingValue());
        assertEquals("gallon", tank(rows, 1).getReadingValue());
    }

    @Test
    public void otherTankReadingIsAddedAndChosen() throws Exception {
        start("demo-token", "propotional_price");
        LinearLayout rows = chooseMainStreet();
        Spinner gauge = rows.getChildAt(0).findViewById(R.id.sp_tank_gauge);
        // Position 3 is the entry that opens the dialog for a custom reading.
        gauge.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edtEnterApplianceName).setText("45%");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("45%", gauge.getSelectedItem());
        // The typed "45%" is inserted at position 3 and becomes the selection, which pushes
        // "Other" down to position 4.
        assertEquals("Other", gauge.getItemAtPosition(4));
    }

    @Test
    public void keptSelectionLeavesAnUnselectedFirstAddressClosed() throws Exception {
        // "yes" keeps the saved selection, so the single address is listed but not expanded into
        // tank rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("delivery_pref", 0).edit().putString("dialog_value", "yes").commit();
        start("single-token", "propotional_price");
        RecyclerView delivery = activity.findViewById(R.id.rv_address);
        waitUntil(() -> delivery.getChildCount() == 1);

        assertEquals(0, ((LinearLayout) delivery.getChildAt(0).findViewById(R.id.ll_delivery_tank_fuel)).getChildCount());
    }

    @Test
    public void gallonsUnderTheMinimumRaiseTheAlert() throws Exception {
        start("demo-token", "propotional_price");
        LinearLayout rows = chooseMainStreet();
        EditText gallons = rows.getChildAt(0).findViewById(R.id.et_gallons);
        gallons.requestFocus();
        // The minimum check runs when focus leaves the field, so focus moves to the next row and
        // the looper is idled.
        gallons.setText("50");
        rows.getChildAt(1).findViewById(R.id.et_gallons).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Value should not be less than 100 Gallons", latestAlertMessage());
    }

    @Test
    public void gallonsOverCapacityRaiseTheAlert() throws Exception {
        start("demo-token", "propotional_price");
        LinearLayout rows = chooseMainStreet();

        // A 500 gallon propane tank is filled to 80%.
        type(rows, 0, "450");
        // 500 × 0.80 = 400 gallons is the largest allowed order, so 450 raises the alert.
        assertEquals("Gallons can not exceed tank capacity. Maximum order for this tank is 400", latestAlertMessage());
    }

    @Test
    public void previousOrderFormRefillsTheRow() throws Exception {
        storePreviousOrder();
        start("single-token", "propotional_price");
        View row = previousOrderRow();

        // The stored "amount" reading checks the amount option and puts the stored 120 back into
        // the field.
        assertTrue(((RadioButton) row.findViewById(R.id.rb_amount)).isChecked());
        assertEquals("120", text(row, R.id.et_gallons));
    }

    @Test
    public void previousAmountFormWithRangePriceKeepsItsGallons() throws Exception {
        storePreviousOrder();
        // One range from 0 to 1000 gallons at 2.90 for fuel 1, the fuel of the stored item.
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execSQL("INSERT INTO range_fuel_price (fuel_id, gallon_start_range, gallon_end_range, ppg) VALUES (?, ?, ?, ?)",
                new Object[]{1, 0, 1000, "2.90"});
        start("single-token", "range_price");
        View row = previousOrderRow();

        // $120 at 2.90 + 0.10 differential is 40 gallons.
        assertEquals("40", text(row, R.id.tv_quantity));
    }

    @Test
    public void profileHighlightsTheTappedAddress() throws Exception {
        start("demo-token", "propotional_price");
        AddressDialog dialog = latest(AddressDialog.class);
        dialogList(dialog, 2);
        dialog.findViewById(com.welnelor.orderpropane.R.id.iv_cancelAddress).performClick();
        // Menu item 0 opens the profile; the dialog is closed first so that the menu can be
        // reached.
        shadowOf(activity).clickMenuItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView profile = CustomerProfileFrag.getInstance().getView().findViewById(R.id.rv_address);
        waitUntil(() -> profile.getChildCount() == 2);

        profile.getChildAt(1).findViewById(R.id.ll_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int highlight = activity.getColor(R.color.light_blue);
        // Only the tapped row gets the light_blue background, and the chosen address is written
        // under the list.
        assertEquals(highlight, ((ColorDrawable) profile.getChildAt(1).findViewById(R.id.ll_address).getBackground()).getColor());
        assertTrue(highlight != ((ColorDrawable) profile.getChildAt(0).findViewById(R.id.ll_address).getBackground()).getColor());
        assertEquals("Chosen address: 40 Farm Rd, Chatham, IL 62629", text(CustomerProfileFrag.getInstance().getView(), R.id.tv_selected_address));
    }

    @Test
    public void actionBroadcastFocusesTheEmptyGallonsField() throws Exception {
        start("demo-token", "propotional_price");
        LinearLayout rows = chooseMainStreet();
        View gallons = rows.getChildAt(0).findViewById(R.id.et_gallons);
        assertFalse(gallons.isFocused());
        // An "action" broadcast with position 0 moves the focus to row 0's gallons field.
        activity.sendBroadcast(new Intent("action").putExtra("position", 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(gallons.isFocused());
    }

    private static int actionReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Counts only the registered receivers whose filter has the "action" action.
            count += wrapper.getIntentFilter().hasAction("action") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void replacedAddressListsLeaveOneActionReceiver() throws Exception {
        start("demo-token", "propotional_price");
        chooseMainStreet();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(1));
        AddressDialog service = latest(AddressDialog.class);
        dialogList(service, 1).getChildAt(0).performClick();
        service.findViewById(com.welnelor.orderpropane.R.id.btn_select_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Building the service-address list again leaves one receiver and not two, and switching
        // back to all addresses keeps it at one.
        assertEquals(1, actionReceivers());

        activity.onOptionsItemSelected(menu.getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, actionReceivers());
    }

    @Test
    public void savedNewAddressIsListedInTheDialog() throws Exception {
        start("demo-token", "propotional_price");
        AddressDialog dialog = latest(AddressDialog.class);
        dialogList(dialog, 2);
        // The new-address form opens from the dialog; its state is left empty.
        dialog.findViewById(com.welnelor.orderpropane.R.id.btn_new_address).performClick();
        AddNewAddressDialog form = latest(AddNewAddressDialog.class);
        ((EditText) form.findViewById(com.welnelor.orderpropane.R.id.et_Street)).setText("5 Oak Ave");
        ((EditText) form.findViewById(com.welnelor.orderpropane.R.id.sp_city)).setText("Peoria");
        ((EditText) form.findViewById(com.welnelor.orderpropane.R.id.et_zip)).setText("61602");
        form.findViewById(com.welnelor.orderpropane.R.id.btn_save).performClick();

        assertFalse(form.isShowing());
        RecyclerView list = dialogList(latest(AddressDialog.class), 3);
        // With no state the zip stands alone: joining "" and "61602" keeps only "61602", so the
        // row reads "5 Oak Ave, Peoria, 61602".
        assertEquals("5 Oak Ave, Peoria, 61602", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
