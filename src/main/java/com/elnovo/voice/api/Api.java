/*
 * Static helpers that send the app's HTTP requests through the OkGo library. Each method builds
 * one GET or POST, almost always on AppConfig.API_DOMAIN plus a fixed or caller-given path, adds
 * parameters, a cache mode and usually a tag, and passes the response string to the caller's
 * callback without waiting for it. No method reads or checks the reply; parsing and error handling
 * belong to the callback. Most requests carry a uid and token, taken from arguments or from the
 * SaveData singleton, so the SaveData-based methods only send a session once one has been stored
 * there. Several methods share a tag, so cancelling by one tag can stop more than one kind of
 * request.
 */
package com.elnovo.voice.api;

import android.text.TextUtils;
import android.util.Log;

import com.elnovo.live.bean.LiveRoomBean;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.live.StartLiveBean;
import com.elnovo.voice.manage.AppConfig;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * Holds no state, only static methods. Each method returns as soon as its request is queued, so
 * any result arrives only through the callback. The empty boolean arrays passed with each
 * parameter keep OkGo's default of replacing an earlier value stored under the same key.
 * CacheMode.DEFAULT follows standard HTTP caching rules, NO_CACHE always goes to the network and
 * stores nothing, and REQUEST_FAILED_READ_CACHE tries the network first and falls back to a stored
 * copy only when that fails.
 */
