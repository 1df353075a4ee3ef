package com.welnelor.dbadapter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The delivery form's saved state: the dialog value ("yes" keeps the saved selection), whether
 * the delivery address is the billing address, and whether the previous order's form is reused.
 */
public class SharedPrefDelivery {
    static final String PREF_NAME = "delivery_pref";
    static final String DIALOG_VALUE = "dialog_value";
    static final String IS_SAME_AS_BILLING_ADDRESS_CHECK = "is_same_as_billing_address_check";
    static final String IS_PREVIOUS_FORM_FOR_ADDRESS = "is_previous_form_for_address";
    private final SharedPreferences preferences;

    public SharedPrefDelivery(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    String getDialogValue() {
        return preferences.getString(DIALOG_VALUE, "");
    }

    public boolean getIS_SAME_AS_BILLING_ADDRESS_CHECK() {
        return preferences.getBoolean(IS_SAME_AS_BILLING_ADDRESS_CHECK, false);
    }

    public void setIS_SAME_AS_BILLING_ADDRESS_CHECK(boolean isSame) {
        preferences.edit().putBoolean(IS_SAME_AS_BILLING_ADDRESS_CHECK, isSame).apply();
    }

    boolean getIsPreviousFormForAddress() {
        return preferences.getBoolean(IS_PREVIOUS_FORM_FOR_ADDRESS, false);
    }
}
