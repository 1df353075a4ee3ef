/*
 * A non-cancelable dialog that shows itself as soon as it is constructed, starts a GetAllAddresses
 * request, and waits for onAddressReceived before filling its list. The address list is then read
 * from AddressDao rather than from the response string, and setData chooses the layout: in
 * "service" mode only service addresses are listed, otherwise a lone address is picked
 * automatically. sendOrderAddressId stores the id that the select button checks, and every exit
 * path dismisses the dialog before reporting through the iAddressDialog callback.
 */
package com.welnelor.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnelor.Dao.AddressDao;
import com.welnelor.Dao.CustomerDao;
import com.welnelor.Model.Address;
import com.welnelor.Model.Customer;
import com.welnelor.Utils.Utils;
import com.welnelor.callback.IAddressApiRequest;
import com.welnelor.dbadapter.MultipleAddressAdapter;
import com.welnelor.feeceoil.R;
import com.welnelor.orderpropane.databinding.MultipleAddressDialogBinding;
import com.welnelor.server.GetAllAddresses;

import java.util.ArrayList;

public class AddressDialog extends Dialog implements View.OnClickListener, IAddressApiRequest {
    MultipleAddressDialogBinding multipleAddressDialogBinding;
    /**
     * Replaced wholesale in onAddressReceived with whatever AddressDao returns, which is why it is
     * not final.
     */
    private ArrayList<Address> addressArrayList = new ArrayList<>();
    /**
     * Filled only in service mode with the addresses whose isServiceAddress is true; it is
     * appended to and never cleared.
     */
    private final ArrayList<Address> addressArrayListNew = new ArrayList<>();
    iAddressDialog addressDialog;
    private AddressDao addressDao;
    private Customer customer;
    /**
     * Zero means nothing is chosen yet; the select button accepts only a value above zero.
     */
    private int addressId;
    private final Context context;
    private final String from;

    public AddressDialog(Context context, iAddressDialog addressDialog,String from) {
        super(context);
        this.context = context;
        this.addressDialog = addressDialog;
        this.from = from;
        // Dialog.show runs onCreate on the first show, so callers get a visible dialog from the
        // constructor alone and should not call show again.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        multipleAddressDialogBinding = MultipleAddressDialogBinding.inflate(getLayoutInflater());
        setContentView(multipleAddressDialogBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back and outside taps cannot close the dialog, so only the buttons or the single-address
        // auto-select end it.
        setCancelable(false);
        initView();
    }

    private void initView() {
        multipleAddressDialogBinding.rvDeliveryAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        addressDao = new AddressDao(getContext());
        // Read before the request starts; if it is null, onAddressReceived never loads addresses
        // and the list stays empty.
        customer = new CustomerDao(context).getCustomer();

        ProgressDialog dialog = new ProgressDialog(context);

        // This dialog is the IAddressApiRequest, so the result comes back to onAddressReceived;
        // the progress dialog is handed over for GetAllAddresses to manage.
        GetAllAddresses getAllAddresses = new GetAllAddresses(getContext(), this, dialog, true);
        getAllAddresses.GetAllAddressesApi();
        multipleAddressDialogBinding.btnAddAddress.setOnClickListener(this);
        multipleAddressDialogBinding.btnSelectAddress.setOnClickListener(this);
        multipleAddressDialogBinding.btnNewAddress.setOnClickListener(this);
        multipleAddressDialogBinding.ivCancelAddress.setOnClickListener(this);
    }

    private void setData() {
        // The mode match is case-insensitive; a null or empty from falls to the default branch.
        if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("service")){
            // Service mode hides the new-address button and shows add-address only when no service
            // address exists.
            multipleAddressDialogBinding.btnNewAddress.setVisibility(View.GONE);
            for (int i=0;i<addressArrayList.size();i++){
                Address address = addressArrayList.get(i);
                if (address.isServiceAddress()){
                    addressArrayListNew.add(address);
                }
            }
            if (addressArrayListNew.size() > 0) {
                multipleAddressDialogBinding.rvDeliveryAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnAddAddress.setVisibility(View.GONE);
                multipleAddressDialogBinding.btnSelectAddress.setVisibility(View.VISIBLE);
            } else {
                multipleAddressDialogBinding.tvNoAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnAddAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnSelectAddress.setVisibility(View.GONE);
            }
            MultipleAddressAdapter multipleAddressAdapter = new MultipleAddressAdapter(getContext(), addressArrayListNew, this);
            multipleAddressDialogBinding.rvDeliveryAddress.setAdapter(multipleAddressAdapter);
        }else {
            multipleAddressDialogBinding.btnNewAddress.setVisibility(View.VISIBLE);
            // With 3 addresses the list and select button show; with 1, its id is taken and
            // returned without user input; with 0 the empty message and add button show.
            if (addressArrayList.size() > 1) {
                multipleAddressDialogBinding.rvDeliveryAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnAddAddress.setVisibility(View.GONE);
                multipleAddressDialogBinding.btnSelectAddress.setVisibility(View.VISIBLE);
            } else if (addressArrayList.size() == 1) {
                addressId = addressArrayList.get(0).getId();
                // The dialog is dismissed before onAddressSelect, and the adapter below is still
                // attached afterwards.
                dismiss();
                addressDialog.onAddressSelect(addressId);
            } else {
                multipleAddressDialogBinding.tvNoAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnAddAddress.setVisibility(View.VISIBLE);
                multipleAddressDialogBinding.btnSelectAddress.setVisibility(View.GONE);
            }
            MultipleAddressAdapter multipleAddressAdapter = new MultipleAddressAdapter(getContext(), addressArrayList, this);
            multipleAddressDialogBinding.rvDeliveryAddress.setAdapter(multipleAddressAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing view ids against the bound buttons.
        if (view.getId() == multipleAddressDialogBinding.btnAddAddress.getId()) {
            dismiss();
            // finishServiceFragment("finish") runs before addNewAddress, the same order as the
            // new-address button.
            addressDialog.finishServiceFragment("finish");
            addressDialog.addNewAddress(context);

        } else if (view.getId() == multipleAddressDialogBinding.btnSelectAddress.getId()) {
            // A positive id comes from sendOrderAddressId or the single-address path; otherwise a
            // validation toast shows and the dialog stays open.
            if (addressId > 0) {
                dismiss();
                addressDialog.onAddressSelect(addressId);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.address_validation), Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == multipleAddressDialogBinding.btnNewAddress.getId()) {
            dismiss();
            addressDialog.finishServiceFragment("finish");
            addressDialog.addNewAddress(context);
        } else if (view.getId() == multipleAddressDialogBinding.ivCancelAddress.getId()) {
            dismiss();
            // Cancel reports only finishServiceFragment, with no address chosen.
            addressDialog.finishServiceFragment("finish");
        }
    }

    @Override
    public void onAddressReceived(String response) {
        // A response equal to the unprocess_entity string closes the dialog and shows the logout
        // dialog instead of listing addresses.
        if (response.equalsIgnoreCase(context.getString(R.string.unprocess_entity))) {
            dismiss();
            Utils.showLogoutSameLoginDialog(context);
        } else {

            if (customer != null) {
                addressArrayList = addressDao.getAddress();
                setData();
            }
        }
    }

    /**
     * Stores the chosen id without closing the dialog; the select button reads it later.
     */
    public void sendOrderAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * Callbacks for the three outcomes: an address id chosen, a request to add a new address, and
     * a signal to finish the calling screen.
     */
    public interface iAddressDialog {
        void onAddressSelect(int addressId);

        void addNewAddress(Context context);

        void finishServiceFragment(String finish);
    }
}
