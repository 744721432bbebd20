/*
 * Backs a blind-box detail screen. Each method starts a request through rxHttpRequest, awaits one
 * ApiRepository call inside onRequest, and stores the result in its own LiveData for the screen to
 * observe. No call reads another's result, so they can run in any order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.BoxDetailBean
import com.alretro.music.bean.PayTypeV2Bean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

//盲盒详情
class BoxDelViewModel: BaseViewModel() {

	/**
	 * Each endpoint has its own LiveData, so an observer of one request never receives another's
	 * result; the post results are typed Any, so their observers get no typed payload.
	 */
	var getBoxDetailData = MutableLiveData<BoxDetailBean>()
	var boxDetailData: BoxDetailBean? = null
	var postUserBoxOpenData = MutableLiveData<Any>()
	var postUserBoxCancelSaleData = MutableLiveData<Any>()
	var getPayTypeData = MutableLiveData<ArrayList<PayTypeV2Bean>>()
	var postBoxMarketBuyData = MutableLiveData<Any>()
	var postBoxesBuyData = MutableLiveData<Any>()

	/**
	 * 盲盒详情
	 */
	fun getBoxDetail(id: String, ubid: String = "0") {
		rxHttpRequest {
			// This is the only request here with loadingType 0; every other method uses 1.
			loadingType = 0
			// Assigning value calls LiveData.setValue, which must run on the main thread, so
			// onRequest has to resume there after await.
			onRequest = { getBoxDetailData.value = ApiRepository.getBoxDetail(id, ubid).await() }
			requestCode = "api/boxes/getBoxDetail"
		}
	}

	fun postUserBoxOpen(id: String, qty: String) {
		rxHttpRequest {
			loadingType = 1
			onRequest = { postUserBoxOpenData.value = ApiRepository.postUserBoxOpen(id, qty).await() }
			requestCode = "api/user_box/open"
		}
	}

	fun postUserBoxCancelSale(id: String) {
		rxHttpRequest {
			loadingType = 1
			onRequest = { postUserBoxCancelSaleData.value = ApiRepository.postUserBoxCancelSaleData(id).await() }
			requestCode = "api/user_box/cancelSale"
		}
	}

	// 获取支付类型
	fun getPayType(collect_id: String, type: String = "box") {
		rxHttpRequest {
			loadingType = 1
			onRequest = { getPayTypeData.value = ApiRepository.getPayTypeV2(collect_id, type).await() }
			requestCode = "pay/v2/Order/getType"
		}
	}

	/**
	 * 盲盒商品下单
	 */
	fun postBoxMarketBuy(mid: String, seller_id: String) {
		rxHttpRequest {
			loadingType = 1
			onRequest = { postBoxMarketBuyData.value = ApiRepository.postBoxMarketBuy(mid, seller_id).await() }
			requestCode = "api/box_market/buy"
		}
	}

	/**
	 * 盲盒下单
	 */
	fun postBoxesBuy(id: String, qty: String) {
		rxHttpRequest {
			loadingType = 1
			onRequest = { postBoxesBuyData.value = ApiRepository.postBoxesBuy(id, qty).await() }
			requestCode = "api/boxes/buy"
		}
	}
}
