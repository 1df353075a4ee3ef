/*
 * Collects a street, city and zip in a full-screen dialog and stores them as a new address through
 * AddressDao. The constructor wires the buttons and shows the dialog, so creating it is enough.
 */
package com.welnelor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.welnelor.Dao.AddressDao;
import com.welnelor.Model.Address;
import com.welnelor.orderpropane.databinding.AddNewAddressBinding;

/**
 * The add-address form. Save stores the typed street, city and zip as a new address, closes the
 * form and runs onSaved; Cancel closes it.
 */
public class AddNewAddressDialog extends Dialog {

    public AddNewAddressDialog(Context context, Runnable onSaved) {
        super(context);
        AddNewAddressBinding binding = AddNewAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.btnSave.setOnClickListener(v -> {
            Address address = new Address();
            address.setAddress(binding.etStreet.getText().toString().trim());
            address.setCity(binding.spCity.getText().toString().trim());
            address.setZip(binding.etZip.getText().toString().trim());
            // The address keeps id 0, so insertAddress lets the database assign one. State, type
            // and division stay at their defaults, and the address has no tanks.
            new AddressDao(context).insertAddress(address);
            // The dialog closes before onSaved runs, so a callback that opens another dialog, as
            // DeliveryFrag's does, shows it without this one on top.
            dismiss();
            onSaved.run();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.ivCancel.setOnClickListener(v -> dismiss());
        show();
    }
}
