/*
 * Drives HomeActivity under Robolectric and checks the address dialog that it opens at start. Each
 * test signs in with a token, builds the activity, takes the newest AddressDialog and then taps
 * rows and buttons. The token decides what the backend answers, and the assertions show the cases:
 * two addresses, one, none, or a rejected session. Addresses come from a background request, so
 * list checks wait first. Dialog views use the orderpropane R class, while views of the activity
 * use the fully named feeceoil R class.
 */
package com.welnelor.Activity;

import static com.welnelor.TestData.latest;
import static com.welnelor.TestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Constants;
import com.welnelor.TestData;
import com.welnelor.orderpropane.R;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The address dialog as DeliveryFrag opens it at the start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogTest {
    /**
     * Started before each test and stopped after it.
     */
    private BackendStub backend;
    private HomeActivity activity;
    private AddressDialog dialog;

    @Before
    public void startBackend() throws Exception {
        backend = TestData.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs before backend.stop(), so the stop comes after the requests that
        // TestData.awaitRequests waits for.
        TestData.awaitRequests();
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so the dialog it opens at start
     * already exists when latest() picks it.
     */
    private void start(String token) {
        TestData.signIn(RuntimeEnvironment.getApplication(), token, "propotional_price");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dialog = latest(AddressDialog.class);
    }

    private RecyclerView listedAddresses(int count) throws InterruptedException {
        RecyclerView list = dialog.findViewById(R.id.rv_delivery_Address);
        // The adapter is set and the rows laid out only after the background request calls back,
        // so the count is waited for rather than read once.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == count);
        return list;
    }

    private String firstDeliveryAddress() throws InterruptedException {
        // The delivery list is in the activity, so its ids come from the feeceoil R class; each
        // row's checkbox shows the address text.
        RecyclerView delivery = activity.findViewById(com.welnelor.feeceoil.R.id.rv_address);
        waitUntil(() -> delivery.getChildCount() > 0);
        return ((CheckBox) delivery.getChildAt(0).findViewById(com.welnelor.feeceoil.R.id.cb_select_address)).getText().toString();
    }

    @Test
    public void tappedAddressIsHandedToTheHostOnSelect() throws Exception {
        start("demo-token");
        RecyclerView list = listedAddresses(2);
        // Row 0 is the RadioButton itself; its text is Utils.getAddress's form: street, city, then
        // state and zip.
        assertEquals("12 Main St, Springfield, IL 62701", ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking the second row runs the adapter's listener, which records the row and hands its
        // id to the dialog before Select is pressed.
        list.getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_select_address).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("40 Farm Rd, Chatham, IL 62629", firstDeliveryAddress());
    }

    @Test
    public void selectWithNothingChosenAsksForAnAddress() throws Exception {
        start("demo-token");
        listedAddresses(2);
        dialog.findViewById(R.id.btn_select_address).performClick();

        // With no row tapped, Select keeps the dialog open and raises the address_validation
        // toast.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.welnelor.feeceoil.R.string.address_validation), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleAddressIsChosenAtOnce() throws Exception {
        // With one address no tap is needed: it reaches the delivery list and the dialog is
        // already closed.
        start("single-token");
        assertEquals("7 Lake View, Decatur, IL 62521", firstDeliveryAddress());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noAddressOffersAdd() throws Exception {
        start("empty-token");
        // With no addresses the dialog shows the empty message and the Add button, and hides
        // Select.
        waitUntil(() -> dialog.findViewById(R.id.tv_no_Address).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_add_address).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_select_address).getVisibility());
    }

    @Test
    public void rejectedSessionShowsTheLogoutDialog() throws Exception {
        start("unknown-token");
        // The rejected session closes the address dialog, and the latest alert is the logout
        // dialog.
        waitUntil(() -> !dialog.isShowing());
        AlertDialog logout = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(logout.isShowing());
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so that work posted by the click has run before the removed token is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSharedPreferences(Constants.ACCESS_TOKEN_PREF, Context.MODE_PRIVATE).getString(Constants.ACCESS_TOKEN, null));
    }

    @Test
    public void serviceModeListsOnlyServiceAddresses() throws Exception {
        start("demo-token");
        listedAddresses(2);
        // The first dialog is closed before menu item 1 opens a second one, which lists only the
        // service address.
        dialog.findViewById(R.id.iv_cancelAddress).performClick();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(1));
        // The menu opens a new dialog, so the field is pointed at the newest one before its list
        // is read.
        dialog = latest(AddressDialog.class);
        RecyclerView list = listedAddresses(1);
        assertEquals("40 Farm Rd, Chatham, IL 62629", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_new_address).getVisibility());
        list.getChildAt(0).performClick();
        dialog.findViewById(R.id.btn_select_address).performClick();

        assertEquals("40 Farm Rd, Chatham, IL 62629", firstDeliveryAddress());
    }

    @Test
    public void cancelIconClosesTheDialogAndTheHostOffersItAgain() throws Exception {
        start("demo-token");
        listedAddresses(2);
        // Cancelling makes no choice; the host then offers btn_choose_address, and tapping it
        // opens a dialog again.
        dialog.findViewById(R.id.iv_cancelAddress).performClick();

        assertFalse(dialog.isShowing());
        View chooseAddress = activity.findViewById(com.welnelor.feeceoil.R.id.btn_choose_address);
        assertEquals(View.VISIBLE, chooseAddress.getVisibility());
        chooseAddress.performClick();
        assertTrue(latest(AddressDialog.class).isShowing());
    }
}
