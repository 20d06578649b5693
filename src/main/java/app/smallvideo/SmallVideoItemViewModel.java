/*
 * Binds one short-video entry in a list, and tapping the item passes that entry to the parent view
 * model's openVideo.
 */
package app.smallvideo;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.ui.smallvideo.SmallVideoListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SmallVideoItemViewModel
    extends ItemViewModel<SmallVideoListViewModel> {
  public ShortVideoListEntry videoEntry;
  /**
   * The lambda reads videoEntry at click time, so it opens whatever entry the field holds then.
   */
  public BindingCommand clickCommand =
      new BindingCommand<>(() -> viewModel.openVideo(videoEntry));

  public SmallVideoItemViewModel(@NonNull SmallVideoListViewModel viewModel,ShortVideoListEntry videoEntry) {
    super(viewModel);
    this.videoEntry=videoEntry;
  }
}
