/*
 * Deprecated integer view-type codes for feed list items, running from 0 to 15 with no gaps or
 * repeats, in a class that cannot be instantiated.
 */
package com.vallevex.tmplcommons.library.constants;

@Deprecated
public class FeedRecyclerViewItemUId {

    private FeedRecyclerViewItemUId() {
    }

    /**
     * The new-post entry takes 0, ahead of the card-type block that starts at 1.
     */
    public static final int TYPE_NEW_POST = 0;
    //card types start
    public static final int TYPE_COMMUNITY = 1;
    public static final int TYPE_BOARD = 2;
    public static final int TYPE_BOARD_INFO = 3;
    public static final int TYPE_EMERGENCY = 4;
    public static final int TYPE_EVENT = 5;
    public static final int TYPE_MARKETPLACE = 6;
    public static final int TYPE_MARKETPLACE_BUY = 7;
    public static final int TYPE_MARKETPLACE_FOR_FREE = 8;
    public static final int TYPE_TMPL_ADMIN = 9;
    public static final int TYPE_VOTING = 10;
    public static final int TYPE_CONSUMPTION = 11;
    public static final int TYPE_COMHEM_SMART_INFO = 12;
    public static final int TYPE_SURVEY = 13;
    public static final int TYPE_ISSUE = 14;
    /**
     * The progress-bar row comes right after the last card type, so a new card type must not reuse
     * 15.
     */
    public static final int TYPE_PROGRESS_BAR = 15;
}
