package com.selviren.mobile.sdk.component

/**
 * The getter always returns null and the setter discards its value. Every manager getter therefore
 * yields null unless the implementation overrides it.
 */
internal interface ChildComponent : SdkComponent {
    // By default a child component has no parent and ignores the one it is given
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}
}
