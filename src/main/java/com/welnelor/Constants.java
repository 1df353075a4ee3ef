/*
 * Holds the shared preference and JSON key strings, API URLs, request codes and a few runtime
 * values used across the app. Most entries are plain key names; fields declared without final can
 * be reassigned at runtime, so their values are not guaranteed to stay at these defaults.
 */
package com.welnelor;

/**
 * This Class contain all the common variable used globally in the application
 */
public class Constants {
/**
 * Base for API paths; it ends with a slash because paths such as the login URL are appended
 * directly.
 */
public static final String DOMAIN_URL = "https://app.service-host.example/";
    /**
     * Built by concatenation at class load, so it always uses DOMAIN_URL's value at that time.
     */
    public static final String LOGIN_API_URL = DOMAIN_URL + "api/v2/customers/sign_in";

    //SPLUNK parameters
    public static String SPLUNK_API_KEY = "YOUR_SPLUNK_API_KEY";
    /**
     * Holds the key name under which the payment publishable key is looked up, not the key itself.
     */
    public static String STRIP_KEY = "stripe_publish_key";
    public static String COLOR_STRUCTURE = "color_structure";
    /**
     * Kept as a string so it can be sent as text without conversion; it is not final.
     */
    public static String COMPANY_ID = "149";
    public static String VISIT_US = "https://www.vendor-site.example/";

    /**
     * Key names for delivery-date settings; the constant names differ in spelling from their
     * values, so use the names as they stand.
     */
    public static final String IS_DELIVERRY_DATE_ENABLED = "delivery_date_enabled";
    public static final String DELIVERY_DATE_LABEL = "delivery_date_label";
    public static final String DELIVERY_DATE = "delivery_scheduled";
    public static final String ZIP_CODE_MESSAGE_LABLE = "zip_code_message";

    /**
     * Several constants share one declaration; each is a separate key string.
     */
    public static final String TYPE = "type", SAME_DAY_DELIVERY = "same_day_delivery", SAME_DAY_DELIVERY_FEE = "same_day_delivery_fee";
    public static final String SAME_DAY_FEE_AMOUNT = "same_day_fee_amount", DELIVERY_DAY = "delivery_days";
    /**
     * Request code for the storage write permission; results are matched against this number.
     */
    public static final int REQUEST_WRITE_STORAGE = 112;
    public static final String INVOICE_NOTE_ENABLED = "invoice_note_enabled";
    public static final String INVOICE_ORDER = "order_invoice_title";
    public static final String ANNOUNCEMENT_MSG = "order_announcement_message";
    /**
     * Not final, so code may change the image size at runtime.
     */
    public static int IMAGE_SIZE = 400;
    public static final String VISIT_US_LABEL = "visit_us_label";
    public static final String INVOICE_TITLE = "invoice_title";
    public static String ACCESS_TOKEN = "access_token";
    public static final String ACCESS_TOKEN_PREF = "access_token_pref";
    public static String IS_DEVICE_TOKEN = "is_device_token";
    public static String DEVICE_TOKEN = "device_tokens";
    public static String DEVICE_ID = "device_id";
    public static String GALLON_LITER = "gallon_liter";
    public static String TANK_LOCATION = "tank_fill_location";
    public static String TANK_GAUGE = "tank_gauge_reading";
    public static String TANK_SIZE = "tank_size";
    public static String FUEL_TYPE = "fuel_type";
    public static String CROSS_ROAD = "cross_road";
    public static String FILL_LOCATION_ROAD = "fill_location_road";
    public static String SIDE_ROAD= "side_road";
    public static final String DELIVERY_LOCATION = "delivery_location";
    /**
     * Points to the same key string as DELIVERY_LOCATION, so both names read and write one entry.
     */
    public static String DELIVERY_ZIP = DELIVERY_LOCATION;
    public static String DELIVERY_FEE = "delivery_fee";
    public static String DELIVERY_TAX = "delivery_tax";
    public static String DELIVERY_LARGE_CYLINDER_FEE = "large_cylinder_fee";
    public static String DELIVERY_SMALL_CYLINDER_FEE = "small_cylinder_fee";
    public static String FUEL_CYLINDER_TANK = "fuel_cylinder_tank";
    public static String MINIMUM_GALLONS = "minimum_gallons";
    public static String PROPANE_TANK_SIZE = "propane_tank_size";
    public static String FUEL_PRICE_SELECTION = "fuel_price_enabled";
    public static String IS_FIRST_TIME = "is_first_time";
    public static String PAYMENT_TYPE = "payment_type";
    public static String GCM_PREF = "gcm_pref";
    public static String GCM_DEVICE_TOKEN = "gcm_token";
    public static String SENDER_ID = "YOUR_SENDER_ID";
    /**
     * Fixed notification id; reusing it for a new notification replaces the earlier one.
     */
    public static int NOTIFICATION_ID = 101;
    public static String PARENT_FOLDER = "/OrderPropane/";
    public static String MESSAGE = "message";
    public static final String MY_RECEIVER_ACTION = "action";
    public static String CUSTOMER_INFO = "customer_info";
    public static String NEW_CUSTOMER_QUESTION = "new_customer_question";
    public static String EXISTING_CUSTOMER_QUESTION = "existing_customer_question";
    public static final String CUSTOMER_OFFER = "custom_offer";
    public static String RADIO_BUTTON_OPTIONS = "tank_reading_values";
    //payment
    public static String PAYMENT ="payment_card_type";
    public static final String PAYMENT_LABLE ="payment_label";
    public static final String CUSTOMER_APPROVED = "customer_approved";
    public static final String CUSTOMER_VERIFICATION = "customer_verification";
    public static final String CHECK_LABLE = "cheque_label";
    public static final String ZIP_ENABLE = "zip_enabled";

    /**
     * Shared mutable counters with a default of 0 until assigned; any class can write them, so
     * their value depends on call order.
     */
    public static int QUANTITY;
    public static int CURRENT_FRAGMENT;
    private static boolean IS_PREVIOUS_DATA;

}
