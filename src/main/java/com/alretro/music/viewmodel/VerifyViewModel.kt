/*
 * Sends two face-verification requests and publishes each awaited response into its own LiveData
 * for observers. Each method hands rxHttpRequest an onRequest block that awaits the repository
 * call and assigns the result, tagged with the endpoint path as requestCode.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.FaceVerify
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class VerifyViewModel : BaseViewModel() {
    var getFaceVerifyData = MutableLiveData<FaceVerify>() //活体身份验证 api/face_verify

    /**
     * The repository call passes meta_info second, so the arguments below are reordered from this
     * signature; getFaceVerifyVerify does the same after certify_id.
     */
    fun getFaceVerify(id_card: String, mobile: String, name: String, meta_info: String) {
        rxHttpRequest {
            onRequest = {
                getFaceVerifyData.value = ApiRepository.getFaceVerify(id_card, meta_info, mobile, name).await()
            }
            loadingType = 1
            requestCode = "api/face_verify"
        }
    }


    var getFaceVerifyVerifyData = MutableLiveData<Any>() //api/face_verify/verify

    fun getFaceVerifyVerify(certify_id: String, id_card: String, mobile: String, name: String, meta_info: String) {
        rxHttpRequest {
            onRequest = {
                getFaceVerifyVerifyData.value = ApiRepository.getFaceVerifyVerify(certify_id, id_card, meta_info, mobile, name).await()
            }
            loadingType = 1
            requestCode = "api/face_verify/verify"
        }
    }
}
