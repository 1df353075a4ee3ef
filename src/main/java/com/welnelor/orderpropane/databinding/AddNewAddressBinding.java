/*
 * Gives typed access to the views of the add_new_address layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id and returns a
 * binding with every field filled, or throws naming the first id it could not find. The
 * constructor is private and called only from bind, so every public field refers to a view found
 * under the same root. The header is held as a nested MainHeaderBinding built from its view, not
 * as a plain view.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class AddNewAddressBinding implements ViewBinding {
  /**
   * Root of the tree, typed as a RelativeLayout because bind casts the root view to it; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etSubaccount;

  @NonNull
  public final AppCompatAutoCompleteTextView etZip;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Nested binding that bind builds with MainHeaderBinding.bind from the view with id ll_header,
   * so callers reach the header through this object rather than through a raw View.
   */
  @NonNull
  public final MainHeaderBinding llHeader;

  @NonNull
  public final LinearLayout llMainAddress;

  @NonNull
  public final LinearLayout llTank;

  @NonNull
  public final LinearLayout llTankFuel;

  @NonNull
  public final ProgressBar pbLoder;

  @NonNull
  public final RelativeLayout rlAddressType;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final LinearLayout rlCounty;

  @NonNull
  public final RelativeLayout rlNoOfTanks;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlTankList;

  @NonNull
  public final RecyclerView rvCylinderList;

  @NonNull
  public final AppCompatSpinner spAddressType;

  @NonNull
  public final AppCompatAutoCompleteTextView spCity;

  @NonNull
  public final AppCompatSpinner spCounty;

  @NonNull
  public final Spinner spNoOfTanks;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final AppCompatSpinner spTankList;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final TextView txtNumberOfTanks;

  @NonNull
  public final TextView txtSelectAddressType;

  @NonNull
  public final TextView txtSelectCounty;

  @NonNull
  public final TextView txtSelectState;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check
   * there.
   */
  private AddNewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull EditText etStreet, @NonNull EditText etSubaccount,
      @NonNull AppCompatAutoCompleteTextView etZip, @NonNull ImageView ivCancel,
      @NonNull MainHeaderBinding llHeader, @NonNull LinearLayout llMainAddress,
      @NonNull LinearLayout llTank, @NonNull LinearLayout llTankFuel, @NonNull ProgressBar pbLoder,
      @NonNull RelativeLayout rlAddressType, @NonNull RelativeLayout rlCity,
      @NonNull LinearLayout rlCounty, @NonNull RelativeLayout rlNoOfTanks,
      @NonNull RelativeLayout rlState, @NonNull RelativeLayout rlTankList,
      @NonNull RecyclerView rvCylinderList, @NonNull AppCompatSpinner spAddressType,
      @NonNull AppCompatAutoCompleteTextView spCity, @NonNull AppCompatSpinner spCounty,
      @NonNull Spinner spNoOfTanks, @NonNull AppCompatSpinner spState,
      @NonNull AppCompatSpinner spTankList, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvZip, @NonNull TextView txtNumberOfTanks,
      @NonNull TextView txtSelectAddressType, @NonNull TextView txtSelectCounty,
      @NonNull TextView txtSelectState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etStreet = etStreet;
    this.etSubaccount = etSubaccount;
    this.etZip = etZip;
    this.ivCancel = ivCancel;
    this.llHeader = llHeader;
    this.llMainAddress = llMainAddress;
    this.llTank = llTank;
    this.llTankFuel = llTankFuel;
    this.pbLoder = pbLoder;
    this.rlAddressType = rlAddressType;
    this.rlCity = rlCity;
    this.rlCounty = rlCounty;
    this.rlNoOfTanks = rlNoOfTanks;
    this.rlState = rlState;
    this.rlTankList = rlTankList;
    this.rvCylinderList = rvCylinderList;
    this.spAddressType = spAddressType;
    this.spCity = spCity;
    this.spCounty = spCounty;
    this.spNoOfTanks = spNoOfTanks;
    this.spState = spState;
    this.spTankList = spTankList;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvZip = tvZip;
    this.txtNumberOfTanks = txtNumberOfTanks;
    this.txtSelectAddressType = txtSelectAddressType;
    this.txtSelectCounty = txtSelectCounty;
    this.txtSelectState = txtSelectState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than the plain View that the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing parent still lets
    // the inflater build layout params for the root from it. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddNewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. The
    // block ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if btn_cancel is found
      // but btn_save is not, the second check breaks with id = R.id.btn_save and no later view is
      // searched.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_Street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_subaccount;
      EditText etSubaccount = ViewBindings.findChildViewById(rootView, id);
      if (etSubaccount == null) {
        break missingId;
      }

      id = R.id.et_zip;
      AppCompatAutoCompleteTextView etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Fetched as a plain View because it is wrapped by MainHeaderBinding.bind below instead of
      // being stored directly.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, that happens before any
      // later missing id is checked.
      MainHeaderBinding binding_llHeader = MainHeaderBinding.bind(llHeader);

      id = R.id.ll_main_address;
      LinearLayout llMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMainAddress == null) {
        break missingId;
      }

      id = R.id.ll_tank;
      LinearLayout llTank = ViewBindings.findChildViewById(rootView, id);
      if (llTank == null) {
        break missingId;
      }

      id = R.id.ll_tank_fuel;
      LinearLayout llTankFuel = ViewBindings.findChildViewById(rootView, id);
      if (llTankFuel == null) {
        break missingId;
      }

      id = R.id.pb_loder;
      ProgressBar pbLoder = ViewBindings.findChildViewById(rootView, id);
      if (pbLoder == null) {
        break missingId;
      }

      id = R.id.rl_address_type;
      RelativeLayout rlAddressType = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressType == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_county;
      LinearLayout rlCounty = ViewBindings.findChildViewById(rootView, id);
      if (rlCounty == null) {
        break missingId;
      }

      id = R.id.rl_no_of_tanks;
      RelativeLayout rlNoOfTanks = ViewBindings.findChildViewById(rootView, id);
      if (rlNoOfTanks == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_tank_list;
      RelativeLayout rlTankList = ViewBindings.findChildViewById(rootView, id);
      if (rlTankList == null) {
        break missingId;
      }

      id = R.id.rv_cylinder_list;
      RecyclerView rvCylinderList = ViewBindings.findChildViewById(rootView, id);
      if (rvCylinderList == null) {
        break missingId;
      }

      id = R.id.sp_address_type;
      AppCompatSpinner spAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spAddressType == null) {
        break missingId;
      }

      id = R.id.sp_city;
      AppCompatAutoCompleteTextView spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_county;
      AppCompatSpinner spCounty = ViewBindings.findChildViewById(rootView, id);
      if (spCounty == null) {
        break missingId;
      }

      id = R.id.sp_no_of_tanks;
      Spinner spNoOfTanks = ViewBindings.findChildViewById(rootView, id);
      if (spNoOfTanks == null) {
        break missingId;
      }

      id = R.id.sp_state;
      AppCompatSpinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.spTankList;
      AppCompatSpinner spTankList = ViewBindings.findChildViewById(rootView, id);
      if (spTankList == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.txt_numberOfTanks;
      TextView txtNumberOfTanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfTanks == null) {
        break missingId;
      }

      id = R.id.txt_selectAddressType;
      TextView txtSelectAddressType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAddressType == null) {
        break missingId;
      }

      id = R.id.txt_selectCounty;
      TextView txtSelectCounty = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCounty == null) {
        break missingId;
      }

      id = R.id.txt_selectState;
      TextView txtSelectState = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectState == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all children were found, so a root of another
      // type fails here with ClassCastException and not with the missing-view message.
      return new AddNewAddressBinding((RelativeLayout) rootView, btnCancel, btnSave, etStreet,
          etSubaccount, etZip, ivCancel, binding_llHeader, llMainAddress, llTank, llTankFuel,
          pbLoder, rlAddressType, rlCity, rlCounty, rlNoOfTanks, rlState, rlTankList, rvCylinderList,
          spAddressType, spCity, spCounty, spNoOfTanks, spState, spTankList, tvState, tvTitle, tvZip,
          txtNumberOfTanks, txtSelectAddressType, txtSelectCounty, txtSelectState);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view by
    // its layout id, for example ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view yields this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
