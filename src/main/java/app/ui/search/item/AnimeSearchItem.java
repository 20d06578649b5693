/*
 * Builds the display state for one anime row in the search results from a RecommandVideosEntity,
 * filling observable fields once in the constructor. The title, director and actor lines go
 * through ScoreFormatter.highlight with the query word, an icon drawable is chosen from icon_type,
 * and episodes from episodeList are bound with one fixed layout. Tapping posts the stored video to
 * the owning view model's videoClickEvent.
 */
package app.ui.search.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AnimeSearchItem extends MultiItemViewModel<HomeContentSearchListViewModel> {

    /**
     * 标题
     */
    public ObservableField<SpannableString> title = new ObservableField<>();
    /**
     * 类型标签
     */
    public ObservableField<String> typeLabel = new ObservableField<>("动漫");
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

    public ObservableField<String> remarkText = new ObservableField<>();

    /**
     * 集数
     */
    public ObservableList<SearchSetNumItem> episodeList = new ObservableArrayList<>();
    public ItemBinding<SearchSetNumItem> episodeBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_search_tv_set_num));

    public RecommandVideosEntity video;

    public AnimeSearchItem(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity video, String keyword, String queryWord) {
        super(viewModel);
        // The keyword argument becomes the multi-item type tag inherited from MultiItemViewModel;
        // queryWord is separate and only feeds the text highlighting.
        this.multiType = keyword;//目标词
        this.video = video;
        title.set(ScoreFormatter.highlight(video.getVod_name(), queryWord));

        // An empty director gives the plain text 导演：未知 with no highlighting; otherwise the 导演：
        // prefix is part of the text passed to highlight.
        if (!StringUtils.isEmpty(video.getVod_director())) {
            directorText.set(ScoreFormatter.highlight("导演：" + video.getVod_director(), queryWord));
        } else {
            directorText.set(new SpannableString("导演：未知"));
        }

        // Area and year are joined with a spaced middle dot, e.g. 日本 and 2020 give 日本 · 2020.
        areaYearText.set(video.getVod_area() + " · " + video.getVod_year());

        if (!StringUtils.isEmpty(video.getVod_actor())) {
            actorText.set(ScoreFormatter.highlight("主演：" + video.getVod_actor(), queryWord));
        } else {
            actorText.set(new SpannableString("主演：未知"));
        }

        // Only icon_type 1 or 2 loads a drawable; any other value leaves icon null.
        if (video.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (video.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        remarkText.set("");
    }

    public Drawable icon;

    /**
     * The lambda reads video when the command runs rather than when the field is initialized, so
     * it sees the video the constructor stored even though field initializers run before the
     * constructor body.
     */
    public BindingCommand playCommand = new BindingCommand(() -> {
        viewModel.videoClickEvent.setValue(video);
    });
}
