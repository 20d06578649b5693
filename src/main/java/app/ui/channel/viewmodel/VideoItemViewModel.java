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

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;
import e.a.a.e.m;

/** rvm */
public class VideoItemViewModel extends d_2<ChannelViewModel> {

    public RecommandVideosEntity entity;
    public ObservableField<SpannableString> titleSpan = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;

    public VideoItemViewModel(@NonNull ChannelViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Icon types other than 1 and 2 leave iconDrawable null.
        if (entity.getIcon_type() == 1) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable =
                    ContextCompat.getDrawable(
                            viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Type_pid 1 shows the score, and only when it is non-empty. 2 and 4 get an empty
        // subtitle, and any other value gets the collection title.
        if (entity.getType_pid() == 1) {
            if (!m.a(entity.getVod_douban_score())) {
                titleSpan.set(ScoreFormatter.formatScore(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            subtitle.set("");
        } else {
            // The string concatenation turns a null title into the text "null".
            subtitle.set("" + entity.getCollection_new_title());
        }
    }

    public b_2 clickCommand =
            new b_2<>(
                    () -> {
                        // a is the parent view model given to the constructor.
                        a.onVideoClick(entity);
                    });
}
