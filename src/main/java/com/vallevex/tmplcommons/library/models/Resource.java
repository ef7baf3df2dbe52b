/*
 * Builds a booking resource model from a JSONObject, reading each key only when it is present and
 * skipping several literal "null" values, so absent keys leave the field defaults in place. The
 * constructor fills plain fields through setters. It hands the "files" array and the "owner" value
 * to the shared Gson instance from GsonUtils, and groups the "intervals" entries into TimeSpan
 * lists through setIntervals. Two steps depend on order: the time unit is read before the
 * intervals because the grouping key depends on it, and both whole-day times are read before
 * wholeDayBookable is derived from them.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.reflect.TypeToken;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Jackson skips a "category" property when binding this class; the JSONObject constructor never
 * reads that key either.
 */
@JsonIgnoreProperties({"category"})
@Deprecated
public class Resource implements Serializable {

    private int id;

    private String price;

    private String name;

    private String description;

    private String image;

    // Filled from the "has_booking" key, singular.
    private boolean hasBookings = false;

    // Never read from JSON directly; the constructor sets it to true only when both whole-day
    // times hold real values.
    private boolean wholeDayBookable = false;

    private int activeBookingsCount = 0;

    private int pendingBookingsCount = 0;

    // Stays null when "time_unit" is missing or is neither daily nor weekly in any letter case.
    private TimeUnit timeUnit;

    private ArrayList<File> documents;

    private Resident owner;

    // Maps a weekday number (DAILY resources) or 0 (every other case) to the time spans for that
    // key; null unless the JSON had an "intervals" key.
    private HashMap<Integer, ArrayList<TimeSpan>> intervals;

    private String phoneSwish;

    private String wholeDayStartTime;
    private String wholeDayEndTime;

    private String resourceType;
    private String url;
    private String urlTitle;

    public Resource()
    {
    }
    public Resource(JSONObject json) throws JSONException {
        if (json.has("id")) {
            setId(json.getInt("id"));
        }
        if (json.has("price")) {
            setPrice(json.getString("price"));
        }
        if (json.has("name")) {
            setName(json.getString("name"));
        }
        if (json.has("description")) {
            setDescription(json.getString("description"));
        }
        if (json.has("image")) {
            // A JSON null image is skipped, so the field stays null.
            if(!json.isNull("image")) {
                setImage(json.getString("image"));
            }
        }
        if (json.has("has_booking")) {
            setHasBookings(json.getBoolean("has_booking"));
        }

        if (json.has("time_unit")) {
            // Compared in lower case, so "Daily" and "DAILY" also match; any other value leaves
            // timeUnit null, which later sends every interval to key 0.
            if (json.getString("time_unit").toLowerCase().equals("daily")) {
                setTimeUnit(TimeUnit.DAILY);
            } else if (json.getString("time_unit").toLowerCase().equals("weekly")) {
                setTimeUnit(TimeUnit.WEEKLY);
            }
        }

        if (json.has("active_bookings")) {
            if(!json.isNull("active_bookings")) {
                setActiveBookingsCount(json.getInt("active_bookings"));
            }
        }

        if (json.has("pending_bookings")) {
            if(!json.isNull("pending_bookings")) {
                setPendingBookingsCount(json.getInt("pending_bookings"));
            }
        }

        if (json.has("files")) {
            // The TypeToken keeps the generic element type, so Gson can turn the array's JSON text
            // into a list of File rather than raw maps.
            Type group = new TypeToken<ArrayList<File>>() {
            }.getType();

            setDocuments(GsonUtils.getInstance().getGson().fromJson(json.getJSONArray("files").toString(), group));
        }

        if (json.has("owner")) {
            // The owner value is taken as text; the literal "null" is skipped, and any other text
            // is parsed by Gson into a Resident.
            if(!json.getString("owner").equals("null")) {
                setOwner(GsonUtils.getInstance().getGson().fromJson(json.getString("owner"), Resident.class));
            }
        }

        if (json.has("intervals")) {
            JSONArray jsonArray = json.getJSONArray("intervals");

            // The map is created whenever the key exists, so an empty array yields an empty map,
            // while a missing key leaves getIntervals returning null.
            intervals = new HashMap<>();

            if (jsonArray.length() > 0) {
                setIntervals(jsonArray);
            }
        }
        if (json.has("whole_day_booking_start_time")) {
            setWholeDayStartTime(json.getString("whole_day_booking_start_time"));
        }

        if (json.has("whole_day_booking_end_time")) {
            setWholeDayEndTime(json.getString("whole_day_booking_end_time"));
        }

        if (json.has("phone_swish")) {
            setPhoneSwish(json.getString("phone_swish"));
        }

        // Both times must be present and not the text "null": start "08:00" with end "null" leaves
        // wholeDayBookable false, while "08:00" and "20:00" set it true.
        if (getWholeDayStartTime() != null && !getWholeDayStartTime().equals("null") && getWholeDayEndTime() != null && !getWholeDayEndTime().equals("null")) {
            setWholeDayBookable(true);
        }

        if (json.has("resource_type")) {
            // Literal "null" text is skipped for resource_type and url, but url_title below is
            // stored as given.
            if (!json.getString("resource_type").equals("null")) setResourceType(json.getString("resource_type"));
        }

        if (json.has("url")) {
            if (!json.getString("url").equals("null")) setUrl(json.getString("url"));
        }

        if (json.has("url_title")) setUrlTitle(json.getString("url_title"));
    }

