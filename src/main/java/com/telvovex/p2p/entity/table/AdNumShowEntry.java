/*
 * Holds one row of the "ad_shownum" table as a plain mutable object whose every column is an int.
 * The @Table and @Column annotations tie the class and each field to a table or column name, and
 * the public String constants supply those names, so code elsewhere can use the same literals.
 * Values can be read either straight from the public fields or through the matching getters, and
 * the two always agree because each accessor only reads or writes its field. Nothing here checks
 * ranges or enforces an order of calls.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

/**
 * The table name comes from the constant below rather than a literal, so renaming the table means
 * editing TABLE_NAME only, and any query built from AdNumShowEntry.TABLE_NAME follows along.
 */
@Table(name = AdNumShowEntry.TABLE_NAME)
public class AdNumShowEntry extends BaseObservable {
    /**
     * The table is named "ad_shownum" while the class is AdNumShowEntry, so a search for the class
     * name will not find raw SQL that uses the table string.
     */
    public static final String TABLE_NAME = "ad_shownum";
    public static final String ID = "id";
    public static final String SPLASHWXNUM = "splashWxNum";
    public static final String SPLASHTDNUM = "splashTdNum";
    public static final String SPLASHTHIRDNUM = "splashThirdNum";
    public static final String ROTATIONWXNUM = "rotationWxNum";
    public static final String ROTATIONTHIRDNUM = "rotationThirdNum";
    public static final String ROTATIONTDNUM = "rotationTdNum";
    public static final String BANNERWXNUM = "bannerWxNum";
    public static final String BANNERTDNUM = "bannerTdNum";
    public static final String PLAYWXNUM = "playWxNum";
    public static final String PLAYTDNUM = "playTdNum";
    public static final String PLAYTHIRDNUM = "playThirdNum";
    public static final String DOWNLOADWXNUM = "downloadWxNum";
    public static final String DOWNLOADTDNUM = "downloadTdNum";
    public static final String DOWNLOADTHIRDNUM = "downloadThirdNum";
    /**
     * The constant names and column strings differ: PLAYWXINFO and PLAYTDINFO resolve to
     * "plaWxInfo" and "plaTdInfo", while PLAYTHIRDINFO resolves to "playThirdInfo". Code must go
     * by the string values when matching stored columns.
     */
    public static final String PLAYWXINFO = "plaWxInfo";
    public static final String PLAYTDINFO = "plaTdInfo";
    public static final String PLAYTHIRDINFO = "playThirdInfo";
    public static final String SEARCHWXINFO = "searchWxInfo";
    public static final String SEARCHTDINFO = "searchTdInfo";
    public static final String SEARCHTHIRDINFO = "searchThirdInfo";
    public static final String UPDATEWXNUM = "updateWxNum";
    public static final String UPDATETDNUM = "updateTdNum";

