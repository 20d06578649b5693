/*
 * Maps layout resource ids to the binding classes that wrap a view inflated from each layout, and
 * also maps between view tags, layout ids and bindable property names. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, pairing each R.layout id with a small private id from 1 to 147.
 * getDataBinder turns the incoming layout id into that small id, switches on it, checks the root
 * view's tag against one expected string and constructs the matching BindingImpl. getLayoutId runs
 * the other way through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies hands back four mappers from other packages, and every table
 * is filled once during class initialization and only read afterwards.
 */
package com.telvovex.p2p;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.databinding.AcitivitySplashBindingImpl;
import com.telvovex.p2p.databinding.ActionbarBackBindingImpl;
import com.telvovex.p2p.databinding.ActivityAdSplashBindingImpl;
import com.telvovex.p2p.databinding.ActivityAgreementBindingImpl;
import com.telvovex.p2p.databinding.ActivityCollectionBindingImpl;
import com.telvovex.p2p.databinding.ActivityCollectionListBindingImpl;
import com.telvovex.p2p.databinding.ActivityCollectionSpecialBindingImpl;
import com.telvovex.p2p.databinding.ActivityDownloadBindingImpl;
import com.telvovex.p2p.databinding.ActivityDownloadCompleteSecondBindingImpl;
import com.telvovex.p2p.databinding.ActivityDownloadVideoBindingImpl;
import com.telvovex.p2p.databinding.ActivityDownloadVideoPlayBindingImpl;
import com.telvovex.p2p.databinding.ActivityEditMineBindingImpl;
import com.telvovex.p2p.databinding.ActivityExtensionRecordBindingImpl;
import com.telvovex.p2p.databinding.ActivityExtensionShareBindingImpl;
import com.telvovex.p2p.databinding.ActivityFeedbackBindingImpl;
import com.telvovex.p2p.databinding.ActivityFeedbackRecordBindingImpl;
import com.telvovex.p2p.databinding.ActivityHistoryBindingImpl;
import com.telvovex.p2p.databinding.ActivityLoginBindingImpl;
import com.telvovex.p2p.databinding.ActivityMainBindingImpl;
import com.telvovex.p2p.databinding.ActivityMyUploadVideoBindingImpl;
import com.telvovex.p2p.databinding.ActivityRegisterBindingImpl;
import com.telvovex.p2p.databinding.ActivitySearchVideoBindingImpl;
import com.telvovex.p2p.databinding.ActivitySecondAdSplashBindingImpl;
import com.telvovex.p2p.databinding.ActivitySelectorAgeBindingImpl;
import com.telvovex.p2p.databinding.ActivitySelectorSexBindingImpl;
import com.telvovex.p2p.databinding.ActivitySettingBindingImpl;
import com.telvovex.p2p.databinding.ActivityShareBindingImpl;
import com.telvovex.p2p.databinding.ActivityShareScanBindingImpl;
import com.telvovex.p2p.databinding.ActivitySpecialDetailBindingImpl;
import com.telvovex.p2p.databinding.ActivitySpecialDetailNewBindingImpl;
import com.telvovex.p2p.databinding.ActivitySplashCSJBindingImpl;
import com.telvovex.p2p.databinding.ActivitySplashGDTBindingImpl;
import com.telvovex.p2p.databinding.ActivityTestBindingImpl;
import com.telvovex.p2p.databinding.ActivityUpdateHeadBindingImpl;
import com.telvovex.p2p.databinding.ActivityUploadVideoBindingImpl;
import com.telvovex.p2p.databinding.ActivityVideoMoreListBindingImpl;
import com.telvovex.p2p.databinding.ActivityVideoPlayDetailBindingImpl;
import com.telvovex.p2p.databinding.DialogSearchCacheClearBindingImpl;
import com.telvovex.p2p.databinding.DialogSearchHistoryClearBindingImpl;
import com.telvovex.p2p.databinding.DialogSettingLogoutBindingImpl;
import com.telvovex.p2p.databinding.DialogVideoDeleteBindingImpl;
import com.telvovex.p2p.databinding.FragmentCategoryBindingImpl;
import com.telvovex.p2p.databinding.FragmentChannelBindingImpl;
import com.telvovex.p2p.databinding.FragmentChannelLookBindingImpl;
import com.telvovex.p2p.databinding.FragmentDownloadCompleteBindingImpl;
import com.telvovex.p2p.databinding.FragmentExtensionShareBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeContentListBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeContentSearchListBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeMidnightMultipleListBindingImpl;
import com.telvovex.p2p.databinding.FragmentHomeRecommendMultipleListBindingImpl;
import com.telvovex.p2p.databinding.FragmentMineBindingImpl;
import com.telvovex.p2p.databinding.FragmentRadarBindingImpl;
import com.telvovex.p2p.databinding.FragmentRankBindingImpl;
import com.telvovex.p2p.databinding.FragmentRankContentListBindingImpl;
import com.telvovex.p2p.databinding.FragmentRankNewBindingImpl;
import com.telvovex.p2p.databinding.FragmentSmallVideoBindingImpl;
import com.telvovex.p2p.databinding.FragmentSmallVideoListBindingImpl;
import com.telvovex.p2p.databinding.FragmentSpecialBindingImpl;
import com.telvovex.p2p.databinding.ItemChannelFilterTypeBindingImpl;
import com.telvovex.p2p.databinding.ItemChannnelFilterBindingImpl;
import com.telvovex.p2p.databinding.ItemChannnelFilterCommonBindingImpl;
import com.telvovex.p2p.databinding.ItemChannnelSearchResultBindingImpl;
import com.telvovex.p2p.databinding.ItemCommentVideoItemBindingImpl;
import com.telvovex.p2p.databinding.ItemCommentVideoSecondItemBindingImpl;
import com.telvovex.p2p.databinding.ItemDownloadCompleteSecondBindingImpl;
import com.telvovex.p2p.databinding.ItemDownnloadCompleteVideoBindingImpl;
import com.telvovex.p2p.databinding.ItemDownnloadingVideoBindingImpl;
import com.telvovex.p2p.databinding.ItemExtensionRecordBindingImpl;
import com.telvovex.p2p.databinding.ItemFeedbackRecordBindingImpl;
import com.telvovex.p2p.databinding.ItemFeedbackRecordFirstBindingImpl;
import com.telvovex.p2p.databinding.ItemFeedbackTypeBindingImpl;
import com.telvovex.p2p.databinding.ItemGussVideoBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleCategoryListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleGalleryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleListItemCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleListItemCategoryListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleListItemHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleListItemNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleListItemSpecialListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleNoTitleBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleSlideBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleSpecialListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchComicBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchMovieBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchRecommendListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchTvBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentSearchVarietyBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleBottomBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleExpectBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleImageBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleListItemCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleListItemExpectBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleListItemHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleListItemNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleSlideBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleGusslikeBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleGusslikeHorizationBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleGusslikeTitleBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemCategoryBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemHotBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemMultipleBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleListItemNoTitleBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleMultipleBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleNewBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleSlideBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeSearchHotSearchBindingImpl;
import com.telvovex.p2p.databinding.ItemLookChannnelFilterBindingImpl;
import com.telvovex.p2p.databinding.ItemLookChannnelFilterCommonBindingImpl;
import com.telvovex.p2p.databinding.ItemLookChannnelSearchResultBindingImpl;
import com.telvovex.p2p.databinding.ItemMineCollectionBindingImpl;
import com.telvovex.p2p.databinding.ItemMineCollectionSpecialBindingImpl;
import com.telvovex.p2p.databinding.ItemMineHistoryBindingImpl;
import com.telvovex.p2p.databinding.ItemPopLandTvSetNumBindingImpl;
import com.telvovex.p2p.databinding.ItemPopTvSetNumBindingImpl;
import com.telvovex.p2p.databinding.ItemPopTvSetNumDownloadBindingImpl;
import com.telvovex.p2p.databinding.ItemRankContentMultipleFirstBindingImpl;
import com.telvovex.p2p.databinding.ItemRankContentMultipleNextBindingImpl;
import com.telvovex.p2p.databinding.ItemSearchExtendListBindingImpl;
import com.telvovex.p2p.databinding.ItemSearchTvSetNumBindingImpl;
import com.telvovex.p2p.databinding.ItemSelectorAgeBindingImpl;
import com.telvovex.p2p.databinding.ItemSimplarVideoSpecialBindingImpl;
import com.telvovex.p2p.databinding.ItemSmallListContentBindingImpl;
import com.telvovex.p2p.databinding.ItemSpecialContentBindingImpl;
import com.telvovex.p2p.databinding.ItemSpecialDetailNewItemResultBindingImpl;
import com.telvovex.p2p.databinding.ItemSpecialDetailResultBindingImpl;
import com.telvovex.p2p.databinding.ItemTestBindingImpl;
import com.telvovex.p2p.databinding.ItemUpdateHeadBindingImpl;
import com.telvovex.p2p.databinding.ItemUploadVideoBindingImpl;
import com.telvovex.p2p.databinding.ItemVideoCommitListBindingImpl;
import com.telvovex.p2p.databinding.ItemVideoMoreListBindingImpl;
import com.telvovex.p2p.databinding.ItemVideoPlayTvSetNumBindingImpl;
import com.telvovex.p2p.databinding.ItemVideoPlayVarietySetNumBindingImpl;
import com.telvovex.p2p.databinding.PopLayoutVideoCommentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and reads the same static tables.
 * Adding a layout takes five matching edits: an import, a LAYOUT_ constant, a put in the static
 * block, a case in getDataBinder and an entry in InnerLayoutIdLookup. Without the put, the lookup
 * yields 0 and getDataBinder returns null. Without the case, a positive id falls out of the switch
 * and also returns null. Without the InnerLayoutIdLookup entry, getLayoutId returns 0 for that
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not greater than 0 as a layout this mapper does not
   * handle. The ids follow the alphabetical order of the layout names, which is why
   * acitivity_splash sorts ahead of actionbar_back and both sort ahead of the activity_ names. No
   * lookup depends on that order, only on each id being unique and positive.
   */
  private static final int LAYOUT_ACITIVITYSPLASH = 1;

  /**
   * Two constants with the same value would not compile, because all of them are case labels in
   * one switch. A new layout therefore needs a fresh number, and the first unused one after the
   * current last is 148. Reusing a number is caught at build time rather than at run time.
   */
  private static final int LAYOUT_ACTIONBARBACK = 2;

  /**
   * The activity_ layouts take ids 3 through 37, 35 of them. Together with the two ids above, they
   * form the first stretch of the switch in getDataBinder, whose cases appear in the same numeric
   * order as these constants.
   */
  private static final int LAYOUT_ACTIVITYADSPLASH = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTIONSPECIAL = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY = 11;

  private static final int LAYOUT_ACTIVITYEDITMINE = 12;

  private static final int LAYOUT_ACTIVITYEXTENSIONRECORD = 13;

  private static final int LAYOUT_ACTIVITYEXTENSIONSHARE = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 16;

  private static final int LAYOUT_ACTIVITYHISTORY = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * Used as the worked example further down: R.layout.activity_main is stored against 19 in the
   * static block, the switch reaches case 19 for it, and the only tag that case accepts is
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYUPLOADVIDEO = 20;

  private static final int LAYOUT_ACTIVITYREGISTER = 21;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 22;

  private static final int LAYOUT_ACTIVITYSECONDADSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSELECTORAGE = 24;

  private static final int LAYOUT_ACTIVITYSELECTORSEX = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSHARESCAN = 28;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSPECIALDETAILNEW = 30;

  /**
   * The constant name joins the letters of activity_splash_c_s_j, while the R.layout field and the
   * tag string keep the underscores. Only the field and the tag string have to agree with the
   * layout name. The constant's name can change freely as long as its uses in the put and the case
   * change with it.
   */
  private static final int LAYOUT_ACTIVITYSPLASHCSJ = 31;

  private static final int LAYOUT_ACTIVITYSPLASHGDT = 32;

  /**
   * The test layouts, this one and LAYOUT_ITEMTEST at 140, are mapped exactly like the others and
   * take part in the same alphabetical numbering, so removing one means removing all five of its
   * matching edits.
   */
  private static final int LAYOUT_ACTIVITYTEST = 33;

  private static final int LAYOUT_ACTIVITYUPDATEHEAD = 34;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 35;

  private static final int LAYOUT_ACTIVITYVIDEOMORELIST = 36;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYDETAIL = 37;

  /**
   * Ids 38 to 41 belong to the four dialog_ layouts. They go through the same tag check and
   * constructor call as activity layouts; nothing in this class treats a dialog root view
   * differently from any other view.
   */
  private static final int LAYOUT_DIALOGSEARCHCACHECLEAR = 38;

  private static final int LAYOUT_DIALOGSEARCHHISTORYCLEAR = 39;

  private static final int LAYOUT_DIALOGSETTINGLOGOUT = 40;

  private static final int LAYOUT_DIALOGVIDEODELETE = 41;

  /**
   * Ids 42 to 60 cover the 19 fragment_ layouts. fragment_home is 47, and the five fragment_home_
   * layouts with longer names follow it at 48 to 52, because a name sorts after any shorter name
   * that is its prefix.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 42;

  private static final int LAYOUT_FRAGMENTCHANNEL = 43;

  private static final int LAYOUT_FRAGMENTCHANNELLOOK = 44;

  private static final int LAYOUT_FRAGMENTDOWNLOADCOMPLETE = 45;

  private static final int LAYOUT_FRAGMENTEXTENSIONSHARE = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTHOMECONTENTLIST = 48;

  private static final int LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST = 49;

  private static final int LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST = 50;

  private static final int LAYOUT_FRAGMENTHOMEMIDNIGHTMULTIPLELIST = 51;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_FRAGMENTRADAR = 54;

  private static final int LAYOUT_FRAGMENTRANK = 55;

  private static final int LAYOUT_FRAGMENTRANKCONTENTLIST = 56;

  private static final int LAYOUT_FRAGMENTRANKNEW = 57;

  private static final int LAYOUT_FRAGMENTSMALLVIDEO = 58;

  private static final int LAYOUT_FRAGMENTSMALLVIDEOLIST = 59;

  private static final int LAYOUT_FRAGMENTSPECIAL = 60;

  /**
   * Ids 61 to 146 cover the item_ layouts, the largest group at 86 entries.
   * item_channel_filter_type gets 61, ahead of item_channnel_filter at 62. Where the two names
   * first differ, after "item_chann", one has 'e' and the other 'n', and 'e' sorts first.
   */
  private static final int LAYOUT_ITEMCHANNELFILTERTYPE = 61;

  private static final int LAYOUT_ITEMCHANNNELFILTER = 62;

  private static final int LAYOUT_ITEMCHANNNELFILTERCOMMON = 63;

  private static final int LAYOUT_ITEMCHANNNELSEARCHRESULT = 64;

  private static final int LAYOUT_ITEMCOMMENTVIDEOITEM = 65;

  private static final int LAYOUT_ITEMCOMMENTVIDEOSECONDITEM = 66;

  private static final int LAYOUT_ITEMDOWNLOADCOMPLETESECOND = 67;

  /**
   * The tag string tied to this id, "layout/item_downnload_complete_video_0", has to equal the
   * view's tag exactly as written. The spelling inside that string cannot change on its own, while
   * the constant's name can change freely. Id 67, item_download_complete_second, sorts just before
   * it because 'l' precedes 'n' after "item_down".
   */
  private static final int LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO = 68;

  private static final int LAYOUT_ITEMDOWNNLOADINGVIDEO = 69;

  private static final int LAYOUT_ITEMEXTENSIONRECORD = 70;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 71;

  private static final int LAYOUT_ITEMFEEDBACKRECORDFIRST = 72;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 73;

  private static final int LAYOUT_ITEMGUSSVIDEO = 74;

  private static final int LAYOUT_ITEMHOMECONTENTLIST = 75;

  /**
   * Ids 76 to 88 are the 13 item_home_content_multiple_ layouts. Inside the group, the five
   * list_item_ names at 80 to 84 sit between hot at 79 and new at 85, because 'l' sorts between
   * 'h' and 'n'.
   */
  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY = 76;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST = 77;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY = 78;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEHOT = 79;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY = 80;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST = 81;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT = 82;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW = 83;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST = 84;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENEW = 85;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE = 86;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE = 87;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST = 88;

  /**
   * Ids 89 to 94 are the six item_home_content_search_ layouts: comic, list, movie,
   * recommend_list, tv and variety, in that order. Each gets its own case and its own tag string,
   * so a search row's view can only be bound by the class of its own layout.
   */
  private static final int LAYOUT_ITEMHOMECONTENTSEARCHCOMIC = 89;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHLIST = 90;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHMOVIE = 91;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST = 92;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHTV = 93;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHVARIETY = 94;

  /**
   * Ids 95 to 105 are the 11 item_home_midnight_multiple_ layouts, with the four list_item_ names
   * at 100 to 103. The layouts they name are unrelated to the item_home_content_multiple_ ones as
   * far as this class is concerned; each pair of id and tag is checked alone.
   */
  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEBOTTOM = 95;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLECATEGORY = 96;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEEXPECT = 97;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEHOT = 98;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEIMAGE = 99;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMCATEGORY = 100;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMEXPECT = 101;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMHOT = 102;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMNEW = 103;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLENEW = 104;

  private static final int LAYOUT_ITEMHOMEMIDNIGHTMULTIPLESLIDE = 105;

  /**
   * Ids 106 to 119 are the 14 item_home_recommend_multiple_ layouts. gusslike, gusslike_horization
   * and gusslike_title take 107 to 109 in that order, because a name sorts after its own prefix.
   */
  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY = 106;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE = 107;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION = 108;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE = 109;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT = 110;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY = 111;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION = 112;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT = 113;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE = 114;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW = 115;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE = 116;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE = 117;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW = 118;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE = 119;

  /**
   * item_home_search_hot_search comes right after the recommend group, because after "item_home_"
   * the letter 's' follows 'r'.
   */
  private static final int LAYOUT_ITEMHOMESEARCHHOTSEARCH = 120;

  /**
   * Ids 121 to 123 are the three item_look_channnel_ layouts. Their names repeat those of ids 62
   * to 64 with "look_" inserted, yet they are separate layouts with their own R.layout ids, tags
   * and binding classes.
   */
  private static final int LAYOUT_ITEMLOOKCHANNNELFILTER = 121;

  private static final int LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON = 122;

  private static final int LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT = 123;

  private static final int LAYOUT_ITEMMINECOLLECTION = 124;

  private static final int LAYOUT_ITEMMINECOLLECTIONSPECIAL = 125;

  private static final int LAYOUT_ITEMMINEHISTORY = 126;

  /**
   * Ids 127 to 129 are the pop set-number item layouts: land_tv_set_num, tv_set_num and
   * tv_set_num_download. The land_ variant sorts first because 'l' precedes 't'.
   */
  private static final int LAYOUT_ITEMPOPLANDTVSETNUM = 127;

  private static final int LAYOUT_ITEMPOPTVSETNUM = 128;

  private static final int LAYOUT_ITEMPOPTVSETNUMDOWNLOAD = 129;

  /**
   * item_rank_content_multiple_first and _next take 130 and 131. They are two distinct layouts, so
   * a row using either one must carry that layout's own tag.
   */
  private static final int LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST = 130;

  private static final int LAYOUT_ITEMRANKCONTENTMULTIPLENEXT = 131;

  private static final int LAYOUT_ITEMSEARCHEXTENDLIST = 132;

  private static final int LAYOUT_ITEMSEARCHTVSETNUM = 133;

  private static final int LAYOUT_ITEMSELECTORAGE = 134;

  private static final int LAYOUT_ITEMSIMPLARVIDEOSPECIAL = 135;

  /**
   * Ids 137 to 139 hold the item_special_ layouts, with detail_new_item_result at 138 sorting
   * before detail_result at 139, because 'n' precedes 'r' after "item_special_detail_".
   */
  private static final int LAYOUT_ITEMSMALLLISTCONTENT = 136;

  private static final int LAYOUT_ITEMSPECIALCONTENT = 137;

  private static final int LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT = 138;

  private static final int LAYOUT_ITEMSPECIALDETAILRESULT = 139;

  private static final int LAYOUT_ITEMTEST = 140;

  private static final int LAYOUT_ITEMUPDATEHEAD = 141;

  private static final int LAYOUT_ITEMUPLOADVIDEO = 142;

  private static final int LAYOUT_ITEMVIDEOCOMMITLIST = 143;

  private static final int LAYOUT_ITEMVIDEOMORELIST = 144;

  /**
   * item_video_play_tv_set_num and item_video_play_variety_set_num take 145 and 146. They differ
   * from the pop set-number layouts at 127 to 129 and from item_search_tv_set_num at 133 only by
   * name, and each has its own case.
   */
  private static final int LAYOUT_ITEMVIDEOPLAYTVSETNUM = 145;

  private static final int LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM = 146;

  /**
   * 147 is the last id and equals the number of layouts. It is also the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Going past 147 would still work,
   * because both containers enlarge themselves; the capacity only spares early resizing.
   */
  private static final int LAYOUT_POPLAYOUTVIDEOCOMMENTITEM = 147;

  /**
   * Maps each R.layout id to the matching LAYOUT_ constant. It is public and static, so all
   * instances and any other class that reads it see one table. A layout id that is not a key reads
   * back as 0 through get, and getDataBinder relies on that 0 as its unknown-layout signal; that
   * is why no constant may be 0 or negative.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once, when the class is initialized, before any of its methods can execute, and the
    // methods shown never write to the table afterwards. The switch in getDataBinder matches on
    // the small ids on the right, so each put is the only bridge from the resource id a caller
    // passes to the case that handles it. If the same R.layout key were put twice, the later value
    // would replace the earlier one, since SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.acitivity_splash, LAYOUT_ACITIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.actionbar_back, LAYOUT_ACTIONBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_collection_special, LAYOUT_ACTIVITYCOLLECTIONSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_download_complete_second, LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_download_video_play, LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_edit_mine, LAYOUT_ACTIVITYEDITMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_extension_record, LAYOUT_ACTIVITYEXTENSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_extension_share, LAYOUT_ACTIVITYEXTENSIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked example: with this entry, getDataBinder(component, view, R.layout.activity_main)
    // reads 19 back from the table. Since 19 > 0, the guard passes, and the switch lands on case
    // LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_my_upload_video, LAYOUT_ACTIVITYMYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_second_ad_splash, LAYOUT_ACTIVITYSECONDADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_selector_age, LAYOUT_ACTIVITYSELECTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_selector_sex, LAYOUT_ACTIVITYSELECTORSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_share_scan, LAYOUT_ACTIVITYSHARESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_special_detail, LAYOUT_ACTIVITYSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_special_detail_new, LAYOUT_ACTIVITYSPECIALDETAILNEW);
    // The R.layout field keeps the underscores between c, s and j, matching the tag literal in
    // case 31, while the constant and the binding class join those letters. Both the field name
    // and the tag literal come from the layout name; the other names do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_splash_c_s_j, LAYOUT_ACTIVITYSPLASHCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_splash_g_d_t, LAYOUT_ACTIVITYSPLASHGDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_update_head, LAYOUT_ACTIVITYUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_video_more_list, LAYOUT_ACTIVITYVIDEOMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.activity_video_play_detail, LAYOUT_ACTIVITYVIDEOPLAYDETAIL);
    // The dialog layouts start here. Their entries are ordinary puts like the rest, so a dialog
    // view gets its binding through the same getDataBinder call and tag check as an activity view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.dialog_search_cache_clear, LAYOUT_DIALOGSEARCHCACHECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.dialog_search_history_clear, LAYOUT_DIALOGSEARCHHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.dialog_setting_logout, LAYOUT_DIALOGSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.dialog_video_delete, LAYOUT_DIALOGVIDEODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_channel_look, LAYOUT_FRAGMENTCHANNELLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_download_complete, LAYOUT_FRAGMENTDOWNLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_extension_share, LAYOUT_FRAGMENTEXTENSIONSHARE);
    // fragment_home and the five entries after it have different R.layout ids, so each reaches a
    // different case, even though their names share the "fragment_home" start.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home_content_list, LAYOUT_FRAGMENTHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home_content_multiple_list, LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home_content_search_list, LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home_midnight_multiple_list, LAYOUT_FRAGMENTHOMEMIDNIGHTMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_home_recommend_multiple_list, LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_rank_content_list, LAYOUT_FRAGMENTRANKCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_small_video, LAYOUT_FRAGMENTSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_small_video_list, LAYOUT_FRAGMENTSMALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    // These two neighbours show the numbering at work: the keys are different R.layout fields, and
    // the values 61 and 62 differ only because of the characters after "item_chann".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_channel_filter_type, LAYOUT_ITEMCHANNELFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_channnel_filter, LAYOUT_ITEMCHANNNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_channnel_filter_common, LAYOUT_ITEMCHANNNELFILTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_channnel_search_result, LAYOUT_ITEMCHANNNELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_comment_video_item, LAYOUT_ITEMCOMMENTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_comment_video_second_item, LAYOUT_ITEMCOMMENTVIDEOSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_download_complete_second, LAYOUT_ITEMDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_downnload_complete_video, LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_downnloading_video, LAYOUT_ITEMDOWNNLOADINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_extension_record, LAYOUT_ITEMEXTENSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_feedback_record_first, LAYOUT_ITEMFEEDBACKRECORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_guss_video, LAYOUT_ITEMGUSSVIDEO);
    // item_home_content_list maps to 75 here, while fragment_home_content_list maps to 48 above.
    // Similar names do not matter to the table; only the R.layout id on the left decides which
    // value comes back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_list, LAYOUT_ITEMHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_category, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_category_list, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_gallery, LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_hot, LAYOUT_ITEMHOMECONTENTMULTIPLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_category, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_category_list, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_hot, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_new, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_special_list, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_new, LAYOUT_ITEMHOMECONTENTMULTIPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_no_title, LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_slide, LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_multiple_special_list, LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_comic, LAYOUT_ITEMHOMECONTENTSEARCHCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_list, LAYOUT_ITEMHOMECONTENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_movie, LAYOUT_ITEMHOMECONTENTSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_recommend_list, LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_tv, LAYOUT_ITEMHOMECONTENTSEARCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_content_search_variety, LAYOUT_ITEMHOMECONTENTSEARCHVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_bottom, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_category, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_expect, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_hot, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_image, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_category, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_expect, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_hot, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_new, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_new, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_midnight_multiple_slide, LAYOUT_ITEMHOMEMIDNIGHTMULTIPLESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_category, LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike_horization, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike_title, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_hot, LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_category, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_gusslike_horization, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_hot, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_multiple, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_new, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_no_title, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_multiple, LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_new, LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_recommend_multiple_slide, LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE);
    // This entry is the single hot-search item layout and maps to 120, between the recommend group
    // ending at 119 and the look_channnel group starting at 121.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_home_search_hot_search, LAYOUT_ITEMHOMESEARCHHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_look_channnel_filter, LAYOUT_ITEMLOOKCHANNNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_look_channnel_filter_common, LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_look_channnel_search_result, LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_mine_collection, LAYOUT_ITEMMINECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_mine_collection_special, LAYOUT_ITEMMINECOLLECTIONSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_mine_history, LAYOUT_ITEMMINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_pop_land_tv_set_num, LAYOUT_ITEMPOPLANDTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_pop_tv_set_num, LAYOUT_ITEMPOPTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_pop_tv_set_num_download, LAYOUT_ITEMPOPTVSETNUMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_rank_content_multiple_first, LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_rank_content_multiple_next, LAYOUT_ITEMRANKCONTENTMULTIPLENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_search_extend_list, LAYOUT_ITEMSEARCHEXTENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_search_tv_set_num, LAYOUT_ITEMSEARCHTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_selector_age, LAYOUT_ITEMSELECTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_simplar_video_special, LAYOUT_ITEMSIMPLARVIDEOSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_small_list_content, LAYOUT_ITEMSMALLLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_special_content, LAYOUT_ITEMSPECIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_special_detail_new_item_result, LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_special_detail_result, LAYOUT_ITEMSPECIALDETAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_update_head, LAYOUT_ITEMUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_upload_video, LAYOUT_ITEMUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_video_commit_list, LAYOUT_ITEMVIDEOCOMMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_video_more_list, LAYOUT_ITEMVIDEOMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_video_play_tv_set_num, LAYOUT_ITEMVIDEOPLAYTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.item_video_play_variety_set_num, LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM);
    // Last put. There are 147 puts in all, one per LAYOUT_ constant, matching the capacity given
    // to the table, so the table never has to resize during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huli.hlfilms.R.layout.pop_layout_video_comment_item, LAYOUT_POPLAYOUTVIDEOCOMMENTITEM);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, in two steps. First, the
   * R.layout id becomes a private id through INTERNAL_LAYOUT_ID_LOOKUP; then the switch picks the
   * BindingImpl constructor for that id after checking the view's tag. It returns null for a
   * layout that is not in the table, and it throws for a mapped layout whose view has no tag or
   * the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, such as any layout id not put in
    // the static block, so an unknown layout gives 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values reach the tag check. An unmapped layout skips straight to the final
    // return null without reading the view, so an untagged view passes without error when its
    // layout is not one of the 147.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and reused by whichever case runs. getTag returns
      // whatever Object was set on the view, which need not be a String.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a RuntimeException, while a wrong tag
      // gets an IllegalArgumentException inside the case, so the two failures can be told apart by
      // their type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one fixed string, return a new binding
      // on a match, or throw otherwise. There is no default branch, so a positive id with no case
      // falls out of the switch to the return null at the end.
      switch(localizedLayoutId) {
        // Case 1. A view tagged "layout/acitivity_splash_0" yields an AcitivitySplashBindingImpl.
        // If the caller passes R.layout.acitivity_splash but the view carries another layout's
        // tag, for example "layout/activity_main_0", the case throws rather than binding the view
        // with the wrong class.
        case  LAYOUT_ACITIVITYSPLASH: {
          // The literal sits on the left of equals, so a tag that is not a String simply makes
          // equals false. The code then throws the exception below instead of failing with a
          // ClassCastException.
          if ("layout/acitivity_splash_0".equals(tag)) {
            // A new binding object is created on every call; nothing here caches bindings, so
            // calling getDataBinder twice for the same view returns two distinct objects.
            return new AcitivitySplashBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so a wrong tag such as "layout/actionbar_back_0" appears word for word
          // in the exception text.
          throw new IllegalArgumentException("The tag for acitivity_splash is invalid. Received: " + tag);
        }
        // Case 2. Its name has no activity_ or fragment_ prefix, yet the class handles it in the
        // same way as every other case: tag check, then constructor.
        case  LAYOUT_ACTIONBARBACK: {
          if ("layout/actionbar_back_0".equals(tag)) {
            return new ActionbarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADSPLASH: {
          if ("layout/activity_ad_splash_0".equals(tag)) {
            return new ActivityAdSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          if ("layout/activity_collection_list_0".equals(tag)) {
            return new ActivityCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONSPECIAL: {
          if ("layout/activity_collection_special_0".equals(tag)) {
            return new ActivityCollectionSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND: {
          if ("layout/activity_download_complete_second_0".equals(tag)) {
            return new ActivityDownloadCompleteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
          if ("layout/activity_download_video_0".equals(tag)) {
            return new ActivityDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY: {
          if ("layout/activity_download_video_play_0".equals(tag)) {
            return new ActivityDownloadVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMINE: {
          if ("layout/activity_edit_mine_0".equals(tag)) {
            return new ActivityEditMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENSIONRECORD: {
          if ("layout/activity_extension_record_0".equals(tag)) {
            return new ActivityExtensionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENSIONSHARE: {
          if ("layout/activity_extension_share_0".equals(tag)) {
            return new ActivityExtensionShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extension_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 19, reached when layoutId is R.layout.activity_main. With the tag
        // "layout/activity_main_0", equals is true, and an ActivityMainBindingImpl built from the
        // given component and view is returned. With the tag "layout/activity_main", which lacks
        // the trailing part, equals is false, and an IllegalArgumentException names activity_main
        // along with the received tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUPLOADVIDEO: {
          if ("layout/activity_my_upload_video_0".equals(tag)) {
            return new ActivityMyUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDADSPLASH: {
          if ("layout/activity_second_ad_splash_0".equals(tag)) {
            return new ActivitySecondAdSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_ad_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORAGE: {
          if ("layout/activity_selector_age_0".equals(tag)) {
            return new ActivitySelectorAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selector_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORSEX: {
          if ("layout/activity_selector_sex_0".equals(tag)) {
            return new ActivitySelectorSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selector_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARESCAN: {
          if ("layout/activity_share_scan_0".equals(tag)) {
            return new ActivityShareScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALDETAIL: {
          if ("layout/activity_special_detail_0".equals(tag)) {
            return new ActivitySpecialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALDETAILNEW: {
          if ("layout/activity_special_detail_new_0".equals(tag)) {
            return new ActivitySpecialDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_detail_new is invalid. Received: " + tag);
        }
        // Case 31. The tag literal keeps the underscored form activity_splash_c_s_j taken from the
        // layout name, while the class is ActivitySplashCSJBindingImpl. When editing, copy the tag
        // from the layout name, not the class name, or the equality check fails for every view of
        // this layout.
        case  LAYOUT_ACTIVITYSPLASHCSJ: {
          if ("layout/activity_splash_c_s_j_0".equals(tag)) {
            return new ActivitySplashCSJBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_c_s_j is invalid. Received: " + tag);
        }
        // Case 32 follows the same rule as case 31: its tag literal keeps activity_splash_g_d_t
        // with underscores, and a tag matching the joined form would be rejected.
        case  LAYOUT_ACTIVITYSPLASHGDT: {
          if ("layout/activity_splash_g_d_t_0".equals(tag)) {
            return new ActivitySplashGDTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_g_d_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEHEAD: {
          if ("layout/activity_update_head_0".equals(tag)) {
            return new ActivityUpdateHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEO: {
          if ("layout/activity_upload_video_0".equals(tag)) {
            return new ActivityUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMORELIST: {
          if ("layout/activity_video_more_list_0".equals(tag)) {
            return new ActivityVideoMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYDETAIL: {
          if ("layout/activity_video_play_detail_0".equals(tag)) {
            return new ActivityVideoPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_detail is invalid. Received: " + tag);
        }
        // Case 38 opens the dialog_ cases, 38 to 41. The component argument goes to each
        // constructor unchanged; this method never reads it, only passes it on.
        case  LAYOUT_DIALOGSEARCHCACHECLEAR: {
          if ("layout/dialog_search_cache_clear_0".equals(tag)) {
            return new DialogSearchCacheClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHHISTORYCLEAR: {
          if ("layout/dialog_search_history_clear_0".equals(tag)) {
            return new DialogSearchHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGLOGOUT: {
          if ("layout/dialog_setting_logout_0".equals(tag)) {
            return new DialogSettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEODELETE: {
          if ("layout/dialog_video_delete_0".equals(tag)) {
            return new DialogVideoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_delete is invalid. Received: " + tag);
        }
        // Case 42 starts the fragment_ cases, which run to case 60 in the same numeric order as
        // the constants.
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLOOK: {
          if ("layout/fragment_channel_look_0".equals(tag)) {
            return new FragmentChannelLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_look is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCOMPLETE: {
          if ("layout/fragment_download_complete_0".equals(tag)) {
            return new FragmentDownloadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENSIONSHARE: {
          if ("layout/fragment_extension_share_0".equals(tag)) {
            return new FragmentExtensionShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extension_share is invalid. Received: " + tag);
        }
        // Case 47. The literal must be exactly "layout/fragment_home_0". A tag from one of the
        // longer fragment_home_ layouts, such as "layout/fragment_home_content_list_0", is not
        // accepted as a prefix match and is rejected here, because equals compares whole strings.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTLIST: {
          if ("layout/fragment_home_content_list_0".equals(tag)) {
            return new FragmentHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST: {
          if ("layout/fragment_home_content_multiple_list_0".equals(tag)) {
            return new FragmentHomeContentMultipleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_multiple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST: {
          if ("layout/fragment_home_content_search_list_0".equals(tag)) {
            return new FragmentHomeContentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMIDNIGHTMULTIPLELIST: {
          if ("layout/fragment_home_midnight_multiple_list_0".equals(tag)) {
            return new FragmentHomeMidnightMultipleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_midnight_multiple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST: {
          if ("layout/fragment_home_recommend_multiple_list_0".equals(tag)) {
            return new FragmentHomeRecommendMultipleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend_multiple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCONTENTLIST: {
          if ("layout/fragment_rank_content_list_0".equals(tag)) {
            return new FragmentRankContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKNEW: {
          if ("layout/fragment_rank_new_0".equals(tag)) {
            return new FragmentRankNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLVIDEO: {
          if ("layout/fragment_small_video_0".equals(tag)) {
            return new FragmentSmallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLVIDEOLIST: {
          if ("layout/fragment_small_video_list_0".equals(tag)) {
            return new FragmentSmallVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIAL: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new FragmentSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
        // Case 61 begins the item_ cases, 86 of them, running to case 146. Row layouts use the
        // same single-view path as whole screens; the switch has no separate handling for them.
        case  LAYOUT_ITEMCHANNELFILTERTYPE: {
          if ("layout/item_channel_filter_type_0".equals(tag)) {
            return new ItemChannelFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_filter_type is invalid. Received: " + tag);
        }
        // Case 62. The tag literal keeps the name as written, item_channnel_filter, and differs
        // from case 61's item_channel_filter_type. Each string is checked only in its own case, so
        // the two never compete.
        case  LAYOUT_ITEMCHANNNELFILTER: {
          if ("layout/item_channnel_filter_0".equals(tag)) {
            return new ItemChannnelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channnel_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNNELFILTERCOMMON: {
          if ("layout/item_channnel_filter_common_0".equals(tag)) {
            return new ItemChannnelFilterCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channnel_filter_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNNELSEARCHRESULT: {
          if ("layout/item_channnel_search_result_0".equals(tag)) {
            return new ItemChannnelSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channnel_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTVIDEOITEM: {
          if ("layout/item_comment_video_item_0".equals(tag)) {
            return new ItemCommentVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTVIDEOSECONDITEM: {
          if ("layout/item_comment_video_second_item_0".equals(tag)) {
            return new ItemCommentVideoSecondItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_video_second_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADCOMPLETESECOND: {
          if ("layout/item_download_complete_second_0".equals(tag)) {
            return new ItemDownloadCompleteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_complete_second is invalid. Received: " + tag);
        }
        // Case 68. The literal "layout/item_downnload_complete_video_0" must stay byte-for-byte
        // equal to the tag on the view; changing its spelling alone would make every view of this
        // layout fail with the exception below.
        case  LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO: {
          if ("layout/item_downnload_complete_video_0".equals(tag)) {
            return new ItemDownnloadCompleteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downnload_complete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNNLOADINGVIDEO: {
          if ("layout/item_downnloading_video_0".equals(tag)) {
            return new ItemDownnloadingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downnloading_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENSIONRECORD: {
          if ("layout/item_extension_record_0".equals(tag)) {
            return new ItemExtensionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extension_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORD: {
          if ("layout/item_feedback_record_0".equals(tag)) {
            return new ItemFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORDFIRST: {
          if ("layout/item_feedback_record_first_0".equals(tag)) {
            return new ItemFeedbackRecordFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        // Case 74. As with the other cases, the literal repeats the layout name exactly as it
        // stands, item_guss_video, and the binding class name is built from the same letters.
        case  LAYOUT_ITEMGUSSVIDEO: {
          if ("layout/item_guss_video_0".equals(tag)) {
            return new ItemGussVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guss_video is invalid. Received: " + tag);
        }
        // Case 75, item_home_content_list, is a different case from fragment_home_content_list at
        // case 48. The two layouts have different R.layout ids, so a single call reaches only one
        // of these cases, and each accepts only its own tag.
        case  LAYOUT_ITEMHOMECONTENTLIST: {
          if ("layout/item_home_content_list_0".equals(tag)) {
            return new ItemHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY: {
          if ("layout/item_home_content_multiple_category_0".equals(tag)) {
            return new ItemHomeContentMultipleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST: {
          if ("layout/item_home_content_multiple_category_list_0".equals(tag)) {
            return new ItemHomeContentMultipleCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY: {
          if ("layout/item_home_content_multiple_gallery_0".equals(tag)) {
            return new ItemHomeContentMultipleGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLEHOT: {
          if ("layout/item_home_content_multiple_hot_0".equals(tag)) {
            return new ItemHomeContentMultipleHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_hot is invalid. Received: " + tag);
        }
        // Cases 80 to 84 handle the five list_item_ layouts of the content multiple group. Their
        // tag literals all start with "layout/item_home_content_multiple_list_item_", and only the
        // full string decides the match.
        case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY: {
          if ("layout/item_home_content_multiple_list_item_category_0".equals(tag)) {
            return new ItemHomeContentMultipleListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST: {
          if ("layout/item_home_content_multiple_list_item_category_list_0".equals(tag)) {
            return new ItemHomeContentMultipleListItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT: {
          if ("layout/item_home_content_multiple_list_item_hot_0".equals(tag)) {
            return new ItemHomeContentMultipleListItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW: {
          if ("layout/item_home_content_multiple_list_item_new_0".equals(tag)) {
            return new ItemHomeContentMultipleListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST: {
          if ("layout/item_home_content_multiple_list_item_special_list_0".equals(tag)) {
            return new ItemHomeContentMultipleListItemSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLENEW: {
          if ("layout/item_home_content_multiple_new_0".equals(tag)) {
            return new ItemHomeContentMultipleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE: {
          if ("layout/item_home_content_multiple_no_title_0".equals(tag)) {
            return new ItemHomeContentMultipleNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE: {
          if ("layout/item_home_content_multiple_slide_0".equals(tag)) {
            return new ItemHomeContentMultipleSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST: {
          if ("layout/item_home_content_multiple_special_list_0".equals(tag)) {
            return new ItemHomeContentMultipleSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_multiple_special_list is invalid. Received: " + tag);
        }
        // Case 89 starts the six search row cases, 89 to 94. A view from the movie row passed with
        // the comic row's layout id would throw here, because its tag names the other layout.
        case  LAYOUT_ITEMHOMECONTENTSEARCHCOMIC: {
          if ("layout/item_home_content_search_comic_0".equals(tag)) {
            return new ItemHomeContentSearchComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTSEARCHLIST: {
          if ("layout/item_home_content_search_list_0".equals(tag)) {
            return new ItemHomeContentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTSEARCHMOVIE: {
          if ("layout/item_home_content_search_movie_0".equals(tag)) {
            return new ItemHomeContentSearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST: {
          if ("layout/item_home_content_search_recommend_list_0".equals(tag)) {
            return new ItemHomeContentSearchRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTSEARCHTV: {
          if ("layout/item_home_content_search_tv_0".equals(tag)) {
            return new ItemHomeContentSearchTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTSEARCHVARIETY: {
          if ("layout/item_home_content_search_variety_0".equals(tag)) {
            return new ItemHomeContentSearchVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_search_variety is invalid. Received: " + tag);
        }
        // Case 95 opens the 11 midnight multiple cases, 95 to 105, handled in the same order as
        // the constants and the static block.
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEBOTTOM: {
          if ("layout/item_home_midnight_multiple_bottom_0".equals(tag)) {
            return new ItemHomeMidnightMultipleBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLECATEGORY: {
          if ("layout/item_home_midnight_multiple_category_0".equals(tag)) {
            return new ItemHomeMidnightMultipleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEEXPECT: {
          if ("layout/item_home_midnight_multiple_expect_0".equals(tag)) {
            return new ItemHomeMidnightMultipleExpectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_expect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEHOT: {
          if ("layout/item_home_midnight_multiple_hot_0".equals(tag)) {
            return new ItemHomeMidnightMultipleHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLEIMAGE: {
          if ("layout/item_home_midnight_multiple_image_0".equals(tag)) {
            return new ItemHomeMidnightMultipleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMCATEGORY: {
          if ("layout/item_home_midnight_multiple_list_item_category_0".equals(tag)) {
            return new ItemHomeMidnightMultipleListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMEXPECT: {
          if ("layout/item_home_midnight_multiple_list_item_expect_0".equals(tag)) {
            return new ItemHomeMidnightMultipleListItemExpectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_list_item_expect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMHOT: {
          if ("layout/item_home_midnight_multiple_list_item_hot_0".equals(tag)) {
            return new ItemHomeMidnightMultipleListItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLELISTITEMNEW: {
          if ("layout/item_home_midnight_multiple_list_item_new_0".equals(tag)) {
            return new ItemHomeMidnightMultipleListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLENEW: {
          if ("layout/item_home_midnight_multiple_new_0".equals(tag)) {
            return new ItemHomeMidnightMultipleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMIDNIGHTMULTIPLESLIDE: {
          if ("layout/item_home_midnight_multiple_slide_0".equals(tag)) {
            return new ItemHomeMidnightMultipleSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_midnight_multiple_slide is invalid. Received: " + tag);
        }
        // Case 106 opens the 14 recommend multiple cases, which run to 119.
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY: {
          if ("layout/item_home_recommend_multiple_category_0".equals(tag)) {
            return new ItemHomeRecommendMultipleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE: {
          if ("layout/item_home_recommend_multiple_gusslike_0".equals(tag)) {
            return new ItemHomeRecommendMultipleGusslikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike is invalid. Received: " + tag);
        }
        // Case 108. Its tag literal keeps the layout name as written,
        // item_home_recommend_multiple_gusslike_horization, and case 112 carries the list_item_
        // form of the same name.
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION: {
          if ("layout/item_home_recommend_multiple_gusslike_horization_0".equals(tag)) {
            return new ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_horization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE: {
          if ("layout/item_home_recommend_multiple_gusslike_title_0".equals(tag)) {
            return new ItemHomeRecommendMultipleGusslikeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT: {
          if ("layout/item_home_recommend_multiple_hot_0".equals(tag)) {
            return new ItemHomeRecommendMultipleHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY: {
          if ("layout/item_home_recommend_multiple_list_item_category_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_category is invalid. Received: " + tag);
        }
        // Case 112 has the longest tag literal in the switch; like the others, it must match in
        // full, and a tag cut short at any point fails the equals test.
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION: {
          if ("layout/item_home_recommend_multiple_list_item_gusslike_horization_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_gusslike_horization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT: {
          if ("layout/item_home_recommend_multiple_list_item_hot_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE: {
          if ("layout/item_home_recommend_multiple_list_item_multiple_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW: {
          if ("layout/item_home_recommend_multiple_list_item_new_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE: {
          if ("layout/item_home_recommend_multiple_list_item_no_title_0".equals(tag)) {
            return new ItemHomeRecommendMultipleListItemNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE: {
          if ("layout/item_home_recommend_multiple_multiple_0".equals(tag)) {
            return new ItemHomeRecommendMultipleMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW: {
          if ("layout/item_home_recommend_multiple_new_0".equals(tag)) {
            return new ItemHomeRecommendMultipleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE: {
          if ("layout/item_home_recommend_multiple_slide_0".equals(tag)) {
            return new ItemHomeRecommendMultipleSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_multiple_slide is invalid. Received: " + tag);
        }
        // Case 120 sits between the recommend cases and the look_channnel cases, keeping the
        // switch in the same order as the constants.
        case  LAYOUT_ITEMHOMESEARCHHOTSEARCH: {
          if ("layout/item_home_search_hot_search_0".equals(tag)) {
            return new ItemHomeSearchHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_hot_search is invalid. Received: " + tag);
        }
        // Cases 121 to 123 mirror the names of cases 62 to 64 with "look_" added. A view from
        // item_channnel_filter passed with R.layout.item_look_channnel_filter reaches case 121 and
        // throws, because its tag lacks "look_".
        case  LAYOUT_ITEMLOOKCHANNNELFILTER: {
          if ("layout/item_look_channnel_filter_0".equals(tag)) {
            return new ItemLookChannnelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_channnel_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON: {
          if ("layout/item_look_channnel_filter_common_0".equals(tag)) {
            return new ItemLookChannnelFilterCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_channnel_filter_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT: {
          if ("layout/item_look_channnel_search_result_0".equals(tag)) {
            return new ItemLookChannnelSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_channnel_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOLLECTION: {
          if ("layout/item_mine_collection_0".equals(tag)) {
            return new ItemMineCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOLLECTIONSPECIAL: {
          if ("layout/item_mine_collection_special_0".equals(tag)) {
            return new ItemMineCollectionSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_collection_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEHISTORY: {
          if ("layout/item_mine_history_0".equals(tag)) {
            return new ItemMineHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_history is invalid. Received: " + tag);
        }
        // Case 127. The three set-number pop rows at 127 to 129 each accept only their own tag.
        // "layout/item_pop_tv_set_num_0" is rejected here even though its text is contained in
        // this case's literal.
        case  LAYOUT_ITEMPOPLANDTVSETNUM: {
          if ("layout/item_pop_land_tv_set_num_0".equals(tag)) {
            return new ItemPopLandTvSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_land_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPTVSETNUM: {
          if ("layout/item_pop_tv_set_num_0".equals(tag)) {
            return new ItemPopTvSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPTVSETNUMDOWNLOAD: {
          if ("layout/item_pop_tv_set_num_download_0".equals(tag)) {
            return new ItemPopTvSetNumDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_tv_set_num_download is invalid. Received: " + tag);
        }
        // Cases 130 and 131 differ only by first and next in their tags. Passing the wrong one of
        // the two layout ids for a view makes the case throw instead of binding it with the other
        // class.
        case  LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST: {
          if ("layout/item_rank_content_multiple_first_0".equals(tag)) {
            return new ItemRankContentMultipleFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_content_multiple_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCONTENTMULTIPLENEXT: {
          if ("layout/item_rank_content_multiple_next_0".equals(tag)) {
            return new ItemRankContentMultipleNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_content_multiple_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEXTENDLIST: {
          if ("layout/item_search_extend_list_0".equals(tag)) {
            return new ItemSearchExtendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_extend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTVSETNUM: {
          if ("layout/item_search_tv_set_num_0".equals(tag)) {
            return new ItemSearchTvSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORAGE: {
          if ("layout/item_selector_age_0".equals(tag)) {
            return new ItemSelectorAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLARVIDEOSPECIAL: {
          if ("layout/item_simplar_video_special_0".equals(tag)) {
            return new ItemSimplarVideoSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simplar_video_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLLISTCONTENT: {
          if ("layout/item_small_list_content_0".equals(tag)) {
            return new ItemSmallListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALCONTENT: {
          if ("layout/item_special_content_0".equals(tag)) {
            return new ItemSpecialContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT: {
          if ("layout/item_special_detail_new_item_result_0".equals(tag)) {
            return new ItemSpecialDetailNewItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_detail_new_item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALDETAILRESULT: {
          if ("layout/item_special_detail_result_0".equals(tag)) {
            return new ItemSpecialDetailResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_detail_result is invalid. Received: " + tag);
        }
        // Case 140, the item test layout, is handled exactly like every other row layout.
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATEHEAD: {
          if ("layout/item_update_head_0".equals(tag)) {
            return new ItemUpdateHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADVIDEO: {
          if ("layout/item_upload_video_0".equals(tag)) {
            return new ItemUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOMMITLIST: {
          if ("layout/item_video_commit_list_0".equals(tag)) {
            return new ItemVideoCommitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_commit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMORELIST: {
          if ("layout/item_video_more_list_0".equals(tag)) {
            return new ItemVideoMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYTVSETNUM: {
          if ("layout/item_video_play_tv_set_num_0".equals(tag)) {
            return new ItemVideoPlayTvSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM: {
          if ("layout/item_video_play_variety_set_num_0".equals(tag)) {
            return new ItemVideoPlayVarietySetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_variety_set_num is invalid. Received: " + tag);
        }
        // Case 147, the last one, is the only layout whose name starts with pop_. After it the
        // switch closes with no default branch.
        case  LAYOUT_POPLAYOUTVIDEOCOMMENTITEM: {
          if ("layout/pop_layout_video_comment_item_0".equals(tag)) {
            return new PopLayoutVideoCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_layout_video_comment_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to INTERNAL_LAYOUT_ID_LOOKUP and so reads 0, or when
    // it is positive but matches no case. Every matched case returns or throws before this point,
    // so null here means this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layout content held as an array of views. It shares the guard and tag check of the
   * single-view method but has no switch, so for any input it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so the read of index 0
    // below is never tried on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method: 0 for an unknown layout, and 1 to 147 for
    // a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout whose first view has no tag; a tagged first view falls
        // through to the return below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method yields null for all 147 known
    // layouts as well as for unknown ones.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, through InnerLayoutIdLookup.sKeys. For
   * example, "layout/item_test_0" gives R.layout.item_test, while "layout/item_test_1" or any
   * other string not put in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would also accept a null key and find nothing, so this
    // test only saves a lookup; it does not prevent an error.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer because HashMap.get returns null for a missing key. Unboxing
    // that null would throw a NullPointerException, hence the test before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name using InnerBrLookup.sKeys; for example, 12 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 12 returns null, because SparseArray.get
   * yields null for a missing key, so callers must be ready for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies four more mappers, from the androidx base adapters package, the mvvmhabit package and
   * two bindingcollectionadapter2 packages, so lookups can go to them as well. Each call builds
   * new instances in a fresh list, and nothing is kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a class with the same simple name as this one in a different package. Such a
    // class cannot be imported here without clashing with this class's own name, so the fully
    // qualified names are used instead. The list keeps the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 13 bindable property names keyed by ids 0 to 12, and only convertBrIdToString reads
   * it. As a nested static class, it is initialized the first time it is used, not when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of puts below, ids 0 through 12.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The keys are plain int literals. Id 0 is "_all", and ids 1 to 12 follow the alphabetical
      // order of the names, from "adapter" to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "commentAdapter");
      sKeys.put(3, "currPosition");
      sKeys.put(4, "fileName");
      sKeys.put(5, "mAdapter");
      sKeys.put(6, "progress");
      sKeys.put(7, "status");
      sKeys.put(8, "toolbarViewModel");
      sKeys.put(9, "tvAndComicAdapter");
      sKeys.put(10, "typeAdapter");
      sKeys.put(11, "varietyAdapter");
      // Last entry; an id of 13 or more is absent, and convertBrIdToString returns null for it.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Reverses the pairing used by getDataBinder: each key is the tag string that one switch case
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that same
   * case's private id. Like InnerBrLookup, it is initialized on first use, so the map is only
   * built the first time getLayoutId runs.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 147 gives HashMap a starting table of 256 buckets, the next power of two. At the
     * default load factor of 0.75, the resize threshold is 192, so the 147 puts fit without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Keys must stay in step with the literals in the switch. If a tag string changes in one
      // place but not the other, getLayoutId and getDataBinder disagree about that layout: one
      // finds it, and the other throws or returns 0.
      sKeys.put("layout/acitivity_splash_0", com.huli.hlfilms.R.layout.acitivity_splash);
      sKeys.put("layout/actionbar_back_0", com.huli.hlfilms.R.layout.actionbar_back);
      sKeys.put("layout/activity_ad_splash_0", com.huli.hlfilms.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_agreement_0", com.huli.hlfilms.R.layout.activity_agreement);
      sKeys.put("layout/activity_collection_0", com.huli.hlfilms.R.layout.activity_collection);
      sKeys.put("layout/activity_collection_list_0", com.huli.hlfilms.R.layout.activity_collection_list);
      sKeys.put("layout/activity_collection_special_0", com.huli.hlfilms.R.layout.activity_collection_special);
      sKeys.put("layout/activity_download_0", com.huli.hlfilms.R.layout.activity_download);
      sKeys.put("layout/activity_download_complete_second_0", com.huli.hlfilms.R.layout.activity_download_complete_second);
      sKeys.put("layout/activity_download_video_0", com.huli.hlfilms.R.layout.activity_download_video);
      sKeys.put("layout/activity_download_video_play_0", com.huli.hlfilms.R.layout.activity_download_video_play);
      sKeys.put("layout/activity_edit_mine_0", com.huli.hlfilms.R.layout.activity_edit_mine);
      sKeys.put("layout/activity_extension_record_0", com.huli.hlfilms.R.layout.activity_extension_record);
      sKeys.put("layout/activity_extension_share_0", com.huli.hlfilms.R.layout.activity_extension_share);
      sKeys.put("layout/activity_feedback_0", com.huli.hlfilms.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", com.huli.hlfilms.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_history_0", com.huli.hlfilms.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.huli.hlfilms.R.layout.activity_login);
      // Worked round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 19, and case 19 accepts this very tag.
      sKeys.put("layout/activity_main_0", com.huli.hlfilms.R.layout.activity_main);
      sKeys.put("layout/activity_my_upload_video_0", com.huli.hlfilms.R.layout.activity_my_upload_video);
      sKeys.put("layout/activity_register_0", com.huli.hlfilms.R.layout.activity_register);
      sKeys.put("layout/activity_search_video_0", com.huli.hlfilms.R.layout.activity_search_video);
      sKeys.put("layout/activity_second_ad_splash_0", com.huli.hlfilms.R.layout.activity_second_ad_splash);
      sKeys.put("layout/activity_selector_age_0", com.huli.hlfilms.R.layout.activity_selector_age);
      sKeys.put("layout/activity_selector_sex_0", com.huli.hlfilms.R.layout.activity_selector_sex);
      sKeys.put("layout/activity_setting_0", com.huli.hlfilms.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.huli.hlfilms.R.layout.activity_share);
      sKeys.put("layout/activity_share_scan_0", com.huli.hlfilms.R.layout.activity_share_scan);
      sKeys.put("layout/activity_special_detail_0", com.huli.hlfilms.R.layout.activity_special_detail);
      sKeys.put("layout/activity_special_detail_new_0", com.huli.hlfilms.R.layout.activity_special_detail_new);
      // The key keeps the underscored form of the layout name, the same string case 31 compares
      // against, so getLayoutId finds it only when given that exact form.
      sKeys.put("layout/activity_splash_c_s_j_0", com.huli.hlfilms.R.layout.activity_splash_c_s_j);
      sKeys.put("layout/activity_splash_g_d_t_0", com.huli.hlfilms.R.layout.activity_splash_g_d_t);
      sKeys.put("layout/activity_test_0", com.huli.hlfilms.R.layout.activity_test);
      sKeys.put("layout/activity_update_head_0", com.huli.hlfilms.R.layout.activity_update_head);
      sKeys.put("layout/activity_upload_video_0", com.huli.hlfilms.R.layout.activity_upload_video);
      sKeys.put("layout/activity_video_more_list_0", com.huli.hlfilms.R.layout.activity_video_more_list);
      sKeys.put("layout/activity_video_play_detail_0", com.huli.hlfilms.R.layout.activity_video_play_detail);
      sKeys.put("layout/dialog_search_cache_clear_0", com.huli.hlfilms.R.layout.dialog_search_cache_clear);
      sKeys.put("layout/dialog_search_history_clear_0", com.huli.hlfilms.R.layout.dialog_search_history_clear);
      sKeys.put("layout/dialog_setting_logout_0", com.huli.hlfilms.R.layout.dialog_setting_logout);
      sKeys.put("layout/dialog_video_delete_0", com.huli.hlfilms.R.layout.dialog_video_delete);
      sKeys.put("layout/fragment_category_0", com.huli.hlfilms.R.layout.fragment_category);
      sKeys.put("layout/fragment_channel_0", com.huli.hlfilms.R.layout.fragment_channel);
      sKeys.put("layout/fragment_channel_look_0", com.huli.hlfilms.R.layout.fragment_channel_look);
      sKeys.put("layout/fragment_download_complete_0", com.huli.hlfilms.R.layout.fragment_download_complete);
      sKeys.put("layout/fragment_extension_share_0", com.huli.hlfilms.R.layout.fragment_extension_share);
      sKeys.put("layout/fragment_home_0", com.huli.hlfilms.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_list_0", com.huli.hlfilms.R.layout.fragment_home_content_list);
      sKeys.put("layout/fragment_home_content_multiple_list_0", com.huli.hlfilms.R.layout.fragment_home_content_multiple_list);
      sKeys.put("layout/fragment_home_content_search_list_0", com.huli.hlfilms.R.layout.fragment_home_content_search_list);
      sKeys.put("layout/fragment_home_midnight_multiple_list_0", com.huli.hlfilms.R.layout.fragment_home_midnight_multiple_list);
      sKeys.put("layout/fragment_home_recommend_multiple_list_0", com.huli.hlfilms.R.layout.fragment_home_recommend_multiple_list);
      sKeys.put("layout/fragment_mine_0", com.huli.hlfilms.R.layout.fragment_mine);
      sKeys.put("layout/fragment_radar_0", com.huli.hlfilms.R.layout.fragment_radar);
      sKeys.put("layout/fragment_rank_0", com.huli.hlfilms.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_content_list_0", com.huli.hlfilms.R.layout.fragment_rank_content_list);
      sKeys.put("layout/fragment_rank_new_0", com.huli.hlfilms.R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_small_video_0", com.huli.hlfilms.R.layout.fragment_small_video);
      sKeys.put("layout/fragment_small_video_list_0", com.huli.hlfilms.R.layout.fragment_small_video_list);
      sKeys.put("layout/fragment_special_0", com.huli.hlfilms.R.layout.fragment_special);
      sKeys.put("layout/item_channel_filter_type_0", com.huli.hlfilms.R.layout.item_channel_filter_type);
      // If two puts shared a key, HashMap would keep only the later value, and the earlier layout
      // could no longer be found by its tag.
      sKeys.put("layout/item_channnel_filter_0", com.huli.hlfilms.R.layout.item_channnel_filter);
      sKeys.put("layout/item_channnel_filter_common_0", com.huli.hlfilms.R.layout.item_channnel_filter_common);
      sKeys.put("layout/item_channnel_search_result_0", com.huli.hlfilms.R.layout.item_channnel_search_result);
      sKeys.put("layout/item_comment_video_item_0", com.huli.hlfilms.R.layout.item_comment_video_item);
      sKeys.put("layout/item_comment_video_second_item_0", com.huli.hlfilms.R.layout.item_comment_video_second_item);
      sKeys.put("layout/item_download_complete_second_0", com.huli.hlfilms.R.layout.item_download_complete_second);
      sKeys.put("layout/item_downnload_complete_video_0", com.huli.hlfilms.R.layout.item_downnload_complete_video);
      sKeys.put("layout/item_downnloading_video_0", com.huli.hlfilms.R.layout.item_downnloading_video);
      sKeys.put("layout/item_extension_record_0", com.huli.hlfilms.R.layout.item_extension_record);
      sKeys.put("layout/item_feedback_record_0", com.huli.hlfilms.R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_record_first_0", com.huli.hlfilms.R.layout.item_feedback_record_first);
      sKeys.put("layout/item_feedback_type_0", com.huli.hlfilms.R.layout.item_feedback_type);
      sKeys.put("layout/item_guss_video_0", com.huli.hlfilms.R.layout.item_guss_video);
      sKeys.put("layout/item_home_content_list_0", com.huli.hlfilms.R.layout.item_home_content_list);
      sKeys.put("layout/item_home_content_multiple_category_0", com.huli.hlfilms.R.layout.item_home_content_multiple_category);
      sKeys.put("layout/item_home_content_multiple_category_list_0", com.huli.hlfilms.R.layout.item_home_content_multiple_category_list);
      sKeys.put("layout/item_home_content_multiple_gallery_0", com.huli.hlfilms.R.layout.item_home_content_multiple_gallery);
      sKeys.put("layout/item_home_content_multiple_hot_0", com.huli.hlfilms.R.layout.item_home_content_multiple_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_category_0", com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_category);
      sKeys.put("layout/item_home_content_multiple_list_item_category_list_0", com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_category_list);
      sKeys.put("layout/item_home_content_multiple_list_item_hot_0", com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_new_0", com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_new);
      sKeys.put("layout/item_home_content_multiple_list_item_special_list_0", com.huli.hlfilms.R.layout.item_home_content_multiple_list_item_special_list);
      sKeys.put("layout/item_home_content_multiple_new_0", com.huli.hlfilms.R.layout.item_home_content_multiple_new);
      sKeys.put("layout/item_home_content_multiple_no_title_0", com.huli.hlfilms.R.layout.item_home_content_multiple_no_title);
      sKeys.put("layout/item_home_content_multiple_slide_0", com.huli.hlfilms.R.layout.item_home_content_multiple_slide);
      sKeys.put("layout/item_home_content_multiple_special_list_0", com.huli.hlfilms.R.layout.item_home_content_multiple_special_list);
      sKeys.put("layout/item_home_content_search_comic_0", com.huli.hlfilms.R.layout.item_home_content_search_comic);
      sKeys.put("layout/item_home_content_search_list_0", com.huli.hlfilms.R.layout.item_home_content_search_list);
      sKeys.put("layout/item_home_content_search_movie_0", com.huli.hlfilms.R.layout.item_home_content_search_movie);
      sKeys.put("layout/item_home_content_search_recommend_list_0", com.huli.hlfilms.R.layout.item_home_content_search_recommend_list);
      sKeys.put("layout/item_home_content_search_tv_0", com.huli.hlfilms.R.layout.item_home_content_search_tv);
      sKeys.put("layout/item_home_content_search_variety_0", com.huli.hlfilms.R.layout.item_home_content_search_variety);
      sKeys.put("layout/item_home_midnight_multiple_bottom_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_bottom);
      sKeys.put("layout/item_home_midnight_multiple_category_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_category);
      sKeys.put("layout/item_home_midnight_multiple_expect_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_expect);
      sKeys.put("layout/item_home_midnight_multiple_hot_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_hot);
      sKeys.put("layout/item_home_midnight_multiple_image_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_image);
      sKeys.put("layout/item_home_midnight_multiple_list_item_category_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_category);
      sKeys.put("layout/item_home_midnight_multiple_list_item_expect_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_expect);
      sKeys.put("layout/item_home_midnight_multiple_list_item_hot_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_hot);
      sKeys.put("layout/item_home_midnight_multiple_list_item_new_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_list_item_new);
      sKeys.put("layout/item_home_midnight_multiple_new_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_new);
      sKeys.put("layout/item_home_midnight_multiple_slide_0", com.huli.hlfilms.R.layout.item_home_midnight_multiple_slide);
      sKeys.put("layout/item_home_recommend_multiple_category_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_category);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_horization_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_title_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_gusslike_title);
      sKeys.put("layout/item_home_recommend_multiple_hot_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_category_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_category);
      sKeys.put("layout/item_home_recommend_multiple_list_item_gusslike_horization_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_list_item_hot_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_multiple_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_multiple);
      sKeys.put("layout/item_home_recommend_multiple_list_item_new_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_new);
      sKeys.put("layout/item_home_recommend_multiple_list_item_no_title_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_list_item_no_title);
      sKeys.put("layout/item_home_recommend_multiple_multiple_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_multiple);
      sKeys.put("layout/item_home_recommend_multiple_new_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_new);
      sKeys.put("layout/item_home_recommend_multiple_slide_0", com.huli.hlfilms.R.layout.item_home_recommend_multiple_slide);
      sKeys.put("layout/item_home_search_hot_search_0", com.huli.hlfilms.R.layout.item_home_search_hot_search);
      sKeys.put("layout/item_look_channnel_filter_0", com.huli.hlfilms.R.layout.item_look_channnel_filter);
      sKeys.put("layout/item_look_channnel_filter_common_0", com.huli.hlfilms.R.layout.item_look_channnel_filter_common);
      sKeys.put("layout/item_look_channnel_search_result_0", com.huli.hlfilms.R.layout.item_look_channnel_search_result);
      sKeys.put("layout/item_mine_collection_0", com.huli.hlfilms.R.layout.item_mine_collection);
      sKeys.put("layout/item_mine_collection_special_0", com.huli.hlfilms.R.layout.item_mine_collection_special);
      sKeys.put("layout/item_mine_history_0", com.huli.hlfilms.R.layout.item_mine_history);
      sKeys.put("layout/item_pop_land_tv_set_num_0", com.huli.hlfilms.R.layout.item_pop_land_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_0", com.huli.hlfilms.R.layout.item_pop_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_download_0", com.huli.hlfilms.R.layout.item_pop_tv_set_num_download);
      sKeys.put("layout/item_rank_content_multiple_first_0", com.huli.hlfilms.R.layout.item_rank_content_multiple_first);
      sKeys.put("layout/item_rank_content_multiple_next_0", com.huli.hlfilms.R.layout.item_rank_content_multiple_next);
      sKeys.put("layout/item_search_extend_list_0", com.huli.hlfilms.R.layout.item_search_extend_list);
      sKeys.put("layout/item_search_tv_set_num_0", com.huli.hlfilms.R.layout.item_search_tv_set_num);
      sKeys.put("layout/item_selector_age_0", com.huli.hlfilms.R.layout.item_selector_age);
      sKeys.put("layout/item_simplar_video_special_0", com.huli.hlfilms.R.layout.item_simplar_video_special);
      sKeys.put("layout/item_small_list_content_0", com.huli.hlfilms.R.layout.item_small_list_content);
      sKeys.put("layout/item_special_content_0", com.huli.hlfilms.R.layout.item_special_content);
      sKeys.put("layout/item_special_detail_new_item_result_0", com.huli.hlfilms.R.layout.item_special_detail_new_item_result);
      sKeys.put("layout/item_special_detail_result_0", com.huli.hlfilms.R.layout.item_special_detail_result);
      sKeys.put("layout/item_test_0", com.huli.hlfilms.R.layout.item_test);
      sKeys.put("layout/item_update_head_0", com.huli.hlfilms.R.layout.item_update_head);
      sKeys.put("layout/item_upload_video_0", com.huli.hlfilms.R.layout.item_upload_video);
      sKeys.put("layout/item_video_commit_list_0", com.huli.hlfilms.R.layout.item_video_commit_list);
      sKeys.put("layout/item_video_more_list_0", com.huli.hlfilms.R.layout.item_video_more_list);
      sKeys.put("layout/item_video_play_tv_set_num_0", com.huli.hlfilms.R.layout.item_video_play_tv_set_num);
      sKeys.put("layout/item_video_play_variety_set_num_0", com.huli.hlfilms.R.layout.item_video_play_variety_set_num);
      // Last entry, the 147th, pairing the only pop_ tag with its layout id and matching the
      // capacity given to the map.
      sKeys.put("layout/pop_layout_video_comment_item_0", com.huli.hlfilms.R.layout.pop_layout_video_comment_item);
    }
  }
}
