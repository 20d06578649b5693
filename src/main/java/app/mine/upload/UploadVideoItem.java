/*
 * Row model for one recommended video on the upload screen. The constructor turns a
 * RecommandVideosEntity into display strings and an optional badge icon. Each labelled text field
 * starts as an empty string and is then filled with its value, or with a fixed unknown placeholder
 * when the source value is empty. A tap always passes the entry id to the parent's
 * postUpdateEvent, because this row has no edit mode.
 */
package app.mine.upload;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class UploadVideoItem extends ItemViewModel<UploadVideoViewModel> {

    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> areaText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public RecommandVideosEntity entry;
    /**
     * viewModel is not declared in this class, so it resolves to the inherited field set through
     * super(viewModel).
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.postUpdateEvent(entry.getId()));

    public UploadVideoItem(@NonNull UploadVideoViewModel viewModel, RecommandVideosEntity entry) {
        super(viewModel);
        this.entry = entry;
        // Only icon_type 1 or 2 picks a badge; any other value leaves icon null.
        if (entry.getIcon_type() == 1) {
            this.icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entry.getIcon_type() == 2) {
            this.icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // typeText stays empty for a type_pid outside 1 to 4.
        if (entry.getType_pid() == 1) {
            typeText.set("电影");
        } else if (entry.getType_pid() == 2) {
            typeText.set("电视剧");
        } else if (entry.getType_pid() == 3) {
            typeText.set("综艺");
        } else if (entry.getType_pid() == 4) {
            typeText.set("动漫");
        }
        // Director and actor keep their label and append the unknown text when empty, while area
        // and year below show the placeholder alone.
        if (StringUtils.isEmpty(entry.getVod_director())) {
            directorText.set("导演：未知");
        } else {
            directorText.set("导演：" + entry.getVod_director());
        }
        if (StringUtils.isEmpty(entry.getVod_actor())) {
            actorText.set("主演：未知");
        } else {
            actorText.set("主演：" + entry.getVod_actor());
        }
        if (StringUtils.isEmpty(entry.getVod_area())) {
            areaText.set("未知");
        } else {
            areaText.set(entry.getVod_area());
        }
        if (StringUtils.isEmpty(entry.getVod_year())) {
            yearText.set("未知");
        } else {
            yearText.set(entry.getVod_year());
        }
        // Same rule as the collection row: movies get a score span only when the score is
        // non-empty, types 2 and 4 get an empty subtitle, and other types, such as 3, get
        // collection_new_title, where a null title becomes the text "null".
        if (entry.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entry.getVod_douban_score())) {
                scoreText.set(ScoreFormatter.formatScore(entry.getVod_douban_score()));
            }
        } else {
            if (entry.getType_pid() == 2 || entry.getType_pid() == 4) {
                subtitle.set("");
            } else {
                subtitle.set("" + entry.getCollection_new_title());
            }
        }
    }

}
