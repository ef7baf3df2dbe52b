/*
 * Converts one flowscape building and its floors between the domain entity and the database
 * record. Writing copies ids and names as they are. Reading accepts a null record and null fields
 * and replaces them with empty values.
 */
package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding
import com.vallevex.multiflavortmpl.data.model.db.DBFloors
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData

class DBFlowscapeBuildingMapper : Mapper<AuxiliaryData.Flowscape.Building, DBBuilding> {

    override fun fromEntity(value: AuxiliaryData.Flowscape.Building): DBBuilding {
        return with(value) {
            val dbFloors = floors.map {
                DBFloors(
                    id = it.id,
                    name = it.name
                )
            }

            DBBuilding(
                id = id,
                name = name,
                floors = dbFloors,
            )
        }
    }

    /**
     * A null record still yields a building with id "", name "" and no floors. A floor whose id or
     * name is null gets "" for that field.
     */
    override fun toEntity(value: DBBuilding?): AuxiliaryData.Flowscape.Building {
        return with(value) {
            val buildingFloors = this?.floors?.map {
                AuxiliaryData.Flowscape.Building.Floors(
                    id = it.id ?: "",
                    name = it.name ?: "",
                )
            } ?: emptyList()

            AuxiliaryData.Flowscape.Building(
                id = this?.id ?: "",
                name = this?.name ?: "",
                floors = buildingFloors,
            )
        }
    }
}
