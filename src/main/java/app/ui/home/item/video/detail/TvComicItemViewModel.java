/*
 * Item view model for one recommended video on the detail page. It copies the name and cover into
 * bindable fields for the card, and on a tap sets the video's id on the parent's openVideoEvent.
 */
package app.ui.home.item.video.detail;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** One "guess you like" video on the detail page; a tap opens it. */
public class TvComicItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public final RecommandVideosEntity entity;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();

    /**
     * The tap posts only the entity's id. Opening the video is left to whatever observes
     * openVideoEvent.
     */
    public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.openVideoEvent.setValue(getEntity().getId()));

    public TvComicItemViewModel(VideoPlayDetailViewModel viewModel, RecommandVideosEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Name and cover are copied once when the item is built, so later changes to the entity
        // are not shown.
        this.title.set(entity.getVod_name());
        this.cover.set(entity.getVod_pic());
    }

    public RecommandVideosEntity getEntity() {
        return entity;
    }
}
