/*
 * Connects the HttpDataSource interface to an injected BrowserApiService and keeps one shared
 * instance in a static field. Every request method passes its arguments to the service method of
 * the same name. It returns that call's Single unchanged and never subscribes to it, adding no
 * scheduler, retry or error handling. Requests take one of two paths. Some pass the Map straight
 * to the service, while others first turn the Map into a JSON string with Gson and wrap it in a
 * RequestBody typed by mMediaType. No-argument methods and getUploadFile take neither path, and
 * the only shared state is the service reference and the singleton slot.
 */
package com.telvovex.p2p.data.source.http;

import com.google.gson.Gson;

import io.reactivex.Single;

import com.telvovex.p2p.data.source.HttpDataSource;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-request state, so one instance can serve every caller. The public constructor still
 * lets code build separate instances outside the singleton slot, each with its own service.
 */
public class HttpDataSourceImpl implements HttpDataSource {


    /**
     * Target of every request method. It is set in the constructor and never reassigned by this
     * class, though being public it can be replaced from outside.
     */
    public BrowserApiService apiService;

    /**
     * Content type for every JSON body built here. Its charset parameter makes OkHttp encode the
     * Gson string as UTF-8 when the body is created, and being static it is parsed once when the
     * class loads.
     */
    public static MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Singleton slot read by getInstance. It is volatile so that a thread seeing it non-null also
     * sees a fully built instance, which the double-checked lock depends on.
     */
    public static volatile HttpDataSourceImpl INSTANCE = null;

    public HttpDataSourceImpl(BrowserApiService repoService) {
        this.apiService = repoService;
    }

