/*
 * Builds the HTTP requests for the app's backend: every method fills a fresh HashMap of
 * parameters, passes it through MyUtils.httpParam into an RxHttp request, and attaches an x-token
 * header that MyUtils.xTOKEN computes from the same path string and the same processed parameters.
 * Most methods also add a token header read from UserDataStore at the moment the request is built.
 * Each method only builds the request and returns an RxHttp Await; the network call happens when
 * the caller awaits it, and the body is parsed into the type given to toAwait. Paths under fa-zhl-
 * and music_index go to the domain chosen by setDomainToJavaUrlIfAbsent, every pay/ path goes to
 * the one chosen by setDomainToPayUrlIfAbsent, and the rest use the default base URL. A few
 * read-only endpoints are served through RxHttp's cache, and the object keeps no state of its own
 * between calls.
 */
package com.alretro.music.api

import android.text.TextUtils
import com.alretro.music.bean.AddressListBean
import com.alretro.music.bean.AlbumList
import com.alretro.music.bean.BoxDetailBean
import com.alretro.music.bean.BoxMarketSearchBean
import com.alretro.music.bean.CalendarListBean
import com.alretro.music.bean.CategoryAlbumBean
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.bean.CommonConfigBean
import com.alretro.music.bean.CommonInit
import com.alretro.music.bean.CustomerServiceBean
import com.alretro.music.bean.ElectronicAccountIndex
import com.alretro.music.bean.FaceVerify
import com.alretro.music.bean.GetMaterialDelBing
import com.alretro.music.bean.InviteFriendsBean
import com.alretro.music.bean.LoginUserInfoBean
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.bean.MarketSortBeanV2
import com.alretro.music.bean.MarketSortBoxBeanV2
import com.alretro.music.bean.MoneyLog
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.MusicianBean
import com.alretro.music.bean.NewsList
import com.alretro.music.bean.OrderDetailBean
import com.alretro.music.bean.PayOrderListBean
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.bean.ProductDetailBean
import com.alretro.music.bean.ProductMergeBindBean
import com.alretro.music.bean.SearchRecommendBean
import com.alretro.music.bean.ShopPickListBean
import com.alretro.music.bean.TopTabNewsCategory
import com.alretro.music.bean.TopicCategory
import com.alretro.music.bean.UserBoxAlbumListBean
import com.alretro.music.bean.UserBoxBean
import com.alretro.music.bean.UserCollectBean
import com.alretro.music.bean.UserInfo
import com.alretro.music.data.response.ApiListResponse
import com.alretro.music.data.response.ApiPagerResponse
import com.alretro.music.data.response.ApiPagerResponse2
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Stateless singleton: no fields, and each method builds its own local map, so concurrent calls
 * never share parameters. When adding an endpoint, keep the path literal identical in
 * RxHttp.get/postJson and in the MyUtils.xTOKEN call, and pass the same map to both httpParam
 * calls, otherwise the x-token header is computed over different inputs than the request actually
 * carries.
 */
object ApiRepository {

