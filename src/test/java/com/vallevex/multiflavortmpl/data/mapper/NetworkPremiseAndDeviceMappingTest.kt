/*
 * Maps premise and FCM device JSON, parsed with the app's naming policy, into entities and fixes
 * the values used when fields are absent. A premise without main_entrance gets the shared
 * Premise.MainEntrance.EMPTY instance, and missing numbers, strings and booleans become 0.0, ""
 * and false. Device JSON arrives as a paged response, so the Page wrapper's next and previous
 * links are checked along with the results.
 */
package com.vallevex.multiflavortmpl.data.mapper

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice
import com.vallevex.multiflavortmpl.data.model.network.NetworkPremise
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.domain.entities.Premise

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Server JSON, read with the naming policy RetrofitModule gives the app's Gson, through the mappers
 * into the entities the screens use.
 */
class NetworkPremiseAndDeviceMappingTest {

    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    @Test
    fun premiseWithAndWithoutMainEntrance() {
        // The premise mapper hands the nested main_entrance object to the entrance mapper it is
        // given.
        val mapper = NetworkPremiseMapper(NetworkMainEntranceMapper())
        val premise = mapper.toEntity(gson.fromJson("""
            {"uuid":"p1","internal_number":"1101","number":"12","type":"apartment","rooms":3.5,"size":78.0,
             "has_storage":true,"has_parking":false,"token":"t",
             "main_entrance":{"uuid":"e1","street_address":"Main street 4","zip_code":"12345","city":"Town"}}
            """, NetworkPremise::class.java))

        assertEquals("1101", premise.internalNumber)
        assertEquals(3.5, premise.rooms, 0.0)
        assertTrue(premise.hasStorage)
        assertEquals("Main street 4", premise.mainEntrance.streetAddress)
        // building is absent from the entrance JSON and maps to "".
        assertEquals("", premise.mainEntrance.building)

        val bare = mapper.toEntity(gson.fromJson("""{"uuid":"p2"}""", NetworkPremise::class.java))
        // The mapper reuses the single EMPTY object, so code can compare against it by identity.
        assertSame(Premise.MainEntrance.EMPTY, bare.mainEntrance)
        assertEquals(0.0, bare.size, 0.0)
    }

    @Test
    fun devicePageGivesDevicesWithDefaultsForMissingFields() {
        // The TypeToken keeps the generic element type, so results holds NetworkFcmDevice objects.
        val page: Page<List<NetworkFcmDevice>> = gson.fromJson("""
            {"next":null,"previous":"https://tenant.backend.example/notification/fcm-device/?page=1","results":[
              {"id":"41","device_id":"fis-1","registration_id":"fcm-token","language":"sv","active":true},
              {"id":"42"}]}
            """, object : TypeToken<Page<List<NetworkFcmDevice>>>() {}.type)

        assertNull(page.next)
        assertEquals("https://tenant.backend.example/notification/fcm-device/?page=1", page.previous)
        val devices = page.results.map { NetworkFcmDeviceMapper().toEntity(it) }
        assertEquals("fcm-token", devices[0].registrationId)
        assertTrue(devices[0].active)
        // Device 42 has only an id, so deviceId defaults to "" and active to false.
        assertEquals("", devices[1].deviceId)
        assertFalse(devices[1].active)
    }
}
