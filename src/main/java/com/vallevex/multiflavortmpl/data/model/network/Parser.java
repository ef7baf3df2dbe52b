/*
 * Turns server data into app objects. Two package-level static methods split MenuItem lists into
 * top and bottom lists around a divider for the menu singletons, appending to the lists they are
 * given and returning whether a divider was found. Three instance methods parse notification,
 * interaction and invitation responses; they return an empty result on blank text and log a
 * JSONException instead of throwing it, keeping whatever was parsed before it.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.tmplcommons.library.models.Interaction;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Parser {

    // parse main menu items response
    static boolean parseMainMenuItems(List<? extends MenuItem> mainMenuItems, List<MenuItem> topMenu, List<MenuItem> botMenu) {
        // Items are placed by their row and column in a 4 by 3 grid, so list order does not
        // matter; a later item for the same cell replaces the earlier one.
        MenuItem[][] parsedMainMenu = new MenuItem[4][3];
        boolean hasDivider = false;
        if (mainMenuItems != null) {
            if (mainMenuItems.size() > 0) {
                for (MenuItem mainMenuItem : mainMenuItems) {
                    if (mainMenuItem.getRow() < 4 && mainMenuItem.getCol() < 3) { // avoids index out of bounds exception when there's invalid data
                        parsedMainMenu[mainMenuItem.getRow()][mainMenuItem.getCol()] = mainMenuItem;
                    }
                }
            }

            for (int row = 0; row < parsedMainMenu.length; row++) {
                // Counts only cells whose identifier is not blank; a count of 1 triggers the
                // filler below.
                int colItemsInRow = 0;
                // first check how many items in each row
                for (int col = 0; col < parsedMainMenu[row].length; col++) {
                    if (parsedMainMenu[row][col] != null && StringUtils.isNotBlank(parsedMainMenu[row][col].getIdentifier())) {
                        colItemsInRow++;
                    }
                }
                // Example: with no divider, a row holding only "news" at column 1 adds an empty
                // MenuItem and then news to topMenu, and a row of three items adds them in column
                // order. A divider cell ends its row, and every later row goes to botMenu; items
                // left of the divider in its row stay in topMenu.
                for (int col = 0; col < parsedMainMenu[0].length; col++) {
                    MenuItem menuItem = parsedMainMenu[row][col];
                    if (menuItem != null && StringUtils.isNotBlank(menuItem.getIdentifier()) && menuItem.getIdentifier().equals("divider")) {
                        hasDivider = true;
                        break;
                    } else if (hasDivider) {
                        // The filler is added before each non-null item of such a row, and null
                        // cells are skipped.
                        if (menuItem != null) {
                            if (colItemsInRow == 1) { // if one item set in row we need to insert empty menuItem for correct build
                                botMenu.add(new MenuItem());
                            }
                            botMenu.add(menuItem);
                        }
                    } else {
                        if (menuItem != null) {
                            if (colItemsInRow == 1) { // if one item set in row we need to insert empty menuItem for correct build
                                topMenu.add(new MenuItem());
                            }
                            topMenu.add(menuItem);
                        }
                    }
                }
            }
        }
        return hasDivider;
    }

    // parse settings menu items response
    static boolean parseSettingsMenuItems(List<? extends MenuItem> mainMenuItems, List<MenuItem> topMenu, List<MenuItem> botMenu) {
        // Walks the list in its given order. Items before the divider in the list go to topMenu
        // whatever their row, and the divider itself is dropped. After it, an item goes to botMenu
        // only when its row is greater than the divider's row. Example: rows a=0, divider=2, b=3,
        // c=1 give top [a, c], bottom [b], and true.
        int dividerRow = -1;
        if (mainMenuItems != null) {
            for (int i = 0; i < mainMenuItems.size(); i++) {
                MenuItem menuItem = mainMenuItems.get(i);
                if (menuItem.getIdentifier().equals("divider")) {
                    dividerRow = menuItem.getRow();
                } else if (dividerRow > -1 && menuItem.getRow() > dividerRow) {
                    botMenu.add(menuItem);
                } else {
                    topMenu.add(menuItem);
                }
            }
        }

        // Collections.sort is stable, so items sharing a row keep their insertion order; the lists
        // are sorted even when the input is null.
        Collections.sort(topMenu, (item1, item2) -> item1.getRow() - item2.getRow());
        Collections.sort(botMenu, (item1, item2) -> item1.getRow() - item2.getRow());

        return dividerRow > -1;
    }

    public List<Notification> parseNotifications(String response) {
        List<Notification> pollNotificationsList = new ArrayList<Notification>();
        JSONArray jsonArray;

        if (StringUtils.isNotBlank(response)) {
            try {
                jsonArray = new JSONArray(response);

                // Walks the array backwards, so the returned list is in reverse order of the
                // response.
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    Notification pollNotification = new Notification();
                    pollNotification.fromJSON(jsonArray.getJSONObject(i).toString());
                    pollNotificationsList.add(pollNotification);
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return pollNotificationsList;
    }

    public String parseInteractions(List<Interaction> interactionList, String response) {
        JSONArray interactionsResultsArray;
        JSONObject jsonObject;
        Gson gson;
        String nextClubInteractionsRequestUrl = null;

        if (StringUtils.isNotBlank(response)) {
            try {
                jsonObject = new JSONObject(response);

                gson = GsonUtils.getInstance().getGson();

                // A response without a results array throws here, so nothing is added and null is
                // returned.
                interactionsResultsArray = jsonObject.getJSONArray("results");

                // The next string is returned as it is; a missing key or JSON null returns null.
                if (jsonObject.has("next")) {
                    if (!jsonObject.isNull("next")) {
                        nextClubInteractionsRequestUrl = jsonObject.getString("next");
                    }
                }
                for (int i = 0; i < interactionsResultsArray.length(); i++) {
                    Interaction interaction = gson.fromJson(interactionsResultsArray.get(i).toString(), Interaction.class);
                    interactionList.add(interaction);
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return nextClubInteractionsRequestUrl;
    }

    public void parseInvitations(List<Invitation> invitationsList, String response) {
        JSONArray invitationsResultsArray;
        JSONObject jsonObject;

        if (StringUtils.isNotBlank(response)) {
            try {
                jsonObject = new JSONObject(response);

                invitationsResultsArray = jsonObject.getJSONArray("results");

                for (int i = 0; i < invitationsResultsArray.length(); i++) {
                    Invitation invitation = new Invitation();
                    invitation.fromJSON(invitationsResultsArray.getJSONObject(i).toString());
                    invitationsList.add(invitation);
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }
}
