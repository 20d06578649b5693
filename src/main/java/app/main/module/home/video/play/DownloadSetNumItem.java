/*
 * Item view model for one episode cell of a series-type video. It copies the episode title into a
 * bindable field, and greys the cell when the episode has no playable URL. A tap hands its
 * position to VideoPlayDetailViewModel.selectTvEpisode.
 */
package app.main.module.home.video.play;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/** One episode cell of a TV series, anime, film or documentary on the detail page. */
public class DownloadSetNumItem extends ItemViewModel<VideoPlayDetailViewModel> {
    public final VideoBean video;
    public final int index;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    /** True greys the title: the episode has no address yet. */
    public final ObservableField<Boolean> colorState = new ObservableField<>(false);

    /**
     * Forwards only the index. The parent must still hold the same episode list this index was
     * built from.
     */
    public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectTvEpisode(getIndex()));

    public DownloadSetNumItem(VideoPlayDetailViewModel viewModel, VideoBean video, int index, boolean selected) {
        super(viewModel);
        this.video = video;
        this.index = index;
        // The title is copied once here, so later changes to the VideoBean's title do not reach
        // the cell.
        this.title.set(video.getTitle());
        this.selected.set(selected);
        // Set only here from getVod_url(). If the episode gains a URL later, the cell stays grey
        // until it is rebuilt.
        this.colorState.set(StringUtils.isEmpty(video.getVod_url()));
    }

    public int getIndex() {
        return index;
    }
}