    /**
     * Returns the shared instance, building it on the first call. The outer null check skips the
     * lock once the instance exists. The inner check, under the class lock, stops two threads that
     * both saw null from each building one. repoService is used only by the call that builds the
     * instance; later calls ignore their argument, so a different service takes effect only after
     * destroyInstance.
     */
    public static HttpDataSourceImpl getInstance(BrowserApiService repoService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(repoService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the slot so the next getInstance call builds a new instance around the service it is
     * given. Callers already holding the old instance keep using it and its service, since nothing
     * here invalidates them.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Map path: the map goes to the service untouched, so how its keys and values reach the server
     * is decided by the service method's declaration, not here.
     */
    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> map) {
        return apiService.getHomeTitleList(map);
    }

    @Override
    public Single<BaseResponse<String>> getPublicSysConf(Map<String, Object> map) {
        return apiService.getPublicSysConf(map);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> map) {
        // JSON path: the whole map becomes one JSON object, so {page=1, size=10} becomes the text
        // {"page":1,"size":10}. Key order in the text follows the map's iteration order, and a
        // fresh Gson is built on each call.
        String json = new Gson().toJson(map);
        // The body is built before the service is called. A map Gson cannot serialize therefore
        // throws here, on the caller's thread, rather than surfacing as an error inside the
        // returned Single.
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getShortVideoList(body);
    }

    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        // No-argument call: nothing from the caller is forwarded, so the request is defined
        // entirely by the service method.
        return apiService.getMineInfo();
    }

    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> map) {
        return apiService.getStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> map) {
        return apiService.getDownloadStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> map) {
        return apiService.getGuessVideoList(map);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(Map<String, Object> map) {
        return apiService.getHomeVideoDetailList(map);
    }

    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return apiService.getHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return apiService.getNewHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> map) {
        // Same two-step JSON conversion as getShortVideoList, after which the body is the only
        // argument the service receives.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialDetail(body);
    }

    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialDetailNewCollection(body);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> map) {
        // Map path, unlike the two special-detail calls above. Each method's path is fixed by its
        // service parameter type: RequestBody parameters need the JSON conversion, and Map
        // parameters take the map directly, so switching one means changing the service
        // declaration as well.
        return apiService.getSpecialDetailNewList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> map) {
        return apiService.getSearchList(map);
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> map) {
        return apiService.getSearchExtendWord(map);
    }

    @Override
    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return apiService.getHeadImageInfo();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> map) {
        return apiService.getSearchVideoList(map);
    }

    @Override
    public Single<BaseResponse<ShareInfoEntity>> getShareInfo() {
        return apiService.getShareInfo();
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return apiService.getFeedBackType();
    }

    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return apiService.getFeedbackReplay();
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> map) {
        return apiService.getFeedBackSubmit(map);
    }

    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> map) {
        return apiService.getFeedBackRecord(map);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> map) {
        return apiService.requestHomeModuleMoreVideoList(map);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, Object> map) {
        return apiService.getRankList(map);
    }

    @Override
    public Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(Map<String, Object> map) {
        // Even a one-entry map is sent as a JSON object, so {type=movie} becomes {"type":"movie"},
        // never a bare value.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getRankType(body);
    }

    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return apiService.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return apiService.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> map) {
        return apiService.getUrgeMore(map);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return apiService.getActiveVip();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> map) {
        // Collection values become JSON arrays inside the object: a map holding ids=[3, 5] is
        // written {"ids":[3,5]}.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getMineCollectionList(body);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> map) {
        return apiService.getMineCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialCollectionList(body);
    }

    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> map) {
        return apiService.requestDelCollectionVideo(map);
    }

    @Override
    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return apiService.getLookVideoFree();
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> map) {
        return apiService.getSpecialNewList(map);
    }

    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part part) {
        // The multipart part arrives fully built by the caller, including its form name, file name
        // and content type. It is forwarded as-is, and nothing here reads or closes its body.
        return apiService.getUploadFile(part);
    }

    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> map) {
        return apiService.getSimilarVideoList(map);
    }

    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Number values keep their Java form in the text: an Integer 2 is written 2 and a Double
        // 2.0 is written 2.0, so callers choose the form the server sees.
        return apiService.requestHomeVideoList(body);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Same JSON conversion. The service returns a list, and it reaches the caller inside the
        // BaseResponse without being filtered or reordered.
        return apiService.requestHomeMultipleVideoList(body);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSmallVideoList(body);
    }

    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> map) {
        return apiService.getPublicSysConfAd(map);
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> map) {
        return apiService.getAdStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getDeviceToken(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // An empty map still produces the body {}, a valid but empty JSON object, so missing keys
        // are not caught here.
        return apiService.getDeviceToken(body);
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> map) {
        return apiService.getInitUserDevice(map);
    }

    @Override
    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, Object> map) {
        return apiService.getLoginUserSubmit(map);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Registration takes the JSON path, while the auto-login variant below passes its map
        // directly, so the same map would be sent in different forms by the two methods.
        return apiService.getRegieterUserSubmit(body);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> map) {
        return apiService.getRegieterUserAndAutoLogin(map);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> map) {
        return apiService.getMineEditUserInfo(map);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> map) {
        return apiService.getMineUserInfo(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> map) {
        return apiService.requestHomRecommendeMultipleGussLikeList(map);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // JSON path. The reply is typed as a single SpecialEntry rather than a list, so paging
        // details, if any, come from that entry.
        return apiService.getSpecialList(body);
    }

    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeMultipleCategoryList(body);
    }

    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeMultipleSpecialList(body);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> map) {
        return apiService.requestHomRecommendeMultipleVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> map) {
        return apiService.requestHomeModuleChangeVideoList(map);
    }

    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // The map is converted once per call. Repeated calls with equal maps send identical
        // bodies, since nothing here adds per-request fields.
        return apiService.requestHomeModuleChangeVideo(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Gson escapes string values, so quotes or line breaks in user-typed feedback stay inside
        // a JSON string instead of breaking the object.
        return apiService.requestHomeVideoDetailFeedback(body);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailBarrageList(map);
    }

    @Override
    public Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailCommentList(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailStayTime(map);
    }

    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Cancelling a collection sends a JSON body, while deleting one just below passes a plain
        // map. The two are separate service calls with their own formats.
        return apiService.requestHomeVideoDetailCancelCollection(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailDelCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Report text goes through the same escaping JSON conversion as the feedback call above.
        return apiService.requestHomeVideoDetailReportComment(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailAddBarrage(map);
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailAddComment(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // Play-error details are serialized with everything else in the map, so nested maps become
        // nested JSON objects.
        return apiService.requestHomeVideoDetailAddPlayError(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> map) {
        return apiService.requestHomeVideoDetailDelComment(map);
    }

    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        // JSON path whose reply is a page wrapper rather than a bare list.
        return apiService.getHomeVideoList(body);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getHomeVideoSlideList(body);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(Map<String, Object> map) {
        // Map path returning table-package entities. The response carries whatever the service
        // declares, and nothing is stored locally here.
        return apiService.getCollection(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> map) {
        return apiService.getCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> map) {
        return apiService.getVideoShare(map);
    }

    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return apiService.getChannelFilter();
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getMineUploadVideo(body);
    }

    @Override
    public Single<BaseResponse<AdInfoEntry>> getAdInfo() {
        return apiService.getAdInfo();
    }

    // 根据口令, 获取视频信息
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> map) {
        // Sends the code text inside a JSON object built from the map. The resulting video entity,
        // or any error, comes back through the returned Single unchanged.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getVideoByCopyCode(body);
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> map) {
        // Same conversion as the lookup above. Only the reply type, a plain string response,
        // differs.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getVideoCopyClickNum(body);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> map) {
        // Map path again. Like every request method here, it returns the service's Single without
        // subscribing, so this class itself never starts a request.
        return apiService.getVideoCollection(map);
    }
}
