/*
 * Converts a community's auxiliary data between its domain form and its database form. The
 * flowscape building list is handed to the injected list mapper in both directions. The domain
 * flowscape is non-null, but the stored one may be missing, so reading fills the gaps with empty
 * values.
 */
package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.db.DBAuxiliaryData
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding
import com.vallevex.multiflavortmpl.data.model.db.DBFlowscape
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData

class DBAuxiliaryDataMapper(
    private val buildingsMapper: NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding>,

    ) : Mapper<AuxiliaryData, DBAuxiliaryData> {

    override fun fromEntity(value: AuxiliaryData?): DBAuxiliaryData? {

        // A null entity yields null, so DBCommunityMapper can store a community that has no
        // auxiliary data.
        if (value == null) {
            return null
        }

        val flowscape = value.flowscape.let {
            DBFlowscape(
                token = it.token,
                domain = it.domain,
                buildings = buildingsMapper.fromEntity(it.buildings) as List<DBBuilding>?
            )
        }

        return DBAuxiliaryData(
            flowscape = flowscape,
        )
    }

    override fun toEntity(value: DBAuxiliaryData?): AuxiliaryData? {

        if (value == null) {
            return null
        }

        // A stored record with no flowscape still produces one: token and domain become empty, and
        // the list mapper gets an empty list instead of null.
        return AuxiliaryData(
            flowscape = AuxiliaryData.Flowscape(
                token = value.flowscape?.token ?: "",
                domain = value.flowscape?.domain ?: "",
                buildings = buildingsMapper.toEntity(value.flowscape?.buildings?: emptyList())
            ),
        )
    }

}
