/*
 * Gson maps the JSON key certify_id onto certifyId for face verification.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class FaceVerify(@SerializedName("certify_id") var certifyId: String)
