/*
 * Builds the display state for one variety-show row in the search results from a
 * RecommandVideosEntity, filling observable fields once in the constructor. The title, director
 * and actor lines go through ScoreFormatter.highlight with the query word, collectionTitle copies
 * the entity's collection title, and an optional Douban score goes through ScoreFormatter.format.
 * Three commands each post the stored video to a different view model event, for detail, play and
 * favorite, so the layout decides which tap triggers which.
 */
package app.ui.search.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VarietySearchItem extends MultiItemViewModel<HomeContentSearchListViewModel> {

    /**
     * 标题
     */
    public ObservableField<SpannableString> title = new ObservableField<>();
    /**
     * 类型标签
     */
    public ObservableField<String> typeLabel = new ObservableField<>("综艺");
    /**
     * 导演
     */
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    /**
     * 地区&时间
     */
    public ObservableField<String> areaYearText = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * 主演
     */
    public ObservableField<SpannableString> actorText = new ObservableField<>();

    public ObservableField<String> remarkText = new ObservableField<>("");

    public ObservableField<String> updateText = new ObservableField<>("");

    /**
     * favoriteFlag starts false and nothing in this class changes it.
     */
    public ObservableField<Boolean> favoriteFlag = new ObservableField<>(false);
    public ObservableField<String> collectionTitle = new ObservableField<>();
    public ObservableField<SpannableString> doubanScore = new ObservableField<>();


    public RecommandVideosEntity video;

    public VarietySearchItem(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity video, String keyword, String queryWord) {
        super(viewModel);
        // The keyword becomes the inherited multi-item type tag; queryWord is used only for
        // highlighting.
        this.multiType = keyword;//目标词
        this.video = video;


        title.set(ScoreFormatter.highlight(video.getVod_name(), queryWord));
        if (!StringUtils.isEmpty(video.getVod_director())) {
            directorText.set(ScoreFormatter.highlight("导演：" + video.getVod_director(), queryWord));
        } else {
            directorText.set(new SpannableString("导演：未知"));
        }
        // This value is copied without an empty check, unlike director and actor, which fall back
        // to 未知 text.
        collectionTitle.set(video.getCollection_new_title());
        // Area and year are joined with a spaced dot, e.g. 中国 and 2023 give 中国 · 2023.
        areaYearText.set(video.getVod_area() + " · " + video.getVod_year());

        if (!StringUtils.isEmpty(video.getVod_actor())) {
            actorText.set(ScoreFormatter.highlight("主演：" + video.getVod_actor(), queryWord));
        } else {
            actorText.set(new SpannableString("主演：未知"));
        }

        // Only icon_type 1 or 2 loads a drawable; otherwise icon stays null.
        if (video.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // An empty score leaves doubanScore null.
        if (!StringUtils.isEmpty(video.getVod_douban_score())) {
            doubanScore.set(ScoreFormatter.format(video.getVod_douban_score()));
        }
    }

    public Drawable icon;


    /**
     * Unlike the other result items, playCommand here posts to videoPlayEvent, while this detail
     * command takes videoClickEvent.
     */
    public BindingCommand detailCommand = new BindingCommand(() -> {
        viewModel.videoClickEvent.setValue(video);
    });
    public BindingCommand playCommand = new BindingCommand(() -> {
        viewModel.videoPlayEvent.setValue(video);
    });


    /**
     * All three lambdas read video when executed, so they see what the constructor stored.
     */
    public BindingCommand favoriteCommand = new BindingCommand(() -> {
        viewModel.videoFavoriteEvent.setValue(video);
    });
}
