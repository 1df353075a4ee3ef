package com.welnelor.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welnelor.Constants;
import com.welnelor.Model.Address;

import java.util.ArrayList;
import java.util.Locale;

public class Utils {

    /**
     * The address on one line: street, city, then state and zip, leaving out empty parts.
     * Example: "12 Main St, Springfield, IL 62701".
     */
    public static String getAddress(Address address, Context context) {
        return join(", ", address.getAddress(), address.getCity(), join(" ", address.getState(), address.getZip()));
    }

    private static String join(String separator, String... parts) {
        ArrayList<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                kept.add(part.trim());
            }
        }
        return TextUtils.join(separator, kept);
    }

    /**
     * Two decimal places with a '.' and no grouping, so the text parses again: 205 gives
     * "205.00".
     */
    public static String convert2DecimalPlace(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * One decimal place with a '.' and no grouping: 12.34 gives "12.3".
     */
    public static String convertTenthDecimalPlace(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Tells the customer that the session ended because the account signed in elsewhere. OK
     * forgets the access token, so the next request is made signed out.
     */
    public static void showLogoutSameLoginDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("Your session has ended because this account signed in on another device. Please sign in again.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    context.getSharedPreferences(Constants.ACCESS_TOKEN_PREF, Context.MODE_PRIVATE).edit().remove(Constants.ACCESS_TOKEN).apply();
                    dialogInterface.dismiss();
                }).show();
    }
}
