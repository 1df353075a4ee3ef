/*
 * Runs the delivery screen as AddressDialog's listener. Creating the view opens the dialog and
 * hides the choose button. A choice lists the stored addresses with the price zone, adding an
 * address reopens the dialog once it is saved, and closing without a choice shows the button
 * again. The total line and the same-as-billing box change only through setTotalGallons and
 * setInDeliveryDetails.
 */
package com.welnelor.Activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Dao.AddressDao;
import com.welnelor.Model.Address;
import com.welnelor.Utils.Utils;
import com.welnelor.dbadapter.AddressAdapter;
import com.welnelor.dbadapter.SharedPrefDelivery;
import com.welnelor.feeceoil.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The delivery screen: the address dialog first, then the chosen address with its tank rows and
 * the estimated total.
 */
public class DeliveryFrag extends Fragment implements AddressDialog.iAddressDialog {
    /**
     * Set to the fragment whose view was created last. HomeActivity passes it to AddressDialog in
     * service mode, so it is null until a first view exists.
     */
    private static DeliveryFrag instance;
    private Button btnChooseAddress;
    private CheckBox cbSameAsBilling;
    private RecyclerView rvAddress;
    private TextView tvTotal;

    public static DeliveryFrag getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.delivery_frag, container, false);
        btnChooseAddress = view.findViewById(R.id.btn_choose_address);
        cbSameAsBilling = view.findViewById(R.id.cb_same_as_billing);
        rvAddress = view.findViewById(R.id.rv_address);
        tvTotal = view.findViewById(R.id.tv_total);
        rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnChooseAddress.setOnClickListener(v -> showAddressDialog());
        // Runs on each view creation, including a return from the back stack, so the dialog opens
        // again each time this screen comes back.
        showAddressDialog();
        return view;
    }

    /**
     * The list lets its adapter go, which releases the adapter's broadcast receiver.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rvAddress.setAdapter(null);
    }

    private void showAddressDialog() {
        btnChooseAddress.setVisibility(View.GONE);
        new AddressDialog(getActivity(), this, "delivery");
    }

    /**
     * Lists the stored addresses with the chosen one first.
     */
    @Override
    public void onAddressSelect(int addressId) {
        ArrayList<Address> addresses = new AddressDao(getActivity()).getAddress();
        // The chosen address moves to the front while the loop runs, and since ids are the table's
        // primary key only one entry matches. With ids 1, 2, 3 and 3 chosen, i = 2 matches and the
        // list becomes 3, 1, 2; the loop then ends at i = 3. An id that is not stored leaves the
        // order as loaded.
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getId() == addressId) {
                addresses.add(0, addresses.remove(i));
            }
        }
        // A new adapter is built for every choice, with the price zone read again from
        // preferences.
        rvAddress.setAdapter(new AddressAdapter(getActivity(), addresses, false, getPriceZone()));
    }

    /**
     * The price zone that the company sync stores under "price_zone", or null when none is stored.
     */
    private JSONObject getPriceZone() {
        // Malformed JSON is printed and treated as no zone, so the adapter gets null in both
        // cases.
        String priceZone = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("price_zone", null);
        try {
            return priceZone == null ? null : new JSONObject(priceZone);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void addNewAddress(Context context) {
        new AddNewAddressDialog(context, this::showAddressDialog);
    }

    /**
     * The dialog was closed without a choice: the button opens it again.
     */
    @Override
    public void finishServiceFragment(String finish) {
        btnChooseAddress.setVisibility(View.VISIBLE);
    }

    public void setTotalGallons(float total) {
        tvTotal.setText("Total: $" + Utils.convert2DecimalPlace(total));
    }

    public void setInDeliveryDetails(boolean isSameAsBilling, boolean b) {
        new SharedPrefDelivery(getActivity()).setIS_SAME_AS_BILLING_ADDRESS_CHECK(isSameAsBilling);
        cbSameAsBilling.setChecked(isSameAsBilling);
    }
}