    /**
     * The seven columns from here through UPDATEINDEX have names ending in "Index" and sit apart
     * from the "Num" and "Info" counters above.
     */
    public static final String SPLASHINDEX = "splashIndex";
    public static final String ROTATIONINDEX = "rotationIndex";
    public static final String PLAYINDEX = "playIndex";
    public static final String DOWNLOADINDEX = "downloadIndex";
    public static final String PLAYINFOINDEX = "playInfoIndex";
    public static final String SEARCHINDEX = "searchIndex";
    public static final String UPDATEINDEX = "updateIndex";
    /**
     * The last three columns use a different naming pattern (…RewardAd) from the per-placement
     * Wx/Td/Third groups above.
     */
    public static final String TDREWARDAD = "tdRewardAd";
    public static final String GDTREWARDAD = "gdtRewardAd";
    public static final String CSJREWARDAD = "csjRewardAd";
    /**
     * Like every field here, id is a primitive int, so a freshly constructed entry holds 0 in each
     * column until it is set. A row can therefore never carry null, and an unset value is
     * indistinguishable from a stored 0.
     */
    @Column(name = ID)
    public int id;
    /**
     * Fields are public as well as having getters and setters, so callers may assign them
     * directly; both routes change the same storage.
     */
    @Column(name = SPLASHWXNUM)
    public int splashWxNum;
    @Column(name = SPLASHTDNUM)
    public int splashTdNum;
    @Column(name = SPLASHTHIRDNUM)
    public int splashThirdNum;
    @Column(name = ROTATIONWXNUM)
    public int rotationWxNum;
    @Column(name = ROTATIONTHIRDNUM)
    public int rotationThirdNum;
    @Column(name = ROTATIONTDNUM)
    public int rotationTdNum;
    @Column(name = BANNERWXNUM)
    public int bannerWxNum;
    @Column(name = BANNERTDNUM)
    public int bannerTdNum;
    @Column(name = PLAYWXNUM)
    public int playWxNum;
    @Column(name = PLAYTDNUM)
    public int playTdNum;
    @Column(name = PLAYTHIRDNUM)
    public int playThirdNum;
    @Column(name = DOWNLOADWXNUM)
    public int downloadWxNum;
    @Column(name = DOWNLOADTDNUM)
    public int downloadTdNum;
    @Column(name = DOWNLOADTHIRDNUM)
    public int downloadThirdNum;
    /**
     * The field names follow the column strings, not the constant names: the field is plaWxInfo,
     * matching "plaWxInfo", even though its constant is PLAYWXINFO.
     */
    @Column(name = PLAYWXINFO)
    public int plaWxInfo;
    @Column(name = PLAYTDINFO)
    public int plaTdInfo;
    /**
     * Unlike its two siblings, this field and its column are spelled playThirdInfo, with the full
     * "play" prefix.
     */
    @Column(name = PLAYTHIRDINFO)
    public int playThirdInfo;
    @Column(name = SEARCHWXINFO)
    public int searchWxInfo;
    @Column(name = SEARCHTDINFO)
    public int searchTdInfo;
    @Column(name = SEARCHTHIRDINFO)
    public int searchThirdInfo;
    @Column(name = UPDATEWXNUM)
    public int updateWxNum;
    @Column(name = UPDATETDNUM)
    public int updateTdNum;
    /**
     * The Index fields are plain ints with no bounds kept here; any wrap-around or limit on them
     * has to be applied by whoever sets them.
     */
    @Column(name = SPLASHINDEX)
    public int splashIndex;
    @Column(name = ROTATIONINDEX)
    public int rotationIndex;
    @Column(name = PLAYINDEX)
    public int playIndex;
    @Column(name = DOWNLOADINDEX)
    public int downloadIndex;
    @Column(name = PLAYINFOINDEX)
    public int playInfoIndex;
    @Column(name = SEARCHINDEX)
    public int searchIndex;
    @Column(name = UPDATEINDEX)
    public int updateIndex;
    /**
     * Three reward fields share the RewardAd suffix and carry the same defaults and accessor
     * pattern as the counters.
     */
    @Column(name = TDREWARDAD)
    public int tdRewardAd;
    @Column(name = GDTREWARDAD)
    public int gdtRewardAd;
    @Column(name = CSJREWARDAD)
    public int csjRewardAd;

    /**
     * Getters appear in alphabetical order by field, not in column order; each returns its field
     * unchanged with no computation.
     */
    public int getBannerTdNum() {
        return bannerTdNum;
    }

    public int getBannerWxNum() {
        return bannerWxNum;
    }

    public int getCsjRewardAd() {
        return csjRewardAd;
    }

    public int getDownloadIndex() {
        return downloadIndex;
    }

    public int getDownloadTdNum() {
        return downloadTdNum;
    }

    public int getDownloadThirdNum() {
        return downloadThirdNum;
    }

    public int getDownloadWxNum() {
        return downloadWxNum;
    }

    public int getGdtRewardAd() {
        return gdtRewardAd;
    }

    public int getId() {
        return id;
    }

    public int getPlaTdInfo() {
        return plaTdInfo;
    }

