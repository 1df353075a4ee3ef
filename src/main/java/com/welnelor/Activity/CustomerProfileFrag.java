/*
 * Shows every stored address in a list and, when given a list position, writes that address into a
 * text line above the list. The loaded list is kept in a field, so a later position refers to the
 * same order the adapter was built with.
 */
package com.welnelor.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Dao.AddressDao;
import com.welnelor.Model.Address;
import com.welnelor.Utils.Utils;
import com.welnelor.dbadapter.AddressAdapter;
import com.welnelor.feeceoil.R;

import java.util.ArrayList;

/**
 * The customer's addresses, one of them highlighted as chosen.
 */
public class CustomerProfileFrag extends Fragment {
    /**
     * Set to the fragment whose view was created last and kept after that view goes, so it is null
     * only before the first view.
     */
    private static CustomerProfileFrag instance;
    private ArrayList<Address> addresses;
    private TextView tvSelectedAddress;
    private RecyclerView rvAddress;

    public static CustomerProfileFrag getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.customer_profile_frag, container, false);
        tvSelectedAddress = view.findViewById(R.id.tv_selected_address);
        rvAddress = view.findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        addresses = new AddressDao(getActivity()).getAddress();
        rvAddress.setAdapter(new AddressAdapter(getActivity(), addresses, true, null));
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

    /**
     * Only the position is read. It indexes the address list loaded with the view, and the text
     * comes from Utils.getAddress.
     */
    public void getAddressId(int addressId, int position, boolean isSelected) {
        tvSelectedAddress.setText("Chosen address: " + Utils.getAddress(addresses.get(position), getActivity()));
    }
}
