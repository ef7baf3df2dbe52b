/*
 * Card types, each with a numeric id, a text tag and a uuid, plus lookups that map any of the
 * three back to a constant. Each lookup scans values() in declaration order and returns the first
 * match. When nothing matches, it falls back to NONE.
 */
package com.vallevex.tmplcommons.library.constants

enum class CardTypeIdentifier(
    val id: Int,
    val tag: String,
    val uuid: String,
) {
    NEW_POST(0, "new", "fixme"),
    COMMUNITY(1, "community", "a31966ae-47eb-45a5-991a-4f0e787ec8af"),
    BOARD(2, "board", "b6155bd1-5b6a-45c5-9725-76dbdd4187ac"),
    BOARD_INFO(3, "board info", "2c685bfe-9c0d-47d9-af5e-7f9b3921f613"),
    EMERGENCY(4, "emergency", "3ec704ff-3bf0-443c-9091-a6950b82bcd0"),
    EVENT(5, "event", "616f2d80-f111-4228-a7d7-ea05613e8776"),
    MARKETPLACE(6, "marketplace", "002415aa-7dbe-43e4-a887-576510edf0b7"),
    MARKETPLACE_BUY(7, "marketplace buy", "86749f27-5633-462d-9516-1abcb2a9f311"),
    MARKETPLACE_FOR_FREE(8, "marketplace for free", "b4bf40bf-2ecf-4d0e-b529-d91bb8ab232f"),
    MARKETPLACE_FOR_RENT(9, "marketplace for rent", "fixme"),
    TMPL_ADMIN(10, "tmpl admin", "3914098b-4952-4808-8539-0e035c1bfeb5"),
    VOTING(11, "voting", "0455c85b-d8b4-4bc8-8b6c-f485281c6a09"),
    CONSUMPTION(12, "consumption", "not a backend type-5"),
    COMHEM_SMART_INFO(13, "Com Hem Smart info", "not a backend type-4"),
    SURVEY(14, "survey", "42fdf2b1-434d-4016-9539-6bca794333f2"),
    ISSUE(15, "issue", "not a backend type-3"),
    PROGRESS_BAR(16, "progress bar", "not a backend type-2"),
    NONE(-1, "unassigned", "none");

    companion object {
        /**
         * Example: fromId(5) gives EVENT, while fromId(99) finds no match and gives NONE, the same
         * result as fromId(-1).
         */
        fun fromId(id: Int): CardTypeIdentifier =
            values().firstOrNull { it.id == id } ?: NONE

        /**
         * Tags are compared with exact, case-sensitive equality. No constant has a null tag, so a
         * null argument returns NONE.
         */
        fun fromTag(tag: String?): CardTypeIdentifier =
            values().firstOrNull() { it.tag == tag } ?: NONE

        /**
         * NEW_POST and MARKETPLACE_FOR_RENT share the same uuid string, so looking up that string
         * always returns NEW_POST, the earlier constant.
         */
        fun fromUUID(uuid: String?): CardTypeIdentifier =
            values().firstOrNull() { it.uuid == uuid } ?: NONE
    }
}
