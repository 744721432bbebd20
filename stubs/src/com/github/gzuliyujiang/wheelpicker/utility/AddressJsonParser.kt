// Stand-in for AndroidPicker's AddressPicker (io.github.gzu-liyujiang:AndroidPicker, not served): the JSON address parser.
package com.github.gzuliyujiang.wheelpicker.utility

import com.github.gzuliyujiang.wheelpicker.entity.AddressParser
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray
import org.json.JSONObject

/** Reads a JSON array of provinces, each holding its cities and each city its counties, under the given keys. */
class AddressJsonParser private constructor(private val keys: Builder) : AddressParser {

    /**
     * Text that is not a JSON array of objects throws JSONException in this stub, while the
     * library's parser catches it and returns an empty list.
     */
    override fun parseData(text: String): List<ProvinceEntity> = JSONArray(text).objects().map { p ->
        ProvinceEntity(p.optString(keys.provinceCode), p.optString(keys.provinceName),
            p.optJSONArray(keys.provinceChild).objects().map { c ->
                CityEntity(c.optString(keys.cityCode), c.optString(keys.cityName),
                    c.optJSONArray(keys.cityChild).objects().map { CountyEntity(it.optString(keys.countyCode), it.optString(keys.countyName)) })
            })
    }

    private fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else List(length()) { getJSONObject(it) }

    class Builder {
        internal var provinceCode = "code"
        internal var provinceName = "name"
        internal var provinceChild = "cityList"
        internal var cityCode = "code"
        internal var cityName = "name"
        internal var cityChild = "areaList"
        internal var countyCode = "code"
        internal var countyName = "name"

        fun provinceCodeField(field: String) = apply { provinceCode = field }
        fun provinceNameField(field: String) = apply { provinceName = field }
        fun provinceChildField(field: String) = apply { provinceChild = field }
        fun cityCodeField(field: String) = apply { cityCode = field }
        fun cityNameField(field: String) = apply { cityName = field }
        fun cityChildField(field: String) = apply { cityChild = field }
        fun countyCodeField(field: String) = apply { countyCode = field }
        fun countyNameField(field: String) = apply { countyName = field }
        fun build() = AddressJsonParser(this)
    }
}
