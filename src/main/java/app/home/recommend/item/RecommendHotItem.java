/*
 * Item view model for one video in a recommended module. The constructor picks which label the
 * cell shows from the video's type_pid, and an optional corner icon from icon_type. A click writes
 * moduleId onto the shared entity, then hands the entity to the owner's videoClickEvent.
 */
package app.home.recommend.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Cell of the recommend page's hot list; the click stamps the module id on the video and posts it.
 */
public class RecommendHotItem extends ItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<SpannableString> doubanScoreSpan = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public RecommandVideosEntity videoEntity;
    public int moduleId;
    /**
     * Stays null when icon_type is neither 1 nor 2.
     */
    public Drawable iconDrawable;

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // The entity itself is modified, so the module id stays on it after the click for whoever
        // receives it.
        videoEntity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(videoEntity);
    });

    public RecommendHotItem(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity itemVideoEntity, int mid) {
        super(viewModel);
        videoEntity = itemVideoEntity;
        moduleId = mid;
        // Same rules as the other cells: a score for films, nothing for series and anime, the
        // latest episode title otherwise.
        if (itemVideoEntity.getType_pid() == 1) {
            // An empty score leaves doubanScoreSpan unset.
            if (!StringUtils.isEmpty(itemVideoEntity.getVod_douban_score())) {
                doubanScoreSpan.set(ScoreFormatter.formatScore(itemVideoEntity.getVod_douban_score()));
            }
        } else if (itemVideoEntity.getType_pid() == 2 || itemVideoEntity.getType_pid() == 4) {
            collectionTitleText.set("");
        } else {
            // Concatenating with "" turns whatever getCollection_new_title returns into its string
            // form.
            collectionTitleText.set("" + itemVideoEntity.getCollection_new_title());
        }
        if (itemVideoEntity.getIcon_type() == 1) {
            // Drawables load from the application context through the owner, so they are not tied
            // to an activity.
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (itemVideoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }
}
