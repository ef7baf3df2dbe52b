package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppModules

/**
 * Tells whether a menu item should be filtered out, depending on its identifier and the active app modules
 */
class FilterMenuItemFromModuleUseCase : SynchronousUseCase<Boolean, FilterMenuItemFromModuleUseCase.Params> {

    class Params(val modules: AppModules?, val identifier: String)

    /**
     * true means the item is removed; null params returns false, so the item is kept.
     */
    override fun execute(params: Params?): Boolean {
        return params?.let {
            val modules = params.modules
            // Matching is exact and case-sensitive. A listed identifier is removed when modules is
            // null or its module, or that module's isActive, is null or false. Wallet items stay
            // if either leaseInvoices or eCommerce is active.
            when (params.identifier) {
                "resources",
                "manage_resources" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.resources?.isActive ?: false)
                }
                "guests" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.guests?.isActive ?: false)
                }
                "issues" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.issues?.isActive ?: false)
                }
                "wallet",
                "manage_wallet" -> {
                    // Filter out if neither leasing nor ecommerce is active
                    !(modules != null && modules.leaseInvoices?.isActive
                            ?: false) && !(modules != null && modules.eCommerce?.isActive ?: false)
                }
                "profile" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.userProfile?.isActive ?: false)
                }
                "documents" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.library?.isActive ?: false)
                }
                "ecommerce" -> {
                    // Filter out if it is not active
                    !(modules != null && modules.eCommerce?.isActive ?: false)
                }
                else -> {
                    // Identifiers not listed above are never removed here, whatever the modules
                    // say.
                    false
                }
            }
        } ?: false
    }

}
