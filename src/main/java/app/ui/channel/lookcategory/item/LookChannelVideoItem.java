/*
 * Item model for one video in the channel result grid. The constructor sets the corner icon, score
 * text and subtitle from the entity once, and a tap passes the entity straight to the view model's
 * onVideoItemClick.
 */
package app.ui.channel.lookcategory.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LookChannelVideoItem extends ItemViewModel<LookChannelViewModel> {
    public RecommandVideosEntity videoEntry;
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public LookChannelVideoItem(@NonNull LookChannelViewModel viewModel, RecommandVideosEntity videoEntry) {
        super(viewModel);
        this.videoEntry = videoEntry;
        // Icon types 1 and 2 choose a drawable; other values leave icon null.
        if (videoEntry.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntry.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Pid 1 shows a formatted score only when the score string is non-empty; pids 2 and 4 show
        // an empty subtitle.
        if (videoEntry.getType_pid() == 1) {
            if (!StringUtils.isEmpty(videoEntry.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.format(videoEntry.getVod_douban_score()));
            }
        } else if (videoEntry.getType_pid() == 2 || videoEntry.getType_pid() == 4) {
            subtitle.set("");
        } else {
            // All remaining pids show the collection title; a null title becomes the text "null"
            // through concatenation.
            subtitle.set("" + videoEntry.getCollection_new_title());
        }
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // Unlike the home items, no module id is written into the entity before it is handed on.
        viewModel.onVideoItemClick(videoEntry);
    });
}
