/*
 * Item view model for one variety-show episode cell. It keeps the episode, its list position and
 * the cover URL, binds a selected flag for the highlight, and on a tap hands its position back to
 * the parent VideoPlayDetailViewModel, which decides what selecting it does.
 */
package app.main.module.home.video.play;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** One episode cell of a variety show on the detail page. */
public class BottomItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public final VideoBean video;
    public final int index;
    public final String coverUrl;
    /**
     * Starts false and is then set from the constructor argument, so a cell is highlighted only
     * when the parent builds it as the current one.
     */
    public final ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * The lambda runs at tap time and passes the fixed index this cell was built with, not a
     * position looked up again in the list.
     */
    public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectVarietyEpisode(getIndex()));

    public BottomItemViewModel(VideoPlayDetailViewModel viewModel, VideoBean video, int index, String coverUrl, boolean selected) {
        super(viewModel);
        this.video = video;
        this.index = index;
        this.coverUrl = coverUrl;
        this.selected.set(selected);
    }

    public int getIndex() {
        return index;
    }
}
