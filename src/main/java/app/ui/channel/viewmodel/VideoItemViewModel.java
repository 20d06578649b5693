/*
 * Row model for a video in the channel list. The constructor picks a badge drawable for icon types
 * 1 and 2, then uses type_pid to choose between a formatted score in titleSpan and a subtitle. A
 * click passes the entity to the parent's onVideoClick.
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
import com.telvovex.p2p.ui.channel.ChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/** rvm */
public class VideoItemViewModel extends ItemViewModel<ChannelViewModel> {

    public RecommandVideosEntity entity;
    public ObservableField<SpannableString> titleSpan = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;

    public VideoItemViewModel(@NonNull ChannelViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;
        if (entity.getIcon_type() == 1) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Example: type_pid 1 with a score sets titleSpan and leaves subtitle null; 2 or 4 set an
        // empty subtitle; 3 shows the collection title, turned into a string by concatenation.
        if (entity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entity.getVod_douban_score())) {
                titleSpan.set(ScoreFormatter.formatScore(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            subtitle.set("");
        } else {
            subtitle.set("" + entity.getCollection_new_title());
        }
    }

    /**
     * entity is read when clicked, after the constructor has set it.
     */
    public BindingCommand clickCommand =
            new BindingCommand<>(
                    () -> {
                        viewModel.onVideoClick(entity);
                    });
}
