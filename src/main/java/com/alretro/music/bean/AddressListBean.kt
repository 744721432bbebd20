/*
 * Gson-mapped address record whose helpers derive display values. The default flag is true only
 * for is_default 1, and the address string is split on commas into a main part and a detail part.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class AddressListBean(
    @SerializedName("address")
    var address: String,
    @SerializedName("area_id")
    var areaId: Int,
    @SerializedName("city_id")
    var cityId: Int,
    @SerializedName("code")
    var code: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_default")
    var isDefault: Int,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("province_id")
    var provinceId: Int,
    @SerializedName("remark")
    var remark: String
) {
    fun getDefaultView(): Boolean {
        return isDefault == 1
    }

    fun getAddressInfo(): String {
        // Text before the first comma, or the whole string if none: "A,B" gives "A".
        return address.split(",")[0]
    }
    fun getAddressInfoDel(): String {
        // Only the second segment is returned: "A,B,C" gives "B", and "A" gives "".
        if (address.split(",").size>1) {
            return address.split(",")[1]
        } else {
            return ""
        }
    }
}
