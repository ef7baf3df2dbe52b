/*
 * Holds one lazily created Menu for the process; createMenu lets Menu take the item list first,
 * then Parser.parseSettingsMenuItems splits the items into top and bottom lists and stores whether
 * a divider was found.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.vallevex.multiflavortmpl.domain.entities.Menu;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;

import java.util.List;

public class ContactsMenuSingleton extends Menu {
    private static ContactsMenuSingleton sContactsMenuSingleton;

    public static ContactsMenuSingleton get() {
        if (sContactsMenuSingleton == null) {
            sContactsMenuSingleton = new ContactsMenuSingleton();
        }
        return sContactsMenuSingleton;
    }

    /**
     * The next get() then builds a new instance.
     */
    public static void clear() {
        sContactsMenuSingleton = null;
    }

    @Override
    public void createMenu(List<MenuItem> menu) {
        super.createMenu(menu);
        boolean hasDivider =
                Parser.parseSettingsMenuItems(menu, getTopMenu(), getBottomMenu());
        setHasDivider(hasDivider);
    }
}
