/*
 * Binds customer addresses to cards in one of two modes: a list that highlights the tapped address
 * and reports it to CustomerProfileFrag, or delivery cards whose checkbox expands one editable row
 * per fuel tank. In delivery mode showFuelViewByExpand inflates each row and wires its option
 * buttons, gauge spinner, gallons field and fee radio groups. The listeners convert between
 * dollars and quantity using the pricing mode read from shared preferences, tier or range tables
 * from the DAOs, and calculateDifferentialPrice, and write the results into the address's FuelTank
 * objects. calculateTotal reads each row's shown estimate, and setGrandTotal sums the tank totals
 * into the address and passes the sum to the delivery screen. State shared across cards includes
 * the expand toggle isHide, the current fuelTank, the gauge reading list and the last bound tank
 * container, which a receiver registered in the constructor uses to focus an empty gallons field.
 */
package com.welnelor.dbadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnelor.Activity.CustomerProfileFrag;
import com.welnelor.Activity.DeliveryFrag;
import com.welnelor.Activity.HomeActivity;
import com.welnelor.Constants;
import com.welnelor.Dao.CustomerDao;
import com.welnelor.Dao.DivisionDao;
import com.welnelor.Dao.DivisionSettingDao;
import com.welnelor.Dao.FuelTypeDao;
import com.welnelor.Dao.OrderDeliveryDao;
import com.welnelor.Dao.PropotionalPriceDao;
import com.welnelor.Dao.RangeFuelPriceDao;
import com.welnelor.Dao.VehicleSizeDao;
import com.welnelor.Model.Address;
import com.welnelor.Model.Customer;
import com.welnelor.Model.Division;
import com.welnelor.Model.FuelTank;
import com.welnelor.Model.FuelTypes;
import com.welnelor.Model.OrderDelivery;
import com.welnelor.Model.PropotionalPrice;
import com.welnelor.Model.RangeFuelPrice;
import com.welnelor.Model.TankCylinder;
import com.welnelor.Model.VehicleSize;
import com.welnelor.Utils.Utils;
import com.welnelor.feeceoil.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The Address objects in addressList belong to the caller and are changed in place. Selection
 * flags, tank lists, reading modes, quantities, estimates and totals all end up on them, so the
 * delivery screen reads its order data from these objects and not from the views.
 * HomeActivity.GallonSeleted is implemented by an empty onSelectedGallons.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> implements HomeActivity.GallonSeleted {

    public static boolean isFuelUpdateDialogShow;
    /**
     * Fuel type names with the "Select Fuel Type" placeholder at index 0, filled once by
     * addValueInFuelType from fuelTypeList. For three stored fuel types it holds four entries.
     */
    private final ArrayList<String> fuelTypes = new ArrayList<>();
    /**
     * Set once by the caller. It decides the layout that onCreateViewHolder inflates, which views
     * the holder looks up and which half of onBindViewHolder runs. The holder's views for the
     * other mode stay null.
     */
    private final boolean isCustProfile;
    private final ArrayList<Address> addressList;
    private final Context context;
    private final ArrayList<FuelTypes> fuelTypeList;
    /**
     * The minimum order from the division's MINIMUM_GALLONS setting, parsed again for each row
     * that is built. Text that is not an integer leaves the previous number in place. It only
     * drives the "(Min value is N)" label; the focus check parses min_gallons on its own.
     */
    int minValue;
    /**
     * These fields hold the fees of the most recently built tank row. The text watchers look up
     * their own row's additive fee instead.
     */
    float feeAdditive = 0, outOfFuel = 0;
    /**
     * In profile mode this is the highlighted row. In delivery mode it is the card last passed to
     * showFuelViewByExpand, and its collapse branch uses it both as a row index for calculateTotal
     * and as the position for the new checkbox listener.
     */
    private int selectedPosition = 0;
    /**
     * The tank container of the card bound most recently, overwritten on every bind. MyReceiver
     * looks rows up in it, so a broadcast position refers to a row of that card.
     */
    LinearLayout llTankFuels;
    /**
     * When true, the next showFuelViewByExpand call expands the card. The expand branch ends by
     * setting it false and the collapse branch ends by setting it true. One flag serves every
     * card, so an arrow tap on any card takes the branch left behind by the last expand or
     * collapse on any card.
     */
    private boolean isHide = true;
    /**
     * Fee tables keyed by fuel type id, replaced from priceZoneObj each time a row is built. They
     * start as empty objects, so a fee lookup made before any expansion returns 0.
     */
    private JSONObject fuelAdditiveFee, outOfFuelFee;
    /**
     * Set when the user taps a gauge container. From then on the spinner listener adds its tank to
     * the row list if the tank is missing. Nothing in the class sets it back to false.
     */
    private boolean isSelected = false;
    private float total;
    private final VehicleSizeDao vehicleSizeDao;
    private final DivisionSettingDao divisionSettingDao;
    /**
     * The division of the first address. It is null when the list is empty or the lookup finds
     * nothing, and every division setting is read through it, so all addresses are priced with the
     * first address's division.
     */
    private Division division;
    private ArrayList<String> gallonSuggestions;
    private ArrayAdapter<String> adapter;
    String limit_value;
    /**
     * sameDay and sameDayFeeAmount are read from division settings in the constructor. An empty
     * fee value counts as 0.
     */
    private boolean sameDay;
    private double sameDayFeeAmount = 0;

    /**
     * Order options from the division's RADIO_BUTTON_OPTIONS setting, split on commas and not
     * trimmed. Each entry is later compared, ignoring case, with "Fill Up", "No. of Gallons",
     * "Tank Reading" and "Amount". So "Fill Up,Amount" enables two buttons, while " Amount" with a
     * leading space matches none.
     */
    private ArrayList<String> radioBtnOptionsList = new ArrayList<>();

    /**
     * for tank gauge readings
     */
    private ArrayList<String> tankGaugeReadings = new ArrayList<>();
    /**
     * The adapter of the last row built. Every row's spinner reads the same tankGaugeReadings
     * list, but the Other dialog notifies only this adapter.
     */
    private ArrayAdapter<String> tankGaugeAdapter;
    private SharedPreferences sPrefs;
    private SharedPreferences.Editor sEdit;
    private String otherSize;

    /**
     * An invoice_title of "EstimateGallon" hides every row's estimated-cost line. min_gallons
     * holds the raw setting text and stays null when the setting is missing.
     */
    private String invoice_title, min_gallons;

    /**
     * The pricing mode from preferences. "propotional_price" uses the tier table and "range_price"
     * uses quantity ranges. Any other value, the empty default included, leaves every computed
     * amount at 0.
     */
    private final String fuelPriceSelection;
    /**
     * May be null. It is read for "price_differential", "fuel_additive_fee" and "out_of_fuel_fee",
     * each an object that maps fuel type ids to amounts.
     */
    private final JSONObject priceZoneObj;

    /**
     * The unit preference. "Liters" in any case switches labels, alert texts and the reading value
     * of the no-gauge option to liters. Any other value, the empty default included, means
     * gallons.
     */
    public String gallonLiter;
    private String selectedValue = "";

    /**
     * The tank currently being built. Once the loop ends it refers to the last row's tank, until a
     * reading option picked on a row makes it that row's tank. Listeners that go through
     * AddressAdapter.this.fuelTank read that tank's mode. Listeners that read a view tag act on
     * their own row's tank.
     */
    FuelTank fuelTank = null;
    /**
     * Created together with the adapter so that the same instance can be unregistered in
     * onDetachedFromRecyclerView.
     */
    private final MyReceiver myReceiver = new MyReceiver();

    /**
     * Reads the fuel types, the shared preferences and, when the list is not empty, the first
     * address's division settings. Each setting is fetched again for every use. The receiver is
     * registered last.
     */
    public AddressAdapter(Context context, ArrayList<Address> addressList, boolean isCustProfile, JSONObject priceZoneObj) {
        this.context = context;
        this.addressList = addressList;
        this.isCustProfile = isCustProfile;
        this.priceZoneObj = priceZoneObj;
        FuelTypeDao fuelTypeDao = new FuelTypeDao(context);
        fuelTypeList = fuelTypeDao.getFuelTypes();
        vehicleSizeDao = new VehicleSizeDao(context);
        divisionSettingDao = new DivisionSettingDao(context);
        DivisionDao divisionDao = new DivisionDao(context);
        addValueInFuelType();
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        sEdit = sPrefs.edit();
        fuelPriceSelection = sPrefs.getString("fuel_price_enabled_", "");
        gallonLiter = sPrefs.getString(Constants.GALLON_LITER, "");
        invoice_title = sPrefs.getString("invoice_title_", "");
        fuelAdditiveFee = new JSONObject();
        outOfFuelFee = new JSONObject();


        // With an empty list no division is looked up. min_gallons then stays null, the radio
        // options stay empty and the gauge readings are never loaded.
        if (addressList.size() > 0) {
            division = divisionDao.getDivisionDetailsByDivisionId(addressList.get(0).getDivisionId());
            if (division != null) {
                if (divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.MINIMUM_GALLONS) != null) {
                    min_gallons = divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.MINIMUM_GALLONS).getGetDropDownValue();
                }

                if (divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.SAME_DAY_FEE_AMOUNT) != null) {
                    // An empty setting value is read as "0", giving a fee of 0.0. A value such as
                    // "7.5" gives 7.5.
                    sameDayFeeAmount = Double.parseDouble(!divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.SAME_DAY_FEE_AMOUNT).getGetDropDownValue().isEmpty() ? divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.SAME_DAY_FEE_AMOUNT).getGetDropDownValue() : "0");
                }
                if (divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.SAME_DAY_DELIVERY) != null) {
                    // Boolean.parseBoolean gives true only for "true" in any case. Any other text,
                    // empty included, gives false.
                    sameDay = Boolean.parseBoolean(divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.SAME_DAY_DELIVERY).getGetDropDownValue());
                }


                Log.i("sameDayFeeAmount==>", sameDayFeeAmount + "->" + invoice_title);

                // Reset before filling, so the list holds only the current division's options.
                radioBtnOptionsList = new ArrayList<>();
                if (divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.RADIO_BUTTON_OPTIONS) != null) {
                    String[] radioBtnArr = divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.RADIO_BUTTON_OPTIONS).getGetDropDownValue().split(",");
                    for (int j = 0; j < radioBtnArr.length; j++) {
                        radioBtnOptionsList.add(radioBtnArr[j]);
                    }
                }

            }
        }
        // The receiver handles the "action" broadcast for this adapter, until the list lets the
        // adapter go.
        context.registerReceiver(myReceiver, new IntentFilter(Constants.MY_RECEIVER_ACTION));
    }

    /**
     * Pairs with the registration in the constructor, so broadcasts stop reaching this adapter
     * once the list lets it go.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        context.unregisterReceiver(myReceiver);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardView;
        if (isCustProfile) {
            cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_view, parent, false);
        } else {
            cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_multiple_address, parent, false);
        }
        return new AddressViewHolder(cardView);
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(final AddressViewHolder cardViewHolder, final int position) {
        // Recorded first, so MyReceiver always works on the card bound last.
        llTankFuels = cardViewHolder.llTankFuel;
        final Address address = addressList.get(position);

        if (isCustProfile) {

            cardViewHolder.tvAddress.setText(Utils.getAddress(address, context));

            // The literal text "null" counts as no type, the same as an empty string.
            if (TextUtils.isEmpty(address.getAddressType()) || address.getAddressType().equalsIgnoreCase("null")) {
                cardViewHolder.llAddressType.setVisibility(View.GONE);
            } else {
                cardViewHolder.llAddressType.setVisibility(View.VISIBLE);
            }
            cardViewHolder.tvAddressType.setText(" " + address.getAddressType());
            // Only the row at selectedPosition is tinted. The click handler below moves
            // selectedPosition and redraws the list, which clears the old tint.
            if (selectedPosition == position) {
                cardViewHolder.llAddress.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
            } else {
                cardViewHolder.llAddress.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            cardViewHolder.llAddress.setTag(addressList.get(position));
            // Reads the Address from the tag, reports its id and position to CustomerProfileFrag,
            // moves the highlight and redraws all rows.
            cardViewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Address address = (Address) view.getTag();
                    selectedPosition = position;
                    CustomerProfileFrag.getInstance().getAddressId(address.getId(), position, true);
                    notifyDataSetChanged();
                }
            });
        } else {
            cardViewHolder.cbDeliveryAddress.setText(Utils.getAddress(address, context));
            // Reads delivery preferences for this bind. Its dialog value and previous-form flag
            // decide which path the first card takes.
            final SharedPrefDelivery delivery = new SharedPrefDelivery(context);


            // A card that is already selected is expanded with isHide primed true, so
            // showFuelViewByExpand takes its expand branch.
            if (address.isSelected()) {
                isHide = address.isSelected();
                cardViewHolder.vvView.setBackgroundColor(context.getResources().getColor(R.color.white));
                showFuelViewByExpand(cardViewHolder, position, address);
            } else {
                cardViewHolder.vvView.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
            }
            // The listener is detached first, so the setChecked calls below do not run
            // clickAddress and expand or collapse the card a second time.
            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(null);
            // The first card is handled on its own. With the dialog value "yes" it restores its
            // saved selection and the delivery screen's same-as-billing state. Otherwise it is
            // forced checked and expanded, with every tank entry reset first.
            if (position == 0) {
                if (delivery.getDialogValue().equalsIgnoreCase("yes")) {
                    // isHide follows the saved selection, so an unselected first card goes through
                    // the collapse branch and a selected one is rebuilt. The rebuild starts by
                    // removing the old rows, so running it again after the call above does not
                    // duplicate them.
                    isHide = address.isSelected();
                    cardViewHolder.cbDeliveryAddress.setChecked(address.isSelected());
                    showFuelViewByExpand(cardViewHolder, position, address);

                    DeliveryFrag.getInstance().setInDeliveryDetails(delivery.getIS_SAME_AS_BILLING_ADDRESS_CHECK(), false);
                } else {
                    // Forces the expand branch and a checked box; the listener is still detached,
                    // so setChecked does not call back.
                    isHide = true;
                    cardViewHolder.cbDeliveryAddress.setChecked(isHide);
                    for (int i = 0; i < address.getFuelTypesArrayList().size(); i++) {
                        setByDefaultForUncheckFill(i, address);
                    }
                    showFuelViewByExpand(cardViewHolder, position, address);

                    DeliveryFrag.getInstance().setInDeliveryDetails(true, false);
                }
            } else {
                // Without a previous form the entered values are reset
                if (!delivery.getIsPreviousFormForAddress())
                    for (int i = 0; i < address.getFuelTypesArrayList().size(); i++) {
                        setByDefaultForUncheckFill(i, address);
                    }
                // Other cards only mirror their saved selection; their rows were already built
                // above if they were selected.
                cardViewHolder.cbDeliveryAddress.setChecked(address.isSelected());
            }


            // Attached again after all the setChecked calls made by code, so only the user's taps
            // reach clickAddress.
            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(new clickAddress(cardViewHolder, position, address));

            cardViewHolder.ivExpand.setTag(position);
            cardViewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View view) {
                    // Cards without tanks ignore the arrow. Whether a tap expands or collapses
                    // depends on the shared isHide flag, not on this card's own state.
                    if (address.getFuelTypesArrayList() != null && address.getFuelTypesArrayList().size() > 0) {
                        showFuelViewByExpand(cardViewHolder, position, address);
                    }
                }
            });
        }
    }

    /**
     * Clears entry i of the address. Its gauge, estimate and quantity are emptied, and its mode
     * goes back to gallon or liter by unit preference. The address total and the delivery screen's
     * total are set to 0 each time, since this is called once per tank.
     */
    private void setByDefaultForUncheckFill(int i, Address address) {
        address.getFuelTypesArrayList().get(i).setTankGauge("");
        address.getFuelTypesArrayList().get(i).setEstimateCost("");
        address.getFuelTypesArrayList().get(i).setQuantity("");
        if (gallonLiter.equalsIgnoreCase("Liters")) {
            address.getFuelTypesArrayList().get(i).setReadingValue("liter");
        } else {
            address.getFuelTypesArrayList().get(i).setReadingValue("gallon");
        }
        address.setTotal(0);

        DeliveryFrag.getInstance().setTotalGallons(0);
    }

    /**
     * Adds the customer's price differential and the zone differential for the fuel id to a
     * per-unit price. Example: price "3.00", customer differential "0.10" and zone map
     * {"2":"0.05"} with id 2 give about "3.15" as float text. With no stored customer the
     * differential stays empty, and the price comes back unchanged with the zone value ignored. A
     * sum of 0 or less also returns the price as given.
     */
    private String calculateDifferentialPrice(String price, int id) {


        Float zone_price = 0.0f;
        if (priceZoneObj != null) {
            zone_price = getZonePrice(priceZoneObj.optJSONObject("price_differential"), id);
        }
        String gallonsDifferential = "";
        Log.i("fuel_id===>", "" + id);
        Log.i("zone_price===>", "" + zone_price);

        // Each call opens a CustomerDao and reads the customer. It also copies the customer's
        // differential onto the first address of the list.
        CustomerDao customerDao = new CustomerDao(context);

        Customer customer = customerDao.getCustomer();

        if (customer != null) {
            addressList.get(0).setPriceDifferential(customer.getPriceDifferential());
            // null, the text "null" and empty text all count as no differential, which is "0".
            if (customer.getPriceDifferential() == null || customer.getPriceDifferential().equalsIgnoreCase("null") || TextUtils.isEmpty(customer.getPriceDifferential())) {
                gallonsDifferential = "0";
            } else
                gallonsDifferential = customer.getPriceDifferential();
        }
        if (!TextUtils.isEmpty(gallonsDifferential)) {
            Float baseprice = Float.parseFloat(price) + Float.parseFloat(gallonsDifferential) + zone_price;
            if (baseprice > 0) {
                String priceAfterCalculating = String.valueOf(baseprice);
                Log.e("valueTobe", "==priceAfterCalculating==>" + priceAfterCalculating);
                return priceAfterCalculating;
            } else {
                Log.e("valueTobe", "==price1==>" + price);
                return price;
            }
        } else {
            Log.e("valueTobe", "==price2==>" + price);
            return price;
        }

    }

    /**
     * Scans the map's keys for one that parses to fuel_type_id and returns its value as a float. A
     * key that is not an integer, or a value that is not a number, is logged and the scan goes on.
     * No match, a null map or an empty map gives 0. Example: {"1":"0.02","2":"0.05"} with id 2
     * returns 0.05.
     */
    private Float getZonePrice(JSONObject price_array, int fuel_type_id) {
        float price = 0.0f;


        if (price_array != null && price_array.length() > 0) {
            Iterator<String> keys = price_array.keys();
            for (int i = 0; i < price_array.length(); i++) {
                try {
                    String currentDynamicKey = keys.next();
                    String currentDynamicValue = price_array.getString(currentDynamicKey);

                    if (Integer.parseInt(currentDynamicKey) == fuel_type_id) {

                        price = Float.parseFloat(currentDynamicValue);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("fuelZoneprice", "" + price);
        return price;
    }

    /**
     * Does the same key scan for the additive fee and also sets the tank's additive flag. Each key
     * checked clears the flag, and the matching key sets it to isAdditive before the loop stops.
     * Example: {"1":"5","2":"7"} with tank fuel type 2 and isAdditive true returns 7 with the flag
     * true. Fuel type 3 returns 0 with the flag false. A null or empty table leaves the flag as it
     * was.
     */
    private Float getAdditiveFee(JSONObject price_array, FuelTank fuelTank, Boolean isAdditive) {
        float price = 0.0f;
        if (price_array != null && price_array.length() > 0) {
            Iterator<String> keys = price_array.keys();
            for (int i = 0; i < price_array.length(); i++) {
                try {
                    String currentDynamicKey = keys.next();
                    String currentDynamicValue = price_array.getString(currentDynamicKey);
                    fuelTank.setFeeAdditive(false);
                    if (Integer.parseInt(currentDynamicKey) == fuelTank.getFuelTypeId()) {
                        if (isAdditive) {
                            fuelTank.setFeeAdditive(true);
                        } else {
                            fuelTank.setFeeAdditive(false);
                        }
                        price = Float.parseFloat(currentDynamicValue);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("feeAdditive", "" + price);

        return price;
    }

    /**
     * Same lookup for the out-of-fuel fee. The tank's out-of-fuel flag ends true only when the
     * fuel type matches and isOutOfFuel is true.
     */
    private float getOutOfFuelFee(JSONObject price_array, FuelTank fuelTank, boolean isOutOfFuel) {
        // A null or empty table returns 0 and leaves the tank's out-of-fuel flag untouched.
        float price = 0.0f;
        if (price_array != null && price_array.length() > 0) {
            Iterator<String> keys = price_array.keys();
            for (int i = 0; i < price_array.length(); i++) {
                try {
                    String currentDynamicKey = keys.next();
                    String currentDynamicValue = price_array.getString(currentDynamicKey);
                    fuelTank.setOutOfFuel(false);
                    if (Integer.parseInt(currentDynamicKey) == fuelTank.getFuelTypeId()) {
                        if (isOutOfFuel) {
                            fuelTank.setOutOfFuel(true);
                        } else {
                            fuelTank.setOutOfFuel(false);
                        }
                        price = Float.parseFloat(currentDynamicValue);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("outOfFuelFee", "" + price);

        return price;
    }


    /**
     * Handles the broadcast registered in the constructor. It reads the int extra "position", 0
     * when absent, and when that row's gallons field in the last bound card is empty or "0" it
     * moves focus there. The position must be a valid row index of that container. A broadcast
     * without extras does nothing.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = 0;
            if (intent.getExtras() != null) {
                position = intent.getExtras().getInt("position");

                if (llTankFuels != null) {

                    AppCompatAutoCompleteTextView et_gallons = llTankFuels.getChildAt(position).findViewById(R.id.et_gallons);
                    if (TextUtils.isEmpty(et_gallons.getText().toString()) || et_gallons.getText().toString().equalsIgnoreCase("0")) {
                        et_gallons.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Expands or collapses one delivery card depending on isHide. Expanding rebuilds one row per
     * tank: it picks the tank (the address's own, or the one from the most recent order when a
     * previous form is reused), inflates the row, applies options and fees, restores or sets up
     * the mode, and attaches listeners. At the end it replaces the address's tank list with the
     * tanks that got rows. Collapsing removes the rows and recomputes the grand total.
     */
    @SuppressLint({"SetTextI18n", "ResourceType", "ClickableViewAccessibility"})
    private void showFuelViewByExpand(final AddressViewHolder cardViewHolder, int position, final Address address) {
        // Stored before branching, because the collapse branch and its new checkbox listener use
        // this value.
        selectedPosition = position;

        if (isHide) {
            cardViewHolder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.drwable_up));
            address.setSelected(isHide);

            // Detached while the box is set by code, so clickAddress does not run and call back
            // into this method.
            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(null);
            cardViewHolder.cbDeliveryAddress.setChecked(isHide);

            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(new clickAddress(cardViewHolder, position, address));


            // Old rows are removed, so repeated expansions never stack duplicates.
            if (cardViewHolder.llTankFuel.getChildCount() > 0) {
                cardViewHolder.llTankFuel.removeAllViews();
            }

            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Collects the tanks that receive rows and becomes the address's tank list at the end,
            // so a tank that comes out null is dropped. Later additions by the spinner listener go
            // straight into the address's list through this reference.
            ArrayList<FuelTank> fuelTankList = new ArrayList<>();

            // i is the index in the address's list and, as long as every tank gets a row, also the
            // row's index in llTankFuel. getIndexPos and calculateTotal rely on that match.
            for (int i = 0; i < address.getFuelTypesArrayList().size(); i++) {

                final View view;
                final int layoutValue = i;
                // The "select fuel" hint is hidden as soon as there is a tank to show.
                cardViewHolder.tvSelectFuel.setVisibility(View.GONE);

                // Preferences and the most recent order are read again for every tank.
                SharedPrefDelivery delivery = new SharedPrefDelivery(context);
                OrderDeliveryDao orderDeliveryDao = new OrderDeliveryDao(context);
                OrderDelivery orderDelivery = orderDeliveryDao.getRecentOrderDelivery();

                FuelTank previousFTank = null;

                // When a previous form is reused, the recent order's addresses are first merged by
                // id, then tank i of its first address is taken. That address must hold at least
                // i+1 tanks.
                if (delivery.getIsPreviousFormForAddress() && address.getIsPrevious()) {
                    setAddressUniqueList(orderDelivery);
                    previousFTank = orderDelivery.getAddressArrayList().get(0).getFuelTypesArrayList().get(i);
                    fuelTank = previousFTank;
                } else {
                    fuelTank = address.getFuelTypesArrayList().get(i);
                }

                // When the earlier tank has the same id, the row is bound to the address's own
                // object instead, so edits land in the list on screen. In amount mode only the
                // earlier estimate cost is carried over, for example "$300.00". With different ids
                // the row keeps the object from the earlier order.
                if (fuelTank != null && fuelTank.getId().equalsIgnoreCase(address.getFuelTypesArrayList().get(i).getId())) {
                    fuelTank = address.getFuelTypesArrayList().get(i);
                    if (fuelTank.getReadingValue().equalsIgnoreCase("amount")) {
                        if (previousFTank != null)
                            fuelTank.setEstimateCost(previousFTank.getEstimateCost());
                    }
                }


                // Only a non-null tank gets a row and a place in fuelTankList.
                if (fuelTank != null) {
                    fuelTankList.add(fuelTank);

                    // Inflated without a parent and then added, so the row's index in llTankFuel
                    // equals the number of rows added before it.
                    view = layoutInflater.inflate(R.layout.add_fuel_tank_gauge, null, false);

                    cardViewHolder.llTankFuel.addView(view);

                    final TextView textView = view.findViewById(R.id.tv_tank_fuel);

                    final TextView textViewSize = view.findViewById(R.id.tv_tank_size);
                    textViewSize.setTag(fuelTank);
                    TextView tvQuestion = view.findViewById(R.id.tv_Question);
                    final TextView tvValue = view.findViewById(R.id.tv_Value);
                    final TextView tvAmountValue = view.findViewById(R.id.tv_amountValue);
                    final LinearLayout ll_gallons_view = view.findViewById(R.id.ll_gallons_view);
                    final TextView tv_min_value = view.findViewById(R.id.tv_min_value);

                    TextView estimateGallonLabelTV = view.findViewById(R.id.tv_estimate_gallons_title);
                    TextView estimate_CostLabelTV = view.findViewById(R.id.tv_estimate_cost_title);
                    final Spinner spTankGauge = view.findViewById(R.id.sp_tank_gauge);
                    final ImageView iv_remove_tank_fuel = view.findViewById(R.id.iv_remove_tank_fuel);
                    final LinearLayout rl_tank_gauge = view.findViewById(R.id.rl_tank_gauge);
                    final FlexboxLayout rg_readings = view.findViewById(R.id.rg_readings);
                    final RadioButton rb_tank_reading = view.findViewById(R.id.rb_tank_reading);
                    final RadioButton rb_no_gauge = view.findViewById(R.id.rb_no_gauge);
                    final RadioButton rb_amount = view.findViewById(R.id.rb_amount);
                    final RadioButton rb_fill_up = view.findViewById(R.id.rb_fill_up);

                    final TextView tvFillUp = view.findViewById(R.id.txt_fillUp);
                    final LinearLayout LlTankReadings = view.findViewById(R.id.ll_tank_readings);
                    final LinearLayout llFillUp = view.findViewById(R.id.ll_fillUp);
                    final LinearLayout llEtNo = view.findViewById(R.id.ll_et_no);
                    final LinearLayout LLNoGallons = view.findViewById(R.id.ll_no_gallons);
                    final AppCompatAutoCompleteTextView etGallons = view.findViewById(R.id.et_gallons);
                    final TextView tvEstimated = view.findViewById(R.id.tv_estimated_cost);
                    final TextView tvQuantity = view.findViewById(R.id.tv_quantity);
                    final TextView tvTextGallons = view.findViewById(R.id.tv_text_gallons);
                    final LinearLayout LLGallons = view.findViewById(R.id.ll_gallons);
                    final LinearLayout ll_estimate_cost = view.findViewById(R.id.ll_estimate_cost);
                    final ConstraintLayout llFuelAdditive = view.findViewById(R.id.rl_fuel_additive);
                    final RadioGroup rg_fuel_additive = view.findViewById(R.id.rg_fuel_additive);
                    final RadioButton rb_fuel_additive_no = view.findViewById(R.id.rb_fuel_additive_no);
                    final RadioButton rb_fuel_additive_yes = view.findViewById(R.id.rb_fuel_additive_yes);
                    final TextView tv_fuel_additive_price = view.findViewById(R.id.tv_fuel_additive_price);
                    final LinearLayoutCompat ll_out_of_fuel = view.findViewById(R.id.ll_out_of_fuel);
                    final RadioGroup rg_out_of_fuel = view.findViewById(R.id.rg_out_of_fuel);
                    final RadioButton rb_out_of_fuel_yes = view.findViewById(R.id.rb_out_of_fuel_yes);
                    final RadioButton rb_out_of_fuel_no = view.findViewById(R.id.rb_out_of_fuel_no);
                    final TextView tv_out_of_fuel_message = view.findViewById(R.id.tv_out_of_fuel_message);


                    // Preset quantities from 100 to 350 in steps of 50. setAdapter builds the same
                    // list again when the gallons field gets its suggestions.
                    gallonSuggestions = new ArrayList<>();

                    gallonSuggestions.add("100");
                    gallonSuggestions.add("150");
                    gallonSuggestions.add("200");
                    gallonSuggestions.add("250");
                    gallonSuggestions.add("300");
                    gallonSuggestions.add("350");

                    // The fees are fetched with the flag argument false. When the tables have
                    // entries, this also clears the tank's additive and out-of-fuel flags, so a
                    // rebuilt row starts at No.
                    if (priceZoneObj != null) {
                        fuelAdditiveFee = priceZoneObj.optJSONObject("fuel_additive_fee");
                        outOfFuelFee = priceZoneObj.optJSONObject("out_of_fuel_fee");
                        feeAdditive = getAdditiveFee(fuelAdditiveFee, fuelTank, false);
                        outOfFuel = getOutOfFuelFee(outOfFuelFee, fuelTank, false);
                    }

                    // The additive option shows only when this fuel type has a positive fee. A fee
                    // of 5 reads "Fee : $5.0", since the float is appended as it is.
                    if (feeAdditive > 0) {
                        llFuelAdditive.setVisibility(View.VISIBLE);
                        tv_fuel_additive_price.setText("Fee : $" + feeAdditive);

                    } else {
                        llFuelAdditive.setVisibility(View.GONE);
                    }
                    tv_out_of_fuel_message.setVisibility(rb_fuel_additive_yes.isChecked() ? View.VISIBLE : View.GONE);
                    // The out-of-fuel question shows only for a positive fee.
                    if (outOfFuel > 0) {
                        ll_out_of_fuel.setVisibility(View.VISIBLE);
                    } else {
                        ll_out_of_fuel.setVisibility(View.GONE);
                    }

                    // Checked before the group's listener is attached further down, so this
                    // default does not run the fee lookup.
                    rb_fuel_additive_no.setChecked(true);


                    // The tag carries the address's own tank, so the listener flags that tank even
                    // after the fuelTank field has moved on to a later row.
                    rg_out_of_fuel.setTag(address.getFuelTypesArrayList().get(i));
                    rg_out_of_fuel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Only the flag matters here. The fee amount returned is discarded,
                            // and the estimates add only the row's chosen additive fee.
                            FuelTank fuelTank = (FuelTank) rg_out_of_fuel.getTag();
                            RadioButton rb = group.findViewById(checkedId);
                            if (rb == rb_out_of_fuel_yes) {
                                getOutOfFuelFee(outOfFuelFee, fuelTank, true);
                                tv_out_of_fuel_message.setVisibility(View.VISIBLE);
                                rb_out_of_fuel_yes.setTextColor(context.getResources().getColor(R.color.white));
                                rb_out_of_fuel_yes.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                rb_out_of_fuel_no.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                rb_out_of_fuel_no.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            } else {
                                getOutOfFuelFee(outOfFuelFee, fuelTank, false);
                                tv_out_of_fuel_message.setVisibility(View.GONE);
                                rb_out_of_fuel_yes.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                rb_out_of_fuel_yes.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                rb_out_of_fuel_no.setTextColor(context.getResources().getColor(R.color.white));
                                rb_out_of_fuel_no.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                            }
                        }
                    });


                    if (feeAdditive > 0) {
                        llFuelAdditive.setVisibility(View.VISIBLE);
                        tv_fuel_additive_price.setText("Fee : $" + feeAdditive);

                    } else {
                        llFuelAdditive.setVisibility(View.GONE);
                    }

                    // Starts hidden, because No was just checked.
                    tv_fuel_additive_price.setVisibility(rb_fuel_additive_yes.isChecked() ? View.VISIBLE : View.GONE);
                    rg_fuel_additive.setTag(address.getFuelTypesArrayList().get(i));
                    rg_fuel_additive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Yes sets the tank's additive flag through getAdditiveFee and shows
                            // the fee; No clears the flag. The returned amount is not used here;
                            // the gallons watcher adds the fee when it prices the row.
                            FuelTank fuelTank = (FuelTank) rg_fuel_additive.getTag();
                            RadioButton rb = group.findViewById(checkedId);
                            if (rb == rb_fuel_additive_yes) {
                                getAdditiveFee(fuelAdditiveFee, fuelTank, true);
                                tv_fuel_additive_price.setVisibility(View.VISIBLE);
                                rb_fuel_additive_yes.setTextColor(context.getResources().getColor(R.color.white));
                                rb_fuel_additive_yes.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                rb_fuel_additive_no.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                rb_fuel_additive_no.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            } else {
                                getAdditiveFee(fuelAdditiveFee, fuelTank, false);
                                tv_fuel_additive_price.setVisibility(View.GONE);
                                rb_fuel_additive_yes.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                rb_fuel_additive_yes.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                rb_fuel_additive_no.setTextColor(context.getResources().getColor(R.color.white));
                                rb_fuel_additive_no.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                            }
                        }
                    });

                    // When the compass_package string resource equals the package name in the
                    // literal, the tank-reading option is labelled with the fill-tank text.
                    if ("com.welnelor.feeceoil".equalsIgnoreCase(context.getString(R.string.compass_package))) {
                        rb_tank_reading.setText(context.getString(R.string.fill_tank));
                    }

                    // The no-gauge option and the estimate label follow the unit preference.
                    if (gallonLiter.equalsIgnoreCase("Liters")) {
                        rb_no_gauge.setText(R.string.no_of_liters);
                        estimateGallonLabelTV.setText(R.string.estimate_liter);

                    } else {
                        rb_no_gauge.setText(R.string.no_gallons);
                        estimateGallonLabelTV.setText(R.string.estimate_gallon);
                    }


                    // Every configured option is shown and checked. The buttons sit in a
                    // FlexboxLayout, not a RadioGroup, so checking one does not uncheck the
                    // others, and several can be checked after this loop. Only the option listed
                    // first gets the selected colours. Example: "Amount,Fill Up" checks both and
                    // highlights Amount, but the fill-up set-up near the end of the row runs
                    // whenever its button is checked and unchecks the rest, so the row ends in
                    // fill_up mode.
                    if (radioBtnOptionsList.size() > 0) {
                        for (int j = 0; j < radioBtnOptionsList.size(); j++) {
                            if (radioBtnOptionsList.get(j).equalsIgnoreCase("Fill Up")) {
                                rb_fill_up.setVisibility(View.VISIBLE);
                                rb_fill_up.setChecked(true);

                                if (radioBtnOptionsList.get(0).equalsIgnoreCase("Fill Up")) {
                                    rb_fill_up.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                } else {
                                    rb_fill_up.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                    rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                }

                            } else if (radioBtnOptionsList.get(j).equalsIgnoreCase("No. of Gallons")) {
                                rb_no_gauge.setVisibility(View.VISIBLE);
                                rb_no_gauge.setChecked(true);

                                if (radioBtnOptionsList.get(0).equalsIgnoreCase("No. of Gallons")) {
                                    rb_no_gauge.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                } else {
                                    rb_no_gauge.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                    rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                }

                            } else if (radioBtnOptionsList.get(j).equalsIgnoreCase("Tank Reading")) {
                                rb_tank_reading.setVisibility(View.VISIBLE);
                                rb_tank_reading.setChecked(true);

                                if (radioBtnOptionsList.get(0).equalsIgnoreCase("Tank Reading")) {
                                    rb_tank_reading.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                } else {
                                    rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                    rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                }

                            } else if (radioBtnOptionsList.get(j).equalsIgnoreCase("Amount")) {
                                rb_amount.setVisibility(View.VISIBLE);
                                rb_amount.setChecked(true);

                                if (radioBtnOptionsList.get(0).equalsIgnoreCase("Amount")) {
                                    rb_amount.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                } else {
                                    rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                                    rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                                }
                            }

                        }
                    }

                    // The estimate line is hidden when the invoice title is "EstimateGallon".
                    if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                        ll_estimate_cost.setVisibility(View.GONE);
                    } else {
                        ll_estimate_cost.setVisibility(View.VISIBLE);
                    }

                    // Looks up this entry's fuel type by id to label the row. When it is null the
                    // label keeps its layout text, and the restore pricing falls back to a price
                    // of "0.0".
                    final FuelTypes fuelTypes;
                    {
                        FuelTypeDao fuelTypeDao = new FuelTypeDao(context);
                        fuelTypes = fuelTypeDao.getFuelTypes(address.getFuelTypesArrayList().get(i).getFuelTypeId());

                        if (fuelTypes != null)
                            if (fuelTypes.getName() != null) {
                                textView.setText(fuelTypes.getName());
                            }

                    }


                    // The size label is the key for the vehicle lookup and the source of capacity
                    // digits: "500 gal" yields 500.
                    textViewSize.setText(fuelTank != null ? fuelTank.getTankSize() : "");

                    // Gauge readings come from the division's TANK_GAUGE setting, split on commas;
                    // that setting must exist, since its value is read directly. The list is an
                    // adapter field shared by all rows and is cleared and refilled for each row,
                    // so every spinner shows the same readings. Without a division the list keeps
                    // whatever it held.
                    if (division != null) {
                        String divisionSet = divisionSettingDao.getDivisionCompanySettings(division.getId(), Constants.TANK_GAUGE).getGetDropDownValue();
                        String[] divisionSettingArray = divisionSet.split(",");
                        if (divisionSettingArray.length > 0 && tankGaugeReadings.size() > 0) {
                            tankGaugeReadings.clear();
                        }
                        for (int j = 0; j < divisionSettingArray.length; j++) {
                            tankGaugeReadings.add(divisionSettingArray[j]);
                        }
                    }

                    // Each row gets a new adapter over the shared list.
                    tankGaugeAdapter = new ArrayAdapter<String>(context,
                            android.R.layout.simple_spinner_item, tankGaugeReadings);
                    tankGaugeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spTankGauge.setAdapter(tankGaugeAdapter);

                    // A size label that names a stored vehicle makes this a vehicle row. The
                    // question and reading options are hidden and gallons mode is checked. Later,
                    // the capacity check lets any entry through, and the minimum check on leaving
                    // the field is skipped.
                    final VehicleSize vehicleSize = vehicleSizeDao.getVehicleByName(textViewSize.getText().toString().trim());

                    if (vehicleSize != null) {
                        tvQuestion.setVisibility(View.GONE);
                        rg_readings.setVisibility(View.GONE);
                        rb_no_gauge.setChecked(true);
                        rb_no_gauge.setTextColor(context.getResources().getColor(R.color.white));
                        rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                    }


                    // A null or empty min_gallons reads as 0, and "50" gives 50. Text that is not
                    // an integer keeps the last value.
                    try {
                        minValue = Integer.parseInt(!TextUtils.isEmpty(min_gallons) ? min_gallons : "0");
                    } catch (NumberFormatException ignored) {
                    }


                    // Applied once with the options as they now stand; the option handlers call it
                    // again after each switch.
                    setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);

                    // Tapping the surrounding container opens the spinner and sets isSelected,
                    // which the spinner listener then checks.
                    rl_tank_gauge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isSelected = true;
                            spTankGauge.performClick();

                        }
                    });

                    // Previous-form path: the row's widgets are set to the tank's saved mode and
                    // its estimate is recomputed. The text watchers are attached further down, so
                    // the setText calls here do not fire them.
                    if (delivery.getIsPreviousFormForAddress() && address.getIsPrevious()) {

                        if (fuelTank != null) {
                            // A saved tank_reading or fill_up restores the tank-reading option
                            // together with the gauge spinner.
                            if (fuelTank.getReadingValue().equalsIgnoreCase("tank_reading") || fuelTank.getReadingValue().equalsIgnoreCase("fill_up")) {

                                rb_tank_reading.setChecked(true);
                                rb_tank_reading.setTextColor(context.getResources().getColor(R.color.white));
                                rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                tvTextGallons.setText(context.getResources().getString(R.string.reading));

                                if ("com.welnelor.feeceoil".equalsIgnoreCase(context.getString(R.string.compass_package))) {
                                    LlTankReadings.setVisibility(View.GONE);
                                } else {
                                    LlTankReadings.setVisibility(View.VISIBLE);
                                }

                                LLNoGallons.setVisibility(View.GONE);
                                LLGallons.setVisibility(View.VISIBLE);

                                if (fuelTank != null) {
                                    spTankGauge.setSelection(tankGaugeReadings.indexOf(fuelTank.getTankGauge()));
                                }

                                if (fuelTank != null) {

                                    String price;
                                    String gallon;

                                    // The price falls back to "0.0" when the fuel type or its
                                    // price is missing.
                                    if (fuelTypes != null) {
                                        price = fuelTypes.getPrice() != null ? fuelTypes.getPrice() : "0.0";
                                    } else {
                                        price = "0.0";
                                    }

                                    // The quantity is the gallons field's current text, "0" when
                                    // empty, with "$" removed.
                                    if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                        gallon = etGallons.getText().toString();
                                    } else {
                                        gallon = "0";
                                    }
                                    if (gallon.contains("$")) {
                                        gallon = gallon.replace("$", "");
                                    }

                                    float amount = 0.0f;

                                    // Proportional mode prices the quantity through the tier table
                                    // when the fuel has one, otherwise with the base price plus
                                    // differentials times the quantity. Range mode uses the range
                                    // whose bounds hold the quantity: a ppg of 2.90 plus a 0.10
                                    // differential at 200 gallons gives 600. Without a matching
                                    // range the base price is used. Any other mode leaves the
                                    // amount at 0.
                                    if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {

                                        PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                        PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelTypes != null ? fuelTypes.getId() : 0);
                                        if (propotionalPrice != null) {
                                            float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                            amount = calculateTotal(qty, propotionalPrice, fuelTypes.getId());
                                        } else {
                                            String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                            float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                            amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                        }
                                    } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {

                                        // A "%" is removed before the quantity is parsed for the
                                        // range lookup.
                                        if (gallon.contains("%")) {
                                            gallon = gallon.replace("%", "");
                                        }
                                        RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                        RangeFuelPrice rangeFuelPrice = priceDao.getRangePriceByQuantity(fuelTypes != null ? fuelTypes.getId() : 0, Float.parseFloat(gallon));
                                        if (rangeFuelPrice != null) {
                                            String priceAfterCalculating = calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelTypes.getId());
                                            amount = (Float.parseFloat(priceAfterCalculating)) * Float.parseFloat(gallon);
                                        } else {
                                            String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                            float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0;
                                            amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                        }
                                    }
                                    // Shows the cost with a "$" prefix and stores that same text,
                                    // prefix included, as the tank's estimate; calculateTotal
                                    // strips the prefix again.
                                    tvEstimated.setText("$" + Utils.convert2DecimalPlace(amount));
                                    fuelTank.setEstimateCost(tvEstimated.getText().toString());
                                    // The row total is read back from the row's views at the
                                    // tank's index, then the address total is refreshed from all
                                    // tanks.
                                    int pos = getIndexPos(fuelTank, address);
                                    float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                    fuelTank.setTotal(total);
                                    Log.i("Total-->>", "" + total);
                                    setGrandTotal(address);
                                }

                            } else {
                                // Saved gallon or liter mode. The stored gauge holds the entered
                                // quantity, so it goes back into the field, and the row is priced
                                // the same way as above.
                                if (fuelTank.getReadingValue().equalsIgnoreCase("gallon") || fuelTank.getReadingValue().equalsIgnoreCase("liter")) {
                                    rb_no_gauge.setChecked(true);
                                    rb_no_gauge.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                    LLGallons.setVisibility(View.GONE);
                                    tvTextGallons.setText(view.getContext().getResources().getString(R.string.gallons));
                                    LlTankReadings.setVisibility(View.GONE);
                                    LLNoGallons.setVisibility(View.VISIBLE);
                                    // The gauge text becomes the field value that the pricing
                                    // below reads.
                                    etGallons.setText(fuelTank.getTankGauge());
                                    selectedValue = etGallons.getText().toString();
                                    setAdapter(etGallons);


                                    if (fuelTank != null) {
                                        String price;
                                        String gallon;

                                        if (fuelTypes != null) {
                                            price = fuelTypes.getPrice() != null ? fuelTypes.getPrice() : "0.0";

                                        } else {
                                            price = "0.0";
                                        }
                                        if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                            gallon = etGallons.getText().toString();
                                        } else {
                                            gallon = "0";
                                        }
                                        if (gallon.contains("$")) {
                                            gallon = gallon.replace("$", "");
                                        }

                                        float amount = 0.0f;

                                        if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {

                                            PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                            PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelTypes != null ? fuelTypes.getId() : 0);
                                            if (propotionalPrice != null) {
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = calculateTotal(qty, propotionalPrice, fuelTypes.getId());
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                            }
                                        } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {

                                            if (gallon.contains("%")) {
                                                gallon = gallon.replace("%", "");
                                            }
                                            RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                            RangeFuelPrice rangeFuelPrice = priceDao.getRangePriceByQuantity(fuelTypes != null ? fuelTypes.getId() : 0, Float.parseFloat(gallon));
                                            if (rangeFuelPrice != null) {
                                                String priceAfterCalculating = calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelTypes.getId());
                                                amount = (Float.parseFloat(priceAfterCalculating)) * Float.parseFloat(gallon);
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                            }
                                        }
                                        tvEstimated.setText("$" + Utils.convert2DecimalPlace(amount));
                                        fuelTank.setEstimateCost(tvEstimated.getText().toString());
                                        int pos = getIndexPos(fuelTank, address);
                                        float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                        fuelTank.setTotal(total);
                                        Log.i("Total-->>", "" + total);
                                        setGrandTotal(address);
                                    }
                                } else if (fuelTank.getReadingValue().equalsIgnoreCase("fill_up")) {

                                    rb_fill_up.setChecked(true);
                                    rb_fill_up.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                    tvTextGallons.setText(context.getResources().getString(R.string.reading));
                                    LlTankReadings.setVisibility(View.GONE);
                                    LLNoGallons.setVisibility(View.VISIBLE);
                                    LLGallons.setVisibility(View.GONE);

                                    if (fuelTank != null) {

                                        String price;
                                        String gallon;

                                        if (fuelTypes != null) {
                                            price = fuelTypes.getPrice() != null ? fuelTypes.getPrice() : "0.0";
                                        } else {
                                            price = "0.0";
                                        }
                                        if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                            gallon = etGallons.getText().toString();
                                        } else {
                                            gallon = "0";
                                        }
                                        if (gallon.contains("$")) {
                                            gallon = gallon.replace("$", "");
                                        }

                                        float amount = 0.0f;

                                        if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {

                                            PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                            PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelTypes != null ? fuelTypes.getId() : 0);
                                            if (propotionalPrice != null) {
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = calculateTotal(qty, propotionalPrice, fuelTypes.getId());
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                            }
                                        } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {

                                            if (gallon.contains("%")) {
                                                gallon = gallon.replace("%", "");
                                            }
                                            RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                            RangeFuelPrice rangeFuelPrice = priceDao.getRangePriceByQuantity(fuelTypes != null ? fuelTypes.getId() : 0, Float.parseFloat(gallon));
                                            if (rangeFuelPrice != null) {
                                                String priceAfterCalculating = calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelTypes.getId());
                                                amount = (Float.parseFloat(priceAfterCalculating)) * Float.parseFloat(gallon);
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                float qty = !TextUtils.isEmpty(gallon) ? Float.parseFloat(gallon) : 0.0f;
                                                amount = (Float.parseFloat(priceAfterCalculating)) * qty;
                                            }
                                        }
                                        tvEstimated.setText("$" + Utils.convert2DecimalPlace(amount));
                                        fuelTank.setEstimateCost(tvEstimated.getText().toString());
                                        int pos = getIndexPos(fuelTank, address);
                                        float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                        fuelTank.setTotal(total);
                                        Log.i("Total-->>", "" + total);
                                        setGrandTotal(address);
                                    }
                                } else if (fuelTank.getReadingValue().equalsIgnoreCase("amount")) {
                                    rb_amount.setChecked(true);
                                    rb_no_gauge.setChecked(false);
                                    rb_amount.setTextColor(context.getResources().getColor(R.color.white));
                                    rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                                    tvAmountValue.setVisibility(View.VISIBLE);
                                    ll_gallons_view.setVisibility(View.GONE);
                                    tvAmountValue.setText(context.getResources().getString(R.string.dollar_amount));
                                    setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);
                                    tvTextGallons.setText(context.getResources().getString(R.string.amount));
                                    LLGallons.setVisibility(View.VISIBLE);
                                    LlTankReadings.setVisibility(View.GONE);
                                    LLNoGallons.setVisibility(View.VISIBLE);
                                    ll_estimate_cost.setVisibility(View.GONE);


                                    // The dollar estimate becomes the field text, and the field
                                    // gets no preset suggestions.
                                    etGallons.setText(fuelTank.getEstimateCost());
                                    selectedValue = etGallons.getText().toString();
                                    setAdapterWithEmptyList(etGallons);


                                    if (fuelTank != null) {
                                        String price;
                                        String gallon;

                                        if (fuelTypes != null) {
                                            price = fuelTypes.getPrice() != null ? fuelTypes.getPrice() : "0.0";
                                        } else {
                                            price = "0.0";
                                        }
                                        // The saved estimate, for example "$300.00", is the dollar
                                        // amount; "$" is removed before dividing.
                                        if (!TextUtils.isEmpty(fuelTank.getEstimateCost())) {
                                            gallon = fuelTank.getEstimateCost();
                                        } else {
                                            gallon = "0";
                                        }
                                        if (gallon.contains("$")) {
                                            gallon = gallon.replace("$", "");
                                        }

                                        float quantity = 0.0f;

                                        // Proportional mode divides by the fuel's max price plus
                                        // differentials, or by the base price when there is no
                                        // tier entry: $300 at 3.00 gives 100 gallons.
                                        if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {

                                            PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                            PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelTypes != null ? fuelTypes.getId() : 0);
                                            if (propotionalPrice != null && !TextUtils.isEmpty(propotionalPrice.getMaxPrice())) {
                                                String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMaxPrice(), fuelTypes.getId());
                                                quantity = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                quantity = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            }

                                        } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {

                                            // Range mode tries each range in order and takes the
                                            // first whose computed quantity lies within its
                                            // bounds. Example: ranges 0–99 at 3.10 and 100–199 at
                                            // 3.00 with $300 give 300/3.10 ≈ 96.8, which lies in
                                            // 0–99, so 96.8 is used. When no range fits, the base
                                            // price decides.
                                            String rangeGallon = gallon.contains("%") ? gallon.replace("%", "") : gallon;
                                            RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                            boolean isValueExist = false;
                                            for (RangeFuelPrice rangeFuelPrice : priceDao.getRangePriceByFuelId(fuelTypes.getId())) {
                                                float rangeCheck = (Float.parseFloat(rangeGallon) / Float.parseFloat(calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelTypes.getId())));
                                                if ((rangeCheck >= Float.parseFloat(rangeFuelPrice.getGallonStartRange())) && (rangeCheck <= Float.parseFloat(rangeFuelPrice.getGallonEndRange()))) {
                                                    quantity = rangeCheck;
                                                    isValueExist = true;
                                                    break;
                                                }
                                            }

                                            if (!isValueExist) {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelTypes.getId());
                                                quantity = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            }
                                        }

                                        // The quantity is truncated for display, so 96.8 shows as
                                        // 96, and that text is stored as both quantity and gauge.
                                        tvQuantity.setText("" + (int) quantity);
                                        Log.e("checkVal", "=sharedPrefDelivery=>" + quantity);
                                        fuelTank.setQuantity(tvQuantity.getText().toString());
                                        fuelTank.setTankGauge(tvQuantity.getText().toString());
                                        // The estimate is the entered dollars, formatted again
                                        // with "$".
                                        tvEstimated.setText("$" + Utils.convert2DecimalPlace(Float.parseFloat(gallon)));
                                        fuelTank.setEstimateCost(tvEstimated.getText().toString());
                                        int pos = getIndexPos(fuelTank, address);
                                        float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                        fuelTank.setTotal(total);
                                        Log.i("Total-->>", "" + total);
                                        setGrandTotal(address);
                                    }
                                }
                            }
                        }

                    } else {
                        // Fresh path: the mode is the first checked option in the order tank
                        // reading, gallons, amount, and the row is set up empty for it.
                        if (fuelTank != null) {

                            // Tank reading starts at the first gauge reading and computes the
                            // quantity at once. This needs at least one reading in the shared
                            // list, since the selected item is read directly.
                            if (rb_tank_reading.isChecked()) {
                                fuelTank.setReadingValue("tank_reading");
                                tvTextGallons.setText(context.getResources().getString(R.string.reading));
                                spTankGauge.setSelection(0);
                                if ("com.welnelor.feeceoil".equalsIgnoreCase(context.getString(R.string.compass_package))) {
                                    LlTankReadings.setVisibility(View.GONE);
                                } else {
                                    LlTankReadings.setVisibility(View.VISIBLE);
                                }

                                LLNoGallons.setVisibility(View.GONE);
                                LLGallons.setVisibility(View.VISIBLE);
                                if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                    ll_estimate_cost.setVisibility(View.GONE);
                                } else {
                                    ll_estimate_cost.setVisibility(View.VISIBLE);
                                }


                                setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);
                                Log.e("checkVal", "=setQuantityCost called1=>");
                                setQuantityCost(fuelTank, spTankGauge.getSelectedItem().toString(), textView.getText().toString(), textViewSize.getText().toString(), tvQuantity);
                            } else if (rb_no_gauge.isChecked()) {
                                if (gallonLiter.equalsIgnoreCase("Liters")) {
                                    fuelTank.setReadingValue("liter");
                                } else {
                                    fuelTank.setReadingValue("gallon");
                                }
                                LLGallons.setVisibility(View.GONE);
                                if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                    ll_estimate_cost.setVisibility(View.GONE);
                                } else {
                                    ll_estimate_cost.setVisibility(View.VISIBLE);
                                }
                                etGallons.setHint("0");
                                tvEstimated.setText("$0.0");
                                etGallons.setFocusableInTouchMode(true);
                                etGallons.setSelection(etGallons.getText().length());

                                tvAmountValue.setVisibility(View.GONE);
                                ll_gallons_view.setVisibility(View.VISIBLE);

                                tvValue.setText(context.getResources().getString(R.string.gallons));
                                if (gallonLiter.equalsIgnoreCase("Liters")) {
                                    tvValue.setText(context.getResources().getString(R.string.liters));
                                }

                                LlTankReadings.setVisibility(View.GONE);
                                LLNoGallons.setVisibility(View.VISIBLE);
                                selectedValue = "";
                                setAdapter(etGallons);

                                setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);
                            } else if (rb_amount.isChecked()) {
                                fuelTank.setReadingValue("amount");
                                LLGallons.setVisibility(View.VISIBLE);
                                ll_estimate_cost.setVisibility(View.GONE);
                                etGallons.setHint("0");

                                etGallons.setSelection(etGallons.getText().length());
                                tvAmountValue.setVisibility(View.VISIBLE);
                                ll_gallons_view.setVisibility(View.GONE);
                                tvAmountValue.setText(context.getResources().getString(R.string.dollar_amount));
                                LlTankReadings.setVisibility(View.GONE);
                                LLNoGallons.setVisibility(View.VISIBLE);
                                selectedValue = "";
                                setAdapterWithEmptyList(etGallons);
                                setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);
                            }
                        }
                    }

                    // The tag gives the listener the address's own tank for this row.
                    spTankGauge.setTag(address.getFuelTypesArrayList().get(i));
                    // Runs for each pick and, as a Spinner does, once for its initial selection.
                    // With an empty fuel name the spinner goes back to its first reading and stops
                    // taking clicks. Otherwise the pick is stored as the tagged tank's gauge and
                    // the quantity is recomputed. A pick of "Other" opens the custom-reading
                    // dialog.
                    spTankGauge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            if (textView.getText().toString().equals("")) {
                                spTankGauge.setSelection(0);
                                spTankGauge.setClickable(false);
                                textView.setFocusable(false);
                                textView.setFocusableInTouchMode(true);
                            } else {
                                FuelTank fuelTank = (FuelTank) spTankGauge.getTag();
                                fuelTank.setTankGauge(spTankGauge.getSelectedItem().toString());
                                Log.e("checkVal", "=setQuantityCost called2=>");
                                setQuantityCost(fuelTank, spTankGauge.getSelectedItem().toString(), textView.getText().toString(), textViewSize.getText().toString(), tvQuantity);

                                // After a tap on the container, the tank is added to the row list,
                                // which by now is the address's tank list, unless it is already
                                // there.
                                if (isSelected) {
                                    if (fuelTankList != null) {
                                        if (!fuelTankList.contains(fuelTank)) {
                                            fuelTankList.add(fuelTank);
                                        }
                                    }
                                }

                                if (spTankGauge.getSelectedItem().equals("Other")) {
                                    getOtherValueInTankGauge(spTankGauge);
                                }
                                // The row index comes from the tagged tank's id.
                                int pos = getIndexPos(fuelTank, address);
                                float total = calculateTotal(address, AddressAdapter.this.fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                fuelTank.setTotal(total);
                                Log.i("Total-->>", "" + total);
                                setGrandTotal(address);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                    etGallons.setTag(address.getFuelTypesArrayList().get(i));
                    // Leaving the field checks the entry against the division minimum, unless this
                    // is a vehicle row. Entering the field clears its text, which sends the text
                    // watcher down its empty branch and zeroes the row's estimate and quantity.
                    etGallons.setOnFocusChangeListener((view1, b) -> {
                        if (!b) {

                            etGallons.clearFocus();

                            // min_gallons is parsed again here. A null or non-numeric value is
                            // logged and leaves 0, so no minimum applies.
                            Integer minValue = 0;
                            try {
                                minValue = Integer.parseInt(min_gallons);
                            } catch (NumberFormatException e) {
                                Log.e("focuchange", "==>" + e.getMessage());
                            }

                            String vehicleName = textViewSize.getText().toString().trim();

                            if (vehicleSizeDao.getVehicleByName(vehicleName) == null) {
                                // Gallons and tank-reading entries are compared as integers, and
                                // amount entries as dollars against the same number. Example: with
                                // a minimum of 100 an entry of 80 shows the value_should text,
                                // "100" and the unit, and OK clears the field.
                                if (rb_tank_reading.isChecked() || rb_no_gauge.isChecked()) {

                                    if (!TextUtils.isEmpty(etGallons.getText().toString()))
                                        if (Integer.parseInt(!etGallons.getText().toString().equals("") ? etGallons.getText().toString() : "0") < minValue) {
                                            showAlertDialogForLessValue(etGallons, minValue.toString(), context.getString(R.string.value_should), gallonLiter);
                                        }
                                } else if (rb_amount.isChecked()) {
                                    Log.e("tvQuantity", "==>" + etGallons.getText().toString());
                                    if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                        if ((Float.parseFloat(!etGallons.getText().toString().equals("") ? etGallons.getText().toString() : "0") < minValue)) {
                                            showAlertDialogForLessValue(etGallons, minValue.toString(), context.getString(R.string.value_should), gallonLiter);
                                        }
                                    }
                                }
                            }
                        } else {
                            etGallons.getText().clear();
                        }
                    });

                    etGallons.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!TextUtils.isEmpty(s)) {
                                FuelTank fuelTank = (FuelTank) etGallons.getTag();

                                // Every non-digit is stripped from the size label: "500 gal" gives
                                // "500" and "27.5" gives "275". A label without digits gives "0".
                                String selectedVehicleDigit = textViewSize.getText().toString().replaceAll("\\D+", "");
                                if (selectedVehicleDigit.equalsIgnoreCase("")) {
                                    selectedVehicleDigit = "0";
                                }

                                try {
                                    Integer.parseInt(min_gallons);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                FuelTypeDao fuelTypeDao = new FuelTypeDao(context);
                                final FuelTypes fuelType = fuelTypeDao.getFuelTypeIdByDivisionId(textView.getText().toString(), address.getDivisionId());
                                // No tank-reading, gallons or fill-up option checked means amount
                                // mode: the entry is in dollars and is turned into a quantity.
                                if (!rb_tank_reading.isChecked() && !rb_no_gauge.isChecked() && !rb_fill_up.isChecked()) {

                                    if (fuelTank != null) {
                                        String priceValue;
                                        if (fuelType != null && fuelType.getPrice() != null) {
                                            priceValue = fuelType.getPrice();
                                        } else {
                                            priceValue = "0.0";
                                        }
                                        String gallon;

                                        if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                            gallon = etGallons.getText().toString();
                                        } else {
                                            gallon = "0";
                                        }
                                        if (gallon.contains("$")) {
                                            gallon = gallon.replace("$", "");
                                        }

                                        float qty = 0.0f;

                                        // The quantity is dollars divided by the unit price, using
                                        // the tier table's max price plus differentials when
                                        // present: $450 at 3.00 gives 150.
                                        if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {
                                            PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                            PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelType != null ? fuelType.getId() : 0);
                                            if (propotionalPrice != null && !TextUtils.isEmpty(propotionalPrice.getMaxPrice())) {
                                                String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMaxPrice(), fuelType.getId());
                                                Log.e("priceeee", "==prop price==>" + propotionalPrice.getMaxPrice());
                                                Log.e("priceeee", "==prop priceAfterCalculating==>" + priceAfterCalculating);
                                                qty = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(priceValue, fuelType.getId());
                                                Log.e("priceeee", "==prop price==>" + priceValue);
                                                Log.e("priceeee", "==prop priceAfterCalculating==>" + priceAfterCalculating);
                                                qty = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            }

                                        } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {
                                            // The quantity for each range is computed in turn, and
                                            // the first that lies within that range's bounds ends
                                            // the loop. When none fits, the base price is used.
                                            String rangeGallon = gallon.contains("%") ? gallon.replace("%", "") : gallon;
                                            RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                            boolean isValueExist = false;
                                            for (RangeFuelPrice rangeFuelPrice : priceDao.getRangePriceByFuelId(fuelType.getId())) {
                                                qty = Float.parseFloat(rangeGallon) / Float.parseFloat(calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelType.getId()));
                                                if ((qty >= Float.parseFloat(rangeFuelPrice.getGallonStartRange())) && (qty <= Float.parseFloat(rangeFuelPrice.getGallonEndRange()))) {
                                                    isValueExist = true;
                                                    break;
                                                }
                                            }

                                            if (!isValueExist) {
                                                String priceAfterCalculating = calculateDifferentialPrice(priceValue, fuelType.getId());
                                                qty = Float.parseFloat(gallon) / Float.parseFloat(priceAfterCalculating);
                                            }
                                        }


                                        FuelTank fuelTank1 = (FuelTank) etGallons.getTag();
                                        // Setting the quantity text runs the quantity watcher at
                                        // once, before the estimate and totals below are stored.
                                        tvQuantity.setText("" + (int) qty);
                                        Log.e("checkVal", "=etgallons second=>" + qty);

                                        fuelTank1.setQuantity(tvQuantity.getText().toString());
                                        fuelTank1.setTankGauge(tvQuantity.getText().toString());
                                        // The estimate is the dollar entry, stored without "$".
                                        fuelTank1.setEstimateCost(Utils.convert2DecimalPlace(Float.parseFloat(gallon)));
                                        int pos = getIndexPos(fuelTank1, address);
                                        float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);

                                        fuelTank1.setTotal(total);
                                        Log.i("Total-->>", "" + total);
                                        setGrandTotal(address);
                                    }

                                } else {

                                    // Gallons, fill-up or tank-reading mode: the entry is first
                                    // checked against tank capacity.
                                    float quantity = 0.0f;

                                    // Gallon and liter modes take the typed number; the other
                                    // modes take the shown quantity.
                                    if (fuelTank.getReadingValue().equalsIgnoreCase("gallon") || fuelTank.getReadingValue().equalsIgnoreCase("liter")) {

                                        if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                            quantity = Float.parseFloat(etGallons.getText().toString());
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(tvQuantity.getText().toString())) {
                                            quantity = Float.parseFloat(tvQuantity.getText().toString());
                                        }
                                    }

                                    VehicleSize vehicleByName = vehicleSizeDao.getVehicleByName(textViewSize.getText().toString().trim());

                                    if (fuelType != null) {
                                        // The entry passes when it is at most the capacity from
                                        // getEachQuantity, or when the row is a vehicle. Outside
                                        // tank-reading mode the quantity argument has no effect: a
                                        // 500-gallon propane tank allows 400 and a 500-gallon oil
                                        // tank allows 500. Entering 450 for the propane tank opens
                                        // the capacity alert, which clears the field.
                                        if (Float.parseFloat(s.toString().equals("") ? "0" : s.toString()) <= Float.parseFloat(getEachQuantity(fuelType.getName(), quantity, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue())) || vehicleByName != null) {
                                            String price;
                                            String gallon;

                                            if (fuelType != null && fuelType.getPrice() != null) {
                                                price = fuelType.getPrice();
                                            } else {
                                                price = "0.0";
                                            }
                                            if (!TextUtils.isEmpty(etGallons.getText().toString())) {
                                                gallon = etGallons.getText().toString();
                                            } else {
                                                gallon = "0";
                                            }
                                            if (gallon.contains("$")) {
                                                gallon = gallon.replace("$", "");
                                            }

                                            float amount = 0.0f;

                                            // The amount is quantity times unit price.
                                            // Proportional mode uses the tier table through
                                            // calculateTotal, so 150 gallons with min 3.00 and max
                                            // 2.80 gives 100×3.00 + 50×2.80 = 440. Range mode uses
                                            // the matching range's ppg, so 200 at 3.00 gives 600.
                                            // Both fall back to the base price.
                                            if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {

                                                PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                                PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelType != null ? fuelType.getId() : 0);
                                                if (propotionalPrice != null) {
                                                    Log.e("priceeee", "==propotionalPrice==>" + propotionalPrice);
                                                    amount = calculateTotal(Float.parseFloat(!TextUtils.isEmpty(gallon) ? gallon : "0.0"), propotionalPrice, fuelType.getId());

                                                } else {
                                                    String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                                    Log.e("priceeee", "==prop price==>" + price);
                                                    Log.e("priceeee", "==prop priceAfterCalculating==>" + priceAfterCalculating);
                                                    amount = (Float.parseFloat(!TextUtils.isEmpty(gallon) ? gallon : "0.0") * Float.parseFloat(priceAfterCalculating));
                                                }
                                            } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {

                                                RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                                RangeFuelPrice rangeFuelPrice = priceDao.getRangePriceByQuantity(fuelType != null ? fuelType.getId() : 0, Float.parseFloat(gallon));
                                                if (rangeFuelPrice != null) {
                                                    String priceAfterCalculating = calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelType.getId());
                                                    Log.e("priceeee", "==range ppg==>" + rangeFuelPrice.getPpg());
                                                    Log.e("priceeee", "==range priceAfterCalculating==>" + priceAfterCalculating);
                                                    amount = (Float.parseFloat(priceAfterCalculating) * Float.parseFloat(gallon));
                                                } else {
                                                    String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                                    Log.e("priceeee", "==range price==>" + price);
                                                    Log.e("priceeee", "==range priceAfterCalculating==>" + priceAfterCalculating);
                                                    amount = (Float.parseFloat(!TextUtils.isEmpty(gallon) ? gallon : "0.0") * Float.parseFloat(priceAfterCalculating));
                                                }
                                            }
                                            // The row's additive fee, when Yes is chosen, is added
                                            // for display and subtracted again for the stored
                                            // estimate. An amount of 200 with a fee of 5 shows
                                            // "$205.00" and stores "200.0".
                                            float rowFee = rb_fuel_additive_yes.isChecked() ? getAdditiveFee(fuelAdditiveFee, fuelTank, true) : 0;
                                            String costPrice = Utils.convert2DecimalPlace((amount + rowFee));
                                            tvEstimated.setText("$" + costPrice);
                                            Float costPrice1 = Float.parseFloat(costPrice) - rowFee;
                                            FuelTank fuelTank1 = (FuelTank) etGallons.getTag();
                                            fuelTank1.setEstimateCost(String.valueOf(costPrice1));
                                            // The entered text becomes the tagged tank's quantity
                                            // and gauge.
                                            tvQuantity.setText(gallon);
                                            Log.e("checkVal", "=etGallonchange first=>" + gallon);
                                            fuelTank1.setQuantity(gallon);
                                            fuelTank1.setTankGauge(etGallons.getText().toString().trim());
                                            int pos = getIndexPos(fuelTank, address);
                                            float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);

                                            fuelTank1.setTotal(total);
                                            Log.i("Total-->>", "" + total);
                                            setGrandTotal(address);
                                        } else {
                                            /*Alert dialog*/
                                            Log.e("testttt", "=gallons===>" + getEachQuantity(fuelType.getName(), quantity, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue()));
                                            showAlertDialog(etGallons, Float.parseFloat(getEachQuantity(fuelType.getName(), quantity, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue())), tvQuantity);
                                        }
                                    }
                                }
                            } else {
                                tvEstimated.setText("$0.0");
                                tvQuantity.setText("0");
                            }
                        }
                    });

                    // Picking a suggestion hides the keyboard. The picked text reaches the text
                    // watcher the same way typed input does.
                    etGallons.setOnItemClickListener((parent, view1, position1, id) -> {

                        Utils.hideKeyBoard((Activity) context);
                    });
                    // Choosing tank reading hides the keyboard, since that mode uses the spinner
                    // and not the field.
                    rb_tank_reading.setOnClickListener(v -> Utils.hideKeyBoard((Activity) context));

                    tvQuantity.setTag(address.getFuelTypesArrayList().get(i));
                    // Runs during every setText on the quantity view, so it also runs inside the
                    // gallons watcher and the option handlers. The price comes from the fuel type
                    // found by name, or else from the tank entry at layoutValue, the row index
                    // captured for this listener. Nothing further happens without a fuel type.
                    tvQuantity.addTextChangedListener(new TextWatcher() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            FuelTank fuelTank = (FuelTank) tvQuantity.getTag();

                            FuelTypeDao fuelTypeDao = new FuelTypeDao(context);
                            String price;
                            FuelTypes fuelType = fuelTypeDao.getFuelTypeIdByDivisionId(textView.getText().toString(), address.getDivisionId());


                            price = fuelType != null ? fuelType.getPrice() : address.getFuelTypesArrayList().get(layoutValue).getFuelTypePrice();

                            if (fuelType != null) {
                                // Amount mode here: the new quantity is checked against capacity,
                                // then the dollar entry is divided into a quantity as in the
                                // gallons watcher.
                                if (!rb_tank_reading.isChecked() && !rb_no_gauge.isChecked() && !rb_fill_up.isChecked()) {
                                    String selectedVehicleDigit = textViewSize.getText().toString().replaceAll("\\D+", "");
                                    if (selectedVehicleDigit.equalsIgnoreCase("")) {
                                        selectedVehicleDigit = "0";
                                    }

                                    String gallons = !TextUtils.isEmpty(etGallons.getText().toString().trim()) ? etGallons.getText().toString().trim() : "0";
                                    String quantity = !TextUtils.isEmpty(tvQuantity.getText().toString().trim()) ? tvQuantity.getText().toString().trim() : "0";

                                    float qty;
                                    // Only "gallon" reads the entered field; every other mode,
                                    // "liter" included, reads the shown quantity.
                                    if (fuelTank.getReadingValue().equalsIgnoreCase("gallon")) {
                                        qty = Float.parseFloat(gallons);
                                    } else {
                                        qty = Float.parseFloat(quantity);
                                    }

                                    if (Float.parseFloat(s.toString().equals("") ? "0" : s.toString()) <= Float.parseFloat(getEachQuantity(fuelType.getName(), qty, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue()))) {
                                        if (gallons.contains("$")) {
                                            gallons = gallons.replace("$", "");
                                        }

                                        float amount = 0.0f;

                                        if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {
                                            PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                            PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelType != null ? fuelType.getId() : 0);
                                            if (propotionalPrice != null && !TextUtils.isEmpty(propotionalPrice.getMaxPrice())) {
                                                String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMaxPrice(), fuelType.getId());
                                                amount = Float.parseFloat(gallons) / Float.parseFloat(priceAfterCalculating);
                                            } else {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                                amount = Float.parseFloat(gallons) / Float.parseFloat(priceAfterCalculating);
                                            }

                                        } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {
                                            String rangeGallons = gallons.contains("%") ? gallons.replace("%", "") : gallons;
                                            RangeFuelPriceDao priceDao = new RangeFuelPriceDao(context);
                                            boolean isValueExist = false;
                                            for (RangeFuelPrice rangeFuelPrice : priceDao.getRangePriceByFuelId(fuelType.getId())) {
                                                // Here each range's quantity is rounded before the
                                                // bounds test. $299.50 at 3.00 gives 99.83, which
                                                // rounds to 100, so a 100–199 range matches, while
                                                // the amount itself stays 99.83.
                                                float rangeCheck = Math.round(Float.parseFloat(rangeGallons) / Float.parseFloat(calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelType.getId())));
                                                if ((rangeCheck >= Float.parseFloat(rangeFuelPrice.getGallonStartRange())) && (rangeCheck <= Float.parseFloat(rangeFuelPrice.getGallonEndRange()))) {
                                                    amount = Float.parseFloat(rangeGallons) / Float.parseFloat(calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelType.getId()));
                                                    isValueExist = true;
                                                    break;
                                                }
                                            }

                                            if (!isValueExist) {
                                                String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                                amount = Float.parseFloat(gallons) / Float.parseFloat(priceAfterCalculating);
                                            }
                                        }

                                        FuelTank fuelTank1 = (FuelTank) tvQuantity.getTag();
                                        // Quantity and gauge are stored truncated, so 99.83
                                        // becomes "99".
                                        fuelTank1.setQuantity("" + (int) amount);
                                        fuelTank1.setTankGauge("" + (int) amount);
                                        fuelTank1.setEstimateCost(Utils.convert2DecimalPlace(Float.parseFloat(gallons)));
                                        int pos = getIndexPos(fuelTank1, address);
                                        float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                        fuelTank1.setTotal(total);
                                        Log.i("Total-->>", "" + total);
                                        setGrandTotal(address);
                                    } else {
                                        /*Alert dialog*/
                                        Log.e("testttt", "=quantity===>" + getEachQuantity(fuelType.getName(), qty, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue()));
                                        showAlertDialog(etGallons, Float.parseFloat(getEachQuantity(fuelType.getName(), qty, Float.parseFloat(selectedVehicleDigit), fuelTank.getReadingValue())), tvQuantity);
                                    }
                                } else {
                                    // The other modes price the shown quantity: the tier table or
                                    // base price times quantity in proportional mode, and the
                                    // matching range's ppg or the base price in range mode. For
                                    // example, "150" at 3.15 gives 472.5. Any other pricing mode
                                    // leaves the estimate empty, shown as 0.
                                    String select = !TextUtils.isEmpty(tvQuantity.getText().toString()) ? tvQuantity.getText().toString() : "0";
                                    PropotionalPriceDao priceDao = new PropotionalPriceDao(context);
                                    PropotionalPrice propotionalPrice = priceDao.getPriceByFuelId(fuelType.getId());
                                    String estimate = "";
                                    if (fuelPriceSelection.equalsIgnoreCase("propotional_price")) {
                                        if (propotionalPrice != null) {

                                            estimate = "" + calculateTotal(Float.parseFloat(select), propotionalPrice, fuelType.getId());
                                        } else {
                                            String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                            estimate = setFuelEstimated(select, priceAfterCalculating);
                                        }
                                    } else if (fuelPriceSelection.equalsIgnoreCase("range_price")) {
                                        RangeFuelPriceDao priceDao1 = new RangeFuelPriceDao(context);
                                        RangeFuelPrice rangeFuelPrice = priceDao1.getRangePriceByQuantity(fuelType.getId(), Float.parseFloat(select));
                                        if (rangeFuelPrice != null) {

                                            estimate = String.valueOf(Float.parseFloat(calculateDifferentialPrice(rangeFuelPrice.getPpg(), fuelType.getId())) * Float.parseFloat(select));

                                        } else {
                                            String priceAfterCalculating = calculateDifferentialPrice(price, fuelType.getId());
                                            estimate = setFuelEstimated(select, priceAfterCalculating);
                                        }
                                    }

                                    FuelTank fuelTank1 = (FuelTank) tvQuantity.getTag();
                                    String costPrice = Utils.convert2DecimalPlace(Float.parseFloat(!TextUtils.isEmpty(estimate) ? estimate : "0"));
                                    tvEstimated.setText("$" + costPrice);
                                    fuelTank1.setEstimateCost(String.valueOf(Float.parseFloat(costPrice)));

                                    // In tank-reading mode the gauge records the spinner reading,
                                    // and in gallons mode it records the quantity. Fill up leaves
                                    // the gauge as it was.
                                    if (rb_tank_reading.isChecked()) {
                                        fuelTank1.setTankGauge(spTankGauge.getSelectedItem().toString());
                                    } else if (rb_no_gauge.isChecked()) {
                                        fuelTank1.setTankGauge(tvQuantity.getText().toString());
                                    }
                                    int pos = getIndexPos(fuelTank1, address);
                                    float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                                    fuelTank1.setTotal(total);
                                    Log.i("Total-->>", "" + total);
                                    setGrandTotal(address);


                                }
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    rb_tank_reading.setTag(address.getFuelTypesArrayList().get(i));
                    // Switches the row to tank reading. It clears the entries, checks only this
                    // option and disables it until another option is picked, makes the tagged tank
                    // the adapter's current tank, and resets the spinner to the first reading.
                    rb_tank_reading.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint({"SetTextI18n", "ResourceType"})
                        @Override
                        public void onClick(View v) {
                            // Clearing the field runs the text watcher's empty branch before
                            // anything else here.
                            etGallons.getText().clear();
                            tvQuantity.setText("0.0");
                            tvEstimated.setText("$0.0");

                            rb_tank_reading.setChecked(true);
                            rb_amount.setChecked(false);
                            rb_no_gauge.setChecked(false);
                            rb_fill_up.setChecked(false);
                            rb_tank_reading.setEnabled(false);
                            FuelTank fuelTank = (FuelTank) rb_tank_reading.getTag();
                            fuelTank.setReadingValue("tank_reading");
                            AddressAdapter.this.fuelTank = fuelTank;
                            tvQuantity.setText("0.0");
                            tvEstimated.setText("$0.0");
                            rb_fill_up.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_no_gauge.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_tank_reading.setTextColor(context.getResources().getColor(R.color.white));
                            rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                            rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            tvTextGallons.setText(context.getResources().getString(R.string.reading));
                            spTankGauge.setSelection(0);

                            // With the compass_package match the reading list is hidden, and the
                            // quantity is the size label's digits, so "275 gal" gives 275.
                            // Otherwise the quantity is computed from the current gauge reading.
                            if ("com.welnelor.feeceoil".equalsIgnoreCase(context.getString(R.string.compass_package))) {
                                LlTankReadings.setVisibility(View.GONE);

                                String selectedQtyDigit = textViewSize.getText().toString().replaceAll("\\D+", "");
                                String quantityDigit;
                                if (!TextUtils.isEmpty(selectedQtyDigit)) {
                                    quantityDigit = selectedQtyDigit;
                                } else {
                                    quantityDigit = "0";
                                }
                                if (quantityDigit.contains("$")) {
                                    quantityDigit = quantityDigit.replace("$", "");
                                }

                                tvQuantity.setText(quantityDigit);
                                Log.e("checkVal", "=rgReading 2=>" + quantityDigit);
                                // The raw digits are stored, so a label without digits stores an
                                // empty string while "0" is shown.
                                fuelTank.setQuantity(selectedQtyDigit);
                                fuelTank.setTankGauge(selectedQtyDigit);
                            } else {
                                LlTankReadings.setVisibility(View.VISIBLE);
                                Log.e("checkVal", "=setQuantityCost called 3=>");
                                setQuantityCost(fuelTank, spTankGauge.getSelectedItem().toString(), textView.getText().toString(), textViewSize.getText().toString(), tvQuantity);

                            }

                            LLNoGallons.setVisibility(View.GONE);
                            LLGallons.setVisibility(View.VISIBLE);
                            if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                ll_estimate_cost.setVisibility(View.GONE);
                            } else {
                                ll_estimate_cost.setVisibility(View.VISIBLE);
                            }


                            setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);


                        }
                    });

                    rb_fill_up.setTag(address.getFuelTypesArrayList().get(i));
                    // Switches the row to fill up. The quantity is the tank's full capacity, the
                    // field is filled and made unfocusable, and the other options are cleared by
                    // hand.
                    rb_fill_up.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint({"SetTextI18n", "ResourceType"})
                        @Override
                        public void onClick(View v) {
                            etGallons.getText().clear();
                            tvQuantity.setText("");
                            tvEstimated.setText("$0.0");

                            rb_fill_up.setChecked(true);
                            rb_amount.setChecked(false);
                            rb_no_gauge.setChecked(false);
                            rb_tank_reading.setChecked(false);
                            rb_tank_reading.setEnabled(true);
                            tvQuantity.setText("0.0");
                            tvEstimated.setText("$0.0");
                            FuelTank fuelTank = (FuelTank) rb_fill_up.getTag();
                            fuelTank.setReadingValue("fill_up");
                            // Set before the capacity lookup below, which reads the mode through
                            // this field.
                            AddressAdapter.this.fuelTank = fuelTank;

                            if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                ll_estimate_cost.setVisibility(View.GONE);
                                LLGallons.setVisibility(View.VISIBLE);
                            } else {
                                ll_estimate_cost.setVisibility(View.VISIBLE);
                                LLGallons.setVisibility(View.GONE);
                            }

                            tvAmountValue.setVisibility(View.GONE);
                            ll_gallons_view.setVisibility(View.VISIBLE);

                            tvValue.setText(context.getResources().getString(R.string.gallons));
                            if (gallonLiter.equalsIgnoreCase("Liters")) {
                                tvValue.setText(context.getResources().getString(R.string.liters));

                            }

                            // Capacity comes from the size label's digits. In fill_up mode
                            // getEachQuantity returns the size, or 80 percent of it for propane,
                            // so 500 gives "500.0" or "400.0", and the text before "." becomes
                            // "500" or "400". Without a fuel type the text stays empty and the
                            // field gets "".
                            String size = textViewSize.getText().toString().replaceAll("\\D+", "");
                            if (TextUtils.isEmpty(size)) {
                                size = "0";
                            }
                            float selectedVehicle = Float.parseFloat(size);
                            String estimatedQuantity = "";
                            if (fuelTypes != null)
                                estimatedQuantity = getEachQuantity(fuelTypes.getName(), selectedVehicle, selectedVehicle, AddressAdapter.this.fuelTank.getReadingValue());
                            String[] gallonArray = estimatedQuantity.split("\\.");
                            String gallons = gallonArray[0];
                            // Writing the field runs the gallons watcher, which checks the value
                            // against capacity and prices it.
                            etGallons.setText(gallons);

                            llFillUp.setVisibility(View.VISIBLE);
                            tvFillUp.setText(gallons);
                            tvQuantity.setText(gallons);

                            etGallons.setFocusable(false);
                            rb_fill_up.setTextColor(context.getResources().getColor(R.color.white));
                            rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                            rb_no_gauge.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                ll_estimate_cost.setVisibility(View.GONE);
                                LLGallons.setVisibility(View.VISIBLE);
                            } else {
                                ll_estimate_cost.setVisibility(View.VISIBLE);
                                LLGallons.setVisibility(View.GONE);
                            }

                            tvAmountValue.setVisibility(View.GONE);
                            ll_gallons_view.setVisibility(View.VISIBLE);

                            tvValue.setText(view.getContext().getResources().getString(R.string.gallons));
                            if (gallonLiter.equalsIgnoreCase("Liters")) {
                                tvValue.setText(view.getContext().getResources().getString(R.string.liters));
                            }


                            LlTankReadings.setVisibility(View.GONE);
                            LLNoGallons.setVisibility(View.VISIBLE);
                            selectedValue = "";
                            setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);


                        }
                    });

                    rb_no_gauge.setTag(address.getFuelTypesArrayList().get(i));
                    // Switches the row to typed gallons or liters, following the unit preference.
                    // The field gets "0", the preset suggestions and focus, and the keyboard is
                    // shown.
                    rb_no_gauge.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint({"SetTextI18n", "ResourceType"})
                        @Override
                        public void onClick(View v) {
                            etGallons.getText().clear();

                            rb_no_gauge.setChecked(true);
                            rb_amount.setChecked(false);

                            rb_fill_up.setChecked(false);
                            rb_tank_reading.setChecked(false);
                            rb_tank_reading.setEnabled(true);
                            FuelTank fuelTank = (FuelTank) rb_no_gauge.getTag();
                            if (gallonLiter.equalsIgnoreCase("Liters")) {
                                fuelTank.setReadingValue("liter");
                                AddressAdapter.this.fuelTank = fuelTank;
                            } else {
                                fuelTank.setReadingValue("gallon");
                                AddressAdapter.this.fuelTank = fuelTank;
                            }

                            // Writing "0" runs the gallons watcher, which prices the row at zero.
                            etGallons.setText("0");
                            tvEstimated.setText("$0.0");
                            tvQuantity.setText("0");

                            llEtNo.setVisibility(View.VISIBLE);
                            llFillUp.setVisibility(View.GONE);
                            LlTankReadings.setVisibility(View.GONE);
                            LLNoGallons.setVisibility(View.VISIBLE);
                            etGallons.setCursorVisible(true);
                            etGallons.setSelection(etGallons.getText().length());
                            tvAmountValue.setVisibility(View.GONE);
                            ll_gallons_view.setVisibility(View.VISIBLE);
                            rb_fill_up.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_no_gauge.setTextColor(context.getResources().getColor(R.color.white));
                            rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                            rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));

                            if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                                ll_estimate_cost.setVisibility(View.GONE);
                                LLGallons.setVisibility(View.VISIBLE);
                            } else {
                                ll_estimate_cost.setVisibility(View.VISIBLE);
                                LLGallons.setVisibility(View.GONE);

                            }

                            tvValue.setText(view.getContext().getResources().getString(R.string.gallons));
                            if (gallonLiter.equalsIgnoreCase("Liters")) {
                                tvValue.setText(view.getContext().getResources().getString(R.string.liters));
                            }


                            selectedValue = "";
                            setAdapter(etGallons);

                            etGallons.setCursorVisible(true);
                            // When the field lacks focus, requesting it runs the focus listener,
                            // which empties the field before typing starts.
                            if (!etGallons.hasFocus()) {
                                etGallons.requestFocus();
                                etGallons.setFocusableInTouchMode(true);
                                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etGallons, InputMethodManager.SHOW_IMPLICIT);
                            }

                        }
                    });

                    rb_amount.setTag(address.getFuelTypesArrayList().get(i));
                    // Switches the row to a dollar amount. The suggestions are emptied, the
                    // estimate line is hidden, the label is set to the dollar text, and the field
                    // takes focus.
                    rb_amount.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint({"SetTextI18n", "ResourceType"})
                        @Override
                        public void onClick(View v) {
                            etGallons.getText().clear();

                            rb_tank_reading.setChecked(false);
                            rb_tank_reading.setEnabled(true);
                            rb_amount.setChecked(true);

                            rb_no_gauge.setChecked(false);
                            rb_fill_up.setChecked(false);
                            tvEstimated.setText("$0.0");
                            // The quantity is emptied, so the quantity watcher sees an empty
                            // value.
                            tvQuantity.setText("");
                            tvTextGallons.setText("");
                            llEtNo.setVisibility(View.VISIBLE);
                            llFillUp.setVisibility(View.GONE);
                            Log.e("checkVal", "=rgReadings1 set to 0=>");
                            rb_fill_up.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_no_gauge.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                            rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                            rb_amount.setTextColor(context.getResources().getColor(R.color.white));
                            rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_selected));


                            FuelTank fuelTank = (FuelTank) rb_amount.getTag();
                            fuelTank.setReadingValue("amount");
                            AddressAdapter.this.fuelTank = fuelTank;
                            LLGallons.setVisibility(View.VISIBLE);
                            ll_estimate_cost.setVisibility(View.GONE);
                            etGallons.setSelection(etGallons.getText().length());
                            tvAmountValue.setText(context.getResources().getString(R.string.dollar_amount));
                            LlTankReadings.setVisibility(View.GONE);
                            LLNoGallons.setVisibility(View.VISIBLE);
                            selectedValue = "";
                            setAdapterWithEmptyList(etGallons);
                            setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);

                            etGallons.setCursorVisible(true);
                            if (!etGallons.hasFocus()) {
                                etGallons.requestFocus();
                                etGallons.setFocusableInTouchMode(true);
                                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etGallons, InputMethodManager.SHOW_IMPLICIT);
                            }

                            tvAmountValue.setVisibility(View.VISIBLE);
                            ll_gallons_view.setVisibility(View.GONE);
                        }
                    });
                    // Asks for the keyboard on the gallons field as each row is built.
                    etGallons.setFocusableInTouchMode(true);
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etGallons, InputMethodManager.SHOW_IMPLICIT);


                    iv_remove_tank_fuel.setTag(address.getFuelTypesArrayList().get(i));
                    // Removes the row at the tank's index and removes the tank from the address's
                    // list. Unchecking the address when no tanks remain runs clickAddress, which
                    // ignores an empty list. The tank's own total is then set from the row now at
                    // that index, but since the tank is out of the list the grand total counts
                    // only the remaining tanks.
                    iv_remove_tank_fuel.setOnClickListener(v -> {
                        if (v.getTag() != null) {
                            FuelTank fuelTank = (FuelTank) iv_remove_tank_fuel.getTag();
                            int pos = getIndexPos(fuelTank, address);
                            cardViewHolder.llTankFuel.removeViewAt(pos);
                            address.getFuelTypesArrayList().remove(fuelTank);

                            if (address.getFuelTypesArrayList().size() == 0) {
                                cardViewHolder.cbDeliveryAddress.setChecked(false);
                            }
                            float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, pos);
                            fuelTank.setTotal(total);
                            Log.i("Total-->>", "" + total);
                            setGrandTotal(address);
                        }
                    });
                    // Initial fill-up set-up when that option is still checked after the options
                    // were applied; it mirrors the click handler. Both the tagged tank and the
                    // fuelTank field get the fill_up mode, and gallons and amount are unchecked.
                    if (rb_fill_up.isChecked()) {

                        etGallons.getText().clear();
                        tvQuantity.setText("");
                        tvEstimated.setText("$0.0");

                        rb_fill_up.setChecked(true);
                        rb_amount.setChecked(false);
                        rb_no_gauge.setChecked(false);
                        rb_tank_reading.setChecked(false);
                        rb_tank_reading.setEnabled(true);
                        tvQuantity.setText("0.0");
                        tvEstimated.setText("$0.0");

                        ((FuelTank) rb_fill_up.getTag()).setReadingValue("fill_up");
                        fuelTank.setReadingValue("fill_up");

                        if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                            ll_estimate_cost.setVisibility(View.GONE);
                            LLGallons.setVisibility(View.VISIBLE);
                        } else {
                            ll_estimate_cost.setVisibility(View.VISIBLE);
                            LLGallons.setVisibility(View.GONE);
                        }

                        tvAmountValue.setVisibility(View.GONE);
                        ll_gallons_view.setVisibility(View.VISIBLE);
                        tvValue.setText(context.getResources().getString(R.string.gallons));
                        if (gallonLiter.equalsIgnoreCase("Liters")) {
                            tvValue.setText(context.getResources().getString(R.string.liters));
                        }

                        String size = textViewSize.getText().toString().replaceAll("\\D+", "");
                        if (TextUtils.isEmpty(size)) {
                            size = "0";
                        }
                        float selectedVehicle = Float.parseFloat(size);

                        etGallons.setFocusable(false);
                        rb_fill_up.setTextColor(context.getResources().getColor(R.color.white));
                        rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                        rb_no_gauge.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                            ll_estimate_cost.setVisibility(View.GONE);
                            LLGallons.setVisibility(View.VISIBLE);
                        } else {
                            ll_estimate_cost.setVisibility(View.VISIBLE);
                            LLGallons.setVisibility(View.GONE);
                        }

                        tvAmountValue.setVisibility(View.GONE);
                        ll_gallons_view.setVisibility(View.VISIBLE);
                        tvValue.setText(context.getResources().getString(R.string.gallons));
                        if (gallonLiter.equalsIgnoreCase("Liters")) {
                            tvValue.setText(context.getResources().getString(R.string.liters));
                        }

                        LlTankReadings.setVisibility(View.GONE);
                        LLNoGallons.setVisibility(View.VISIBLE);
                        selectedValue = "";
                        setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);

                        // A normal tank is filled to capacity, as in the click handler. A vehicle
                        // row instead starts at "0" with suggestions and the keyboard.
                        if (vehicleSize == null) {
                            llFillUp.setVisibility(View.VISIBLE);
                            String estimatedQuantity = "";
                            if (fuelTypes != null)
                                estimatedQuantity = getEachQuantity(fuelTypes.getName(), selectedVehicle, selectedVehicle, fuelTank.getReadingValue());
                            String gallons = estimatedQuantity.split("\\.")[0];
                            etGallons.setText(gallons);
                            tvQuantity.setText(gallons);
                            tvFillUp.setText(gallons);
                        } else {
                            etGallons.setText("0");
                            tvQuantity.setText("0");
                            tvFillUp.setText("0");
                            setAdapter(etGallons);
                            etGallons.setCursorVisible(true);
                            if (!etGallons.hasFocus()) {
                                etGallons.requestFocus();
                                etGallons.setFocusableInTouchMode(true);
                                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etGallons, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }

                    // Initial gallons set-up, mirroring its click handler. The fill-up block above
                    // unchecks this button, so this block runs only when fill up was not checked.
                    if (rb_no_gauge.isChecked()) {
                        etGallons.getText().clear();
                        rb_no_gauge.setChecked(true);
                        rb_amount.setChecked(false);
                        rb_fill_up.setChecked(false);
                        rb_tank_reading.setChecked(false);
                        rb_tank_reading.setEnabled(true);
                        FuelTank noGaugeTank = (FuelTank) rb_no_gauge.getTag();
                        if (gallonLiter.equalsIgnoreCase("Liters")) {
                            noGaugeTank.setReadingValue("liter");
                            fuelTank.setReadingValue("liter");
                        } else {
                            noGaugeTank.setReadingValue("gallon");
                            fuelTank.setReadingValue("gallon");
                        }

                        etGallons.setText("0");
                        tvEstimated.setText("$0.0");
                        tvQuantity.setText("0");
                        llEtNo.setVisibility(View.VISIBLE);
                        llFillUp.setVisibility(View.GONE);
                        LlTankReadings.setVisibility(View.GONE);
                        LLNoGallons.setVisibility(View.VISIBLE);
                        etGallons.setCursorVisible(true);
                        etGallons.setSelection(etGallons.getText().length());
                        tvAmountValue.setVisibility(View.GONE);
                        ll_gallons_view.setVisibility(View.VISIBLE);
                        rb_fill_up.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_fill_up.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        rb_no_gauge.setTextColor(context.getResources().getColor(R.color.white));
                        rb_no_gauge.setBackground(context.getDrawable(R.drawable.radio_flat_selected));
                        rb_tank_reading.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_tank_reading.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        rb_amount.setTextColor(context.getResources().getColor(R.color.app_theme_main));
                        rb_amount.setBackground(context.getDrawable(R.drawable.radio_flat_regular));
                        if (invoice_title.equalsIgnoreCase("EstimateGallon")) {
                            ll_estimate_cost.setVisibility(View.GONE);
                            LLGallons.setVisibility(View.VISIBLE);
                        } else {
                            ll_estimate_cost.setVisibility(View.VISIBLE);
                            LLGallons.setVisibility(View.GONE);
                        }

                        tvValue.setText(context.getResources().getString(R.string.gallons));
                        if (gallonLiter.equalsIgnoreCase("Liters")) {
                            tvValue.setText(context.getResources().getString(R.string.liters));
                        }

                        selectedValue = "";
                        setAdapter(etGallons);
                        etGallons.setCursorVisible(true);
                        if (!etGallons.hasFocus()) {
                            etGallons.requestFocus();
                            etGallons.setFocusableInTouchMode(true);
                            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etGallons, InputMethodManager.SHOW_IMPLICIT);
                        }
                        setMinGallonText(tv_min_value, minValue, rb_no_gauge, rb_fill_up, vehicleSize);
                    }
                }
            }
            // The list of tanks that got rows replaces the address's list. The spinner listeners
            // keep a reference to this same list.
            address.setFuelTypesArrayList(fuelTankList);
            // The next call for any card will collapse.
            isHide = false;
        } else {

            // Collapse: the rows are removed first. calculateTotal then finds no child at
            // selectedPosition and yields 0 for the field tank, when an earlier expansion set it.
            cardViewHolder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dwable_down));
            cardViewHolder.llTankFuel.removeAllViews();

            // Detached while the box is set by code, for the same reason as in the expand branch.
            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(null);
            cardViewHolder.cbDeliveryAddress.setChecked(isHide);

            // Uses selectedPosition, which was set to this card's position at the top of the
            // method.
            cardViewHolder.cbDeliveryAddress.setOnCheckedChangeListener(new clickAddress(cardViewHolder, selectedPosition, address));

            // The unchecked state is saved on the address, so a rebind leaves the card collapsed.
            address.setSelected(isHide);

            // Recomputes the grand total from the tank totals after the current one, if any row was
            // built yet, is set to 0.
            if (fuelTank != null) {
                float total = calculateTotal(address, fuelTank.getReadingValue(), cardViewHolder.llTankFuel, selectedPosition);
                fuelTank.setTotal(total);
                Log.i("Total-->>", "" + total);
            }
            setGrandTotal(address);
            // The next call for any card will expand.
            isHide = true;
            cardViewHolder.tvSelectFuel.setVisibility(View.GONE);
        }
    }


    /**
     * Shows "(Min value is N)" when N is positive and either the gallons or fill-up option is
     * checked or the row is a vehicle. For example, with N of 50 in amount mode on a normal tank,
     * the label is hidden.
     */
    private void setMinGallonText(TextView tv_min_value, int minValue, RadioButton rb_no_gauge, RadioButton rb_fill_up, VehicleSize vehicleSize) {
        if (minValue > 0 && (rb_no_gauge.isChecked() || rb_fill_up.isChecked())) {
            tv_min_value.setVisibility(View.VISIBLE);
            tv_min_value.setText("(Min value is " + minValue + ")");
        } else if (minValue > 0 && (vehicleSize != null)) {
            tv_min_value.setVisibility(View.VISIBLE);
            tv_min_value.setText("(Min value is " + minValue + ")");
        } else {
            tv_min_value.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first index in the address's list whose tank id equals this tank's id, or 0 when
     * none does. Row lookups rely on list order and row order being the same.
     */
    private int getIndexPos(FuelTank fuelTankCurrent, Address address) {
        int pos = 0;
        for (int i = 0; i < address.getFuelTypesArrayList().size(); i++) {
            if (fuelTankCurrent.getId().equals(address.getFuelTypesArrayList().get(i).getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Capacity alert: rounds the maximum, so 374.6 gives 375, and picks the liters or gallons
     * text. OK clears the field and the quantity. The dialog cannot be dismissed by back or by a
     * tap outside it.
     */
    private void showAlertDialog(final EditText editText, final Float quantity, final TextView tvQuantity) {
        Integer roundQuantity = Math.round(quantity);
        String msgGallons = "Gallons can not exceed tank capacity. Maximum order for this tank is " + roundQuantity;
        String msgLiters = "Liters can not exceed tank capacity. Maximum order for this tank is " + roundQuantity;

        if (gallonLiter.equalsIgnoreCase("Liters")) {
            new AlertDialog.Builder(context).setMessage(msgLiters).setCancelable(false).setPositiveButton("OK", (dialogInterface, i) -> {
                editText.getText().clear();
                tvQuantity.setText("");
                dialogInterface.dismiss();
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            new AlertDialog.Builder(context).setMessage(msgGallons).setCancelable(false).setPositiveButton("OK", (dialogInterface, i) -> {
                editText.getText().clear();
                tvQuantity.setText("");
                dialogInterface.dismiss();
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }

    /**
     * Minimum alert, shown only while HomeActivity exists and its first fragment is a
     * DeliveryFrag. The message joins the title, the minimum and the unit with spaces, and OK
     * clears the field.
     */
    private void showAlertDialogForLessValue(final EditText editText, final String quantity, final String title, String selectedGallon) {

        if (HomeActivity.getInstance() != null) {
            if (HomeActivity.getInstance().getSupportFragmentManager().getFragments().size() > 0) {
                if (HomeActivity.getInstance().getSupportFragmentManager().getFragments().get(0) instanceof DeliveryFrag) {
                    new AlertDialog.Builder(context).setMessage(title + " " + quantity + " " + selectedGallon).setCancelable(false).setPositiveButton("OK", (dialogInterface, i) -> {
                        editText.getText().clear();

                        dialogInterface.dismiss();
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

                }
            }
        }
    }

    /**
     * Returns quantity times unit price as float text, reading empty inputs as 0: "150" and "3.15"
     * give about 472.5.
     */
    private String setFuelEstimated(String select, String priceAfterCalculating) {

        return String.valueOf((Float.parseFloat(TextUtils.isEmpty(select) ? "0.0" : select)) * (Float.parseFloat(TextUtils.isEmpty(priceAfterCalculating) ? "0" : priceAfterCalculating)));
    }


    /**
     * Computes the tank's order quantity from a gauge reading and the tank size, shows it through
     * Utils.convertTenthDecimalPlace, and stores the unrounded text as the tank's quantity. Digits
     * are pulled from both strings, so "25%" and "500 gal" give 25 and 500, and in tank_reading
     * mode a non-propane fuel gives (100−25)×500/100 = 375. radioButtonSelected carries the fuel
     * name, which decides the propane rule. An empty gauge or fuel name changes nothing.
     */
    public void setQuantityCost(FuelTank fuelTank, String gauge, String radioButtonSelected, String textViewSize, TextView tvQuantity) {
        if (!TextUtils.isEmpty(gauge) && gauge != null) {
            if (!TextUtils.isEmpty(radioButtonSelected) && radioButtonSelected != null) {

                String gaugeDigit = gauge.replaceAll("\\D+", "");
                String sizeDigit = textViewSize.replaceAll("\\D+", "");
                float gaugeDigits = !TextUtils.isEmpty(gaugeDigit) ? Float.parseFloat(gaugeDigit) : 0.0f;
                float sizeDigits = !TextUtils.isEmpty(sizeDigit) ? Float.parseFloat(sizeDigit) : 0.0f;

                String quantity = getEachQuantity(radioButtonSelected, gaugeDigits, sizeDigits, fuelTank.getReadingValue());
                tvQuantity.setText(Utils.convertTenthDecimalPlace(Float.parseFloat(quantity)));
                Log.e("checkVal", "=setQuantityCost =>" + quantity);
                fuelTank.setQuantity(quantity);

            }
        }
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Puts the placeholder at index 0, then adds each stored fuel type's name in order.
     */
    private void addValueInFuelType() {
        fuelTypes.add(0, "Select Fuel Type");
        for (int i = 0; i < fuelTypeList.size(); i++) {
            fuelTypes.add(fuelTypeList.get(i).getName());
        }
    }

    /**
     * Sums the stored totals of the tanks in the address's list, so tanks removed from the list
     * add nothing. The sum is written to the address and passed to the delivery screen's
     * setTotalGallons. For example, tank totals of 440 and 600 give 1040.
     */
    private void setGrandTotal(Address address) {
        float grandTotal = 0.0f;
        for (int i = 0; i < address.getFuelTypesArrayList().size(); i++) {
            grandTotal += address.getFuelTypesArrayList().get(i).getTotal();
            Log.i("Grand total==>", "" + grandTotal);
        }
        address.setTotal(grandTotal);
        DeliveryFrag.getInstance().setTotalGallons(address.getTotal());
    }

    /**
     * Merges the order's address entries by id. For fuel-tank orders, each entry's tanks are
     * appended to one list per address id, each entry is given the merged list gathered so far,
     * and only the first entry per id is kept. Example: entries with id 5 holding t1 and then t2
     * leave one address with [t1, t2]. Other reference types, or entries without a tank list, do
     * the same with cylinders. An entry with an empty tank list and an id not seen before gets
     * null as its list.
     */
    private void setAddressUniqueList(OrderDelivery orderDelivery) {

        HashMap<Integer, ArrayList<FuelTank>> fuelTankMap = new HashMap<>();
        HashMap<Integer, ArrayList<TankCylinder>> tankMap = new HashMap<>();
        ArrayList<Address> addressList = new ArrayList<>();
        for (int i = 0; i < orderDelivery.getAddressArrayList().size(); i++) {

            Address address = orderDelivery.getAddressArrayList().get(i);

            if (orderDelivery.getReferenceType().equalsIgnoreCase("FuelTank") && address != null && address.getFuelTypesArrayList() != null) {
                for (FuelTank tank : address.getFuelTypesArrayList()) {
                    // An empty map and a missing key are handled alike: a new list holding this
                    // tank.
                    if (fuelTankMap.size() == 0) {

                        ArrayList<FuelTank> tanks = new ArrayList<>();
                        tanks.add(tank);
                        fuelTankMap.put(address.getId(), tanks);

                    } else {
                        if (!fuelTankMap.containsKey(address.getId())) {

                            ArrayList<FuelTank> tanks = new ArrayList<>();
                            tanks.add(tank);
                            fuelTankMap.put(address.getId(), tanks);

                        } else {
                            ArrayList<FuelTank> tanks = fuelTankMap.get(address.getId());
                            tanks.add(tank);
                            fuelTankMap.put(address.getId(), tanks);
                        }

                    }
                }

                // The list stored in the map is one shared object, so later entries with the same
                // id extend the list of the entry that is kept.
                address.setFuelTypesArrayList(new ArrayList<>());
                address.setFuelTypesArrayList(fuelTankMap.get(address.getId()));

                if (getAddressById(addressList, address.getId()) == null) {
                    addressList.add(address);
                }
            } else {


                for (TankCylinder tank : address.getTankCylinderArrayList()) {
                    if (tankMap.size() == 0) {

                        ArrayList<TankCylinder> tanks = new ArrayList<>();
                        tanks.add(tank);
                        tankMap.put(address.getId(), tanks);

                    } else {
                        if (!tankMap.containsKey(address.getId())) {

                            ArrayList<TankCylinder> tanks = new ArrayList<>();
                            tanks.add(tank);
                            tankMap.put(address.getId(), tanks);

                        } else {
                            ArrayList<TankCylinder> tanks = tankMap.get(address.getId());
                            tanks.add(tank);
                            tankMap.put(address.getId(), tanks);
                        }

                    }
                }

                address.setTankCylinderArrayList(new ArrayList<>());
                address.setTankCylinderArrayList(tankMap.get(address.getId()));
                if (getAddressById(addressList, address.getId()) == null) {
                    addressList.add(address);
                }

            }

        }
        orderDelivery.setAddressArrayList(addressList);
    }

    private void setSelectedValue(Address address, boolean cbSameAsDeliveryAddress) {
        address.setSelected(cbSameAsDeliveryAddress);
    }


    /**
     * Linear search that returns null when no address has the id.
     */
    private Address getAddressById(ArrayList<Address> addressArrayList, int id) {
        for (Address address : addressArrayList) {

            if (address.getId() == id) {
                return address;
            }
        }
        return null;
    }

    /**
     * Checkbox listener bound to one card. It sets isHide to the new checked state before calling
     * showFuelViewByExpand, so checking expands that card and unchecking collapses it, and it
     * tells the delivery screen the new state. For an address without tanks the change is ignored,
     * so the box toggles but nothing expands.
     */
    class clickAddress implements CompoundButton.OnCheckedChangeListener {
        AddressViewHolder cardViewHolder;
        int position;
        Address address;

        clickAddress(AddressViewHolder cardViewHolder, int position, Address address) {
            this.cardViewHolder = cardViewHolder;
            this.position = position;
            this.address = address;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            if (address.getFuelTypesArrayList() != null && address.getFuelTypesArrayList().size() > 0) {
                isHide = b;
                address.setSelected(isHide);
                DeliveryFrag.getInstance().setInDeliveryDetails(isHide, false);
                showFuelViewByExpand(cardViewHolder, position, address);
                setSelectedValue(address, b);

            }
        }
    }

    /**
     * Asks for a custom tank reading. An empty value keeps the dialog open. With n readings in the
     * list, the value is inserted at n−1, before the last one ("Other"). The list is then saved as
     * TG_0… with the new count sizeTG, and selection n+1−2 = n−1 picks the inserted value.
     */
    private void getOtherValueInTankGauge(final Spinner spinner) {

        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A dialog with a free-text field for the custom reading.
        final View view = layoutInflater.inflate(R.layout.dialog_userdefine_name, null);

        final EditText editText = view.findViewById(R.id.edtEnterApplianceName);
        TextView title = view.findViewById(R.id.lblTitle);
        title.setText("Please fill Tank Gauge:");

        Button btnOK = view.findViewById(R.id.btnOk);

        Button btnCancel = view.findViewById(R.id.btnCancel);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(view);

        dialog.show();
        btnOK.setOnClickListener(v -> {
            otherSize = editText.getText().toString().trim();

            if (!otherSize.equalsIgnoreCase("")) {
                sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                sEdit = sPrefs.edit();
                int size = tankGaugeReadings.size();
                Log.i("sizeTG", String.valueOf(size));
                if (size != 0) {
                    tankGaugeReadings.add((size - 1), editText.getText().toString());

                }
                // Every reading is saved under its index along with the count, committing after
                // each entry.
                for (int j = 0; j < tankGaugeReadings.size(); j++) {

                    sEdit.putString("TG_" + j, tankGaugeReadings.get(j));
                    sEdit.putInt("sizeTG", tankGaugeReadings.size());
                    sEdit.commit();
                }

                size = sPrefs.getInt("sizeTG", 0);
                Log.i("sizeTG", String.valueOf(size));
                // Only the last row's adapter is notified of the insertion.
                tankGaugeAdapter.notifyDataSetChanged();


                // Selecting the inserted reading runs the row's spinner listener, which stores
                // that reading on the row's tank.
                spinner.setSelection(size - 2);
                dialog.dismiss();

            }

        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Gives the field the six preset quantities, 100 to 350 in steps of 50, which appear after one
     * typed character.
     */
    private void setAdapter(AppCompatAutoCompleteTextView etGallons) {

        gallonSuggestions = new ArrayList<>();
        gallonSuggestions.add("100");
        gallonSuggestions.add("150");
        gallonSuggestions.add("200");
        gallonSuggestions.add("250");
        gallonSuggestions.add("300");
        gallonSuggestions.add("350");


        adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, gallonSuggestions);
        etGallons.setThreshold(1);
        etGallons.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The same set-up with no suggestions, for dollar entry.
     */
    private void setAdapterWithEmptyList(AppCompatAutoCompleteTextView etGallons) {

        gallonSuggestions = new ArrayList<>();
        adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, gallonSuggestions);
        etGallons.setThreshold(1);
        etGallons.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectedGallons(String getGallonsOrLiter, int selectedPosition) {

    }

    /**
     * The row total is read from the row's views: in amount mode the typed dollars, otherwise the
     * shown estimate, with "$" stripped and empty read as 0. For example, "$472.50" gives 472.5.
     * With no child at pos it returns 0.
     */
    private float calculateTotal(Address address, String readingValue, LinearLayout llTank, int pos) {
        float total = 0;
        if (llTank.getChildAt(pos) != null) {

            TextView tvEstimated = llTank.getChildAt(pos).findViewById(R.id.tv_estimated_cost);
            AppCompatAutoCompleteTextView etGallons = llTank.getChildAt(pos).findViewById(R.id.et_gallons);

            Float estimatedCost;

            // For the amount option the entered value is the cost itself
            if (readingValue.equals("amount")) {
                String valueTobe = !TextUtils.isEmpty(replace$Sign(etGallons.getText().toString())) ? replace$Sign(etGallons.getText().toString()) : "0.0";
                estimatedCost = Float.parseFloat(valueTobe);
            } else {
                String valueTobe = !TextUtils.isEmpty(replace$Sign(tvEstimated.getText().toString())) ? replace$Sign(tvEstimated.getText().toString()) : "0.0";
                estimatedCost = Float.parseFloat(valueTobe);
            }

            total += estimatedCost;

        }
        return total;
    }

    /**
     * Order quantity for a tank. In tank_reading mode it is the unfilled share of the size, (100 −
     * gauge) × size / 100, using 80 for propane: a reading of 25 on a 500 tank gives 375, or 275
     * for propane. In every other mode it is the size, or 80 percent of it for propane, and
     * gaugeDigits has no effect. The result is float text such as "375.0".
     */
    private String getEachQuantity(String radioButtonSelected, float gaugeDigits, float sizeDigits, String readingValue) {
        String quantity;
        // Propane tanks are only filled up to 80 percent
        boolean isPropane = radioButtonSelected != null && !TextUtils.isEmpty(radioButtonSelected)
                && radioButtonSelected.toLowerCase().contains("propane");
        if (readingValue.equalsIgnoreCase("tank_reading")) {
            float digit;

            if (isPropane) {
                digit = 80;
            } else {
                digit = 100;
            }
            quantity = String.valueOf((digit - gaugeDigits) * sizeDigits / 100);
        } else {
            float digit;

            if (isPropane) {
                digit = 80;
                quantity = String.valueOf((sizeDigits * digit / 100));
            } else {
                quantity = String.valueOf(sizeDigits);
            }

        }
        return quantity;
    }


    /**
     * Tiered price for a quantity, with each price adjusted by calculateDifferentialPrice. Below
     * 75 it is quantity × min price plus the maximum surcharge; from 75 up to under 100, quantity
     * × min price plus the minimum surcharge; exactly 100, min price only; above 100 up to 250,
     * the first 100 at min price and the rest at max price; above 250, everything at the steady
     * price. With min 3.00 and max 2.80, 150 gives 440, and 50 with a surcharge of 25 gives 175.
     * Zero or negative quantities give 0.
     */
    private float calculateTotal(float quantity, PropotionalPrice propotionalPrice, int fuelId) {

        Log.i("calculateTotal", quantity + "//" + propotionalPrice.getMinPrice() + "//" + fuelId);

        float total = 0;

        if (quantity > 0 && quantity < 75) {
            String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMinPrice(), fuelId);
            total = quantity * Float.parseFloat(priceAfterCalculating) + Float.parseFloat(propotionalPrice.getMaximumSurcharge());
        } else if (quantity >= 75 && quantity < 100) {
            String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMinPrice(), fuelId);
            total = quantity * Float.parseFloat(priceAfterCalculating) + Float.parseFloat(propotionalPrice.getMinimumSurcharge());
        } else if (quantity == 100) {
            String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMinPrice(), fuelId);
            total = quantity * Float.parseFloat(priceAfterCalculating);
        } else if (quantity > 100 && quantity <= 250) {

            String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getMinPrice(), fuelId);
            String priceAfterCalculating1 = calculateDifferentialPrice(propotionalPrice.getMaxPrice(), fuelId);
            total = 100 * Float.parseFloat(priceAfterCalculating) + (quantity - 100) * Float.parseFloat(priceAfterCalculating1);
        } else if (quantity > 250) {

            String priceAfterCalculating = calculateDifferentialPrice(propotionalPrice.getSteadyPrice(), fuelId);
            total = quantity * Float.parseFloat(priceAfterCalculating);
        }

        return total;
    }


    /**
     * Removes every "$" so shown prices can be parsed.
     */
    private String replace$Sign(String s) {
        return s.replace("$", "");
    }

    /**
     * Looks up only the views of the current mode and leaves the rest null, so binding code must
     * branch on isCustProfile the same way. In delivery mode the tank container is shown and the
     * cylinder list is hidden.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddress, tvAddressType;
        LinearLayout llAddress, llCheckAddress, llAddressChangeColor, llAddressType;
        CheckBox cbDeliveryAddress;
        LinearLayout llTankFuel;
        View vvView;
        ImageView ivExpand;
        TextView tvSelectFuel;
        RecyclerView rvCylinderList;

        public AddressViewHolder(View cView) {
            super(cView);

            vvView = cView.findViewById(R.id.vv_view);
            if (isCustProfile) {
                tvAddress = cView.findViewById(R.id.tv_address);

                llAddress = cView.findViewById(R.id.ll_address);

                llCheckAddress = cView.findViewById(R.id.ll_check_box_address);

                llAddressChangeColor = cView.findViewById(R.id.ll_address_change_color);
                tvAddressType = cView.findViewById(R.id.tv_address_type);
                llAddressType = cView.findViewById(R.id.ll_address_type);
            } else {
                cbDeliveryAddress = cView.findViewById(R.id.cb_select_address);
                llTankFuel = cView.findViewById(R.id.ll_delivery_tank_fuel);
                ivExpand = cView.findViewById(R.id.iv_expand);
                tvSelectFuel = cView.findViewById(R.id.tv_select_fuel);
                rvCylinderList = cView.findViewById(R.id.rv_cylinder_list);
                llTankFuel.setVisibility(View.VISIBLE);
                rvCylinderList.setVisibility(View.GONE);
            }


        }
    }
}
