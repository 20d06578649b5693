/*
 * Turns one video entity into a cell of a horizontal list in which an entity with an empty name
 * stands for a "more" cell. A named entity gets a score or episode title and a badge, and a tap
 * posts it, stamped with the module id, to the parent's video click event. A nameless entity only
 * sets hasRemarks to true, and a tap on it calls the parent's onGuessLikeMoreClick.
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

public class RecommendVideoCellViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {


    public ObservableField<SpannableString> doubanScoreSpan = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public ObservableField<Boolean> hasRemarks = new ObservableField<>(false);
    public RecommandVideosEntity videoEntity;
    public int moduleId;

    public Drawable iconDrawable;

    /**
     * Branches on the same empty-name test as the constructor. Only a named entity is stamped with
     * the module id and posted.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if(!StringUtils.isEmpty(videoEntity.getVod_name())) {
            videoEntity.setModule_id(moduleId);
            viewModel.videoClickEvent.setValue(videoEntity);
        } else {
            viewModel.onGuessLikeMoreClick();
        }
    });

    public RecommendVideoCellViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, RecommandVideosEntity itemVideoEntity, int mid) {
        super(viewModel);
        videoEntity = itemVideoEntity;
        moduleId = mid;
        // For a nameless entity, the score, title and badge stay null, so none of them is set for
        // that cell.
        if (StringUtils.isEmpty(itemVideoEntity.getVod_name())) {
            hasRemarks.set(true);
        }else{
            hasRemarks.set(false);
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

}