    public int getPlaWxInfo() {
        return plaWxInfo;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public int getPlayInfoIndex() {
        return playInfoIndex;
    }

    public int getPlayTdNum() {
        return playTdNum;
    }

    public int getPlayThirdInfo() {
        return playThirdInfo;
    }

    public int getPlayThirdNum() {
        return playThirdNum;
    }

    public int getPlayWxNum() {
        return playWxNum;
    }

    public int getRotationIndex() {
        return rotationIndex;
    }

    public int getRotationTdNum() {
        return rotationTdNum;
    }

    public int getRotationThirdNum() {
        return rotationThirdNum;
    }

    public int getRotationWxNum() {
        return rotationWxNum;
    }

    public int getSearchIndex() {
        return searchIndex;
    }

    public int getSearchTdInfo() {
        return searchTdInfo;
    }

    public int getSearchThirdInfo() {
        return searchThirdInfo;
    }

    public int getSearchWxInfo() {
        return searchWxInfo;
    }

    public int getSplashIndex() {
        return splashIndex;
    }

    public int getSplashTdNum() {
        return splashTdNum;
    }

    public int getSplashThirdNum() {
        return splashThirdNum;
    }

    public int getSplashWxNum() {
        return splashWxNum;
    }

    public int getTdRewardAd() {
        return tdRewardAd;
    }

    public int getUpdateIndex() {
        return updateIndex;
    }

    public int getUpdateTdNum() {
        return updateTdNum;
    }

    public int getUpdateWxNum() {
        return updateWxNum;
    }

    /**
     * Setters assign only. None calls notifyChange or notifyPropertyChanged from BaseObservable,
     * so a caller that needs bound views to refresh after a change must trigger that notification
     * itself.
     */
    public void setBannerTdNum(int bannerTdNum) {
        this.bannerTdNum = bannerTdNum;
    }

    public void setBannerWxNum(int bannerWxNum) {
        this.bannerWxNum = bannerWxNum;
    }

    public void setCsjRewardAd(int csjRewardAd) {
        this.csjRewardAd = csjRewardAd;
    }

    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public void setDownloadTdNum(int downloadTdNum) {
        this.downloadTdNum = downloadTdNum;
    }

    public void setDownloadThirdNum(int downloadThirdNum) {
        this.downloadThirdNum = downloadThirdNum;
    }

    public void setDownloadWxNum(int downloadWxNum) {
        this.downloadWxNum = downloadWxNum;
    }

    public void setGdtRewardAd(int gdtRewardAd) {
        this.gdtRewardAd = gdtRewardAd;
    }

    /**
     * setId overwrites the key field like any other column; nothing here stops two entries from
     * being given the same id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setPlaTdInfo(int plaTdInfo) {
        this.plaTdInfo = plaTdInfo;
    }

    public void setPlaWxInfo(int plaWxInfo) {
        this.plaWxInfo = plaWxInfo;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setPlayInfoIndex(int playInfoIndex) {
        this.playInfoIndex = playInfoIndex;
    }

    public void setPlayTdNum(int playTdNum) {
        this.playTdNum = playTdNum;
    }

    public void setPlayThirdInfo(int playThirdInfo) {
        this.playThirdInfo = playThirdInfo;
    }

    public void setPlayThirdNum(int playThirdNum) {
        this.playThirdNum = playThirdNum;
    }

    public void setPlayWxNum(int playWxNum) {
        this.playWxNum = playWxNum;
    }

    public void setRotationIndex(int rotationIndex) {
        this.rotationIndex = rotationIndex;
    }

    public void setRotationTdNum(int rotationTdNum) {
        this.rotationTdNum = rotationTdNum;
    }

    public void setRotationThirdNum(int rotationThirdNum) {
        this.rotationThirdNum = rotationThirdNum;
    }

    public void setRotationWxNum(int rotationWxNum) {
        this.rotationWxNum = rotationWxNum;
    }

    public void setSearchIndex(int searchIndex) {
        this.searchIndex = searchIndex;
    }

    public void setSearchTdInfo(int searchTdInfo) {
        this.searchTdInfo = searchTdInfo;
    }

    public void setSearchThirdInfo(int searchThirdInfo) {
        this.searchThirdInfo = searchThirdInfo;
    }

    public void setSearchWxInfo(int searchWxInfo) {
        this.searchWxInfo = searchWxInfo;
    }

    public void setSplashIndex(int splashIndex) {
        this.splashIndex = splashIndex;
    }

    public void setSplashTdNum(int splashTdNum) {
        this.splashTdNum = splashTdNum;
    }

    public void setSplashThirdNum(int splashThirdNum) {
        this.splashThirdNum = splashThirdNum;
    }

    public void setSplashWxNum(int splashWxNum) {
        this.splashWxNum = splashWxNum;
    }

    public void setTdRewardAd(int tdRewardAd) {
        this.tdRewardAd = tdRewardAd;
    }

    public void setUpdateIndex(int updateIndex) {
        this.updateIndex = updateIndex;
    }

    public void setUpdateTdNum(int updateTdNum) {
        this.updateTdNum = updateTdNum;
    }

    public void setUpdateWxNum(int updateWxNum) {
        this.updateWxNum = updateWxNum;
    }

    /**
     * The string lists id and 22 other fields in a fixed order. It omits ten fields:
     * splashThirdNum, playThirdNum, downloadThirdNum, searchWxInfo, searchTdInfo, searchThirdInfo,
     * searchIndex, tdRewardAd, gdtRewardAd and csjRewardAd. For example, an entry with only id set
     * to 5 prints "AdNumShowEntry{id=5, splashWxNum=0, …, updateIndex=0}".
     */
    @Override
    public String toString() {
        return "AdNumShowEntry{" +
                "id=" + id +
                ", splashWxNum=" + splashWxNum +
                ", splashTdNum=" + splashTdNum +
                ", rotationWxNum=" + rotationWxNum +
                ", rotationTdNum=" + rotationTdNum +
                ", rotationThirdNum=" + rotationThirdNum +
                ", bannerWxNum=" + bannerWxNum +
                ", bannerTdNum=" + bannerTdNum +
                ", playWxNum=" + playWxNum +
                ", playTdNum=" + playTdNum +
                ", downloadWxNum=" + downloadWxNum +
                ", downloadTdNum=" + downloadTdNum +
                ", plaWxInfo=" + plaWxInfo +
                ", plaTdInfo=" + plaTdInfo +
                ", playThirdInfo=" + playThirdInfo +
                ", updateWxNum=" + updateWxNum +
                ", updateTdNum=" + updateTdNum +
                ", splashIndex=" + splashIndex +
                ", rotationIndex=" + rotationIndex +
                ", playIndex=" + playIndex +
                ", downloadIndex=" + downloadIndex +
                ", playInfoIndex=" + playInfoIndex +
                ", updateIndex=" + updateIndex +
                '}';
    }
}
