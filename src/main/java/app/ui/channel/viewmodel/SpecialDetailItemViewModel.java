/*
 * Builds the display text for one video in a special's detail list. The constructor reads the
 * entity once and fills the observable fields: a badge drawable for icon types 1 and 2; labelled
 * director and actor lines; and area, year and tag, each falling back to "未知" when empty. It also
 * sets either a formatted score or a subtitle, chosen by type_pid. A click hands the entity back
 * to the parent's onVideoClick.
 */
package app.ui.channel.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.channel.SpecialDetailNewViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/** 专题详情rvm */
public class SpecialDetailItemViewModel extends ItemViewModel<SpecialDetailNewViewModel> {

    public RecommandVideosEntity entity;

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;

    public SpecialDetailItemViewModel(
            @NonNull SpecialDetailNewViewModel viewModel, RecommandVideosEntity videosEntity) {
        super(viewModel);
        this.entity = videosEntity;
        // Any icon type other than 1 or 2 leaves iconDrawable null, so the row shows no badge.
        if (videosEntity.getIcon_type() == 1) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videosEntity.getIcon_type() == 2) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Example: an empty director gives "导演：未知" and a director X gives "导演：X"; actors follow
        // the same pattern with "主演：".
        if (StringUtils.isEmpty(videosEntity.getVod_director())) {
            directorText.set("导演：未知");
        } else {
            directorText.set("导演：" + videosEntity.getVod_director());
        }
        if (StringUtils.isEmpty(videosEntity.getVod_actor())) {
            actorText.set("主演：未知");
        } else {
            actorText.set("主演：" + videosEntity.getVod_actor());
        }
        if (StringUtils.isEmpty(videosEntity.getVod_area())) {
            areaText.set("未知");
        } else {
            areaText.set(videosEntity.getVod_area());
        }
        if (StringUtils.isEmpty(videosEntity.getVod_year())) {
            yearText.set("未知");
        } else {
            yearText.set(videosEntity.getVod_year());
        }
        // Type 1 gets a score only when one is present and leaves subtitle null; types 2 and 4 get
        // an empty subtitle and no score; every other type shows the collection title, turned into
        // a string by concatenation.
        if (videosEntity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(videosEntity.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(videosEntity.getVod_douban_score()));
            }
        } else if (videosEntity.getType_pid() == 2 || videosEntity.getType_pid() == 4) {
            subtitle.set("");
        } else {
            subtitle.set("" + videosEntity.getCollection_new_title());
        }
        if (!StringUtils.isEmpty(videosEntity.getVod_tag())) {
            tagText.set(videosEntity.getVod_tag());
        } else {
            tagText.set("未知");
        }
    }

    /**
     * The field initializer only captures this; entity is read when the click happens, by which
     * time the constructor has assigned it.
     */
    public BindingCommand clickCommand =
            new BindingCommand<>(
                    () -> {
                        viewModel.onVideoClick(entity);
                    });
}
