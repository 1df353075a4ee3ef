/*
 * Shows the addresses as single-choice radio rows for AddressDialog, each labelled by
 * Utils.getAddress; the only state is the chosen row's position, which each bind compares against.
 */
package com.welnelor.dbadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Activity.AddressDialog;
import com.welnelor.Model.Address;
import com.welnelor.Utils.Utils;
import com.welnelor.feeceoil.R;

import java.util.ArrayList;

/**
 * The address dialog's list: one row per address, one of them chosen at a time. Tapping a row
 * chooses it and hands its id to the dialog.
 */
public class MultipleAddressAdapter extends RecyclerView.Adapter<MultipleAddressAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Address> addressList;
    private final AddressDialog addressDialog;
    /**
     * -1 means no row is chosen yet, so every row binds unchecked until the first tap.
     */
    private int selectedPosition = -1;

    public MultipleAddressAdapter(Context context, ArrayList<Address> addressList, AddressDialog addressDialog) {
        this.context = context;
        this.addressList = addressList;
        this.addressDialog = addressDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.multiple_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Address address = addressList.get(position);
        holder.rbAddress.setText(Utils.getAddress(address, context));
        // Set on every bind, because a recycled view may still carry the checked state of the row
        // it showed before.
        holder.rbAddress.setChecked(position == selectedPosition);
        holder.rbAddress.setOnClickListener(v -> {
            // The holder's position is read at tap time, not taken from the bind, so it still
            // names the right row if rows have moved since.
            selectedPosition = holder.getAdapterPosition();
            addressDialog.sendOrderAddressId(address.getId());
            // Rebinding every row unchecks the row chosen before, keeping at most one checked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rbAddress;

        ViewHolder(View itemView) {
            super(itemView);
            rbAddress = itemView.findViewById(R.id.rb_address);
        }
    }
}
