/*
 * Builds the display state for one movie row in the search results from a RecommandVideosEntity,
 * filling observable fields once in the constructor. The title, director and actor lines go
 * through ScoreFormatter.highlight with the query word, the type label is chosen from type_pid,
 * and an optional Douban score goes through ScoreFormatter.format. Tapping posts the stored video
 * to the view model's videoClickEvent.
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

public class MovieSearchItem extends MultiItemViewModel<HomeContentSearchListViewModel> {

    /**
     * 标题
     */
    public ObservableField<SpannableString> title = new ObservableField<>();
    /**
     * 类型标签
     */
    public ObservableField<String> typeLabel = new ObservableField<>("电影");
    /**
     * 导演
     */
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    /**
     * 地区&时间
     */
    public ObservableField<String> areaYearText = new ObservableField<>("");
    /**
     * 地区
     */
    public ObservableField<String> areaText = new ObservableField<>("");
    /**
     * 主演
     */
    public ObservableField<SpannableString> actorText = new ObservableField<>();

    public ObservableField<SpannableString> doubanScore = new ObservableField<>();


    public RecommandVideosEntity video;

    public MovieSearchItem(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity video, String keyword, String queryWord) {
        super(viewModel);
        // The keyword becomes the inherited multi-item type tag; queryWord is used only for
        // highlighting.
        this.multiType = keyword;//目标词
        this.video = video;
        title.set(ScoreFormatter.highlight(video.getVod_name(), queryWord));
        // type_pid 1 gives 电影 and 23 gives 记录片; any other value keeps the field's initial 电影.
        if (video.getType_pid() == 1) {
            typeLabel.set("电影");
        } else if (video.getType_pid() == 23) {
            typeLabel.set("记录片");
        }
        // An empty director falls back to the fixed plain text 导演：未知 with no highlighting.
        if (!StringUtils.isEmpty(video.getVod_director())) {
            directorText.set(ScoreFormatter.highlight("导演：" + video.getVod_director(), queryWord));
        } else {
            directorText.set(new SpannableString("导演：未知"));
        }
        // areaYearText joins area and year with a spaced dot (日本 and 2020 give 日本 · 2020), while
        // areaText below checks for an empty area and falls back to 地区：未知.
        areaYearText.set(video.getVod_area() + " · " + video.getVod_year());

        if (!StringUtils.isEmpty(video.getVod_area())) {
            areaText.set("地区：" + video.getVod_area());
        } else {
            areaText.set("地区：未知");
        }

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
        // With an empty score, doubanScore is never set and stays null.
        if (!StringUtils.isEmpty(video.getVod_douban_score())) {
            doubanScore.set(ScoreFormatter.format(video.getVod_douban_score()));
        }

    }

    public Drawable icon;

    /**
     * The lambda reads video when it runs, after the constructor has stored it.
     */
    public BindingCommand playCommand = new BindingCommand(() -> {
        viewModel.videoClickEvent.setValue(video);
    });
}
