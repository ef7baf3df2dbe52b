/*
 * Describes a service with contact details, location, opening hours and an external link popup,
 * read by Gson from JSON whose snake_case keys are mapped through SerializedName.
 * getOpeningHoursString turns the raw per-weekday opening hours into display rows. It sorts the
 * list, fills each weekday that has no entry with a closed placeholder, then merges runs of
 * consecutive days with identical hours into one labelled range. TmplServiceItem holds an item
 * with a quantity and a special request; it can compute its total price text and write itself to
 * JSON.
 */
package com.vallevex.tmplcommons.library.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.vallevex.tmplcommons.library.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TmplService implements Serializable {

    private int id;
    @SerializedName("always_open")
    private boolean alwaysOpen;
    @SerializedName("is_open")
    private boolean isOpen;
    private String name;
    private String url;
    @SerializedName("url_title")
    private String urlTitle;
    private String image;
    private String description;
    private String street;
    private String city;
    @SerializedName("zip_code")
    private String zipCode;
    private double longitude;
    private double latitude;
    private String phone;
    private String email;
    @SerializedName("service_type")
    private ServiceType serviceType;
    @SerializedName("delivery_rules")
    private String deliveryRules;
    @SerializedName("opening_hours")
    private List<OpeningHours> openingHours = new ArrayList<>();
    @SerializedName("external_link_popup")
    private NetworkExternalLinkPopUp externalLinkPopUp;
    @SerializedName("has_items")
    @Deprecated
    private boolean hasItems;
    @Deprecated
    private List<TmplServiceItem> items = new ArrayList<>();
    @SerializedName("allow_orders")
    @Deprecated
    private boolean allowOrders;
    @Deprecated
    private String currency;

    /**
     * Getters
     */

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Deprecated
    public boolean hasItems() {
        return hasItems;
    }

    public boolean isAlwaysOpen() {
        return alwaysOpen;
    }

    @Deprecated
    public List<TmplServiceItem> getItems() {
        return items;
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDeliveryRules() {
        return deliveryRules;
    }

    @Deprecated
    public boolean allowOrders() {
        return allowOrders;
    }

    @Deprecated
    public String getCurrency() {
        return currency;
    }

    public NetworkExternalLinkPopUp getExternalLinkPopUp() {
        return externalLinkPopUp;
    }

    public Map<String, String> getOpeningHoursString(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        // Sorts the field in place, so the service's own list is reordered. Weekdays are compared
        // as strings, which orders "1" to "7" correctly.
        Collections.sort(openingHours);

        // Index 0 is Monday, so weekday "1" maps to Monday and "7" to Sunday; headers are looked
        // up as weekdays.get(weekday - 1).
        List<String> weekdays = Arrays.asList(context.getString(R.string.tmpl_commons_day_monday),
                context.getString(R.string.tmpl_commons_day_tuesday),
                context.getString(R.string.tmpl_commons_day_wednesday),
                context.getString(R.string.tmpl_commons_day_thursday),
                context.getString(R.string.tmpl_commons_day_friday),
                context.getString(R.string.tmpl_commons_day_saturday),
                context.getString(R.string.tmpl_commons_day_sunday));

        // One entry per weekday; days without opening hours get empty times
        List<OpeningHours> filledOpeningHours = new ArrayList<>();
        boolean found;
        // For each day 1 to 7, the first entry with that weekday is taken. Later duplicates and
        // weekdays outside 1 to 7 are ignored, and a weekday that is not an integer throws
        // NumberFormatException.
        for(int a = 0; a < weekdays.size(); a++) {
            found = false;
            for(OpeningHours openingHours : openingHours) {
                if(a + 1 == Integer.parseInt(openingHours.getWeekday())) {
                    found = true;
                    filledOpeningHours.add(openingHours);
                    break;
                }
            }
            if(!found) {
                OpeningHours hours = new OpeningHours();
                hours.setFromTime("");
                hours.setToTime("");
                hours.setWeekday(Integer.toString(a + 1));
                filledOpeningHours.add(hours);
            }
        }

        // Consecutive days with the same hours are merged into one range
        String dictNext = "";
        // The inner loop advances a past every following day with the same from and to times and
        // remembers the last such day in dictNext. Example: Monday to Friday 08:00-17:00 with no
        // weekend entries gives a=0 absorbing days 2 to 5 (dictNext "5", a=4), then a=5 absorbing
        // day 7. The map gets "Monday - Friday" with "08:00 - 17:00" and "Saturday - Sunday" with
        // the closed text.
        for (int a = 0; a < filledOpeningHours.size(); a++) {
            OpeningHours hours = filledOpeningHours.get(a);
            if (a + 1 < filledOpeningHours.size()) {
                for (int b = a + 1; b < filledOpeningHours.size(); b++) {
                    OpeningHours tempHours = filledOpeningHours.get(b);
                    if (tempHours != null) {
                        // Both times of hours must be non-null; placeholder days use empty
                        // strings, so two closed days compare equal and merge.
                        if (hours.getFromTime().equals(tempHours.getFromTime()) && hours.getToTime().equals(tempHours.getToTime())) {
                            dictNext = tempHours.getWeekday();
                            a++;
                        } else {
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            String dictHeader = weekdays.get(Integer.parseInt(hours.getWeekday()) - 1);
            String dictFrom = hours.getFromTime();
            String dictTo = hours.getToTime();

            // dictNext is cleared after use so the next row starts as a single day, and an empty
            // from time marks the row closed. The LinkedHashMap keeps rows in weekday order.
            if (!dictNext.isEmpty()) {
                dictHeader += " - " + weekdays.get(Integer.parseInt(dictNext) - 1);
                if(!hours.getFromTime().isEmpty()) {
                    map.put(dictHeader, dictFrom + " - " + dictTo);
                } else {
                    map.put(dictHeader, context.getString(R.string.tmpl_commons_closed));
                }
                dictNext = "";
            } else {
                if(!hours.getFromTime().isEmpty()) {
                    map.put(dictHeader, dictFrom + " - " + dictTo);
                } else {
                    map.put(dictHeader, context.getString(R.string.tmpl_commons_closed));
                }
            }
        }
        return map;
    }

    public class TmplServiceItem implements Serializable {
        private int id;
        private String title;
        private String description;
        private String price;
        private int quantity;
        @SerializedName("special_requests")
        private String specialRequest = "";

        /**
         * Getters
         */

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Setup
         */

        public String getSpecialRequest() {
            return specialRequest;
        }

        public void setSpecialRequest(String specialRequest) {
            this.specialRequest = specialRequest;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * An unparsable price counts as 0. The unit price is multiplied by quantity only when both
         * are positive, so quantity 0 shows the unit price: price "12.5" gives "37.50" for
         * quantity 3 and "12.50" for quantity 0. Locale.US keeps a dot as the decimal separator.
         */
        public String getPriceText() {
            double result;
            try {
                result = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                result = 0.00;
            }
            if(quantity > 0 && result > 0) {
                result = result * (double)quantity;
            }
            return String.format(Locale.US, "%.2f", result);
        }

        /**
         * Writes the item id under "item" together with quantity and special_requests; returns
         * null if a put fails.
         */
        public JSONObject toJSON() {
            JSONObject serializedItem = new JSONObject();
            try {
                serializedItem.put("item", getId());
                serializedItem.put("quantity", getQuantity());
                serializedItem.put("special_requests", getSpecialRequest());
                return serializedItem;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Opening times for one weekday, read by Gson from from_time, to_time and weekday; the weekday
     * is a numeric string counted from 1.
     */
    private class OpeningHours implements Comparable<OpeningHours>, Serializable {
        @SerializedName("from_time")
        private String fromTime;
        @SerializedName("to_time")
        private String toTime;
        private String weekday;

        String getFromTime() {
            return fromTime;
        }

        String getToTime() {
            return toTime;
        }

        String getWeekday() {
            return weekday;
        }

        void setFromTime(String s) {
            fromTime = s;
        }

        void setToTime(String s) {
            toTime = s;
        }

        void setWeekday(String s) {
            weekday = s;
        }

        /**
         * Orders by weekday string. When either weekday is null the pair compares equal, and
         * because Collections.sort is stable, such entries keep their relative order.
         */
        @Override
        public int compareTo(OpeningHours x) {
            if(weekday != null && x.getWeekday() != null) {
                return weekday.compareTo(x.getWeekday());
            }
            return 0;
        }
    }
}