    public HashMap<Integer, ArrayList<TimeSpan>> getIntervals() {
        return intervals;
    }

    //region getters and setters

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public TimeUnit getTimeUnit()
    {
        return timeUnit;
    }

    private void setTimeUnit(TimeUnit timeUnit)
    {
        this.timeUnit = timeUnit;
    }

    public ArrayList<File> getDocuments()
    {
        return documents;
    }

    private void setDocuments(ArrayList<File> documents)
    {
        this.documents = documents;
    }

    public Resident getOwner() {
        return owner;
    }

    private void setOwner(Resident owner) {
        this.owner = owner;
    }

    public boolean hasBookings()
    {
        return hasBookings;
    }

    private void setHasBookings(boolean hasBookings)
    {
        this.hasBookings = hasBookings;
    }

    private void setWholeDayBookable(boolean wholeDayBookable)
    {
        this.wholeDayBookable = wholeDayBookable;
    }

    public boolean getWholeDayBookable()
    {
        return wholeDayBookable;
    }

    //endregion

    public int getActiveBookingsCount()
    {
        return activeBookingsCount;
    }

    public int getPendingBookingsCount(){
        return pendingBookingsCount;
    }

    public String getPhoneSwish(){return phoneSwish;}
    public void setPhoneSwish(String phoneSwish){this.phoneSwish=phoneSwish;}

    public String getResourceType() {
        return resourceType;
    }

    private void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getUrl() {
        return url;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    private void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    private void setPendingBookingsCount(int pendingBookingsCount){
        this.pendingBookingsCount = pendingBookingsCount;
    }
    private void setActiveBookingsCount(int activeBookingsCount)
    {
        this.activeBookingsCount = activeBookingsCount;
    }



    public void setWholeDayStartTime(String wholeDayStartTime) {
        this.wholeDayStartTime = wholeDayStartTime;
    }

    public void setWholeDayEndTime(String wholeDayEndTime) {
        this.wholeDayEndTime = wholeDayEndTime;
    }

    public String getWholeDayStartTime() {
        return wholeDayStartTime;
    }

    public String getWholeDayEndTime() {
        return wholeDayEndTime;
    }

    //region helper methods
    private void setIntervals(JSONArray jsonArray) {
        // Files each entry under its weekday when the resource is DAILY and the entry has a
        // non-"null" weekday, and under 0 otherwise. DAILY entries with weekday 1, 1 and 3 give
        // {1: [a, b], 3: [c]}, while the same entries on a WEEKLY resource give {0: [a, b, c]}.
        // The constructor creates intervals before calling this.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject json = jsonArray.getJSONObject(i);
                Integer key = 0;
                if (getTimeUnit() == TimeUnit.DAILY && json.has("weekday") && !json.getString("weekday").equals("null")) {
                    key = json.getInt("weekday");
                }
                if (!intervals.containsKey(key)) {
                    intervals.put(key, new ArrayList<>());
                }
                ArrayList<TimeSpan> list = intervals.get(key);
                list.add(new TimeSpan(json));
                intervals.put(key, list);

            } catch (JSONException | ParseException e) {
                // An entry that is not a JSON object, or whose TimeSpan throws ParseException, is
                // logged and skipped; the remaining entries are still added.
                Timber.e(e);
            }
        }
    }
    //endregion

    //region nested classes
    public enum TimeUnit
    {
        DAILY, WEEKLY
    }
    //endregion
}
