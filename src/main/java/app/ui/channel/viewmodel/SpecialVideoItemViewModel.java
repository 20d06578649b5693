/*
 * Row model for one video inside a special: the constructor picks a badge drawable from the icon
 * type and formats the score when one is present, and a click hands the entity to the parent's
 * onVideoClick.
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
import com.telvovex.p2p.ui.channel.SpecialDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/** 专题视频rvm */
public class SpecialVideoItemViewModel extends ItemViewModel<SpecialDetailViewModel> {

    public RecommandVideosEntity entity;

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public Drawable iconDrawable;

    public SpecialVideoItemViewModel(
            @NonNull SpecialDetailViewModel viewModel, RecommandVideosEntity videosEntity) {
        super(viewModel);
        this.entity = videosEntity;
        // Icon types 1 and 2 select different badges; any other value leaves iconDrawable null, so
        // the row has no badge.
        if (videosEntity.getIcon_type() == 1) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videosEntity.getIcon_type() == 2) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // An empty score leaves scoreText unset, so it stays null.
        if (!StringUtils.isEmpty(videosEntity.getVod_douban_score())) {
            scoreText.set(ScoreFormatter.formatScore(videosEntity.getVod_douban_score()));
        }
    }

    /**
     * entity is read when clicked, after the constructor has assigned it.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.onVideoClick(entity));
}
