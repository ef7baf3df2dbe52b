/*
 * Holds one lazily created Menu for the process; createMenu lets Menu take the item list first,
 * then splits it with Parser.parseSettingsMenuItems, the same row-based divider split the contacts
 * menu uses, and stores whether a divider exists.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.vallevex.multiflavortmpl.domain.entities.Menu;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;

import java.util.List;

public class MainMenuSingleton extends Menu {

    private static MainMenuSingleton sMainMenuSingleton;

    public static MainMenuSingleton get() {
        if (sMainMenuSingleton == null) {
            sMainMenuSingleton = new MainMenuSingleton();
        }
        return sMainMenuSingleton;
    }

    public static void clear() {
        sMainMenuSingleton = null;
    }

    @Override
    public void createMenu(List<MenuItem> menu) {
        super.createMenu(menu);
        boolean hasDivider =
                Parser.parseSettingsMenuItems(menu, getTopMenu(), getBottomMenu());
        setHasDivider(hasDivider);
    }
}
