/*
 * Item model for one video in the untitled row of the home list. It sets score text, subtitle and
 * corner icon once from the entity in the constructor. On tap it stamps its module id on the
 * entity and posts that entity on the parent's videoClickEvent.
 */
package app.home.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class HomeNoTitleVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {
    public RecommandVideosEntity videoEntry;
    public int moduleId;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;

    public HomeNoTitleVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity videoEntry, int moduleId) {
        super(viewModel);
        this.videoEntry = videoEntry;
        this.moduleId = moduleId;
        // Pid 1 gets a formatted score when the score string is non-empty; otherwise scoreText is
        // left null.
        if (videoEntry.getType_pid() == 1) {
            if (!StringUtils.isEmpty(videoEntry.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.format(videoEntry.getVod_douban_score()));
            }
        } else if (videoEntry.getType_pid() == 2 || videoEntry.getType_pid() == 4) {
            subtitle.set("");
        } else {
            // Every other pid shows the collection title; a null title becomes "null" through the
            // string concatenation.
            subtitle.set("" + videoEntry.getCollection_new_title());
        }
        // Icon types other than 1 and 2 leave icon null, so no icon drawable is set.
        if (videoEntry.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntry.getIcon_type() == 2){
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // Mutates the shared entity so that the module id travels with it to the observers of
        // videoClickEvent.
        videoEntry.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(videoEntry);
    });
}
