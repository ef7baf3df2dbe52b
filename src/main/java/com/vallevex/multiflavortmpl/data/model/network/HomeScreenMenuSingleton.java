/*
 * Holds one lazily created Menu for the process; createMenu lets Menu take the item list first,
 * then Parser.parseMainMenuItems places the items on a row and column grid, appends them to the
 * top and bottom lists and stores whether a divider was found.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.vallevex.multiflavortmpl.domain.entities.Menu;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;

import java.util.List;

public class HomeScreenMenuSingleton extends Menu {

    private static HomeScreenMenuSingleton sHomeScreenMenuSingleton;

    public static HomeScreenMenuSingleton get() {
        if (sHomeScreenMenuSingleton == null) {
            sHomeScreenMenuSingleton = new HomeScreenMenuSingleton();
        }
        return sHomeScreenMenuSingleton;
    }

    public static void clear() {
        sHomeScreenMenuSingleton = null;
    }

    @Override
    public void createMenu(List<MenuItem> menu) {
        super.createMenu(menu);
        // Unlike the settings parser, this one may add empty filler items where a row holds a
        // single item.
        boolean hasDivider =
                Parser.parseMainMenuItems(menu, getTopMenu(), getBottomMenu());
        setHasDivider(hasDivider);
    }
}
