/*
 * Backs a single video entry in the recommend feed. From the entity it builds an actor line
 * prefixed with a category icon, a score or episode title, a badge, and a flag for whether remarks
 * text exists. The module id string is stored as multiType. A tap posts the entity to the parent's
 * video click event.
 */
package app.home.recommend.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.IconSpanHelper;
import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class RecommendVideoItemViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel>
{

    public ObservableField<SpannableString> actorSpan = new ObservableField<>();
    public ObservableField<SpannableString> doubanScoreSpan = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public ObservableField<Boolean> hasRemarks = new ObservableField<>();
    public RecommandVideosEntity videoEntity;

    public Drawable iconDrawable;

    /**
     * Unlike the cell view models, this writes no module id onto the entity before posting, so the
     * entity keeps whatever module id it already had.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.videoClickEvent.setValue(videoEntity);
    });

    public RecommendVideoItemViewModel(@NonNull HomeRecommendMultipleListViewModel recomViewModel, RecommandVideosEntity itemVideoEntity, String moudleId) {
        super(recomViewModel);
        videoEntity = itemVideoEntity;
        this.multiType = moudleId;
        if (itemVideoEntity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(recomViewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(itemVideoEntity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(recomViewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // Categories 1, 2, 4 and 3 each pass the actor text together with their own icon to
        // IconSpanHelper; for example, type_pid 2 uses ic_video_tv. Any other id leaves actorSpan
        // null.
        if(itemVideoEntity.getType_pid() == 1){
            actorSpan.set(IconSpanHelper.createIconSpan(recomViewModel.getApplication(), itemVideoEntity.getVod_actor(), R.drawable.ic_video_movie));
        }else if(itemVideoEntity.getType_pid() == 2){
            actorSpan.set(IconSpanHelper.createIconSpan(recomViewModel.getApplication(), itemVideoEntity.getVod_actor(), R.drawable.ic_video_tv));
        }else if(itemVideoEntity.getType_pid() == 4){
            actorSpan.set(IconSpanHelper.createIconSpan(recomViewModel.getApplication(), itemVideoEntity.getVod_actor(), R.drawable.ic_video_comic));
        }else if(itemVideoEntity.getType_pid() == 3){
            actorSpan.set(IconSpanHelper.createIconSpan(recomViewModel.getApplication(), itemVideoEntity.getVod_actor(), R.drawable.ic_video_variety));
        }

        // Uses the same rule as the cells: 1 gives a score only when non-empty, 2 and 4 an empty
        // title, and every other id, 3 included, the collection title.
        if (itemVideoEntity.getType_pid() == 1) {
            if (!StringUtils.isEmpty(itemVideoEntity.getVod_douban_score())) {
                doubanScoreSpan.set(ScoreFormatter.formatScore(itemVideoEntity.getVod_douban_score()));
            }
        }else if(itemVideoEntity.getType_pid() == 2 || itemVideoEntity.getType_pid() == 4) {
            collectionTitleText.set("");
        }else{
            collectionTitleText.set("" + itemVideoEntity.getCollection_new_title());
        }

        // hasRemarks starts null and is always set here, so after construction it is true exactly
        // when the remarks text is non-empty.
        if (StringUtils.isEmpty(itemVideoEntity.getRemarks())) {
            hasRemarks.set(false);
        }else{
            hasRemarks.set(true);
        }
    }

}
