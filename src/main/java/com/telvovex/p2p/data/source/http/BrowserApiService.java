/*
 * Declares the HTTP endpoints the app calls as one Retrofit service interface. Retrofit builds the
 * implementation at runtime: each method turns into a POST to its path, and the reply is wrapped
 * in an RxJava Single. Retrofit's RxJava adapter does not send the request until the Single is
 * subscribed. The Single emits one decoded BaseResponse, or an error if the call or the decoding
 * fails. Nothing is kept between calls. Each Single is independent, so the interface needs no set
 * call order.
 */
package com.telvovex.p2p.data.source.http;

import io.reactivex.Single;

import com.telvovex.p2p.entity.AdInfoEntry;
import com.telvovex.p2p.entity.AdSysConfEntry;
import com.telvovex.p2p.entity.BarrageListEntry;
import com.telvovex.p2p.entity.ChannnelFilterEntry;
import com.telvovex.p2p.entity.CollectionVideoEntry;
import com.telvovex.p2p.entity.CommentSuccessEntry;
import com.telvovex.p2p.entity.ExtensionRecordEntry;
import com.telvovex.p2p.entity.ExtensionShareEntry;
import com.telvovex.p2p.entity.FeedbackNumEntity;
import com.telvovex.p2p.entity.FeedbackRecordEntry;
import com.telvovex.p2p.entity.HomeChangeBatchEntry;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.entity.HomeSpecialEntry;
import com.telvovex.p2p.entity.HomeTitleEntry;
import com.telvovex.p2p.entity.HomeVideoEntity;
import com.telvovex.p2p.entity.HomeVideoPageEntry;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.entity.HotSearchEntry;
import com.telvovex.p2p.entity.LoginUserEntity;
import com.telvovex.p2p.entity.MineInfoEntry;
import com.telvovex.p2p.entity.MineUserInfo;
import com.telvovex.p2p.entity.RankVideoEntry;
import com.telvovex.p2p.entity.RankVideoTypeEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.RegisterEntity;
import com.telvovex.p2p.entity.SearchExtendEntry;
import com.telvovex.p2p.entity.ShareInfoEntity;
import com.telvovex.p2p.entity.ShortVideoEntry;
import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.entity.SpecialDetailEntry;
import com.telvovex.p2p.entity.SpecialEntry;
import com.telvovex.p2p.entity.SpecialList;
import com.telvovex.p2p.entity.SpecialListEnntry;
import com.telvovex.p2p.entity.SpecialMineCollectionEntry;
import com.telvovex.p2p.entity.UploadFileEntry;
import com.telvovex.p2p.entity.UploadVideoEntry;
import com.telvovex.p2p.entity.UrgeMoreEntry;
import com.telvovex.p2p.entity.UserDeviceEntity;
import com.telvovex.p2p.entity.VideoCollectionBeanEntry;
import com.telvovex.p2p.entity.VideoCommentEntry;
import com.telvovex.p2p.entity.VideoFreeEntry;
import com.telvovex.p2p.entity.VideoMoreEntry;
import com.telvovex.p2p.entity.VideoShareDataEntry;
import com.telvovex.p2p.entity.table.SpecialCollectionEntry;
import com.telvovex.p2p.entity.table.VideoCollectionEntry;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BrowserApiService {
    /**
     * 登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/login")
    Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(
            @FieldMap Map<String, Object> options
    );

    /**
     * 注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/register")
    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(
    @FieldMap Map<String, Object> options
    );

    /**
     * 注册用户
     *
     * @return
     */
    @POST("/sunshine/user/registerUser")
    Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(
            @Body RequestBody requestBody
    );

    /**
     * 初始化
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/init")
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(
            @FieldMap Map<String, Object> options);

    /**
     * 频道标题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/channel/get_list")
    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 获取视频详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/vod/info")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 首页获取频道信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/channel/get_info")
    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(
            @FieldMap Map<String, Object> options
    );


    /**
     * 广告统计日志
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/log/ad")
    Single<BaseResponse<String>> getAdStatisInfo(
            @FieldMap Map<String, Object> options
    );

    /**
     * 行为统计日志
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/data/action")
    Single<BaseResponse<String>> getStatisInfo(
            @FieldMap Map<String, Object> options
    );

    /**
     * 下载统计日志
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/down")
    Single<BaseResponse<String>> getDownloadStatisInfo(
            @FieldMap Map<String, Object> options
    );


    /**
     * 获取系统配置
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseResponse<String>> getPublicSysConf(
            @FieldMap Map<String, Object> options
    );

    /**
     * 获取广告系统配置
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(
            @FieldMap Map<String, Object> options
    );


    /**
     * 上传文件
     *
     * @return
     */
    @Multipart
    @POST("/api/public/upload_file")
    Single<BaseResponse<UploadFileEntry>> getUploadFile(
            @Part MultipartBody.Part tags
    );

    /**
     * 用户反馈列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/feedback_list")
    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(
            @FieldMap Map<String, Object> options
    );

    /**
     * 用户反馈提交
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/public/feedback")
    Single<BaseResponse<String>> getFeedBackSubmit(
            @FieldMap Map<String, Object> options
    );


    /**
     * 用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/info")
    Single<BaseResponse<MineUserInfo>> getMineUserInfo(
            @FieldMap Map<String, Object> options
    );

    /**
     * 编辑用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(
            @FieldMap Map<String, Object> options
    );

    /**
     * 视频分类列表
     *
     * @return
     */
    @POST("/api/type/get_list")
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();

    /**
     * 根据分类组合查询视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/search/screen")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 搜索推荐词语
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/search/suggest")
    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(
            @FieldMap Map<String, Object> options
    );

    /**
     * 搜索视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/search/result")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 用户可能喜欢的推荐视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/search/recommend")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 猜你喜欢列表视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/search/screen")
    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 历史记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_history/add")
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(
            @FieldMap Map<String, Object> options
    );

    /**
     * 收藏视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/add")
    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(
            @FieldMap Map<String, Object> options
    );

    /**
     * 取消收藏
     *
     * @return
     */
    @POST("/sunshine/user/cancelFavorite")
    Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(
            @Body RequestBody requestBody
    );

    /**
     * 删除收藏视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/remove")
    Single<BaseResponse<String>> requestDelCollectionVideo(
            @FieldMap Map<String, Object> options
    );

    /**
     * 删除收藏专题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/remove_topic")
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(
            @FieldMap Map<String, Object> options
    );

    /**
     * 用户收藏列表视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(
            @FieldMap Map<String, Object> options
    );

    /**
     * 用户收藏列表专题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(
            @FieldMap Map<String, Object> options
    );

    /**
     * 我的收藏视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(
            @FieldMap Map<String, Object> options
    );


    /**
     * 用户收藏列表专题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(
            @FieldMap Map<String, Object> options
    );

    /**
     * 首页轮播图片
     *
     * @return
     */
    @POST("/sunshine/video/getSlideVideos")
    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(
            @Body RequestBody requestBody
    );

    /**
     * 首页详细列表
     *
     * @return
     */
    @POST("/sunshine/video/showHomePageVideos")
    Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(
            @Body RequestBody requestBody
    );

    /**
     * 分页首页列表
     *
     * @return
     */
    @POST("/sunshine/video/showHomePageVideosForPage")
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(
            @Body RequestBody requestBody);

    /**
     * 首页详细列表切换
     *
     * @return
     */
    @POST("/sunshine/video/newChangeBatch")
    Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(
            @Body RequestBody requestBody
    );

    /**
     * 专题换一批
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/change")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 专题更多视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 获取首页筛选条件
     *
     * @return
     */
    @POST("/sunshine/video/getHomePageFilterCondition")
    Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(
            @Body RequestBody body
    );

    /**
     * 请求热门搜索词
     *
     * @return
     */
    @POST("/sunshine/video/getHotSearch")
    Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList();

    /**
     * 请求热门搜索词
     *
     * @return
     */
    @POST("/api/search/hot_search")
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    /**
     * 查询单个专题
     *
     * @return
     */
    @POST("/sunshine/video/getPorjectVideosById")
    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(
            @Body RequestBody requestBody
    );

    /**
     * 获取排行榜分类标题
     *
     * @return
     */
    @POST("/sunshine/video/getRankList")
    Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(
            @Body RequestBody requestBody
    );

    /**
     * 根据分类获取每个分类的排行榜视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseResponse<RankVideoEntry>> getRankList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 专题视频列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 催更视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/vod_info/urge_more")
    Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(
            @FieldMap Map<String, Object> options
    );

    /**
     * 我的收藏视频
     *
     * @return
     */
    @POST("/sunshine/user/getFavoriteList")
    Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(
            @Body RequestBody requestBody
    );

    /**
     * 我上传的视频
     *
     * @return
     */
    @POST("/sunshine/video/getUploadVideoList")
    Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(
            @Body RequestBody requestBody
    );

    /**
     * 激活VIP
     *
     * @return
     */
    @POST("/api/user/active_vip")
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    /**
     * 获取登陆用户信息
     *
     * @return
     */
    @POST("/sunshine/user/login")
    Single<BaseResponse<MineInfoEntry>> getMineInfo();

    /**
     * 获取分享信息
     *
     * @return
     */
    @POST("/sunshine/user/getShareInfo")
    Single<BaseResponse<ShareInfoEntity>> getShareInfo();

    /**
     * 获取专题列表
     *
     * @return
     */
    @POST("/sunshine/video/projectList")
    Single<BaseResponse<SpecialEntry>> getSpecialList(
            @Body RequestBody requestBody
    );


    /**
     * 获取分类专题列表
     *
     * @return
     */
    @POST("/sunshine/video/getSimpleWordsFilter")
    Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(
            @Body RequestBody requestBody
    );

    /**
     * 获取分类视频
     *
     * @return
     */
    @POST("/sunshine/video/getHomePageVides")
    Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(
            @Body RequestBody requestBody
    );

    /**
     * 添加弹幕
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/barrage/add")
    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(
            @FieldMap Map<String, Object> options
    );


    /**
     * 视频详情页面 弹幕列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/barrage/get_list")
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 添加评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/discuss/add")
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(
            @FieldMap Map<String, Object> options
    );

    /**
     * 评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/discuss/get_list_new")
    Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 删除评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/discuss/remove")
    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(
            @FieldMap Map<String, Object> options
    );

    /**
     * 专题最新列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/list")
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 获取短视频列表
     *
     * @return
     */
    @POST("/api/vod_short/list")
    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(
            @Body RequestBody requestBody
    );

    /**
     * 获取收藏专题列表
     *
     * @return
     */
    @POST("/sunshine/user/getFavoriteList")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(
            @Body RequestBody requestBody
    );

    /**
     * 收藏专题
     *
     * @return
     */
    @POST("/sunshine/user/operModuleToFavorite")
    Single<BaseResponse<String>> getSpecialDetailNewCollection(
            @Body RequestBody requestBody
    );

    /**
     * 更新设备号
     *
     * @return
     */
    @POST("/sunshine/user/updateDeviceToken")
    Single<BaseResponse<String>> getDeviceToken(
            @Body RequestBody requestBody
    );

    /**
     * 获取默认头像
     *
     * @return
     */
    @POST("/sunshine/user/getDefault9headImg")
    Single<BaseResponse<List<String>>> getHeadImageInfo();

    /**
     * 获取短视频列表
     *
     * @return
     */
    @POST("/sunshine/video/getShortVideoList")
    Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(
            @Body RequestBody requestBody
    );

    /**
     * 反馈添加
     *
     * @return
     */
    @POST("/sunshine/user/insertSuggest")
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(
            @Body RequestBody requestBody
    );

    /**
     * 获取反馈类型
     */
    @POST("/sunshine/user/getSuggestTypes")
    Single<BaseResponse<List<String>>> getFeedBackType();

    /**
     * 获取反馈回复状态
     */
    @POST("/sunshine/user/getSuggetReplyState")
    Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay();

    /**
     * 获取推荐的相似专题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/topic/like_list")
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(
            @FieldMap Map<String, Object> options
    );

    /**
     * 获取广告
     *
     * @return
     */
    @POST("/api/ad/get_list")
    Single<BaseResponse<AdInfoEntry>> getAdInfo();

    /**
     * 获取试看视频
     *
     * @return
     */
    @POST("/api/user/get_activity")
    Single<BaseResponse<VideoFreeEntry>> getLookVideoFree();

    /**
     * 根据复制码获取视频
     *
     * @return
     */
    @POST("/sunshine/video/getVideoByCopyCode")
    Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(
            @Body RequestBody requestBody
    );

    /**
     * 添加复制码点击记录
     *
     * @return
     */
    @POST("/sunshine/video/addCopyCodeClickNum")
    Single<BaseResponse<String>> getVideoCopyClickNum(
            @Body RequestBody requestBody
    );

    /**
     * 添加播放错误日志
     *
     * @return
     */
    @POST("/sunshine/video/addPlayError")
    Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(
            @Body RequestBody requestBody
    );

    /**
     * 视频分享
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/invited/vod_share")
    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(
            @FieldMap Map<String, Object> options
    );

    /**
     * 举报评论
     *
     * @return
     */
    @POST("/sunshine/video/addCommentReport")
    Single<BaseResponse<String>> requestHomeVideoDetailReportComment(
            @Body RequestBody requestBody
    );

    /**
     * 分享记录
     *
     * @return
     */
    @POST("/api/user/my_invited")
    Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord();

    /**
     * 推广信息
     *
     * @return
     */
    @POST("/api/invited/my_spread")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();
}
