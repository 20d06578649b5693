/*
 * Acts as the single repository object that screens call for remote data: each overridden method
 * forwards its arguments unchanged to the HttpDataSource held in mHttpDataSource and returns that
 * source's RxJava Single, so threading, subscription and error handling stay with the caller. A
 * LocalDataSource is stored alongside, but no method in this class reads it. The shared instance
 * is built once by getInstance from both sources, and destroyInstance clears it so the next
 * getInstance builds a fresh one. uploadFile is the only method with logic of its own: it reads a
 * URI's bytes lazily, then passes a multipart part to getUploadFile.
 */
package com.telvovex.p2p.data;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.reactivex.Single;

import com.telvovex.p2p.data.source.HttpDataSource;
import com.telvovex.p2p.data.source.LocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseModel;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * @describe: mvvm模式 数据仓库的实现类(Model实现)
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    //单例模式·volatile-关键字，会多条线程各自管理INSTANCE，使用同步代码块强制同步INSTANCE
    public volatile static AppRepository INSTANCE = null;
    /**
     * Final and set only by the constructor. Every HttpDataSource method here returns its call on
     * this object directly, so a request's behaviour changes by passing in a different source, not
     * by editing this class.
     */
    public final HttpDataSource mHttpDataSource;
    /**
     * Kept for local storage, but no method in this class reads it, so results fetched here are
     * never persisted by the repository itself.
     */
    public final LocalDataSource mLocalDataSource;

    //构造函数
    public AppRepository(@NonNull HttpDataSource httpDataSource,
                          @NonNull LocalDataSource localDataSource) {
        // The constructor is public, so code can bypass getInstance and build a separate
        // repository that never becomes INSTANCE; tests can pass fake sources this way.
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    //get方法
    public static AppRepository getInstance(HttpDataSource mHttpDataSource,
                                            LocalDataSource localDataSource){
        // Double-checked locking: once INSTANCE exists, this unsynchronized check lets callers
        // skip the lock. The volatile field ensures other threads see a fully constructed object,
        // never a half-built one.
        if (INSTANCE == null){
            synchronized (AppRepository.class){
                // Checked again under the lock because another thread may have created the
                // instance after the first check. Without this second check, two repositories
                // could be built and one would overwrite the other.
                if (INSTANCE == null){
                    // The arguments matter only on the call that creates the instance. For
                    // example, getInstance(a, b) followed by getInstance(c, d) returns the
                    // repository backed by a and b both times.
                    INSTANCE = new AppRepository(mHttpDataSource,localDataSource);
                }
            }
        }
        // Later calls may even pass null sources, because once INSTANCE is set the arguments are
        // never used.
        return INSTANCE;
    }

    /**
     * 这个函数表示:
     * 当下次再调用getInstance的时候,会重新new一个新的AppRepository对象作为返回。
     */
    //注解@VisibleForTesting-指的不是最终用户，只是该方法可见即可，单元测试之类
    @VisibleForTesting
    public static void destroyInstance() {
        // References that callers already hold keep pointing at the old repository, which still
        // works with its original sources. Only new getInstance calls see the reset.
        INSTANCE = null;
    }




    /**
     * 管理/Warehouse 文件中的接口方法：定义方法，使用时进行调用
     */
    @Override
    public Single<BaseResponse<AdInfoEntry>> getAdInfo() {
        // No caching, mapping or scheduler is added here. Each subscription goes straight to the
        // HTTP source, and failures reach the subscriber as onError.
        return mHttpDataSource.getAdInfo();
    }

    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> map) {
        // The parameter map is passed through untouched. This class adds no keys and runs no
        // checks, so the caller must fill in every field the request needs.
        return mHttpDataSource.getFeedBackRecord(map);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> map) {
        return mHttpDataSource.getFeedBackSubmit(map);
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return mHttpDataSource.getFeedBackType();
    }

    /**
     * The two system-config calls both take a map of parameters but return different types: a
     * plain String body here, an AdSysConfEntry below. Callers pick one by the shape of the
     * response they need.
     */
    @Override
    public Single<BaseResponse<String>> getPublicSysConf(Map<String, Object> map) {
        return mHttpDataSource.getPublicSysConf(map);
    }

    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> map) {
        return mHttpDataSource.getPublicSysConfAd(map);
    }

    @Override
    public Single<BaseResponse<ShareInfoEntity>> getShareInfo() {
        return mHttpDataSource.getShareInfo();
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String,Object> map) {
        return mHttpDataSource.getInitUserDevice(map);
    }


    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return mHttpDataSource.getFeedbackReplay();
    }


    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> map) {
        // Each override keeps the interface method's exact name and signature. Because this class
        // is concrete, every new HttpDataSource method needs a matching forwarding method here or
        // the class will not compile.
        return mHttpDataSource.requestHomeVideoList(map);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoDetailList(map);
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddComment(map);
    }

    @Override
    public Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCommentList(map);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailBarrageList(map);
    }

    /**
     * Deleting and cancelling a collection are two separate source calls
     * (requestHomeVideoDetailDelCollection and requestHomeVideoDetailCancelCollection). This class
     * does not choose between them; the caller does.
     */
    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailDelCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddPlayError(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddBarrage(map);
    }

    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCollection(map);
    }





    @Override
    public Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(Map<String, Object> map) {
        return mHttpDataSource.getRankType(map);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, Object> map) {
        return mHttpDataSource.getRankList(map);
    }


    @Override
    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return mHttpDataSource.getHeadImageInfo();
    }

    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part file) {
        return mHttpDataSource.getUploadFile(file);
    }

    /**
     * Uploads the file at uri (a file, or a picked content URI) as the part "file" of the given
     * type; its bytes are read when the upload is subscribed to.
     */
    public Single<BaseResponse<UploadFileEntry>> uploadFile(Uri uri, String mediaType) {
        // fromCallable defers the read until subscription. Nothing is opened when the method is
        // called, and an IOException from opening or reading becomes onError instead of being
        // thrown to the caller.
        return Single.fromCallable(() -> {
            // The application's content resolver opens both file and content URIs.
            // try-with-resources closes the stream after reading, whether or not the read fails.
            try (InputStream in = BaseApplication.getInstance().getContentResolver().openInputStream(uri)) {
                return Okio.buffer(Okio.source(in)).readByteArray();
            }
        }).flatMap(bytes -> getUploadFile(MultipartBody.Part.createFormData("file", uri.getLastPathSegment(),
                RequestBody.create(MediaType.parse(mediaType), bytes))));
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> map) {
        return mHttpDataSource.getMineEditUserInfo(map);
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String,Object> map) {
        return mHttpDataSource.getMineUploadVideo(map);
    }

    /**
     * The statistics calls here and below (ad and download statistics too) return only a String
     * body. Callers still have to subscribe even if they ignore the result, because nothing in
     * this class starts the request.
     */
    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getDeviceToken(Map<String, Object> map) {
        return mHttpDataSource.getDeviceToken(map);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> map) {
        return mHttpDataSource.getMineUserInfo(map);
    }

    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        return mHttpDataSource.getMineInfo();
    }




    /**
     * The two search calls share the same return type, a list of RecommandVideosEntity, but go to
     * different source methods. Swapping one for the other changes which request is sent, not how
     * its result is handled.
     */
    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> map) {
        return mHttpDataSource.getSearchList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSearchVideoList(map);
    }

    @Override
    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return mHttpDataSource.getLookVideoFree();
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getAdStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoSlideList(map);
    }

    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return mHttpDataSource.getHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSimilarVideoList(map);
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetail(map);
    }

    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> map) {
        return mHttpDataSource.getSearchExtendWord(map);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> map) {
        return mHttpDataSource.getGuessVideoList(map);
    }

    /**
     * The login result is handed to the subscriber and not stored by this class. Keeping track of
     * the logged-in user is left to whoever subscribes.
     */
    @Override
    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, Object> map) {
        return mHttpDataSource.getLoginUserSubmit(map);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> map) {
        return mHttpDataSource.getUrgeMore(map);
    }

    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> map) {
        return mHttpDataSource.getVideoShare(map);
    }

    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return mHttpDataSource.getChannelFilter();
    }

    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleCategoryList(map);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomRecommendeMultipleVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> map) {
        return mHttpDataSource.requestHomRecommendeMultipleGussLikeList(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailStayTime(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailReportComment(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCancelCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailFeedback(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailDelComment(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeModuleChangeVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleSpecialList(map);
    }

    /**
     * The short and small video lists use different entry types (ShortVideoEntry and
     * ShortVideoListEntry), so their results cannot be fed into the same list without conversion.
     */
    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> map) {
        return mHttpDataSource.getShortVideoList(map);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeModuleMoreVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSmallVideoList(map);
    }

    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getDownloadStatisInfo(map);
    }


    /**
     * Like every map-based call here, this one adds no parameters of its own. The copy code must
     * already be in the map the caller builds.
     */
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> map) {
        return mHttpDataSource.getVideoByCopyCode(map);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return mHttpDataSource.getActiveVip();
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> map){
        return mHttpDataSource.getVideoCopyClickNum(map);
    }

    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> map){
        return mHttpDataSource.requestHomeModuleChangeVideo(map);
    }

    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> map) {
        return mHttpDataSource.getHomeTitleList(map);
    }

    /**
     * Returns entity types from the table package wrapped in a BaseResponse. Nothing here writes
     * them to mLocalDataSource, so saving them locally is up to the caller.
     */
    @Override
    public Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(Map<String, Object> map) {
        return mHttpDataSource.getCollection(map);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> map){
        return mHttpDataSource.getVideoCollection(map);
    }

    @Override
    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return mHttpDataSource.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return mHttpDataSource.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetailNewCollection(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialNewList(map);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetailNewList(map);
    }

    /**
     * Special-topic collections come back as SpecialCollectionEntry table entities, the same way
     * video collections do above. Here too, no local write happens in this class.
     */
    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> map) {
        return mHttpDataSource.getCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> map) {
        return mHttpDataSource.getMineCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialCollectionList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> map) {
        return mHttpDataSource.getMineCollectionList(map);
    }

    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> map){
        return mHttpDataSource.requestDelCollectionVideo(map);
    }

    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return mHttpDataSource.getNewHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(Map<String, Object> map) {
        return mHttpDataSource.getRegieterUserSubmit(map);
    }

    /**
     * The auto-login variant returns the same RegisterEntity type as plain registration. Callers
     * can tell the two flows apart only by which method they call.
     */
    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> map) {
        return mHttpDataSource.getRegieterUserAndAutoLogin(map);
    }

}
