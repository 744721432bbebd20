/*
 * Gson target for a JSON object with id, subject and image, all read as strings.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class ShopPickListBean(
   @SerializedName("id") var id: String,
   @SerializedName("subject") var subject: String,
   @SerializedName("image") var image: String)
