// Stand-in for Aliyun number authentication (com.mobile.auth:gatewayauth, vendor-only): the
// settings of the carrier's authorization page, which is not here; they are only kept.
package com.mobile.auth.gatewayauth

class AuthUIConfig private constructor(
    val logoImgPath: String?,
    val privacyOne: Pair<String, String>?,
    val privacyTwo: Pair<String, String>?,
) {
    class Builder {
        private var logoImgPath: String? = null
        private var privacyOne: Pair<String, String>? = null
        private var privacyTwo: Pair<String, String>? = null

        fun setLogoImgPath(path: String) = apply { logoImgPath = path }

        fun setAppPrivacyOne(name: String, url: String) = apply { privacyOne = name to url }

        fun setAppPrivacyTwo(name: String, url: String) = apply { privacyTwo = name to url }

        fun create() = AuthUIConfig(logoImgPath, privacyOne, privacyTwo)
    }
}
