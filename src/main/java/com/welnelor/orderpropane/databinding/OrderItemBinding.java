/*
 * Gives typed access to the twelve required child views of the order_item layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand the root to bind, which can also be
 * called on a tree inflated elsewhere. bind checks the ids in a fixed order and calls the private
 * constructor only once all of them resolve. Otherwise it throws, naming the first absent id. A
 * binding holds its views in final fields, so it refers to the same tree for its whole life.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class OrderItemBinding implements ViewBinding {
  /**
   * Read only through getRoot; bind casts to LinearLayout before storing it, so the field's type
   * is guaranteed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeInvoice;

  @NonNull
  public final ImageView ivShowNotes;

  @NonNull
  public final LinearLayout llFuelFromAddressListOrder;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llShowNotes;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private; only bind creates instances, and only after every argument has been checked for null.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSeeInvoice,
      @NonNull ImageView ivShowNotes, @NonNull LinearLayout llFuelFromAddressListOrder,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llShowNotes,
      @NonNull LinearLayout messageLayout, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvMessage, @NonNull TextView tvOrderId, @NonNull TextView tvOrderNote,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.btnSeeInvoice = btnSeeInvoice;
    this.ivShowNotes = ivShowNotes;
    this.llFuelFromAddressListOrder = llFuelFromAddressListOrder;
    this.llNotes = llNotes;
    this.llShowNotes = llShowNotes;
    this.messageLayout = messageLayout;
    this.tvCreatedAt = tvCreatedAt;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
    this.tvOrderNote = tvOrderNote;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // When true, parent must be non-null; when the parent is a RecyclerView, pass false, since
    // RecyclerView adds item views itself and rejects a view that already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_see_invoice, iv_show_notes and ll_fuel_from_address_list_order resolve but
    // ll_notes does not, id is R.id.ll_notes at the break, the exception names ll_notes, and the
    // eight later lookups never run.
    missingId: {
      id = R.id.btn_see_invoice;
      // The view under btn_see_invoice must be an AppCompatButton or a subclass; otherwise this
      // assignment throws ClassCastException instead of reaching the null check.
      AppCompatButton btnSeeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeInvoice == null) {
        break missingId;
      }

      id = R.id.iv_show_notes;
      ImageView ivShowNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNotes == null) {
        break missingId;
      }

      id = R.id.ll_fuel_from_address_list_order;
      LinearLayout llFuelFromAddressListOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFuelFromAddressListOrder == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_show_notes;
      LinearLayout llShowNotes = ViewBindings.findChildViewById(rootView, id);
      if (llShowNotes == null) {
        break missingId;
      }

      // Like every id here, message_layout is required; a layout variant without it makes bind
      // throw rather than leave messageLayout null.
      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new OrderItemBinding((LinearLayout) rootView, btnSeeInvoice, ivShowNotes,
          llFuelFromAddressListOrder, llNotes, llShowNotes, messageLayout, tvCreatedAt, tvMessage,
          tvOrderId, tvOrderNote, tvPaymentStatus, tvPaymentType);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures no caller holds a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
