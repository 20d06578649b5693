/*
 * Maps one video entity to a plain cell, as used in the row under a banner module. Its category id
 * chooses between a score and an episode title, and its icon type chooses a badge. Tapping writes
 * the cell's module id onto the entity and sets it as the value of the parent's video click event.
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

public class RecommendPlainVideoCellViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {


    public ObservableField<SpannableString> doubanScoreSpan = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public RecommandVideosEntity videoEntity;
    public int moduleId;

    public Drawable iconDrawable;

    /**
     * Stamping happens on the shared entity at tap time, so the posted entity always carries this
     * cell's module id, even if another cell stamped it earlier.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        videoEntity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(videoEntity);
    });

    public RecommendPlainVideoCellViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity itemVideoEntity, int mid) {
        super(viewModel);
        videoEntity = itemVideoEntity;
        moduleId = mid;
        // For category 1 the score span stays null unless score text exists; 2 and 4 get an empty
        // title; all other ids, 3 included, get the collection title. A badge is set only for icon
        // type 1 or 2.
        if (itemVideoEntity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(itemVideoEntity.getVod_douban_score())) {
                doubanScoreSpan.set(ScoreFormatter.formatScore(itemVideoEntity.getVod_douban_score()));
            }
        }else if(itemVideoEntity.getType_pid() == 2 || itemVideoEntity.getType_pid() == 4) {
            collectionTitleText.set("");
        }else{
            collectionTitleText.set("" + itemVideoEntity.getCollection_new_title());
        }
        if (itemVideoEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(itemVideoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

}
