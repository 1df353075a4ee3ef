/*
 * Loads the customer's addresses on a worker thread and hands the outcome to an IAddressApiRequest
 * on the main thread. The URL and the access token are read on the calling thread before the
 * worker starts. The worker sends a GET with a bearer token, reads the body and writes each
 * address, with its tanks, through AddressDao. It then posts one callback to the main looper,
 * which also closes the progress dialog.
 */
package com.welnelor.server;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welnelor.Constants;
import com.welnelor.Dao.AddressDao;
import com.welnelor.Model.Address;
import com.welnelor.Model.FuelTank;
import com.welnelor.callback.IAddressApiRequest;
import com.welnelor.feeceoil.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the customer's addresses from the backend, stores them through AddressDao and then
 * calls back on the main thread. A rejected session (422) calls back with the unprocess_entity
 * string; any other failure keeps the stored addresses and calls back with an empty response.
 */
public class GetAllAddresses {
    /**
     * The system property that points the app at another backend; DOMAIN_URL is the default.
     */
    public static final String DOMAIN_URL_PROPERTY = "welnelor.domain_url";

    private final Context context;
    private final IAddressApiRequest addressApiRequest;
    private final ProgressDialog dialog;
    /**
     * When false, the dialog is never shown, but it is still closed if something else left it
     * showing.
     */
    private final boolean isShowProgress;

    public GetAllAddresses(Context context, IAddressApiRequest addressApiRequest, ProgressDialog dialog, boolean isShowProgress) {
        this.context = context;
        this.addressApiRequest = addressApiRequest;
        this.dialog = dialog;
        this.isShowProgress = isShowProgress;
    }

    /**
     * May be called from the main thread: the network work runs on a new thread, and the callback
     * comes back on the main looper.
     */
    public void GetAllAddressesApi() {
        if (isShowProgress) {
            dialog.setMessage("Loading addresses...");
            dialog.show();
        }
        // The property is read on each call, so a value set in the running process changes where
        // the next request goes; the path is appended directly, so the base must end with a slash.
        String url = System.getProperty(DOMAIN_URL_PROPERTY, Constants.DOMAIN_URL) + "api/v2/customers/addresses";
        // With no saved token the header becomes "Bearer " with nothing after it.
        String token = context.getSharedPreferences(Constants.ACCESS_TOKEN_PREF, Context.MODE_PRIVATE).getString(Constants.ACCESS_TOKEN, "");
        new Thread(() -> {
            String response = "";
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("Authorization", "Bearer " + token);
                // Only 422 is turned into the unprocess_entity text; for other error codes
                // HttpURLConnection.getInputStream throws, so the response stays empty.
                if (connection.getResponseCode() == 422) {
                    response = context.getString(R.string.unprocess_entity);
                } else {
                    response = read(connection.getInputStream());
                    // If parsing or storing throws here, response already holds the body, so the
                    // callback receives that body, and addresses inserted before the failure stay
                    // stored.
                    storeAddresses(new JSONObject(response).getJSONArray("addresses"));
                }
            } catch (Exception e) {
                Log.e("GetAllAddresses", "addresses not fetched", e);
            }
            // A final copy is needed because response is reassigned and the lambda below can only
            // capture an effectively final value.
            String result = response;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Checked because the dialog was shown only when isShowProgress is true, or may
                // already have been closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                addressApiRequest.onAddressReceived(result);
            });
        }).start();
    }

    /**
     * Each address is inserted as soon as it is built, and AddressDao receives them in array
     * order; a missing "id" throws and stops the loop partway.
     */
    private void storeAddresses(JSONArray addresses) throws Exception {
        AddressDao addressDao = new AddressDao(context);
        for (int i = 0; i < addresses.length(); i++) {
            JSONObject json = addresses.getJSONObject(i);
            Address address = new Address();
            // getInt and getString below are required and throw when the key is missing, while the
            // opt calls fall back to empty, 0 or false.
            address.setId(json.getInt("id"));
            address.setAddress(json.optString("address"));
            address.setCity(json.optString("city"));
            address.setState(json.optString("state"));
            address.setZip(json.optString("zip"));
            address.setAddressType(json.optString("address_type"));
            address.setDivisionId(json.optInt("division_id"));
            address.setServiceAddress(json.optBoolean("service_address"));
            address.setIsPrevious(json.optBoolean("is_previous"));
            JSONArray tanks = json.optJSONArray("tanks");
            // A missing or null "tanks" array gives optJSONArray null, and the loop then adds no
            // tanks.
            for (int j = 0; tanks != null && j < tanks.length(); j++) {
                JSONObject tankJson = tanks.getJSONObject(j);
                FuelTank tank = new FuelTank();
                tank.setId(tankJson.getString("id"));
                tank.setFuelTypeId(tankJson.getInt("fuel_type_id"));
                tank.setTankSize(tankJson.optString("tank_size"));
                tank.setFuelTypePrice(tankJson.optString("fuel_type_price"));
                address.getFuelTypesArrayList().add(tank);
            }
            addressDao.insertAddress(address);
        }
    }

    /**
     * Collects the whole body, 4096 bytes at a time, and decodes it as UTF-8 only at the end, so a
     * multi-byte character split across two reads still decodes correctly.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