     //发送验证码
    public fun sendSms( mobile:String,event:String,ticket:String="",randstr:String=""): Await<Any> {
        // ticket and randstr default to empty strings and are still put in the map, so the server
        // receives the keys even when no captcha result exists.
        val map = HashMap<String, Any>()
        map["event"] =event
        map["mobile"] = mobile
        map["ticket"] = ticket
        // The server key is randStr in camel case although the argument is randstr; postProductBuy
        // uses the same key.
        map["randStr"] =randstr
        // postJson sends the processed map as a JSON body; the x-token header is computed from
        // this exact path string and the same map.
        return RxHttp.postJson("api/sms/send")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/sms/send", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //歌手列表
    public fun loadMusicianList(): Await<ArrayList<MusicianBean>> {
        // An empty map is still passed through httpParam and xTOKEN, so parameterless requests get
        // the same processing and header as the others.
        val map = HashMap<String, Any>()
        // A GET on the JavaUrl domain; the response body is parsed straight into a list of
        // MusicianBean rather than a paged wrapper.
        return RxHttp.get("music_index/musicArtist")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("music_index/musicArtist", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ArrayList<MusicianBean>>()
    }

    //登录
    public fun mobileLogin(mobile:String,captcha:String,invite_code:String): Await<LoginUserInfoBean> {
        // All three fields are sent even when invite_code is empty. The token header is read when
        // this request is built, so it carries whatever UserDataStore holds before the login
        // result is saved.
        val map = HashMap<String, Any>()
        map["captcha"] =captcha
        map["mobile"] = mobile
        map["invite_code"] = invite_code
        return RxHttp.postJson("api/user/mobilelogin")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user/mobilelogin", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<LoginUserInfoBean>()
    }
    //bindalias
    public fun commonBindalias(cid:String): Await<Any> {
        // Sends only cid as a JSON body to the default domain; the reply is parsed as Any, so
        // callers can only tell success from failure.
        val map = HashMap<String, Any>()
        map["cid"] =cid
        return RxHttp.postJson("api/common/bindAlias")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/common/bindAlias", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //首页专辑列表
    public fun loadHomeMusicList():  Await<ArrayList<MusicBean>> {
        // Same shape as loadMusicianList: no parameters, JavaUrl domain, and a bare list in the
        // response rather than a page wrapper.
        val map = HashMap<String, Any>()
        return RxHttp.get("music_index/musicProjectIndex")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("music_index/musicProjectIndex", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ArrayList<MusicBean>>()
    }

    //新闻列表
    public fun getNewsList(top_category_id:String, category_id:String, page:Int, type:String="", category_type: String="", per_page:Int=10, title: String="", product_id: String=""): Await<ApiPagerResponse<NewsList>> {
        // Optional filters are left out when blank: with type = "" and category_type = "tag", only
        // category_type is added, so the server never sees an empty type key.
        val map = HashMap<String, Any>()
        if (type.length>0){
            map["type"] = type
        }
        if (category_type.length>0){
            map["category_type"] = category_type
        }
        // page, top_category_id, category_id and per_page (default 10) are sent on every call;
        // only the four string filters are conditional.
        map["page"] = page
        if (title.isNotEmpty() && title != ""){
            map["title"] = title
        }
        map["top_category_id"] = top_category_id
        map["category_id"] = category_id
        map["per_page"] = per_page
        if (product_id.isNotEmpty() && product_id != ""){
            map["product_id"] = product_id
        }
        // Cached for 60000 ms (60 seconds) with READ_CACHE_FAILED_REQUEST_NETWORK: RxHttp answers
        // from a cached copy that is still valid and goes to the network only when reading the
        // cache fails, so a list fetched at second 0 is served again until second 60.
        return RxHttp.get("api/news")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/news", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setCacheValidTime(60000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<ApiPagerResponse<NewsList>>()
    }
    //全局设置
    public fun getCommonInit(version:String): Await<CommonInit> {
        // version is sent on every call; the reply uses the same 60-second cache and cache-first
        // mode as getNewsList.
        val map = HashMap<String, Any>()
        map["version"] =version
        return RxHttp.get("api/common/init")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/common/init", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setCacheValidTime(60000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<CommonInit>()
    }
    //用户资产接口
    public fun getAccount():Await<UserInfo> {
        // No parameters and no cache, so each await fetches the current balances from the server.
        val map = HashMap<String, Any>()
        return RxHttp.get("api/account")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<UserInfo>()
    }
    //艺人分页列表
    fun loadMusicianListByPage(page: Int, size: Int) : Await<ApiListResponse<MusicianBean>>{
        // The JavaUrl endpoints page with page and size instead of per_page, and their lists come
        // back wrapped in ApiListResponse rather than ApiPagerResponse.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-artist/musicArtistList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-artist/musicArtistList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<MusicianBean>>()
    }
    //获取榜单数据
    fun getRankMusic(type: String) : Await<ApiListResponse<MusicBean>>{
        // page and size are fixed at 1 and 20, so a ranking returns at most its first 20 entries
        // and callers have no way to ask for more.
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 20
        map["type"] = type
        return RxHttp.get("fa-zhl-music/musicTypeList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music/musicTypeList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<MusicBean>>()
    }
    //获取分类tab
    fun getCategoryList() : Await<ArrayList<CategoryTabBean>>{
        // A POST with an empty JSON body on the JavaUrl domain; the reply is a bare list of
        // category tabs.
        val map = HashMap<String, Any>()
        return RxHttp.postJson("fa-zhl-music-category/list")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-category/list", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ArrayList<CategoryTabBean>>()
    }
    //分类列表
    fun getCategoryAlbumList(musicCategoryId: String, page: Int, size: Int) : Await<ApiListResponse<CategoryAlbumBean>>{
        // musicCategoryId would typically be an id taken from getCategoryList; page and size
        // follow the JavaUrl paging convention.
        val map = HashMap<String, Any>()
        map["musicCategoryId"] = musicCategoryId
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-music-project/musicProjectList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-project/musicProjectList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<CategoryAlbumBean>>()
    }
    //获取专辑详情
    fun getAlbumDetail(projectId: String) : Await<CategoryAlbumBean>{
        // Returns a single CategoryAlbumBean, the same type used for album list items in
        // getCategoryAlbumList and getCollectAlbumList.
        val map = HashMap<String, Any>()
        map["projectId"] = projectId
        return RxHttp.get("fa-zhl-music-project/detail")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-project/detail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<CategoryAlbumBean>()
    }
    //获取歌手详情
    fun getMusicianDetail(artistId: String) : Await<MusicianBean>{
        // The path segment is musicArtisDetail as written; it must match the server route
        // character for character and appears twice in this method.
        val map = HashMap<String, Any>()
        map["artistId"] = artistId
        return RxHttp.get("fa-zhl-artist/musicArtisDetail")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-artist/musicArtisDetail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<MusicianBean>()
    }
    //获取单曲详情
    fun getMusicDetail(musicId: String) : Await<MusicBean>{
        // Looks up a single track by musicId on the JavaUrl domain and parses the body into one
        // MusicBean.
        val map = HashMap<String, Any>()
        map["musicId"] = musicId
        return RxHttp.get("fa-zhl-music/musicDetail")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music/musicDetail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<MusicBean>()
    }
    //获取最近播放列表
    fun getRecentPlayList(page: Int, size: Int) : Await<ApiListResponse<MusicBean>>{
        // Lists the current user's history, so the result depends on the token header read from
        // UserDataStore.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-music-history/selfList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-history/selfList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<MusicBean>>()
    }
    //收藏单曲/专辑
    fun handleAddCollect(musicId: String, type: Int) : Await<Any>{
        // A GET that carries musicId and an integer type; handleCancelCollect takes the same pair
        // against delCollect, so a collect and its cancel must pass matching values.
        val map = HashMap<String, Any>()
        map["musicId"] = musicId
        map["type"] = type
        return RxHttp.get("fa-zhl-music-collect/addCollect")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-collect/addCollect", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<Any>()
    }
    //增加专辑播放量
    fun addPlayVolume(projectId: String) : Await<Any>{
        // Sends only projectId; the reply is parsed as Any and carries no new count.
        val map = HashMap<String, Any>()
        map["projectId"] = projectId
        return RxHttp.get("fa-zhl-music-project/addPlayVolume")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-project/addPlayVolume", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<Any>()
    }
    //取消收藏单曲/专辑
    fun handleCancelCollect(musicId: String, type: Int) : Await<Any>{
        // Mirror of handleAddCollect: same keys and types, different path.
        val map = HashMap<String, Any>()
        map["musicId"] = musicId
        map["type"] = type
        return RxHttp.get("fa-zhl-music-collect/delCollect")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-collect/delCollect", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<Any>()
    }
    //获取我的收藏单曲列表
    fun getCollectMusicList(page: Int, size: Int) : Await<ApiListResponse<MusicBean>>{
        // Song favourites of the current user, paged by page and size and wrapped in
        // ApiListResponse.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-music-collect/selfMusicList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-collect/selfMusicList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<MusicBean>>()
    }
    //获取我的收藏专辑列表
    fun getCollectAlbumList(page: Int, size: Int) : Await<ApiListResponse<CategoryAlbumBean>>{
        // Album favourites of the current user; items share CategoryAlbumBean with the category
        // album list.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-music-collect/selfProjectList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-collect/selfProjectList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<CategoryAlbumBean>>()
    }
    //获取收藏总数
    fun getCollectCount(type: Int) : Await<Int>{
        // The response body is parsed as a bare Int, so the server must return a number rather
        // than an object for this type value.
        val map = HashMap<String, Any>()
        map["type"] = type
        return RxHttp.get("fa-zhl-music-collect/countCollect")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music-collect/countCollect", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<Int>()
    }

    //电子账户模块
    fun getelEctronicAccountIndex():Await<ElectronicAccountIndex> {
        // setDomainToPayUrlIfAbsent is called before the parameters are added; every pay/ path in
        // this object selects that domain.
        val map = HashMap<String, Any>()
        return RxHttp.get("pay/electronic_account/index")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/electronic_account/index", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ElectronicAccountIndex>()
    }
    //收支记录
    fun getAccountMoneylog(type:String,page: Int) : Await<ApiPagerResponse<MoneyLog>>{
        // Only type and page are sent; no per_page key, so the page size is whatever the server
        // uses.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        return RxHttp.get("api/account/moneylog")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/moneylog", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<MoneyLog>>()
    }
    //修改用户头像，昵称等信息
    public fun userProfile(avatar:String, nickname:String, product_show: String, avatar_frame:String, collect_show:String, background_img: String, personal_introduction: String): Await<Any> {
        // Every field is optional and left out when empty: to change only the nickname, pass ""
        // for the other six arguments and the JSON body carries just nickname.
        val map = HashMap<String, Any>()
        if(avatar.isNotEmpty() && avatar !=""){
            map["avatar"]= avatar
        }
        if(nickname.isNotEmpty() && nickname !=""){
            map["nickname"]= nickname
        }
        if(product_show.isNotEmpty() && product_show !=""){
            map["product_show"]= product_show
        }
        if(avatar_frame.isNotEmpty() && avatar_frame !=""){
            map["avatar_frame"]= avatar_frame
        }
        if(collect_show.isNotEmpty() && collect_show !=""){
            map["collect_show"]= collect_show
        }
        if(background_img.isNotEmpty() && background_img !=""){
            map["background_img"]= background_img
        }
        if(personal_introduction.isNotEmpty() && personal_introduction !=""){
            map["personal_introduction"]= personal_introduction
        }
        // The body holds only the non-empty fields chosen above, and x-token is computed over that
        // reduced map.
        return RxHttp.postJson("api/user/profile")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user/profile", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //设置支付密码
    public fun setPayPassword(password:String,mobile:String,captcha: String): Await<Any> {
        // Sends password, mobile and captcha together in one JSON body to the default domain.
        val map = HashMap<String, Any>()
        map["password"]= password
        map["mobile"]= mobile
        map["captcha"]= captcha
        return RxHttp.postJson("api/account/setPayPassword")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/setPayPassword", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //获取人脸认证签名
    public fun getFaceVerify(id_card:String,meta_info:String="",mobile: String,name:String): Await<FaceVerify> {
        // meta_info defaults to "" and is still sent; the reply is parsed into FaceVerify.
        val map = HashMap<String, Any>()
        map["id_card"]= id_card
        map["meta_info"]= meta_info
        map["mobile"]= mobile
        map["name"]= name
        return RxHttp.postJson("api/face_verify")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/face_verify", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<FaceVerify>()
    }
    //人脸认证校验
    public fun getFaceVerifyVerify(certify_id:String,id_card:String,meta_info:String="",mobile: String,name:String): Await<Any> {
        // Takes the same identity fields as getFaceVerify plus certify_id and posts them all to
        // the verify path; the reply is parsed as Any.
        val map = HashMap<String, Any>()
        map["id_card"]= id_card
        map["certify_id"]= certify_id
        map["id_card"]= id_card
        map["meta_info"]= meta_info
        map["mobile"]= mobile
        map["name"]= name
        return RxHttp.postJson("api/face_verify/verify")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/face_verify/verify", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }

    //获取话题顶部分类
    public fun getTopicTopCategory():  Await<ArrayList<TopTabNewsCategory>> {
        // Unlike most methods here, no token header is added, and the list is cached for 60
        // seconds in cache-first mode.
        val map = HashMap<String, Any>()
        return RxHttp.get("api/news/topic_top_category")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/news/topic_top_category", MyUtils.httpParam(map)))
            .setCacheValidTime(60000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<ArrayList<TopTabNewsCategory>>()
    }
    //获取话题分类
    public fun getTopicCategory(type:String): Await<TopicCategory> {
        // Also sent without a token header and with the same 60-second cache-first policy; only
        // type varies between cached entries.
        val map = HashMap<String, Any>()
        map["type"]= type
        return RxHttp.get("api/news/topic_category")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/news/topic_category", MyUtils.httpParam(map)))
            .setCacheValidTime(60000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<TopicCategory>()
    }
    //获取问题列表
    public fun getNewsQuestion(category_id:String,page:Int): Await<ApiPagerResponse<CustomerServiceBean>> {
        // Not cached, unlike the other news endpoints, so each await fetches the current question
        // page.
        val map = HashMap<String, Any>()
        map["page"]= page
        map["category_id"]= category_id
        return RxHttp.get("api/news/question")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/news/question", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<CustomerServiceBean>>()
    }
    //商品列表
    public fun getShopPickList(page:Int=1,per_page: Int=4,hot:Int=1): Await<ApiPagerResponse<ShopPickListBean>> {
        // With no arguments this asks for page 1 with 4 items and hot set to 1; all three keys are
        // sent every time.
        val map = HashMap<String,Any>()
        map["hot"]= hot
        map["per_page"]= per_page
        map["page"]= page
        return RxHttp.get("api/product/getList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product/getList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<ShopPickListBean>>()
    }
    //商品详情
    public fun getProductDetail(id: String,item_id:String=""): Await<ProductDetailBean> {
        // id is sent every time; item_id is added only when it is not the empty string.
        val map = HashMap<String,Any>()
        map["id"]= id
        if (item_id !=""){
            map["item_id"]= item_id
        }
        return RxHttp.get("api/product/getProductDetail")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product/getProductDetail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ProductDetailBean>()
    }
    //市场商品列表
    public fun productList(
        product_id: String, order: String, type: String, page: Int, per_page: Int = 10, sort: String = "ASC",
    ): Await<MarketSearchCheckBean> {
        // market_type is fixed to the string "0" and sort defaults to "ASC"; the caller controls
        // product_id, order, type, page and per_page.
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["per_page"] = per_page
        map["page"] = page
        map["order"] = order
        map["market_type"] = "0"
        map["sort"] = sort
        // TextUtils.isEmpty is true for null or zero length; type is non-null here, so only ""
        // causes the key to be left out.
        if (!TextUtils.isEmpty(type)) {
            map["type"] = type
        }
        return RxHttp.get("api/v2/market/productList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/v2/market/productList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<MarketSearchCheckBean>()
    }


    //市场搜索
    public fun getMarketSearchCheck(product_id: String,album_id: String,keywords:String,market_type:String,page:Int,priceOrder: String): Await<MarketSearchCheckBean> {
        // All six keys are sent even when empty; priceOrder goes out under the key order, the same
        // key productList uses.
        val map = HashMap<String,Any>()
        map["product_id"]=product_id
        map["album_id"]=album_id
        map["keywords"]=keywords
        map["market_type"]=market_type
        map["page"]=page
        map["order"]=priceOrder
        return RxHttp.get("api/v2/market/search")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/v2/market/search", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<MarketSearchCheckBean>()
    }
    //获取用户所有卡包专辑
    public fun getAlbumList(product_name: String, prodcut_type: String, type:String):  Await<ArrayList<AlbumList>> {
        // The key is spelled prodcut_type and is added only when the argument is not "";
        // getUserCollect uses the same spelling.
        val map = HashMap<String, Any>()
        map["product_name"]= product_name
        if (prodcut_type !=""){
            map["prodcut_type"]= prodcut_type
        }
        map["type"]= type
        return RxHttp.get("api/user_collect/getAlbumList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_collect/getAlbumList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ArrayList<AlbumList>>()
    }
    //卡包卡片
    public fun getUserCollect( product_id: String, prodcut_type: String="", type: String,category_id:String="",page:Int,per_page:Int=10,keywords: String=""):  Await<ApiPagerResponse2<UserCollectBean>> {
        // product_id, type, page and per_page (default 10) are sent on every call; prodcut_type,
        // category_id and keywords are added only when not "".
        val map = HashMap<String,Any>()
        map["product_id"]=product_id
        if (prodcut_type !=""){
            map["prodcut_type"]= prodcut_type
        }
        map["type"]=type
        if (category_id !=""){
            map["category_id"]=category_id
        }
        map["page"]=page
        map["per_page"]=per_page
        if (keywords !=""){
            map["keywords"]=keywords
        }
        // The reply is parsed into ApiPagerResponse2, a different page wrapper from the
        // ApiPagerResponse used by most list calls here.
        return RxHttp.get("api/user_collect")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_collect", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse2<UserCollectBean>>()
    }

    //热门搜索
    public fun getSearchRecommend(): Await<SearchRecommendBean> {
        // No parameters and no cache; the reply is a single SearchRecommendBean.
        val map = HashMap<String,Any>()
        return RxHttp.get("api/market/getSearchRecommend")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/market/getSearchRecommend", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<SearchRecommendBean>()
    }
    //获取所有订单
    public fun getPayOrder(type:String,page: Int,per_page: Int=10): Await<ApiPagerResponse<PayOrderListBean>> {
        // Pay domain, GET, with type, page and per_page (default 10) sent every time.
        val map = HashMap<String, Any>()
        map["type"]=type
        map["page"]=page
        map["per_page"]=per_page
        return RxHttp.get("pay/order")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/order", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<PayOrderListBean>>()
    }

    //大礼包市场
    public fun getBoxMarketSearch(category_id:String,page:Int,priceOrder: String): Await<BoxMarketSearchBean> {
        // category_id and page are passed through as given; priceOrder again maps to the key
        // order.
        val map = HashMap<String,Any>()
        map["category_id"]=category_id
        map["page"]=page
        map["order"]=priceOrder
        return RxHttp.get("api/box_market/getMarketSearch")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/box_market/getMarketSearch", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<BoxMarketSearchBean>()
    }

    //大礼包详情
    public fun getBoxDetail(id: String,ubid: String): Await<BoxDetailBean> {
        // Both id and ubid are sent every call, even when one of them is empty.
        val map = HashMap<String,Any>()
        map["id"]=id
        map["ubid"]=ubid
        return RxHttp.get("api/boxes/getBoxDetail")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/boxes/getBoxDetail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<BoxDetailBean>()
    }
    //获取大礼包卡片类型专辑
    public fun getUserBoxGetalbumlist(box_name: String,type:String):  Await<ArrayList<UserBoxAlbumListBean>> {
        // Sends box_name and type on every call, even when they are empty; the reply is a bare
        // list, not a page.
        val map = HashMap<String,Any>()
        map["box_name"]=box_name
        map["type"]=type
        return RxHttp.get("api/user_box/getAlbumList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_box/getAlbumList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ArrayList<UserBoxAlbumListBean>>()
    }
    //大礼包类型的卡
   public fun getUserBox(box_name: String,type:String,page:Int,box_id: String="",per_page:Int=10):  Await<ApiPagerResponse2<UserBoxBean>> {
       // Sends box_name, type and page, plus box_id only when it is non-empty.
       val map = HashMap<String,Any>()
       map["box_name"]=box_name
       if (box_id.isNotEmpty()) {
           map["box_id"] = box_id
       }
       map["type"]=type
       map["page"]=page
        // Parsed into ApiPagerResponse2, matching getUserCollect rather than the ApiPagerResponse
        // lists.
        return RxHttp.get("api/user_box")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_box", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse2<UserBoxBean>>()
    }
    //获取行情
    public fun getCalendarList(page:Int,per_page: Int): Await<ApiPagerResponse<CalendarListBean>> {
        // Cached for 60 seconds in cache-first mode like getNewsList, so repeated page loads
        // within a minute reuse the stored reply.
        val map = HashMap<String,Any>()
        map["page"]=page
        map["per_page"]=per_page
        return RxHttp.get("api/product/getCalendarList")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product/getCalendarList", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setCacheValidTime(60000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<ApiPagerResponse<CalendarListBean>>()
    }
    //关闭订单
    public fun payOrderClose(id: String): Await<Any> {
        // Closing an order is a GET on the pay domain with the order id as its only parameter.
        val map = HashMap<String,Any>()
        map["id"]=id
        return RxHttp.get("pay/order/close")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/order/close", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //获取支付方式
    public fun getPayTypeV2(collect_id:String="",type: String=""): Await<ArrayList<PayTypeV2Bean>> {
        // Both filters are optional; called with no arguments the request carries an empty
        // parameter set.
        val map = HashMap<String, Any>()
        if (collect_id.isNotEmpty()){
            map["collect_id"]=collect_id
        }
        if (type.isNotEmpty()){
            map["type"]=type
        }
        return RxHttp.get("pay/v2/Order/getType")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/v2/Order/getType", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ArrayList<PayTypeV2Bean>>()
    }

    //提交购买行情
    public fun postMarketBuyDetail(mid: String,pay_type:String=""): Await<Any> {
        // mid is sent every time; pay_type only when a non-empty value is given.
        val map = HashMap<String, Any>()
        map["mid"]=mid
        if (pay_type.isNotEmpty()){
            map["pay_type"]=pay_type
        }
        return RxHttp.postJson("api/market/buy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/market/buy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //获取订单详情
    public fun getPayOrderDetail(id: String): Await<OrderDetailBean> {
        // Pay domain GET; the detail is parsed into OrderDetailBean.
        val map = HashMap<String, Any>()
        map["id"]=id
        return RxHttp.get("pay/order/detail")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/order/detail", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<OrderDetailBean>()
    }
    //获取订单支付方式
    public fun getPayType(id:String="",seller_id: String=""): Await<ArrayList<PayTypeV2Bean>> {
        // Each of id and seller_id is added only when non-empty; the result type matches
        // getPayTypeV2.
        val map = HashMap<String, Any>()
        if (id.isNotEmpty()){
            map["id"]=id
        }
        if (seller_id.isNotEmpty()){
            map["seller_id"]=seller_id
        }
        return RxHttp.get("pay/order/getPayTypeV2")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/order/getPayTypeV2", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ArrayList<PayTypeV2Bean>>()
    }
    //订单提交支付
    public fun postPayOrderSubmit(id: String,pay_type: String,pay_password:String,return_url: String): Await<Any> {
        // All four values go into one JSON body on the pay domain, including pay_password and
        // return_url, even when they are empty.
        val map = HashMap<String, Any>()
        map["id"]=id
        map["pay_type"]=pay_type
        map["pay_password"]=pay_password
        map["return_url"]=return_url
        return RxHttp.postJson("pay/order/submit")
            .setDomainToPayUrlIfAbsent()
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("pay/order/submit", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //快速购买
    public fun commitQuickBuy(productId: String): Await<Any>{
        // The argument productId goes out under the snake-case key product_id.
        val map = HashMap<String, Any>()
        map["product_id"] = productId
        return RxHttp.postJson("api/market/fastBuy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/market/fastBuy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait()
    }
    //专辑卡片上架出售
    public fun postUserCollectOnSale(cid:String ,amount:String,pay_password:String): Await<Any> {
        // amount is passed as a String, so any number formatting is up to the caller.
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["amount"] = amount
        map["pay_password"] = pay_password
        return RxHttp.postJson("api/user_collect/onSale")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_collect/onSale", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //大礼包上架出售
    public fun postUserBoxOnSale(id:String,quantity:String,amount: String,pay_password: String): Await<Any> {
        // quantity and amount are both Strings; id, quantity, amount and pay_password are all sent
        // every call.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["quantity"] = quantity
        map["amount"] =amount
        map["pay_password"] =pay_password
        return RxHttp.postJson("api/user_box/onSale")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_box/onSale", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //注销申请
    public fun cancelApply(captcha: String): Await<Any> {
        // Only the captcha is sent; the account is identified by the token header.
        val map = HashMap<String, Any>()
        map["captcha"] = captcha
        return RxHttp.postJson("api/account/cancel_apply")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/cancel_apply", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }

    //市场分类
    public fun getMarketSortData(): Await<MarketSortBeanV2> {
        // Cached for 120000 ms (two minutes), twice the lifetime used by the news and calendar
        // calls.
        val map = HashMap<String, Any>()

        return RxHttp.get("api/v2/category/groupPeriod")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/v2/category/groupPeriod", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setCacheValidTime(120000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<MarketSortBeanV2>()
    }
    //盲盒分类
    public fun getapiCategoryBox(): Await<ArrayList<MarketSortBoxBeanV2>> {
        // Same two-minute cache-first policy as getMarketSortData; the reply is a bare list of box
        // categories.
        val map = HashMap<String, Any>()

        return RxHttp.get("api/category/box")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/category/box", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setCacheValidTime(120000)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
            .toAwait<ArrayList<MarketSortBoxBeanV2>>()
    }

    //搜索单曲
    fun handleSearchMusic(keyword: String, musicCategory: String, page: Int, size: Int = 20) : Await<ApiListResponse<MusicBean>>{
        // size defaults to 20; keyword and musicCategory are sent even when empty, so the server
        // receives both keys on every search.
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        map["musicCategory"] = musicCategory
        map["page"] = page
        map["size"] = size
        return RxHttp.get("fa-zhl-music/searchMusic")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("fa-zhl-music/searchMusic", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .setDomainToJavaUrlIfAbsent()
            .toAwait<ApiListResponse<MusicBean>>()
    }

    //开启盲盒
    public fun postUserBoxOpen(id: String,qty:String): Await<Any> {
        // qty is passed as a String and sent together with id in the JSON body.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["qty"] = qty
        return RxHttp.postJson("api/user_box/open")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_box/open", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }

    /**
     * 获取交易类型
     */
    fun getPayTypeByProductId(productId: String): Await<ArrayList<PayTypeV2Bean>> {
        // A POST on the default domain, unlike getPayType and getPayTypeV2, which are GETs on the
        // pay domain, yet it returns the same PayTypeV2Bean list.
        val map = HashMap<String, Any>()
        map["product_id"] = productId
        return RxHttp.postJson("api/user/getPayTypeV2")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user/getPayTypeV2", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ArrayList<PayTypeV2Bean>>()
    }

    /**
     * 提交多购列表
     */
    fun commitMultiBuy(productId: String, count: Int ,price:Double,payType: String,e_a_type: Int): Await<Any>{
        // Arguments are renamed on the way out: count becomes buy_num and price becomes max_money,
        // sent as a Double; e_a_type stays an Int.
        val map = HashMap<String, Any>()
        map["product_id"] = productId
        map["pay_type"] = payType
        map["e_a_type"] = e_a_type
        map["buy_num"] = count
        map["max_money"] = price
        return RxHttp.postJson("api/market/batchBuy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/market/batchBuy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait()
    }

    //我的地址列表
    public fun accountAddressList(page: Int,per_page: Int=10): Await<ApiPagerResponse<AddressListBean>> {
        // page and per_page (default 10) are both sent; the result is a standard ApiPagerResponse
        // of addresses.
        val map = HashMap<String, Any>()
        map["page"]=page
        map["per_page"]=per_page
        return RxHttp.get("api/account/address_list")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_list", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<AddressListBean>>()
    }
    //获取地址详情
    public fun getAccountAddressUpdate(id: String): Await<AddressListBean> {
        // A GET on the same path that accountAddressUpdate POSTs to; the HTTP method decides
        // whether one address is fetched or saved.
        val map = HashMap<String, Any>()
        map["id"]=id
        return RxHttp.get("api/account/address_update")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_update", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<AddressListBean>()
    }
    //编辑收货地址
    public fun accountAddressUpdate(id:String,address:String,name: String,mobile: String,code:String,remark: String,is_default:String): Await<Any> {
        // All seven fields are sent, including empty ones, so the caller must pass every value
        // that should remain on the address.
        val map = HashMap<String, Any>()
        map["id"]=id
        map["address"]=address
        map["name"]=name
        map["mobile"]=mobile
        map["code"]=code
        map["remark"]=remark
        map["is_default"]=is_default
        return RxHttp.postJson("api/account/address_update")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_update", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //新增地址
    public fun accountAddressCreate(id:String,address:String,name: String,mobile: String,code:String,remark: String,is_default:String): Await<Any> {
        // The body carries address, name, mobile, code, remark and is_default.
        val map = HashMap<String, Any>()
        map["address"]=address
        map["name"]=name
        map["mobile"]=mobile
        map["code"]=code
        map["remark"]=remark
        map["is_default"]=is_default
        return RxHttp.postJson("api/account/address_create")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_create", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //删除地址
    public fun accountAddressDelete(id:String): Await<Any> {
        // Only id is sent; the reply is parsed as Any.
        val map = HashMap<String, Any>()
        map["id"]=id
        return RxHttp.postJson("api/account/address_delete")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/account/address_delete", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }

    //邀请好友
    public fun getInvite(page:Int): Await<InviteFriendsBean> {
        // Only page is sent; the reply is a single InviteFriendsBean rather than a page wrapper.
        val map = HashMap<String, Any>()
        map["page"]=page
        return RxHttp.get("api/invite")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/invite", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<InviteFriendsBean>()
    }
    //快速登录
    public fun fastLogin(access_token:String,invite_code:String): Await<LoginUserInfoBean> {
        // Both access_token and invite_code are sent even when empty; the reply has the same type
        // as mobileLogin's.
        val map = HashMap<String, Any>()
        map["access_token"]=access_token
        map["invite_code"]=invite_code
        return RxHttp.postJson("api/user/fastLogin")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user/fastLogin", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<LoginUserInfoBean>()
    }
    //专辑卡片取消出售
    public fun postUserCollectCancelSaleData(cid:String): Await<Any> {
        // The card is identified by cid, the same key postUserCollectOnSale uses to list it.
        val map = HashMap<String, Any>()
        map["cid"]=cid
        return RxHttp.postJson("api/user_collect/cancelSale")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_collect/cancelSale", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //大礼包卡片取消出售
    public fun postUserBoxCancelSaleData(id:String): Await<Any> {
        // The box listing is identified by id, the same key postUserBoxOnSale uses.
        val map = HashMap<String, Any>()
        map["id"]=id
        return RxHttp.postJson("api/user_box/cancelSale")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/user_box/cancelSale", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //购买大礼包转让市场
    public fun postBoxMarketBuy(mid :String,seller_id: String): Await<Any> {
        // mid is sent every time; seller_id is added only when non-empty.
        val map = HashMap<String, Any>()
        map["mid"]=mid
        if (seller_id.isNotEmpty()) {
            map["seller_id"] = seller_id
        }
        return RxHttp.postJson("api/box_market/buy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/box_market/buy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //购买大礼包
    public fun postBoxesBuy(id: String,qty:String,pay_password: String=""): Await<Any> {
        // The body carries id and qty, with qty as a String.
        val map = HashMap<String, Any>()
        map["id"]=id
        map["qty"]=qty
        return RxHttp.postJson("api/boxes/buy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/boxes/buy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //获取前端默认配置
    public fun getCommonConfig(): Await<CommonConfigBean> {
        // Not cached, unlike getCommonInit, so each await fetches the current configuration.
        val map = HashMap<String, Any>()

        return RxHttp.get("api/common/config")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/common/config", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<CommonConfigBean>()
    }
    //购买商品
    public fun postProductBuy(pid: String,qty:String,ticket: String, randstr: String): Await<Any> {
        // ticket and randStr use the same keys as sendSms; here both must be supplied, since they
        // have no defaults.
        val map = HashMap<String, Any>()
        map["pid"]=pid
        map["qty"]=qty
        map["ticket"] =ticket
        map["randStr"] =randstr
        return RxHttp.postJson("api/product/buy")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product/buy", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }
    //融合 - 融合列表
    public fun getProductMerge(page: Int, per_page: Int = 10, merge_type: Int = 0): Await<ApiPagerResponse<ProductMergeBindBean>> {
        // The body carries page and merge_type, with merge_type defaulting to 0.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["merge_type"] = merge_type
        return RxHttp.get("api/product_merge")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product_merge", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<ApiPagerResponse<ProductMergeBindBean>>()
    }
    //融合 -查看可融合列表
    public fun getProductMergeGetMaterial(id: String): Await<GetMaterialDelBing> {
        // Uses the v2 material path, while the merge submission below posts to a path without v2.
        val map = HashMap<String, Any>()
        map["id"] = id
        return RxHttp.get("api/v2/product_merge_material/getMaterial")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/v2/product_merge_material/getMaterial", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<GetMaterialDelBing>()
    }
    //融合 - 提交融合
    public fun getProductMergeMaterialMergeNew(id: String, item_ids: String): Await<Any> {
        // item_ids is sent as one string exactly as the caller built it; nothing here joins or
        // splits ids.
        val map = HashMap<String, Any>()
        map["id"]=id
        map["item_ids"] =item_ids
        return RxHttp.postJson("api/product_merge_material/newmerge")
            .addAll(MyUtils.httpParam(map))
            .addHeader("x-token", MyUtils.xTOKEN("api/product_merge_material/newmerge", MyUtils.httpParam(map)))
            .addHeader("token",  UserDataStore.getData("token","Android"))
            .toAwait<Any>()
    }

}
