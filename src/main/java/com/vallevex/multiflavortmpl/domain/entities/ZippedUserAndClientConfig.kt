/*
 * Pairs a user, loaded as a Resource, with a client configuration.
 */
package com.vallevex.multiflavortmpl.domain.entities

import com.vallevex.tmplcommons.library.base.data.Resource

data class ZippedUserAndClientConfig(
    var user: Resource<User>,
    var clientConfig: ClientConfiguration
)
