/*
 * Turns JSON response strings into model objects, either appending them to a list the caller
 * passes in or returning a new list or map. Most methods take a top-level JSON array or a paged
 * object whose items sit under "results". Each item is converted with the shared GsonUtils Gson or
 * with a model constructor that takes a JSONObject, and paged parsers return the "next" value.
 * Blank input leaves the caller's list unchanged. Caught exceptions are printed or logged, not
 * rethrown, so items added before a failure stay in the list.
 */
package com.vallevex.tmplcommons.library.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.vallevex.tmplcommons.library.models.Apartment;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.models.Comment;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.DocumentCategoryWrapper;
import com.vallevex.tmplcommons.library.models.DocumentWrapper;
import com.vallevex.tmplcommons.library.models.IssueType;
import com.vallevex.tmplcommons.library.models.Profile;
import com.vallevex.tmplcommons.library.models.PromotionBanner;
import com.vallevex.tmplcommons.library.models.Resident;
import com.vallevex.tmplcommons.library.models.Resource;
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper;
import com.vallevex.tmplcommons.library.models.ServiceType;
import com.vallevex.tmplcommons.library.models.Theme;
import com.vallevex.tmplcommons.library.models.TmplService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ModelParser {

    /**
     * Appends one CardType per element of a top-level JSON array. Each element is re-serialized
     * and passed to Gson separately, so a bad element stops the loop and leaves the earlier ones
     * in cardTypes.
     */
    public void parseCardTypes(List<CardType> cardTypes, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {

                    // This token resolves to CardType itself, so the result is the same as passing
                    // CardType.class, as the other methods do.
                    Type objectType = new TypeToken<CardType>() {
                    }.getType();

                    CardType item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            objectType);
                    cardTypes.add(item);
                }
            } catch (IllegalStateException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams a top-level JSON array, letting Gson pull each Card straight from the reader instead
     * of building a JSONArray first. It returns a new list, which is empty for blank input.
     */
    public List<Card> parseFeedCards(String result) {
        List<Card> cards = new ArrayList<>();

        if (StringUtils.isNotBlank(result)) {
            try {
                InputStream stream = new ByteArrayInputStream(result.getBytes("UTF-8"));
                JsonReader reader;
                reader = new JsonReader(new InputStreamReader(stream));
                reader.beginArray();

                // hasNext turns false at the closing bracket, so the loop reads exactly the
                // array's elements, in order.
                while (reader.hasNext()) {
                    Card card = GsonUtils.getInstance().getGson().fromJson(reader, Card.class);
                    cards.add(card);
                }

                reader.endArray();
                reader.close();
            } catch (UnsupportedEncodingException e) {
                Timber.e(e);
            } catch (IOException e) {
                // Read errors are logged through Timber, and the cards read before the error are
                // still returned.
                Timber.e(e);
            }
        }

        return cards;
    }

    /**
     * Returns a new list of Theme objects from a top-level JSON array. The list is empty for blank
     * input and holds the elements parsed before any JSONException.
     */
    public List<Theme> parseFeedThemes(String result) {
        List<Theme> themes = new ArrayList<>();
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Theme item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            Theme.class);
                    themes.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return themes;
    }

    /**
     * Parses a paged object. Items under "results" are appended to comments, and the "next" value
     * is returned, or null when the key is missing, is JSON null, or the input is blank.
     */
    public String parseCardComments(List<Comment> comments, String result) {
        String next = null;
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObjectResult = new JSONObject(result);
                // "next" is read before "results", so if "results" is missing or is not an array,
                // the method still returns next while adding no comments.
                if (jsonObjectResult.has("next") && !jsonObjectResult.isNull("next")) {
                    next = jsonObjectResult.getString("next");
                }
                JSONArray jsonArray = jsonObjectResult.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Comment item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            Comment.class);
                    comments.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return next;
    }

    /**
     * Follows the same flow as parseResidents, for a top-level array of Apartment objects.
     */
    @Deprecated
    public void parseApartments(List<Apartment> apartments, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Apartment item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            Apartment.class);
                    apartments.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one ServiceType per element of a top-level JSON array; blank input leaves the list
     * unchanged.
     */
    public void parseServiceTypes(List<ServiceType> serviceTypes, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ServiceType item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            ServiceType.class);
                    serviceTypes.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same paged contract as parseCardComments, except that "results" is read first. When it is
     * missing, the exception skips the "next" lookup and null is returned.
     */
    public String parsePromotionBanners(List<PromotionBanner> promotionBannerList, String result) {
        String next = null;
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("results");

                if (jsonObject.has("next") && !jsonObject.isNull("next")) {
                    next = jsonObject.getString("next");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    PromotionBanner item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            PromotionBanner.class);
                    promotionBannerList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return next;
    }

    /**
     * Appends one Resident per element of a top-level JSON array, each converted by Gson.
     */
    public void parseResidents(List<Resident> residents, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Resident item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(),
                            Resident.class);
                    residents.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds each role from the "results" array of a top-level object using the RoleType
     * constructor, which takes the context and the raw JSONObject, rather than using Gson.
     */
    public void parseResidentRoles(List<RoleTypeWrapper.RoleType> roleTypes, String result, Context context) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                RoleTypeWrapper roleTypeWrapper = new RoleTypeWrapper(roleTypes);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);

                    // RoleType is an inner class, so each instance needs an enclosing wrapper.
                    // That wrapper was built around the same roleTypes list that receives the
                    // items.
                    RoleTypeWrapper.RoleType roleType = roleTypeWrapper.new RoleType(context, item);
                    roleTypes.add(roleType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the whole "results" array in one Gson call rather than item by item. Blank input or
     * a JSONException yields a new empty list instead.
     */
    public ArrayList<IssueType> parseIssueTypes(String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                // The TypeToken carries the ArrayList<IssueType> generic type, which a plain class
                // literal cannot express.
                Type objectType = new TypeToken<ArrayList<IssueType>>() {
                }.getType();
                return GsonUtils.getInstance().getGson().fromJson(jsonArray.toString(), objectType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Works like parseResidentRoles without a context: each item from "results" becomes a
     * DocumentCategory built from its JSONObject through a wrapper around the same list.
     */
    public void parseDocumentCategories(List<DocumentCategoryWrapper.DocumentCategory> documentCategories, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                DocumentCategoryWrapper documentCategoryWrapper = new DocumentCategoryWrapper(documentCategories);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);

                    DocumentCategoryWrapper.DocumentCategory documentCategory = documentCategoryWrapper.new DocumentCategory(object);
                    documentCategories.add(documentCategory);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same wrapper-and-inner-class pattern as parseDocumentCategories, building Document
     * items from "results".
     */
    public void parseDocuments(List<DocumentWrapper.Document> documents, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                DocumentWrapper documentWrapper = new DocumentWrapper(documents);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);

                    DocumentWrapper.Document document = documentWrapper.new Document(object);
                    documents.add(document);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same paged contract as parsePromotionBanners, producing TmplService items and returning the
     * "next" value or null.
     */
    public String parseServices(List<TmplService> services, String result) {
        String next = null;
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                if (jsonObject.has("next") && !jsonObject.isNull("next")) {
                    next = jsonObject.getString("next");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    TmplService item = GsonUtils.getInstance().getGson().fromJson(jsonArray.getJSONObject(i).toString(), TmplService.class);
                    services.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return next;
    }

    /**
     * Walks keys in order and stops at the first key that is present, returning the first entry of
     * its array as text. For keys ["email", "password"] and {"password": ["Too short"]}, email is
     * skipped and "Too short" is returned. For {"email": []} the result is "" even if password is
     * also present, because the break runs once a key is found.
     */
    public String parseJSONErrorMessageWithKeys(JSONObject jsonObject, List<String> keys) {
        String text = "";

        for (String key : keys) {
            // A null jsonObject fails this check for every key, so the result is the empty string.
            if (jsonObject != null && jsonObject.has(key)) {
                try {
                    JSONArray keyValues = jsonObject.getJSONArray(key);
                    if (keyValues.length() > 0) {
                        text = keyValues.get(0).toString();
                    }
                } catch (JSONException e) {
                    // A present key whose value is not an array lands here and still ends the
                    // search, leaving text empty.
                    e.printStackTrace();
                }
                break;
            }
        }
        return text;
    }

    /**
     * Same paged contract as parseServices, producing ContactCategory items.
     */
    public String parseContactCategories(List<ContactCategory> contactCategories, String result) {
        String next = null;

        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonContacts = new JSONObject(result);

                JSONArray jsonArray = jsonContacts.getJSONArray("results");
                if (jsonContacts.has("next") && !jsonContacts.isNull("next")) {
                    next = jsonContacts.getString("next");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo_inside = jsonArray.getJSONObject(i);
                    ContactCategory item = GsonUtils.getInstance().getGson().fromJson(jo_inside.toString(), ContactCategory.class);
                    contactCategories.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return next;
    }

    /**
     * Same paged contract, producing Profile items from "results".
     */
    public String parseUsers(List<Profile> profileList, String result) {
        String next = null;

        if (StringUtils.isNotBlank(result)) {
            try {
                JSONObject jsonProfiles = new JSONObject(result);

                JSONArray jsonArray = jsonProfiles.getJSONArray("results");
                if (jsonProfiles.has("next") && !jsonProfiles.isNull("next")) {
                    next = jsonProfiles.getString("next");
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonInside = jsonArray.getJSONObject(i);
                    Profile item = GsonUtils.getInstance().getGson().fromJson(jsonInside.toString(), Profile.class);
                    profileList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return next;
    }

    /**
     * Splits resources into two lists under fixed keys: "public_sharings" for those with no owner
     * and "private_sharings" for those with one. Both keys are present even when the array is
     * empty.
     */
    public HashMap<String, ArrayList<Resource>> parsePublicPrivateResources(JSONArray resourceArray) {
        HashMap<String, ArrayList<Resource>> sharedResources = new HashMap<>();
        ArrayList<Resource> publicSharings = new ArrayList<>();
        ArrayList<Resource> privateSharings = new ArrayList<>();

        sharedResources.put("public_sharings", publicSharings);
        sharedResources.put("private_sharings", privateSharings);

        for (int i = 0; i < resourceArray.length(); ++i) {
            // The try sits inside the loop, so one bad element is skipped and the rest are still
            // processed, unlike in the list parsers above.
            try {
                Resource resource = new Resource(resourceArray.getJSONObject(i));
                // Resources without a name are left out of both lists.
                if (resource.getName() != null) {
                    if (resource.getOwner() == null) {
                        // requireNonNull cannot fail here, because both keys were put before the
                        // loop.
                        Objects.requireNonNull(sharedResources.get("public_sharings")).add(resource);
                    } else {
                        Objects.requireNonNull(sharedResources.get("private_sharings")).add(resource);
                    }
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }

        return sharedResources;
    }


    /**
     * Unlike parsePublicPrivateResources, this keeps every element regardless of name or owner,
     * and one bad element ends the loop.
     */
    public void parseResources(List<Resource> resources, String result) {
        if (StringUtils.isNotBlank(result)) {
            try {
                JSONArray jsonResources = new JSONArray(result);
                for (int i = 0; i < jsonResources.length(); i++) {
                    Resource resource = new Resource(jsonResources.getJSONObject(i));
                    resources.add(resource);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
