/*
 * Turns one recommended video entity into the display fields for a row in the "more videos" list.
 * It sets a badge drawable and either a formatted score or an episode title, depending on the
 * category id. It also sets labelled director and actor texts and plain area, year and tag texts,
 * each with a fallback for empty values. Every field is filled once in the constructor. The entity
 * is kept so that a tap can hand that same entity back to the parent list view model.
 */
package app.home.more.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.more.VideoMoreListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoMoreItemViewModel extends ItemViewModel<VideoMoreListViewModel> {

    public RecommandVideosEntity videoEntity;
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<SpannableString> doubanScoreText = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public Drawable iconDrawable;

    /**
     * Passes the parent the exact entity this row was built from, so the tap target always matches
     * what the row shows.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.onVideoItemClick(videoEntity);
    });



    public VideoMoreItemViewModel(@NonNull VideoMoreListViewModel viewModel, RecommandVideosEntity videosEntity) {
        super(viewModel);
        videoEntity = videosEntity;
        // Icon type 1 and icon type 2 each pick a badge; any other value leaves iconDrawable null.
        if (videosEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(videosEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }

        // Category id 1 sets a score only when the score text is non-empty, and otherwise leaves
        // the field null. Ids 2 and 4 set an empty episode title, and every other id shows the
        // collection title.
        if (videosEntity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(videosEntity.getVod_douban_score())) {
                doubanScoreText.set(ScoreFormatter.formatScore(videosEntity.getVod_douban_score()));
            }
        }else if(videosEntity.getType_pid() == 2 || videosEntity.getType_pid() == 4) {
            collectionTitleText.set("");
        }else{
            collectionTitleText.set("" + videosEntity.getCollection_new_title());
        }

        // The director and actor texts carry a label prefix and fall back to the label plus
        // "unknown" when empty. The area, year and tag texts below fall back to "unknown" alone,
        // with no label.
        if(StringUtils.isEmpty(videosEntity.getVod_director())){
            directorText.set("导演：未知");
        }else {
            directorText.set("导演："+videosEntity.getVod_director());
        }

        if(StringUtils.isEmpty(videosEntity.getVod_actor())){
            actorText.set("主演：未知");
        }else {
            actorText.set("主演："+videosEntity.getVod_actor());
        }

        if(StringUtils.isEmpty(videosEntity.getVod_area())){
            areaText.set("未知");
        }else {
            areaText.set(videosEntity.getVod_area());
        }

        if(StringUtils.isEmpty(videosEntity.getVod_year())){
            yearText.set("未知");
        }else {
            yearText.set(videosEntity.getVod_year());
        }

        if(StringUtils.isEmpty(videosEntity.getVod_tag())){
            tagText.set("未知");
        }else {
            tagText.set(videosEntity.getVod_tag());
        }
    }
}
