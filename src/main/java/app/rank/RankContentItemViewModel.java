/*
 * Builds one row of a paged ranking list from a video entity, all in the constructor. It works out
 * the row's absolute rank, picks the rank and tag badge drawables, and fills the observable text
 * fields that data binding reads: type, director, actor, area, year, and either a score or a
 * title. A click posts the entity to the parent view model's playVideoEvent.
 */
package app.rank;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.rank.RankContentListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankContentItemViewModel extends MultiItemViewModel<RankContentListViewModel> {
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<String> rankText = new ObservableField<>("");
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<SpannableString> scoreText = new ObservableField<>();

    public Drawable rankIcon;
    public Drawable tagIcon;
    public RecommandVideosEntity videoEntry;
    String listType;
    //点击事件
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        // Sets the parent's live event to this row's entity, so whoever observes it learns which
        // video was picked.
        viewModel.playVideoEvent.setValue(videoEntry);
    });

    public RankContentItemViewModel(@NonNull RankContentListViewModel viewModel, RecommandVideosEntity videoEntry, String listType, int currPos, int subPos, int totalRealSize) {
        super(viewModel);
        this.listType = listType;
        this.videoEntry = videoEntry;

        // Treats currPos as a 1-based page of 20 items and subPos as a 0-based index within that
        // page; page 2, index 4 gives 4 + 1 + 20 = 25.
        int currRankNumber = subPos + 1 + 20 * (currPos - 1);

        // Ranks 1 to 3 each get their own icon, and every later rank shares one.
        if (currRankNumber == 1) {
            rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_first);
        } else if (currRankNumber == 2) {
            rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_second);
        }else if (currRankNumber == 3) {
            rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_three);
        } else {
            rankIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_rank_item_other);
        }

        //角标类型
        if (videoEntry.getIcon_type() == 1) {
            // Any icon type other than 1 or 2 leaves tagIcon null, so no badge drawable is set.
            tagIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntry.getIcon_type() == 2) {
            tagIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        //类型 1=电影，2=电视剧，3=综艺，4=动漫
        if (videoEntry.getType_pid() == 1) {
            // A type_pid outside 1 to 4 leaves typeText at its initial empty string.
            typeText.set("电影");
        } else if (videoEntry.getType_pid() == 2) {
            typeText.set("电视剧");
        } else if (videoEntry.getType_pid() == 3) {
            typeText.set("综艺");
        } else if (videoEntry.getType_pid() == 4) {
            typeText.set("动漫");
        }

        rankText.set(currRankNumber + "");

        //导演
        if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(videoEntry.getVod_director())) {
            // Director and actor keep their label prefix before the unknown placeholder, while
            // area and year below show the placeholder alone.
            directorText.set("导演：未知");
        } else {
            directorText.set("导演：" + videoEntry.getVod_director());
        }


        //主演
        if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(videoEntry.getVod_actor())) {
            actorText.set("主演：未知");
        } else {
            actorText.set("主演：" + videoEntry.getVod_actor());
        }

        //地区
        if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(videoEntry.getVod_area())) {
            areaText.set("未知");
        } else {
            areaText.set(videoEntry.getVod_area());
        }

        //年份
        if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(videoEntry.getVod_year())) {
            yearText.set("未知");
        } else {
            yearText.set(videoEntry.getVod_year());
        }

        //评分
        if (videoEntry.getType_pid() == 1) {//电影
            // Only movies with a non-empty score fill scoreText, which otherwise stays null, and
            // movies leave titleText at its initial null.
            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(videoEntry.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(videoEntry.getVod_douban_score()));
            }
        } else if (videoEntry.getType_pid() == 2 || videoEntry.getType_pid() == 4) {//电视剧 || 动漫
            // TV series and anime get an empty title and no score.
            titleText.set("");
        } else {
            // Appending "" turns a null title into the text "null".
            titleText.set(videoEntry.getCollection_new_title() + "");
        }

    }

}