public class Api {
//  直播点亮
  public static void liveLight(String uid,String token,String lid, StringCallback callback){
    // POSTs uid, token and lid as form fields. The tag "liveLight" is used nowhere else, so
    // cancelling that tag stops only this request.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/light")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("lid",lid,new boolean[0])
        .tag("liveLight")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    // This runs right after the request is queued, before any reply, so the log line only shows
    // the call was made, not that the server accepted it. The same holds for every trailing log
    // line in these methods.
    Log.d("api","直播点亮");
  };
  //  主播心跳接口
  public static void updateLive(String uid,String token,String lid, StringCallback callback){
    // Sends the same three fields as liveLight to a different path. Nothing here repeats the call,
    // so any periodic heartbeat has to be scheduled by the caller.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/updateLive")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("lid",lid,new boolean[0])
        .tag("updateLive")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","主播心跳接口");
  };
//查看用户信息接口
  public static void getLiveUserInfo(String uid,String token,String to_uid, StringCallback callback){
    // The person being looked at is sent under the key to_uid, not the to_user_id key most other
    // methods use, while uid and token identify the caller.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/userInfo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_uid",to_uid,new boolean[0])
        .tag("getLiveUserInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","查看用户信息接口");
  };
  //  获取直播间用户列表
  public static void getLiveUserList(String lid,int page, StringCallback callback){
    // Only lid and page are sent, with no uid or token. As a GET, both go into the query string,
    // and the int page is sent as its decimal text, so page 2 becomes page=2.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_api/userList")
        .params("lid",lid,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getLiveUserList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取直播间用户列表");
  };
  //  送礼物
  public static void sendGift(String uid, String token,String id,String gid, String toUserId,String count, StringCallback callback){
    // This overload takes an extra id and goes to /gift_api/gift_giving. The six-argument overload
    // below drops id and targets /deal_api/send_gift, so the number of arguments decides which
    // endpoint is called. count is passed as text and is not checked here.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/gift_api/gift_giving")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("count",count,new boolean[0])
        .tag("sendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","送礼物");
  };
  /**
   * POST form of the seven-argument gift send for bag gifts, with the same six fields. It reuses
   * the tag "sendGift", so cancelling that tag also stops sends made through both sendGift
   * overloads, the other sendBagGift and sendFriendGift.
   */
  public static void sendBagGift(String uid, String token,String id,String gid, String toUserId,String count, StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/gift_api/send_bag_gift")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("count",count,new boolean[0])
        .tag("sendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","送礼物");
  };
//  送礼物
  public static void sendGift(String uid, String token,String gid, String toUserId,String count, StringCallback callback){
    // Same fields as the seven-argument overload minus id. Because every argument is a String,
    // adding or leaving out the id argument quietly switches to the other endpoint, and the
    // compiler will not catch a misplaced value.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/deal_api/send_gift")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("count",count,new boolean[0])
        .tag("sendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","送礼物");
  };
  /**
   * Bag-gift POST without id, pairing with the six-argument sendGift on the deal_api paths in the
   * same way the seven-argument pair shares the gift_api paths.
   */
  public static void sendBagGift(String uid, String token,String gid, String toUserId,String count, StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/deal_api/send_bag_gift")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("count",count,new boolean[0])
        .tag("sendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","送礼物");
  };

  //  用户进入直播间
  public static void enterLiveRoom(String uid, String token,String lid, StringCallback callback){
    // Logs uid and lid under its own log tag before the request is built, separate from the "api"
    // line written after it is queued.
    Log.d("lysatrt","uid"+uid+"lid:"+lid);
    // Joining is a GET, so uid, token and lid travel in the query string. quitLiveRoom below POSTs
    // the same three fields to /live_api/userExit.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_api/userJoin")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("lid",lid,new boolean[0])
        .tag("enterLiveRoom")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","用户加入直播");
  };
  /**
   * Sends the exit as a POST form. It has its own tag, so a pending exit can be cancelled without
   * touching a pending join, which uses "enterLiveRoom".
   */
  public static void quitLiveRoom(String uid, String token,String lid, StringCallback callback){
    Log.d("lysatrt","uid"+uid+"lid:"+lid);
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/userExit")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("lid",lid,new boolean[0])
        .tag("quitLiveRoom")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","用户退出直播");
  };
  /**
   * Starts a broadcast with title, cover image value and position, all as strings. Coordinates are
   * sent exactly as the caller formatted them; nothing here validates or converts them.
   */
  public static void startLive(String uid, String token,String title,String liveImage,String longitude,String latitude, StringCallback callback){
    Log.d("lysatrt","uid"+uid);
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_api/live_start")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("title",title,new boolean[0])
        .params("live_image",liveImage,new boolean[0])
        .params("longitude",longitude,new boolean[0])
        .params("latitude",latitude,new boolean[0])
        .tag("startLive")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","开始直播");
  };

  /**
   * Sends clientId under the key client_id together with uid and token. Unlike most methods around
   * it, it writes no log line.
   */
  public static void bingUid(String uid, String token,String clientId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/gateway_worker_api/bingUid")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("client_id",clientId,new boolean[0])
        .tag("bingUid")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * The caller must supply the lid to stop. Nothing in this class remembers the lid used when the
   * broadcast started.
   */
  public static void closeLive(String uid, String token,String lid, StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/stop")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("lid",lid,new boolean[0])
        .tag("closeLive")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","关闭直播");

  };
  /**
   * Sends only the page number as a POST form field, with no uid or token.
   */
  public static void getLiveLists(int page, StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/lists")
        .params("page",page,new boolean[0])
        .tag("getLiveLists")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","直播列表");
  };
  /**
   * Same shape as getLiveLists but aimed at /live_api/hot. It has its own tag, so the two lists
   * can be cancelled separately.
   */
  public static void getLiveHotLists(int page,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/hot")
        .params("page",page,new boolean[0])
        .tag("getLiveHotLists")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","热门直播列表接口");
  };
  /**
   * Adds longitude and latitude strings next to the page number. The server gets them exactly as
   * given, so the caller's formatting decides what arrives.
   */
  public static void getLiveNearbyLists(int page,String longitude,String latitude,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/live_api/nearby")
        .params("page",page,new boolean[0])
        .params("longitude",longitude,new boolean[0])
        .params("latitude",latitude,new boolean[0])
        .tag("getLiveNearbyLists")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","附近直播列表接口");
  };
  /**
   * POSTs uid and token to /page_data_api/get_gift_list. doRequestGetGift sends a GET to the same
   * path without credentials, and getGifCountList reuses this tag "getliveGifts", so cancelling
   * that tag also stops that request.
   */
  public static void getliveGifts(String uid,String token, StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/page_data_api/get_gift_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getliveGifts")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取直播间礼物"+AppConfig.API_DOMAIN+"/PageDataApi/get_gift_list?uid="+uid);
  };
  /**
   * Sends only to_user_id, with no uid or token from the caller.
   */
  public static void doRequestGetGiftCabinetList(String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/request_get_gift_cabinet")
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestGetGiftCabinetList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid, token and the target id as a POST form. The capitalised path is used exactly as
   * written, since the string is simply appended to the domain.
   */
  public static void getPushCallVideo(String uid,String token, String id,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/Push/index")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("getPushCallVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","拨打电话####getPushCallVideo");
  };

  /**
   * POSTs the follow-list query: page as an int, key_word and is_focus as strings. The fans and
   * friends methods below send the same five fields by GET to other paths, so a caller picks the
   * list type by choosing the method.
   */
  public static void getAboutDataList(String uid,String token, int page, String keyWord,String isFocus,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/get_follow_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .params("is_focus",isFocus,new boolean[0])
        .tag("getAboutDataList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取关注列表####getAboutDataList");
  };
  /**
   * GET version of the same five-field query, aimed at the fans list. key_word and is_focus are
   * passed through unchanged.
   */
  public static void getFansDataList(String uid,String token, int page, String keyWord,String isFocus,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_fans_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .params("is_focus",isFocus,new boolean[0])
        .tag("getFansDataList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取粉丝列表####getFansDataList");
  };
  /**
   * Same five fields again, this time for the friends list. Its tag is its own, so it can be
   * cancelled apart from the fans and follow lists.
   */
  public static void getFriendsDataList(String uid,String token, int page, String keyWord,String isFocus,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_friends_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .params("is_focus",isFocus,new boolean[0])
        .tag("getFriendsDataList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取好友列表####getFriendsDataList");
  };
  //批量获取用户魅力排行榜数据
  public static void getCharmListData(String uid,String token, String type,int page,StringCallback callback){
    // type selects the ranking variant and page the slice. getMoneyListData below sends the same
    // four fields, in the same order, to the wealth path.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/rank_api/charm_rank_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getCharmListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","批量获取用户魅力排行榜####getCharmListData");
  };

  //批量获取用户财气排行榜数据
  public static void getMoneyListData(String uid,String token, String type,int page,StringCallback callback){
    // Same request as getCharmListData aimed at /rank_api/wealth_rank_list, with its own tag so
    // the two rankings cancel independently.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/rank_api/wealth_rank_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getMoneyListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","批量获取用户财气排行榜####getMoneyListData");
  };
//批量获取七日魅力榜
  public static void getEarningsListData(String uid,String token, String id,String type,StringCallback callback){
    // Sends id and type, with no page, so each call returns whatever single result the server
    // gives for that pair. getConsumptionListData sends identical fields to the consumption path.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/earnings_ranking_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("type",type,new boolean[0])
        .tag("getEarningsListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","批量获取七日魅力榜####getEarningsListData");
  };
  /**
   * Same four fields as getEarningsListData but aimed at /voice_api/consumption_ranking_list.
   */
  public static void getConsumptionListData(String uid,String token, String id,String type,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/consumption_ranking_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("type",type,new boolean[0])
        .tag("getConsumptionListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    // Logs the type value at error level under the tag "onTimeRefresh-data", so it shows in
    // error-filtered logs.
    Log.e("onTimeRefresh-data",""+type);
  };
  /**
   * Narrows the ranking to one person by sending to_user_id next to id, on the
   * voice_additional_api path rather than voice_api.
   */
  public static void getUserConsumptionListData(String uid,String token, String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/user_ranking_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("getUserConsumptionListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","单个用户收益真爱榜接口####getUserConsumptionListData");
  };
//  批量获取新人页列表信息
  public static void getNewPeoplePageList(String uid,String token,int page,StringCallback callback){
    // POSTs uid, token and page. The int page is sent as decimal text.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/page_data_api/get_news_user_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getNewPeoplePageList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","批量获取新人页列表信息####getNewPeoplePageList");
  };
//  获取轮播图
  public static void getRollImage(String uid,String token,String shuffling,StringCallback callback){
    // The shuffling argument is forwarded under a field of the same name. The tag
    // "getUserPhotoList" is used only here, so code that cancels by that tag stops this carousel
    // request.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/recommended_api/shuffling")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("shuffling",shuffling,new boolean[0])
        .tag("getUserPhotoList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取轮播图####"+shuffling+"getUserPhotoList");
  };
  //视频分页列表
  public static void getVideoPageList(String uid, String token, String type, int page, String lat, String lng, StringCallback callback){
    // FIRST_CACHE_THEN_REQUEST makes OkGo hand any stored copy for this request to the callback
    // first, then fetch from the network and deliver again. The callback can therefore receive two
    // results for one call, cached first and fresh second.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/small_video_api/index")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .params("lat",lat,new boolean[0])
        .params("lng",lng,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getVideoPageList")
        .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
        .execute(callback);
  };
  //视频列表
  public static void getVideoList(String uid, String token, String type, int page,StringCallback callback){
    // POST form of the same /small_video_api/index path, without coordinates. It uses the same
    // cache-then-network mode, so it can also deliver two results per call.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/small_video_api/index")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getVideoList")
        .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
        .execute(callback);
  };
//  获取推荐用户列表
  public static void getRecommendUserList(String uid,String token,int page, StringCallback callback){
    // Paged GET with uid and token. It uses DEFAULT caching, so repeat calls may be answered
    // according to the server's HTTP cache headers.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/recommend_user")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getRecommendUserList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取推荐用户列表####getRecommendUserList");
  };
  //  执行监听是否在线(进行心跳操作)
  public static void doMonitorIsOnLine(String uid,String token, StringCallback callback){
    // NO_CACHE sends every call to the network and stores nothing. A liveness ping needs this: a
    // stored reply would describe an earlier call, not the current one.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/app_api/interval")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doMonitorIsOnLine")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
    Log.d("api","执行监听是否在线(进行心跳操作)####doMonitorIsOnLine");
  };
  //  获取配置信息
  public static void getConfigData(String uid,String token, StringCallback callback){
    // Also NO_CACHE, so each call reads the server's current configuration rather than a copy
    // stored by an earlier call.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/app_api/config")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getConfigData")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
    Log.d("api","获取配置信息####getConfigData");
  };
  //  获取用户信息
  public static void getUserData(String id,String uid, String token, StringCallback callback){
    // The id argument names the profile to read, while uid and token identify the viewer. The tag
    // "getUserData" is also used by getRecommedListData, so cancelling that tag stops both.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/personal_api/get_user_page_info")
        .params("id",id,new boolean[0])
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getUserData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取用户信息####getUserData");
  };
  //  获取用户信息
  public static void getUserBaseData(String toUserId,String uid, String token, StringCallback callback){
    // Reads the base profile, with the target sent as to_user_id. Argument order is target first,
    // then uid and token, matching getUserData.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/personal_api/get_user_base_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("getUserBaseData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取用户信息####getUserData");
  };


  //  获取自身信息
  public static void getUserDataByMe(String uid, String token, StringCallback callback){
    // Reads the caller's own data using only uid and token, with no target argument.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_user_center_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getUserDataByMe")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取自身信息####getUserDataByMe");
  };
  //  在编辑页面中保存用户数据
  public static void saveUserDataAtCompile(String uid,String token,String userNickname, String avatar,int sex, List<String> imgList,
                                           String sign,String constellation,String city,String birthday,StringCallback callback){
    // Built step by step on a raw PostRequest so that optional fields can be added under
    // conditions. Every params call changes the same request object before execute sends it.
    PostRequest postRequest = OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/update_user_info_190708");
    postRequest.params("uid",uid,new boolean[0]);
    postRequest.params("token",token,new boolean[0]);
    // sex is an int and goes out as its decimal text, for example 1 becomes sex=1.
    postRequest.params("sex",sex,new boolean[0]);
    postRequest.params("user_nickname",userNickname,new boolean[0]);
    postRequest.params("sign",sign,new boolean[0]);
    // Only a null avatar is left out; an empty string still gets sent, because only null is
    // tested.
    if(avatar!=null)postRequest.params("avatar",avatar,new boolean[0]);
    // Each image string becomes its own field, numbered from zero, so a two-item list produces
    // img0 and img1. A null or empty list adds no img fields at all.
    if(imgList!=null&&imgList.size()!=0){
      for(int i=0;i<imgList.size();i++){
        postRequest.params("img"+i,imgList.get(i),new boolean[0]);
        // toString is called on each element, so the list must not contain null entries.
        Log.d("api","img--->"+i+"####"+imgList.get(i).toString());
      }
    }
    // These three fields are sent on every save whether or not they changed. The server receives
    // whatever the caller passes.
    postRequest.params("constellation",constellation,new boolean[0]);
    postRequest.params("city",city,new boolean[0]);
    postRequest.params("birthday",birthday,new boolean[0]);
    // NO_CACHE makes sure a save always reaches the server and is never answered from a stored
    // reply.
    postRequest.tag("saveUserDataAtCompile")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  在编辑页面中保存用户数据
  public static void saveUserEditData(String uid,String token,String userNickname, int sex,String del,
                                      String sign,String constellation,String city,String birthday, StringCallback callback){
    // Unlike saveUserDataAtCompile, every field here is sent without condition, including del, and
    // there are no image or avatar fields.
    PostRequest postRequest = OkGo.<String>post(AppConfig.API_DOMAIN+"/Login_api/perfect_reg_info");
    postRequest.params("uid",uid,new boolean[0]);
    postRequest.params("token",token,new boolean[0]);
    postRequest.params("sex",sex,new boolean[0]);
    postRequest.params("user_nickname",userNickname,new boolean[0]);
    postRequest.params("sign",sign,new boolean[0]);
    // del is passed through as a plain string with no check here.
    postRequest.params("del",del,new boolean[0]);
    postRequest.params("constellation",constellation,new boolean[0]);
    postRequest.params("city",city,new boolean[0]);
    postRequest.params("birthday",birthday,new boolean[0]);
    // NO_CACHE for the same reason as the other save calls: each edit must reach the server.
    postRequest.tag("saveUserEditData")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
    Log.d("api","编辑用户资料保存####saveUserEditData");
  };
  //  在编辑时获取用户数据
  public static void getUserDataAtCompile(String uid,String token, StringCallback callback){
    // Fetched with NO_CACHE so the edit form always starts from the values the server holds now.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/edit_user_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getUserDataAtCompile")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
    Log.d("api","在编辑时获取用户数据####getUserDataAtCompile");
  };
  //  在编辑时删除用户图片
  public static void delectUserImage(String uid,String token, String id,StringCallback callback){
    // The id argument picks the image to delete. NO_CACHE means a repeated delete is always sent,
    // never answered from a stored reply.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/del_image")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("delectUserImage")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
    Log.d("api","在编辑时删除用户图片####delectUserImage");
  };
  //  发送验证码
  public static void sendCodeByRegister(String mobile,StringCallback callback){
    // Sends only the mobile number, with no uid or token. NO_CACHE makes every request for a code
    // actually reach the server.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/login_api/code")
        .params("mobile",mobile,new boolean[0])
        .tag("sendCodeByRegister")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  绑定手机号
  public static void bingingMobile(String mobile,String code,StringCallback callback){
    // uid and token come from the SaveData singleton, not from arguments, so a session must
    // already be stored there. Whatever SaveData returns at call time is what gets sent.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/binging_mobile")
        .params("uid", SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .tag("bingingMobile")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  是否绑定手机号
  public static void isBingingMobile(StringCallback callback){
    // Also takes its credentials from SaveData, so the answer reflects whichever session is stored
    // at the moment of the call.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/is_binding_mobile")
        .params("uid", SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .tag("isBingingMobile")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  用户登录
  public static void userLogin(String mobile,String code,String inviteCode,String agent,String uuid,StringCallback callback){
    // Code login sent as a GET, so mobile, code and the other fields appear in the request URL.
    // invite_code, agent and uuid are sent by every login variant in this class.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/login_api/do_login")
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("agent",agent,new boolean[0])
        .params("uuid",uuid,new boolean[0])
        .tag("userLogin")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  用户登录
  public static void userPwdLogin(String mobile,String password,String inviteCode,String agent,String uuid,StringCallback callback){
    // Password form of the login at /login_api/do_mobile_pass. As a GET, the password is part of
    // the query string. It shares the "userLogin" tag with the other logins.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/login_api/do_mobile_pass")
        .params("mobile",mobile,new boolean[0])
        .params("password",password,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("agent",agent,new boolean[0])
        .params("uuid",uuid,new boolean[0])
        .tag("userLogin")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  public static void userLoginNew(String mobile,String code,String latitude,String longitude,String inviteCode,String agent,String uuid,StringCallback callback){
    // Adds latitude and longitude and targets /login/do_login, not /login_api/do_login. Sharing
    // the "userLogin" tag means one tag cancel stops every pending login variant.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/login/do_login")
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .params("latitude",latitude,new boolean[0])
        .params("longitude",longitude,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("agent",agent,new boolean[0])
        .params("uuid",uuid,new boolean[0])
        .tag("userLogin")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  /**
   * 用户登录
   **/
  public static void userLogin(StringCallback callback,String id,String token){
    // This overload takes the callback first and POSTs id and token to the same
    // /login_api/do_login path that the code-based overload reaches by GET. The different
    // parameter order is what tells the two overloads apart.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/login_api/do_login")
        .params("id",id,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("userLogin")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  //  拨打视频电话
  public static void doCallToUser(String uid,String token,String id,int callType,StringCallback callback){
    // callType is an int sent as decimal text, and its allowed values are not checked here. The
    // path must be kept exactly as written, since it is appended to the domain unchanged.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/video_call_1215")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("call_type",callType,new boolean[0])
        .tag("doCallToUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };

  /**
   * Answers a call identified by channel. type carries the reply and is passed through unchecked,
   * and to_user_id names the other party.
   */
  public static void doReplyVideoCall(String uid,String token,String toUserId,String channel,String type,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/reply_video_call_0907")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("type",type,new boolean[0])
        .params("channel",channel,new boolean[0])
        .tag("doReplyVideoCall")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends only uid and token; no call or channel id goes with this request.
   */
  public static void doHangUpVideoCall(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/hang_up_video_call_0907")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doHangUpVideoCall")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  //  结束视频通话
  public static void doEndVideoCall(String uid,String token,String toUserId,StringCallback callback){
    // Unlike the hang-up request, this names the other party with to_user_id.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/end_video_call")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doEndVideoCall")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };

  //  视频通话计费
  public static void doVideoCallTimeCharging(String uid, String token, StringCallback callback){
    // Sends no call identifier, only uid and token. This fires once per call, so any repeated
    // charging during a call has to be driven by the caller.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/video_call_time_charging")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doVideoCallTimeCharging")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  //获取随机视频直播列表
  public static void doGetVideoList(String uid,String token,int count, StringCallback callback){
    // count is an int sent as decimal text, so 6 becomes count=6 in the query string.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_api/rand_video_live_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("count",count,new boolean[0])
        .tag("doGetVideoList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
//视频页面主播心跳接口
  public static void doUpdateTabLiveHeart(String uid,String token, StringCallback callback){
    // Heartbeat without a lid, at /live_api/update_live. updateLive, by contrast, POSTs a lid to
    // /live_api/updateLive.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_api/update_live")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doUpdateTabLiveHeart")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * The builder's contents are turned into a String when this runs, so later changes to sb do not
   * affect this request. sb must not be null, since toString is called on it.
   */
  public static void doRequestConversationUserInfo(StringBuilder sb,String type, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_conversation_user_info")
        .params("ids",sb.toString(),new boolean[0])
        .params("type",type,new boolean[0])
        .tag("doRequestConversationUserInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid, id and page but no token.
   */
  public static void doRequestGetPrivatePhoto(String uid,String id,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/private_photo_api/pictures_list")
        .params("uid",uid,new boolean[0])
        .params("id",id,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doRequestGetPrivatePhoto")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Uses the tag "doRequestGetPrivatePhoto" even though it hits /user_api/get_user_img, so
   * cancelling that tag stops both this and doRequestGetPrivatePhoto.
   */
  public static void getPrivatePhoto(String uid,String token,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_user_img")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestGetPrivatePhoto")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Collects the parameters in an HttpParams first, then attaches them to the POST in one step.
   */
  public static void doUploadPrivatePhoto(String uid,String token,List<File> images, StringCallback callback){
    HttpParams params = new HttpParams();
    params.put("uid",uid,new boolean[0]);
    params.put("token",token,new boolean[0]);
    // Each file is added under its own file name as the key, so the server sees one file part per
    // image named after it. images must not be null; an empty list sends only uid and token.
    for(File image:images){
      params.put(image.getName(),image);
    }
    OkGo.<String>post(AppConfig.API_DOMAIN+"/private_photo_api/private_photos_upload")
        .params(params)
        .tag("doUploadPrivatePhoto")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Fetches an upload signature using only uid and token.
   */
  public static void doRequestGetUploadSign(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/get_upload_sign")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetUploadSign")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Registers a video by URL, id and cover. status is an int while money is a string; both go out
   * unchecked. Coordinates are strings, as in the other location-based calls.
   */
  public static void doUploadShortVideo(String uid,String token,int status,String money,String title,String videoId,String videoUrl,String coverUrl,String lat,String lng, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/add_video")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("status",status,new boolean[0])
        .params("money",money,new boolean[0])
        .params("title",title,new boolean[0])
        .params("video_url",videoUrl,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .params("cover_url",coverUrl,new boolean[0])
        .params("lat",lat,new boolean[0])
        .params("lng",lng,new boolean[0])
        .tag("doUploadShortVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends channel_id with the caller's credentials. Each call is sent once and the server decides
   * how repeats are counted.
   */
  public static void doFabulousUser(String uid,String token,String channelId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/video_fabulous")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("channel_id",channelId,new boolean[0])
        .tag("doFabulousUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads one video by video_id. DEFAULT caching may answer a repeat from a stored copy if the
   * server's headers allow it.
   */
  public static void doGetVideo(String uid,String token,String videoId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/get_video")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .tag("doGetVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends a purchase request for one video_id. The price is not sent from here, so the server
   * decides the amount.
   */
  public static void doRequestBuyVideo(String uid,String token,String videoId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/buy_video")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .tag("doRequestBuyVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Selects a photo by pid, using the same pid key as the photo purchase and delete calls.
   */
  public static void doRequestSelectPic(String uid,String token,String pid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/private_photo_api/select_photo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pid",pid,new boolean[0])
        .tag("doRequestSelectPic")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Buys the photo named by pid; as with video purchase, no amount is sent from here.
   */
  public static void doRequestBuyPhoto(String uid,String token,String pid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/private_photo_api/pay_personal")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pid",pid,new boolean[0])
        .tag("doRequestBuyPhoto")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads end-of-call details for one channel_id.
   */
  public static void doReuqestGetVideoEndInfo(String uid,String token,String channelId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/get_video_call_end_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("channel_id",channelId,new boolean[0])
        .tag("doReuqestGetVideoEndInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Submits video verification data: the video URL, cover URL and video id, all passed through as
   * strings.
   */
  public static void doSubmitAuthVideo(String uid,String token,String videoUrl,String coverUrl,String videoId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/video_auth")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("video_url",videoUrl,new boolean[0])
        .params("cover_url",coverUrl,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .tag("doSubmitAuthVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged list of short videos for the caller, page sent as decimal text.
   */
  public static void doGetShortVideoList(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/get_video_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doGetShortVideoList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Deletes one video by video_id, sent as a GET with DEFAULT caching.
   */
  public static void doDeleteVideoFile(String uid,String token,String videoId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/del_video")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .tag("doDeleteVideoFile")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the recharge page data using only uid and token.
   */
  public static void doRequestGetChargeRule(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/recharge_api/get_recharge_page_data")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetChargeRule")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads wealth page data using only uid and token.
   */
  public static void doRequestGetWealthPageInfo(String uid,String token ,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_wealth_page_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetWealthPageInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends to_user_id with the caller's credentials to open a private chat.
   */
  public static void doPrivateChat(String uid,String token,String toUserId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/personal_api/private_chat")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doPrivateChat")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Follows one video by video_id.
   */
  public static void doFollowVideo(String uid,String token,String videoId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/follow_video")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("video_id",videoId,new boolean[0])
        .tag("doFollowVideo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Blocks the user named by to_user_id.
   */
  public static void doRequestBlackUser(String uid,String token,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/personal_api/black_user")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestBlackUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * GET to the same path that getliveGifts POSTs to, here with no uid or token at all.
   */
  public static void doRequestGetGift(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_gift_list")
        .tag("doRequestGetGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Calls tag before params; the order in the chain does not matter, since execute sends the
   * finished request. It reuses the tag "doRequestGetGift" and hits the same path as
   * requestGetPKEmceeList.
   */
  public static void doRequestGetOnlineHost(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/liveList")
        .tag("doRequestGetGift")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT).execute(callback);
  };
  /**
   * Reads the caller's bag list. Its tag "doRequestGetGift" is shared with four other methods, so
   * cancelling it stops all of them.
   */
  public static void doRequestGetMyGift(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_bag_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * path is appended straight to API_DOMAIN, so it must begin with a slash like the literal paths
   * here. gid is an int and is sent as decimal text, while count stays a string.
   */
  public static void doSendGift(String uid,String token,String count,String toUserId,int gid,String channel,String path,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+path)
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("count",count,new boolean[0])
        .params("channel",channel,new boolean[0])
        .tag("doSendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged read of invite data, page sent as decimal text.
   */
  public static void doRequestGetInviteData(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/invite_api/get_my_invite_page")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doRequestGetInviteData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Asks whether an invite code is already filled, using only uid and token.
   */
  public static void doCheckIsFullInviteCode(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/invite_api/is_full_invite_code")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doCheckIsFullInviteCode")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * type is an int sent as decimal text next to the invite code; neither is checked here.
   */
  public static void doRequestSubmitInviteCode(String uid,String token,String inviteCode,int type,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/invite_api/full_invite_code")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("type",type,new boolean[0])
        .tag("doRequestSubmitInviteCode")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends name and number for a cash-out, both passed through unchecked.
   */
  public static void doRequestCash(String uid,String token,String name,String number,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/cash_income")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("name",name,new boolean[0])
        .params("number",number,new boolean[0])
        .tag("doRequestCash")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged read of income page data.
   */
  public static void doGetCashPageInfo(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_user_income_page_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doGetCashPageInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Same step-by-step PostRequest pattern as saveUserDataAtCompile, but the images here are File
   * objects, sent as file parts.
   */
  public static void doReportUser(String uid,String token,String toUserId,int type,String content,List<File> imgList,StringCallback callback){
    PostRequest postRequest = OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/do_report_user");
    postRequest.params("uid",uid,new boolean[0]);
    postRequest.params("token",token,new boolean[0]);
    postRequest.params("to_user_id",toUserId,new boolean[0]);
    postRequest.params("type",type,new boolean[0]);
    postRequest.params("content",content,new boolean[0]);
    // imgList must not be null, since size() is read without a check. An empty list adds no img
    // parts; otherwise files go in as img0, img1 and so on, starting from zero.
    if(imgList.size()!=0){
      for(int i=0;i<imgList.size();i++){
        // This params overload takes a File and no boolean array, so OkGo adds it as a file part
        // rather than a text field.
        postRequest.params("img"+i,imgList.get(i));
        Log.d("api","img--->"+i+"####"+imgList.get(i).toString());
      }
    }
    postRequest.tag("doReportUser")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  };
  /**
   * img is a string, not a File, so this request sends text fields only.
   */
  public static void upLoadPictureImg(String uid,String token,String img,StringCallback callback){
    PostRequest postRequest = OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/user_img_upload");
    postRequest.params("uid",uid,new boolean[0]);
    postRequest.params("token",token,new boolean[0]);
    postRequest.params("img",img,new boolean[0]);
    postRequest.tag("upLoadPictureImg")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  }
  /**
   * Sends no parameters at all; the report type list is the same for every caller.
   */
  public static void doGetReportList(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_report_type")
        .tag("doGetReportList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Deletes one private photo by pid.
   */
  public static void doDelPrivatePhoto(String uid,String token,String pid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/private_photo_api/del_photo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pid",pid,new boolean[0])
        .tag("doDelPrivatePhoto")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * The only request here whose URL is absolute rather than built on AppConfig.API_DOMAIN, so
   * changing the domain does not move it. Its query is part of the literal string, and no
   * parameters are added.
   */
  public static void doRequestGetCity(StringCallback callback){
    OkGo.<String>get("http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json")
        .tag("doRequestGetCity")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends type and contact as given, together with the caller's credentials.
   */
  public static void doJoinIn(String uid,String token,String type,String contact,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/join_in")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .params("contact",contact,new boolean[0])
        .tag("doJoinIn")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the contribution ranking for the user named by to_user_id.
   */
  public static void doRequestGetUserContributionRank(String uid,String token,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/rank_api/user_contribution_rank")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestGetUserContributionRank")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged read of the caller's block list.
   */
  public static void doGetBlackList(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/black_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doGetBlackList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * POSTs the registration-completion fields, including avatar, with DEFAULT caching.
   * saveUserEditData sends a different field set with NO_CACHE.
   */
  public static void doRequestPerfectInfo(String uid,String token,String userNickname, int sex, String avatar,
                                          String birthday,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/login_api/perfect_reg_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("user_nickname",userNickname,new boolean[0])
        .params("sex",sex,new boolean[0])
        .params("avatar",avatar,new boolean[0])
        .params("birthday",birthday,new boolean[0])
        .tag("doRequestPerfectInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the online-user list with only uid and token.
   */
  public static void doGetOnlineUser(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_online_user")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doGetOnlineUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid and to_user_id but no token.
   */
  public static void doCheckIsNeedCharging(String uid,String toUserId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/is_need_charging")
        .params("uid",uid,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doCheckIsNeedCharging")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * rid and pid are passed through as strings. selectToPay sends the same four fields to
   * /pay_api/pay_vip under the same "doRequestCharge" tag, so one tag cancel stops both.
   */
  public static void doRequestCharge(String uid,String token,String rid,String pid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/pay_api/pay")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pid",pid,new boolean[0])
        .params("rid",rid,new boolean[0])
        .tag("doRequestCharge")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends coin as a string, so any numeric format is up to the caller and the server.
   */
  public static void doChangeVideoChargeCoin(String uid,String token,String coin,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/change_video_line_money")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("coin",coin,new boolean[0])
        .tag("doChangeVideoChargeCoin")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * The int type comes first in the argument list, before uid and token, unlike most methods here.
   */
  public static void doRequestSetDoNotDisturb(int type,String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/request_set_do_not_disturb")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("type",type,new boolean[0])
        .tag("doRequestSetDoNotDisturb")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid and city but no token.
   */
  public static void doRefreshCity(String uid,String city,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/refresh_city")
        .params("uid",uid,new boolean[0])
        .params("city",city,new boolean[0])
        .tag("doRefreshCity")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Takes a JsonCallback rather than a StringCallback. The call still goes through
   * OkGo.<String>get, so it compiles only because JsonCallback fits OkGo's String callback type.
   */
  public static void doPlatAuthLogin(String platId,String inviteCode,String agent,String uuid,JsonCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/login_api/auth_login")
        .params("plat_id",platId,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("agent",agent,new boolean[0])
        .params("uuid",uuid,new boolean[0])
        .tag("doPlatAuthLogin")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads system messages with only uid and token.
   */
  public static void doRequestGetSystemMessageList(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/system_message_api/get_system_message")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetSystemMessageList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the caller's invite code with only uid and token.
   */
  public static void doGetInviteCode(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/invite_api/get_invite_code")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doGetInviteCode")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends to_user_id to request a paid private chat. Any amount is decided by the server, since
   * none is sent.
   */
  public static void doRequestChatPay(String uid,String token,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/deal_api/request_private_chat_pay")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestChatPay")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends only money, with no credentials, so the range check depends only on the value.
   */
  public static void doCheckVideoCoinRange(String money,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/video_coin_check")
        .params("money",money,new boolean[0])
        .tag("doCheckVideoCoinRange")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends no parameters at all.
   */
  public static void doRequestGetVideoChatPageData(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_get_video_chat_page_data")
        .tag("doRequestGetVideoChatPageData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };

  /**
   * Tag is set before params, which the builder allows. The tag "getOnlineUserList" is shared with
   * getNearbyUserList.
   */
  public static void getOnlineUserList(String uid,String token,int page, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_get_index_online")
        .tag("getOnlineUserList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sharing the tag "getOnlineUserList" means cancelling the online list also cancels a pending
   * nearby request. Coordinates are passed through as strings.
   */
  public static void getNearbyUserList(String uid,String token,int page,String latitude,String longitude,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/nearby")
        .tag("getOnlineUserList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("longitude",longitude,new boolean[0])
        .params("latitude",latitude,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends only uid and token. The path must stay exactly as written, since it is appended to the
   * domain unchanged.
   */
  public static void doRequestOneKeyCall(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/one_key_video_call_1901017")
        .tag("doRequestOneKeyCall")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends level_id and page with no credentials.
   */
  public static void doRequestGetStarEmceeList(String levelId,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_get_star_emcee_list")
        .tag("doRequestGetStarEmceeList")
        .params("level_id",levelId,new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid and page but no token.
   */
  public static void doRequestGetAttentionList(String uid,int page, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_get_follow_emcee_list")
        .tag("doRequestGetAttentionList")
        .params("uid",uid,new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * This two-argument overload sends only uid to /page_data_api/request_get_evaluate_list. The
   * three-argument overload below sends to_user_id and page to a different path, and both share
   * the tag "doRequestGetEvaluate".
   */
  public static void doRequestGetEvaluate(String uid, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_get_evaluate_list")
        .params("uid",uid,new boolean[0])
        .tag("doRequestGetEvaluate")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };

  /**
   * Sends label_str exactly as built by the caller; its format is not checked here.
   */
  public static void doRequestEvaluateEmcee(String uid,String token,String toUserId,String channelId,String labelStr, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/request_submit_evaluate")
        .tag("doRequestEvaluateEmcee")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("label_str",labelStr,new boolean[0])
        .params("channel_id",channelId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };

  /**
   * Sends uid and key_word but no token.
   */
  public static void doRequestSearch(String uid,String keyWord,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_search")
        .tag("doRequestSearch")
        .params("uid",uid,new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Overload told apart by its extra int page. It sends to_user_id rather than uid.
   */
  public static void doRequestGetEvaluate(String toUserId,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/personal_api/get_evaluate_list")
        .tag("doRequestGetEvaluate")
        .params("to_user_id",toUserId,new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends whatever HttpParams the caller built, as a GET, so every entry becomes a query
   * parameter. sendAuthInfo reaches the same path with a fixed field set.
   */
  public static void doRequestSubmitAuthInfo(HttpParams params,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/request_submit_auth_info")
        .tag("doRequestSubmitAuthInfo")
        .params(params)
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
//  doGetOtherUserShortVideoList
  public static void doGetOtherUserShortVideoList(String uid,String token,String toUserId,int page,StringCallback callback){
    // Paged read of another user's short videos, named by to_user_id.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/short_video_api/get_other_user_video_list")
        .tag("doGetOtherUserShortVideoList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends to_user_id with the caller's credentials. Its tag "getUserHomePageInfo" is shared with
   * getUserRecGiftData and confimBestFriendAccept.
   */
  public static void getUserHomePageInfo(String toUserId,String uid,String token, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_user_page_info")
        .tag("getUserHomePageInfo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Combines page and to_user_id, so the caller pages through one target's data.
   */
  public static void doRequestGetUserPageInfo(String uid,String token,int page,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_user_page_user_info")
        .tag("doRequestGetUserPageInfo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Fetches upload credentials using only uid and token.
   */
  public static void doRequestGetOSSInfo(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/app_api/get_qiniu_upload_token")
        .tag("doRequestGetOSSInfo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends no parameters.
   */
  public static void doRequestGetRewardCoinRule(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_coin_reward_rule")
        .tag("doRequestGetRewardCoinRule")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Checks an external order by order_id and r_id; the server decides the status, and nothing here
   * polls or repeats.
   */
  public static void doRequestGetPayPalOrderStatus(String orderId,String rId,String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/pay_api/check_pay_pal_order_status")
        .tag("doRequestGetPayPalOrderStatus")
        .params("order_id",orderId,new boolean[0])
        .params("r_id",rId,new boolean[0])
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * GET to /deal_api/coin_reward with r_id. toSendRedEnvelope POSTs a different field set to the
   * same path.
   */
  public static void doRewardCoin(String uid,String token,String rId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/deal_api/coin_reward")
        .params("r_id",rId,new boolean[0])
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRewardCoin")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the caller's call list with only uid and token.
   */
  public static void doRequestGetVideoCallList(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/get_video_call_list")
        .tag("doRequestGetVideoCallList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads details of one call by id.
   */
  public static void doGetVideoCallInfo(String uid,String token,String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/get_video_call_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("doGetVideoCallInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends uid and channel_id but no token.
   */
  public static void doRequestGetVideoCallTimeInfo(String uid,String channelId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/get_video_call_time_info")
        .params("uid",uid,new boolean[0])
        .params("channel_id",channelId,new boolean[0])
        .tag("doRequestGetVideoCallTimeInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * type is fixed at 2 here and in the other bzone list and reply calls, so callers cannot change
   * it.
   */
  public static void doRequestGetDynamicList(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/get_list_3x")
        .tag("doRequestGetDynamicList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("type",2,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Same request as doRequestGetDynamicList plus action=att. Sharing its tag means a single cancel
   * stops both feeds.
   */
  public static void doRequestGetLoveDynamicList(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/get_list_3x")
        .tag("doRequestGetDynamicList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("action","att",new boolean[0])
        .params("type",2,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends zone_id to like one post. Its tag is shared with doRequestDelDynamic.
   */
  public static void doRequestDynamicLike(String uid,String token,String zoneId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/request_like")
        .tag("doRequestDynamicLike")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("zone_id",zoneId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged reply list for one zone_id, with the same fixed type of 2.
   */
  public static void doRequestGetDynamicCommonList(String zoneId,String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/get_reply_list")
        .tag("doRequestGetDynamicCommonList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("zone_id",zoneId,new boolean[0])
        .params("type",2,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends the reply text as body for one zone_id, also with type fixed at 2.
   */
  public static void doRequestPublishCommon(String uid,String token,String body,String zoneId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/add_dynamic_reply")
        .tag("doRequestPublishCommon")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("body",body,new boolean[0])
        .params("zone_id",zoneId,new boolean[0])
        .params("type",2,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Builds the parameters in an HttpParams first, because which fields are included depends on
   * isAudio and type.
   */
  public static void doRequestPushDynamic(String uid,String token,String msgContent,int isAudio,List<String>images,String videoUrl,String audioUrl,int type,String coverUrl,StringCallback callback){
    HttpParams params = new HttpParams();
    params.put("uid",uid,new boolean[0]);
    params.put("token",token,new boolean[0]);
    params.put("msg_content",msgContent,new boolean[0]);
    params.put("is_audio",isAudio,new boolean[0]);
    params.put("type",type,new boolean[0]);
    // audio_url is added only when isAudio is exactly 1; any other value leaves it out, even if
    // audioUrl is set.
    if(isAudio==1){
      params.put("audio_url",audioUrl,new boolean[0]);
    }
    // type 0 sends the image list; any other type goes to the video branch instead. images must
    // not be null when type is 0.
    if(type==0){
      for(int i=0;i<images.size();i++){
        // Keys start at file1, not file0, so three images produce file1, file2 and file3. The
        // values are strings, not files.
        params.put("file"+(i+1),images.get(i),new boolean[0]);
      }
    }else{
      // Both cover_url and video_url are sent only when videoUrl is neither null nor empty. A
      // cover without a video is dropped.
      if(!TextUtils.isEmpty(videoUrl)){
        params.put("cover_url",coverUrl,new boolean[0]);
        params.put("video_url",videoUrl,new boolean[0]);
      }
    }
    // POSTs the collected parameters to /bzone_api/add_dynamic_new.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/bzone_api/add_dynamic_new")
        .tag("doRequestPushDynamic")
        .params(params)
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Uses the tag "doRequestDynamicLike", so cancelling likes also cancels a pending delete.
   */
  public static void doRequestDelDynamic(String uid,String token,String zoneId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/del_dynamic")
        .tag("doRequestDynamicLike")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("zone_id",zoneId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
//  获取推荐列表
  public static void getRecommedListData(String uid,String token,StringCallback callback){
    // Its tag "getUserData" is the same as getUserData's, so one cancel stops both.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/recommended_api/recommend_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getUserData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    // Logged after queueing, like the other trailing log lines.
    Log.d("api","获取推荐列表####getRecommedListData");
  };
  public static void getCommendRecommedListData(String liveUid,String uid,String token, StringCallback callback){
    // The broadcaster id is sent under the key liveuid, with no underscore, unlike the to_user_id
    // keys elsewhere.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/recommended_api/follows")
        .params("uid",uid,new boolean[0])
        .params("liveuid",liveUid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getCommendRecommedListData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  public static void doRequestGetSubscribeList(String uid,String token,int action,int page, StringCallback callback){
    // action is an int sent as decimal text next to page.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_my_subscribe_user_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("action",action,new boolean[0])
        .tag("doRequestGetSubscribeList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends id to call back a missed caller.
   */
  public static void doRequestBackVideoCall(String uid,String token,String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/back_video_call")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("doRequestBackVideoCall")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends only to_user_id, with no credentials.
   */
  public static void doGetAuthStatus(String toUserId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_user_auth_status")
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doGetAuthStatus")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends to_user_id to subscribe to that user.
   */
  public static void doSubscribe(String uid, String token, String toUserId, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/video_call_api/subscribe_user")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doSubscribe")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Same path as isAuth, which reads its credentials from SaveData; this one takes them as
   * arguments and has a tag.
   */
  public static void doRequestGetIsAuth(String uid,String token, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/is_auth")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetIsAuth")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Adds action "ou" and the chosen to_user_id to the fixed type 2, so this feed is limited to one
   * person.
   */
  public static void doRequestGetMyDynamicList(String uid, String token, String toUserId, int page, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/get_list_3x")
        .tag("doRequestGetDynamicList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("type",2,new boolean[0])
        .params("action","ou",new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Overload with no target: uid is sent as both uid and to_user_id, so the feed is the caller's
   * own.
   */
  public static void doRequestGetMyDynamicList(String uid, String token, int page, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/bzone_api/get_list_3x")
        .tag("doRequestGetDynamicList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .params("to_user_id",uid,new boolean[0])
        .params("type",2,new boolean[0])
        .params("action","ou",new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the VIP page data with only uid and token.
   */
  public static void getVipData(String uid, String token, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/vip_api/get_vip_page_info")
        .tag("getVipData")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends rid and pid to /pay_api/pay_vip. It shares the "doRequestCharge" tag with
   * doRequestCharge.
   */
  public static void selectToPay(String uid, String token, String rid, String pid, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/pay_api/pay_vip")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pid",pid,new boolean[0])
        .params("rid",rid,new boolean[0])
        .tag("doRequestCharge")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  };
  /**
   * The File is sent as a file part under the key "image", so this POST is sent as multipart.
   */
  public static void doRequestCheckImg(String uid,String token,File image,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/tools_api/check_img_compliance")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("image",image)
        .tag("doRequestCheckImg")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends name, introduction and logo value as strings with the caller's credentials.
   */
  public static void doCreateGuild(String uid,String token,String name,String introduce,String logoImg,StringCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/guild_api/create_guild")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("name",name,new boolean[0])
        .params("introduce",introduce,new boolean[0])
        .params("logo_img",logoImg,new boolean[0])
        .tag("doCreateGuild")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged guild list, page sent as decimal text.
   */
  public static void doRequestGetGuildList(String uid,String token,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/guild_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doRequestGetGuildList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * guildId is an int here but a String in doRequestGetGuildUser and doRequestGetGuildApplyUser;
   * both go out as text under guild_id.
   */
  public static void doJoinGuild(String uid,String token,int guildId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/join_guild")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("guild_id",guildId,new boolean[0])
        .tag("doJoinGuild")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged members of one guild.
   */
  public static void doRequestGetGuildUser(String uid,String token,String guildId,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/guild_user_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("guild_id",guildId,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doRequestGetGuildUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads guild info with only uid and token, with no guild id.
   */
  public static void doRequestGetGuildInfo(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/guild_info")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetGuildInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Paged list of applicants for one guild.
   */
  public static void doRequestGetGuildApplyUser(String uid,String token,String guildId,int page, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/guild_apply_user_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("guild_id",guildId,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doRequestGetGuildApplyUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends id and action as given; which outcome action picks is left to the server.
   */
  public static void doRequestAudition(String uid,String token,String id, String action,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/audition")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .params("action",action,new boolean[0])
        .tag("doRequestAudition")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * toUserId is an int here, sent as decimal text.
   */
  public static void doRequestGetRatioInfo(String uid,String token,int toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/get_user_ratio")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .tag("doRequestGetRatioInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends five ratio values as strings with no range check here; the server validates them.
   */
  public static void doChangeUserRatio(String uid,String token,int toUserId,String hostOneVideoProportion,String hostBayGiftProportion,String hostBayPhoneProportion,String hostBayVideoProportion,String hostDirectMessages,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/save_user_ratio")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("host_one_video_proportion",hostOneVideoProportion,new boolean[0])
        .params("host_bay_gift_proportion",hostBayGiftProportion,new boolean[0])
        .params("host_bay_phone_proportion",hostBayPhoneProportion,new boolean[0])
        .params("host_bay_video_proportion",hostBayVideoProportion,new boolean[0])
        .params("host_direct_messages",hostDirectMessages,new boolean[0])
        .tag("doChangeUserRatio")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * startTime and endTime are longs sent as decimal text; their unit is whatever the caller and
   * the server agree on.
   */
  public static void doSelectIncomeLog(String uid,String token, long startTime,long endTime,String toUserId,int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/guild_api/select_income_log")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("start_time",startTime,new boolean[0])
        .params("end_time",endTime,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("doSelectIncomeLog")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads unread counts with only uid and token.
   */
  public static void getMsgPageInfo(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/system_message_api/unread_messages")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getMsgPageInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Same path as doRequestGetOnlineHost but with its own tag.
   */
  public static void requestGetPKEmceeList(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/liveList")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("requestGetPKEmceeList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads the available PK durations with only uid and token.
   */
  public static void requestGetPKTimeList(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/getPKTime")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("requestGetPKTimeList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Both beans must be non-null, since getters are called on each. The starting broadcast supplies
   * the "1" fields and the target room the "2" fields; channel_id1 comes from the push address
   * getter while channel_id2 comes from the room's channel id.
   */
  public static void requestPK(String uid,String token,LiveRoomBean liveRoomBean,StartLiveBean startLiveBean,String time,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/applyPK")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("user_id2",liveRoomBean.getId(),new boolean[0])
        .params("live_id1",startLiveBean.getLid(),new boolean[0])
        .params("live_id2",liveRoomBean.getLid(),new boolean[0])
        .params("group_id1",startLiveBean.getGroup_id(),new boolean[0])
        .params("group_id2",liveRoomBean.getGroup_id(),new boolean[0])
        .params("channel_id1",startLiveBean.getPush_rtmp(),new boolean[0])
        .params("channel_id2",liveRoomBean.getChannel_id(),new boolean[0])
        .params("time",time,new boolean[0])
        .tag("requestPK")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * pkId is an int sent as decimal text.
   */
  public static void acceptPKRequest(String uid,String token,int pkId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/acceptPK")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pk_id",pkId,new boolean[0])
        .tag("acceptPK")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Same fields as accepting, aimed at /live_pk_api/refusedPK.
   */
  public static void rejectPKRequest(String uid,String token,int pkId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/refusedPK")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pk_id",pkId,new boolean[0])
        .tag("rejectPKRequest")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Ends the PK named by pkId; the tag "endPK" is used only here.
   */
  public static void endPKRequest(String uid,String token,int pkId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/live_pk_api/endPK")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("pk_id",pkId,new boolean[0])
        .tag("endPK")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
//  /Page_Data_api/voice_type
  public static void getHallTypes(StringCallback callback){
    // REQUEST_FAILED_READ_CACHE tries the network first and hands back a stored copy only if that
    // fails. No tag and no parameters are set.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/voice_type")
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }
//  /Page_Data_api/voice_list
  public static void getVoiceList(String type,int page,StringCallback callback){
    // uid and token are read from SaveData at call time. The tag "getVoiceList" is shared with
    // getHotVoiceList, isOpenGuestMic and creatPkInfo.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/voice_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("type",type,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  public static void getLiveRoomInfo(String id,String voicePsd,StringCallback callback){
    // voice_psd carries the room password, if any, so a caller without one still sends whatever
    // value it passes.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/index")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("voice_psd",voicePsd,new boolean[0])
        .tag("getLiveRoomInfo")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
/**
 * The tag comes from the caller, so the caller controls which requests a later cancel stops.
 */
public static void getLiveUsers(String id ,Object tag,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/get_voice_userlist")
      .params("id",id,new boolean[0])
      .tag(tag)
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
/**
 * Also takes a caller-chosen tag. It sends SaveData's uid and token along with the room id and
 * target.
 */
public  static void getUserInfo(String id,String toUserId,Object tag,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/sel_voice_user")
        .params("uid",SaveData.getInstance().getId(),new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .params("id",id,new boolean[]{})
        .tag(tag)
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
}
/**
 * Sends wheat_id for the chosen position. No tag is set.
 */
public static void upMic(String id,String wheatId,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/add_wheat_user")
      .params("uid",SaveData.getInstance().getId(), new boolean[]{})
      .params("token",SaveData.getInstance().getToken(),new boolean[]{})
      .params("id",id,new boolean[]{})
      .params("wheat_id",wheatId,new boolean[]{})
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
/**
 * Same path as agreeMic and cancelApply, with status fixed at "3".
 */
public static void leaveMic(String id,String wheatId,String toUserId,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/upd_wheat_user")
      .params("uid",SaveData.getInstance().getId(), new boolean[]{})
      .params("token",SaveData.getInstance().getToken(),new boolean[]{})
      .params("id",id,new boolean[]{})
      .params("to_user_id",toUserId,new boolean[]{})
      .params("wheat_id",wheatId,new boolean[]{})
      .params("status","3",new boolean[]{})
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
/**
 * Credentials come from SaveData; only the room id is passed in.
 */
public static void randomEmoj(String id,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/Voice_Additional_api/random_room_memes_list")
      .params("uid",SaveData.getInstance().getId(), new boolean[]{})
      .params("token",SaveData.getInstance().getToken(),new boolean[]{})
      .params("id",id,new boolean[]{})
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
  /**
   * agree picks the status: true sends "1", false sends "2". The path is shared with leaveMic and
   * cancelApply, which send "3".
   */
  public static void agreeMic(String id,String wheatId,String toUserId,boolean agree,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/upd_wheat_user")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .params("wheat_id",wheatId,new boolean[]{})
        .params("status",agree?"1":"2",new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  // /Voice_api/voice_up
  public static void voice_up(String id,String wheatId,String toUserId,StringCallback callback){
    // Sends the chosen position and target user, with credentials from SaveData.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/voice_up")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .params("wheat_id",wheatId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends the caller's own SaveData id as to_user_id, an empty wheat_id and status "3", the same
   * status leaveMic sends.
   */
  public static void cancelApply(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/upd_wheat_user")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",SaveData.getInstance().getId(),new boolean[]{})
        .params("wheat_id","",new boolean[]{})
        .params("status","3",new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * type is passed through unchecked together with the position.
   */
  public static void setWheatStatus(String id,String wheatId,String type,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/wheat_apply")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("wheat_id",wheatId,new boolean[]{})
        .params("type",type,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Reads room management data for the given id.
   */
  public static void getManagerList(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/management_voice")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends the room under the key voice_id rather than id.
   */
  public static void getGameList(String voiceId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/app_api/game_list")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("voice_id",voiceId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  // /Voice_api/kick_out_voice
  public static void kickOutUser(String id,String toUserId,StringCallback callback){
    // Sends to_user_id for the room named by id.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/kick_out_voice")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * remove picks the path: true goes to remove_banned_speak, false to banned_speak, and the rest
   * of the request stays the same.
   */
  public static void cantSpeak(boolean remove,String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+(remove?"/voice_api/remove_banned_speak":"/voice_api/banned_speak"))
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * remove picks between remove_user_ban_voice and user_ban_voice, with the same fields either
   * way.
   */
  public static void micMangerCloseMic(boolean remove,String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+(remove?"/voice_api/remove_user_ban_voice":"/voice_api/user_ban_voice"))
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Builds the same request as micMangerCloseMic for the same flag, including both paths and all
   * fields.
   */
  public static void userCloseMic(boolean remove,String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+( remove?"/voice_api/remove_user_ban_voice" :"/voice_api/user_ban_voice"))
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  //  /Voice_additional_api/voice_up_list
  public static void getUpList(String id,StringCallback callback){
    // Reads the up list for one room with credentials from SaveData.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/voice_up_list")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends the exit for the room named by id. No tag is set.
   */
  public static void quitRoom(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/live_exit")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Reads the announcement for one room.
   */
  public static void getRoomNotice(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/get_announcement")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * GET to the same path that setRoomInfo POSTs to, with the same four fields.
   */
  public static void setRoomNotice(String id,String announcement,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/upd_announcement")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("announcement",announcement,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Collects the fields in an HttpParams and sends them as a GET, so the room password ends up in
   * the query string.
   */
  public static void setRoomPass(String id,String voicePsd,StringCallback callback){
    HttpParams params  = new HttpParams();
    params.put("uid",SaveData.getInstance().getId(),new boolean[0]);
    params.put("token",SaveData.getInstance().getToken(),new boolean[0]);
    params.put("id",id,new boolean[0]);
    params.put("voice_psd",voicePsd,new boolean[0]);
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/voice_psd")
        .params(params)
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  /**
   * Reads the available backgrounds for one room.
   */
  public static void getBackGroundList(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/get_voice_bg")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }

  /**
   * Sends the chosen background as voice_bg.
   */
  public static void setBackGround(String id,String voiceBg,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/selected_voice_bg")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("voice_bg",voiceBg,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Reads the waiting list for one room.
   */
  public static void getWaitMicList(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/waiting_wheat")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends the chosen room type as voice_type.
   */
  public static void setRoomType(String id,String voiceType,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/selected_voice_type")
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("voice_type",voiceType,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * add picks the path: true goes to add_voice_administrator, false to del_voice_administrator.
   */
  public static void setAdmin(boolean add,String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+( add?"/voice_api/add_voice_administrator":"/voice_api/del_voice_administrator"))
        .params("uid",SaveData.getInstance().getId(), new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("id",id,new boolean[]{})
        .params("to_user_id",toUserId,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
//  /Gift_api/moral

  /**
   * 获取直播间礼物
   */
  public static void getGifCountList(StringCallback callback){
  // POSTs SaveData credentials to /gift_api/moral. It reuses the tag "getliveGifts", so cancelling
  // that tag also stops a pending getliveGifts request.
  OkGo.<String>post(AppConfig.API_DOMAIN+"/gift_api/moral")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .tag("getliveGifts")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  // Logged right after queueing, before any reply.
  Log.d("api","获取直播间礼物");
};
  /**
   * Accepts any AbsCallback, so the caller chooses how the response is converted.
   */
  public static void getAdminList(String id,AbsCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/voice_api/voice_administrator")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取直播间礼物");
  }
  /**
   * POSTs the new title for one room. No tag is set.
   */
  public static void setRoomTitle(String id,String title,AbsCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/voice_api/upd_voice_title")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("title",title,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }

  /**
   * POST form of setRoomNotice's request, taking an AbsCallback.
   */
  public static void setRoomInfo(String id,String announcement,AbsCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/voice_additional_api/upd_announcement")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("announcement",announcement,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Builds the parameters conditionally before sending them as a GET.
   */
  public static void setRoomDetail(String id, String avatar,String title,String voiceBg,AbsCallback callback){
    HttpParams params = new HttpParams();
    params.put("uid",SaveData.getInstance().getId(),new boolean[0]);
    params.put("token",SaveData.getInstance().getToken(),new boolean[0]);
    params.put("id",id,new boolean[0]);
    // An avatar that is null or empty is left out, so the server only sees a new avatar when one
    // is given.
    if(!TextUtils.isEmpty(avatar))params.put("avatar",avatar,new boolean[0]);
    params.put("title",title,new boolean[0]);

    // voice_bg is sent only when it is non-empty and not "-1"; for example, "-1" and "" both leave
    // the field out, while any other value is sent.
    if(!TextUtils.isEmpty(voiceBg)&&!"-1".equals(voiceBg)){
      params.put("voice_bg",voiceBg,new boolean[0]);
    }
    // title is always sent, so a null or empty title is passed through.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/save_voice")
        .params(params)
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Sends only uid from SaveData, with no token.
   */
  public static void getSearchLog(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/search_log")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .tag("getSearchLog")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * type is fixed at 0, the same value clearSearchLog sends.
   */
  public static void sendSearchLog(String keyWord,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/search_room_log")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .params("type",0,new boolean[0])
        .tag("sendSearchLog")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends uid and the same fixed type 0, with no token.
   */
  public static void clearSearchLog(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/search_empty")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("type",0,new boolean[0])
        .tag("clearSearchLog")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends uid and key_word but no token.
   */
  public static void doRequestSearchRoom(String uid,String keyWord,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/search_room")
        .tag("doRequestSearchRoom")
        .params("uid",uid,new boolean[0])
        .params("key_word",keyWord,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
//  /Personal_api/click_attention
  public static void doLoveTheUser(String id,String uid,String token,StringCallback callback){
    // The id argument is the target to follow; uid and token identify the caller.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/personal_api/click_attention")
        .params("id",id,new boolean[0])
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doLoveTheUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","关注用户####doLoveTheUser");
  };
  // /Voice_additional_api/room_memes_list
  public static void getEmoj(AbsCallback callback){
    // Sends no parameters and sets no tag; the AbsCallback decides how the response is converted.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/room_memes_list")
    .cacheMode(CacheMode.DEFAULT)
    .execute(callback);
  }
  /**
   * Same path as doRequestGetIsAuth, but with credentials from SaveData and no tag.
   */
  public static void isAuth(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/is_auth")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends the identity fields and both image URLs as query parameters. It reuses the tag
   * "doLoveTheUser", so one cancel also stops a pending follow.
   */
  public static void sendAuthInfo(String nickname,String idNumber,String authIdCardImgUrl1,String authIdCardImgUrl2,JsonCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/request_submit_auth_info")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("nickname",nickname,new boolean[0])
        .params("id_number",idNumber,new boolean[0])
        .params("auth_id_card_img_url1",authIdCardImgUrl1,new boolean[0])
        .params("auth_id_card_img_url2",authIdCardImgUrl2,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .tag("doLoveTheUser")
        .execute(callback);
  }
//  /Music_api/index
  public static void getMusicList(int page,StringCallback callback){
  // Paged music list with no credentials.
  OkGo.<String>get(AppConfig.API_DOMAIN+"/music_api/index")
      .params("page",page,new boolean[0])
      .tag("getMusicList")
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
};
  /**
   * Sends the search text as name, with no credentials.
   */
  public static void searchMusic(String name,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/music_api/search")
        .params("name",name,new boolean[0])
        .tag("searchMusic")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
//  /Page_Data_api/follow_voice_list
  public static void getFollowVoiceList(int page,StringCallback callback){
    // Credentials come from SaveData and page is sent as decimal text.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/follow_voice_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("page",page,new boolean[0])
        .tag("getFollowVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  // Logged right after queueing, before any reply.
  Log.d("api","首页关注房间列表接口####getFollowVoiceList");
};
  public static void getMakeFriendVoiceList(int page,StringCallback callback){
    // Same shape as getFollowVoiceList, aimed at /page_data_api/dating_voice_list.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/dating_voice_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("page",page,new boolean[0])
        .tag("getMakeFriendVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","交友房间接口####getMakeFriendVoiceList");
  };
//  /Voice_additional_api/get_voice_release
  public static void getVoiceRoomTitleList(StringCallback callback){
    // Reads the title list with SaveData credentials.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_additional_api/get_voice_release")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .tag("getVoiceRoomTitleList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","获取发布房间标题列表接口####getVoiceRoomTitleList");
  }
  /**
   * POSTs a title for the room named by id, taking an AbsCallback.
   */
  public static void saveRoomTitle(String title,String id,AbsCallback callback){
    OkGo.<String>post(AppConfig.API_DOMAIN+"/voice_additional_api/add_voice_release")
        .params("uid",SaveData.getInstance().getId(),new boolean[]{})
        .params("token",SaveData.getInstance().getToken(),new boolean[]{})
        .params("title",title,new boolean[]{})
        .params("id",id,new boolean[]{})
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * The target is sent under the key touid, not to_user_id.
   */
  public static void is_voice_psd(String id,String touid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/is_voice_psd")
        .tag("is_voice_psd")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("touid",touid,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Shares the tag "is_voice_psd", so cancelling that tag stops both this reset and a pending
   * password check.
   */
  public static void voice_reset(String id,String toUserId,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/voice_reset")
        .tag("is_voice_psd")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
/**
 * path is appended to API_DOMAIN as given, so it must begin with a slash. page and type are sent
 * with it.
 */
public static void getRankListData(String path,String uid,String token,int page,String  type,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+path)
      .params("uid",uid,new boolean[0])
      .params("token",token,new boolean[0])
      .params("page",page,new boolean[0])
      .params("type",type,new boolean[0])
      .tag("getRankListData")
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
  Log.d("api","批量获取排行榜####getRankListData");
};
  /**
   * Sends only the room id, with no credentials.
   */
  public static void doGetGiftEarningsUser(String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/gift_earnings_user")
        .params("id",id,new boolean[0])
        .tag("doGetGiftEarningsUser")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
}
/**
 * Sends only to_user_id. The tag "getMountData" is shared with getFriendData.
 */
public static void getMountData(String toUserId,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_my_car")
      .params("to_user_id",toUserId,new boolean[0])
      .tag("getMountData")
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
/**
 * Uses getMountData's tag, so one cancel stops both requests.
 */
public static void getFriendData(String toUserId,StringCallback callback){
  OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/get_my_friend")
      .params("to_user_id",toUserId,new boolean[0])
      .tag("getMountData")
      .cacheMode(CacheMode.DEFAULT)
      .execute(callback);
}
  /**
   * path is supplied by the caller and appended unchanged; no parameters are added.
   */
  public static void getLastRenkWeekData(String path,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+path)
        .tag("getRenkWeekData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Also appends the caller's path unchanged, sends no parameters and shares the tag
   * "getRenkWeekData" with getLastRenkWeekData.
   */
  public static void getNowRenkWeekData(String path, int page,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+path)
        .tag("getRenkWeekData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends no parameters; the tag "getNowRenkWeekData" is used only here.
   */
  public static void getRenkWeekClassData(StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/rank_api/get_week_top_list")
        .tag("getNowRenkWeekData")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends to_user_id and type with no credentials.
   */
  public static void getUserRecGiftData(String toUserId,String type,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/user_api/roger_gift_list")
        .tag("getUserHomePageInfo")
        .params("to_user_id",toUserId,new boolean[0])
        .params("type",type,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Sends fid, type and vid as given, under the shared tag "getUserHomePageInfo".
   */
  public static void confimBestFriendAccept(String uid,String token, String fid, String type, String vid, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/gift_api/receive_gem")
        .tag("getUserHomePageInfo")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("fid",fid,new boolean[0])
        .params("type",type,new boolean[0])
        .params("vid",vid,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  /**
   * Shares the tag "doRequestGetGift" with the gift and message reads.
   */
  public static void doRequestGetBestFriend(String uid,String token, StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_gem_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * The target goes out under touid and the gift under gid. It shares the tag "sendGift".
   */
  public static void sendFriendGift(String uid,String token,String vid,String gid,String touid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/gift_api/send_gem")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("vid",vid,new boolean[0])
        .params("gid",gid,new boolean[0])
        .params("touid",touid,new boolean[0])
        .tag("sendGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
    Log.d("api","送礼物");
  };
  /**
   * Registration sent as a GET, so mobile, code and password appear in the URL.
   */
  public static void doRegeistForPwd(String mobile,String code,String password,String inviteCode,String agent,String uuid,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/Login_api/do_registered")
        .tag("doRegeistForPwd")
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .params("password",password,new boolean[0])
        .params("invite_code",inviteCode,new boolean[0])
        .params("agent",agent,new boolean[0])
        .params("uuid",uuid,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Reads messages using the shared tag "doRequestGetGift".
   */
  public static void getBestFriendMsg(String uid,String token,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/friend_api/get_friend_msg")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doRequestGetGift")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  /**
   * Deletes one message by id. Its tag is shared with updatePassword and updateMoneyPassword.
   */
  public static void deleteBestFriendMsg(String uid,String token,String id,StringCallback callback){
    OkGo.<String>get(AppConfig.API_DOMAIN+"/friend_api/friend_del")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("deleteBestFriendMsg")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  };
  //  /Login_api/upd_pass
  public static void updatePassword(String mobile,String code,String password,StringCallback callback){
    // Sends mobile, code and new password as a GET, under the tag "deleteBestFriendMsg".
    OkGo.<String>get(AppConfig.API_DOMAIN+"/Login_api/upd_pass")
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .params("password",password,new boolean[0])
        .tag("deleteBestFriendMsg")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
//  /Deal_api/exchange_upd_password
  public static void updateMoneyPassword(String phone,String code,String psd,StringCallback callback){
    // Sends the number under the key phone, not mobile. uid and token are read from the SaveData
    // instance's fields directly rather than through its getters.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/deal_api/exchange_upd_password")
        .params("phone",phone,new boolean[0])
        .params("code",code,new boolean[0])
        .params("psd",psd,new boolean[0])
        .params("uid",SaveData.getInstance().id,new boolean[0])
        .params("token",SaveData.getInstance().token,new boolean[0])
        .tag("deleteBestFriendMsg")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  //  live heart
  public static void getLiveHeatInfo(String id,StringCallback callback){
    // NO_CACHE sends every heartbeat to the network. Credentials are read straight from SaveData's
    // fields.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/app_api/live_heartbeat")
        .params("id",id,new boolean[0])
        .params("uid",SaveData.getInstance().id,new boolean[0])
        .params("token",SaveData.getInstance().token,new boolean[0])
        .tag("getLiveHeatInfo")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  }
//  /deal_api/get_coin 获取余额
  public static void getUserBalance(String uid,String token,StringCallback callback){
    // NO_CACHE so the balance is always read fresh, never from a stored reply.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/deal_api/get_coin")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getUserBalance")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);

  }
  public static void toSendRedEnvelope(String uid,String token,String toUserId,String coin,String center,String psd,StringCallback callback){
    // POST to the same path doRewardCoin uses with GET; this one sends to_user_id, coin, center
    // and psd. It shares the tag "getUserBalance".
    OkGo.<String>post(AppConfig.API_DOMAIN+"/deal_api/coin_reward")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("coin",coin,new boolean[0])
        .params("center",center,new boolean[0])
        .params("psd",psd,new boolean[0])
        .tag("getUserBalance")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);

  }
  public static void isHaveRedBag(String touid,StringCallback callback){
    // Sends only touid, with no credentials, under the shared tag "getUserBalance".
    OkGo.<String>post(AppConfig.API_DOMAIN+"/deal_api/is_exceptional")
        .params("touid",touid,new boolean[0])
        .tag("getUserBalance")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);

  }
//  /Page_Data_api/get_cute_new_list
  public static void getMoshiinData(String uid,String token,String sex,int page,StringCallback callback){
    // sex is a string here and goes out unchanged, with page as decimal text.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/page_data_api/get_cute_new_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("sex",sex,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getMoshiinData")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  }
  public static void getHistoryData(String uid, String token, int page,String path,StringCallback callback){
    // path comes from the caller and must begin with a slash. It shares the tag "getMoshiinData".
    OkGo.<String>post(AppConfig.API_DOMAIN+path)
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("page",page,new boolean[0])
        .tag("getMoshiinData")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  }
  public static void cleanHistoryData(String uid, String token,StringCallback callback){
    // Clears the access log with uid and token, under the same shared tag.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/user_api/clear_access_log")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("getMoshiinData")
        .cacheMode(CacheMode.NO_CACHE)
        .execute(callback);
  }
  public static void getTopHeadIcon(String uid, String token, StringCallback callback){
    // Falls back to a stored copy only when the network request fails. No tag is set.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/Ranking_api/get_bank_list")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }
  public static void unRegeist(String uid, String token,String mobile,String code,StringCallback callback){
    // POSTs mobile and code with the caller's credentials. It uses the fail-then-cache mode rather
    // than NO_CACHE.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/login_api/do_loginout")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .params("mobile",mobile,new boolean[0])
        .params("code",code,new boolean[0])
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }
  public static void toSaveGameNum(String number,String voiceId,StringCallback callback){
    // Credentials are read from SaveData's fields; number and voice_id are sent as given.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/game_api/add_speed_pair")
        .params("uid",SaveData.getInstance().id,new boolean[0])
        .params("token",SaveData.getInstance().token,new boolean[0])
        .params("number",number,new boolean[0])
        .params("voice_id",voiceId,new boolean[0])
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }
  public static void getGameNum(StringCallback callback){
    // Reads the stored number for the caller with SaveData credentials.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/game_api/get_speed_pair")
        .params("uid",SaveData.getInstance().id,new boolean[0])
        .params("token",SaveData.getInstance().token,new boolean[0])
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }
  public static void useGameNum(StringCallback callback){
    // Sends only SaveData credentials; no value is passed with this status change.
    OkGo.<String>post(AppConfig.API_DOMAIN+"/game_api/request_set_status")
        .params("uid",SaveData.getInstance().id,new boolean[0])
        .params("token",SaveData.getInstance().token,new boolean[0])
        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
        .execute(callback);
  }

  public static void getHotVoiceList(StringCallback callback){
    // Credentials come from SaveData, and the tag "getVoiceList" is shared with getVoiceList and
    // two others.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_popular_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .tag("getVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
// Voice_api/set_guest_wheat
  public static void isOpenGuestMic(String id,String type,StringCallback callback){
    // type is passed through unchecked. It also shares the tag "getVoiceList".
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_api/set_guest_wheat")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("type",type,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("getVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }

  public static void creatPkInfo(String id, String userId,String toUserId, String time,String type, StringCallback callback){
    // Sends both user_id and to_user_id, plus time and type as strings, under the shared tag
    // "getVoiceList".
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_pk_api/request_pk")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("user_id",userId,new boolean[0])
        .params("to_user_id",toUserId,new boolean[0])
        .params("id",id,new boolean[0])
        .params("time",time,new boolean[0])
        .params("type",type,new boolean[0])
        .tag("getVoiceList")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  public static void stopPkInfo(String id, String pkId, StringCallback callback){
    // Ends the PK named by pkId in the room named by id. No tag is set.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_pk_api/end_pk")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("pk_id",pkId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  public static void getPkInfo(String id, String pkId, StringCallback callback){
    // Reads one PK's state by room id and pkId.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_pk_api/get_pk_info")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("pk_id",pkId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
//  /Page_Data_api/get_gift_log_list
  public static void getGiftWallData(int page, StringCallback callback){
    // Paged gift log read with SaveData credentials.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_gift_log_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }

  public static void getChatRoomId( StringCallback callback){
    // Reads group chat info with SaveData credentials and no other fields.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/get_group_chat_info")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }

  public static void getRedEnvelopeListData(int page,String voiceId,StringCallback callback){
    // Paged list of red packets for one room, sent under the key voice_id.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/get_red_bag_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .params("voice_id",voiceId,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  public static void toGrabEnvelope(String id,StringCallback callback){
    // Sends one grab request per call; repeats are left to the server to judge.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/request_red_bag")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  public static void toGrabEnvelopeDetail(String id,StringCallback callback){
    // Reads one packet's details by id.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/get_redbag_info")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  public static void toGrabEnvelopeDetailList(String id,int page,StringCallback callback){
    // Paged list of receivers for one packet.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/get_received_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .params("id",id,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  public static void initSendBagConfig(StringCallback callback){
    // Reads the sending configuration with only SaveData credentials.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/request_redbag")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);

  }
  public static void sendEnvelope(String id,String redbagCoin,String redbagNum,String redbagType,StringCallback callback){
    // Amount, count and kind are all strings passed through unchecked; the server validates them.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/add_red_bag")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .params("redbag_coin",redbagCoin,new boolean[0])
        .params("redbag_num",redbagNum,new boolean[0])
        .params("redbag_type",redbagType,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  public static void grabEnvelopeHistoryList(int page,StringCallback callback){
    // Paged history of packets the caller received.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/get_user_received_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  public static void sendEnvelopeHistoryList(int page,StringCallback callback){
    // Paged history of packets the caller sent.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_redbag_api/get_redbaglog_list")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
//  /Page_Data_api/request_group_chat
  public static void doDetectGroupChat(String uid,String token,StringCallback callback){
    // Takes uid and token as arguments. The tag "doDetectGroupChat" is shared with the two PK
    // reads below.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/page_data_api/request_group_chat")
        .params("uid",uid,new boolean[0])
        .params("token",token,new boolean[0])
        .tag("doDetectGroupChat")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  // /Voice_pk_api/get_pk_log
  public static void getPkHistoryData(int page ,String id,StringCallback callback){
    // Paged PK log for one room, under the shared tag "doDetectGroupChat".
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_pk_api/get_pk_log")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("page",page,new boolean[0])
        .params("id",id,new boolean[0])
        .tag("doDetectGroupChat")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
  // /Voice_pk_api/is_pk
  public static void isInPk(String id,StringCallback callback){
    // Asks whether the room named by id is in a PK. It shares the same tag, so one cancel stops
    // all three requests.
    OkGo.<String>get(AppConfig.API_DOMAIN+"/voice_pk_api/is_pk")
        .params("uid",SaveData.getInstance().getId(),new boolean[0])
        .params("token",SaveData.getInstance().getToken(),new boolean[0])
        .params("id",id,new boolean[0])
        .tag("doDetectGroupChat")
        .cacheMode(CacheMode.DEFAULT)
        .execute(callback);
  }
}
