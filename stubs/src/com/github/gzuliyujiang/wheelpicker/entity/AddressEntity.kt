// Stand-in for AndroidPicker's AddressPicker (io.github.gzu-liyujiang:AndroidPicker, not served): the address data.
package com.github.gzuliyujiang.wheelpicker.entity

/** Turns the address file's text into provinces. */
fun interface AddressParser {
    fun parseData(text: String): List<ProvinceEntity>
}

/** A wheel shows an entity by its name. */
open class AddressEntity(val code: String?, val name: String?) {
    override fun toString() = name ?: ""
}

class CountyEntity(code: String?, name: String?) : AddressEntity(code, name)

class CityEntity(code: String?, name: String?, val countyList: List<CountyEntity>) : AddressEntity(code, name)

class ProvinceEntity(code: String?, name: String?, val cityList: List<CityEntity>) : AddressEntity(code, name)
