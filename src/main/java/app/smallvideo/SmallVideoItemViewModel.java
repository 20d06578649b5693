package app.smallvideo;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.ui.smallvideo.SmallVideoListViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * One short video row; a click asks the parent list view model to open its entry.
 */
public class SmallVideoItemViewModel
    extends d_2<SmallVideoListViewModel> {
  public ShortVideoListEntry videoEntry;
  public b_2 clickCommand =
      new b_2<>(() -> a.openVideo(videoEntry));

  public SmallVideoItemViewModel(@NonNull SmallVideoListViewModel viewModel,ShortVideoListEntry videoEntry) {
    super(viewModel);
    this.videoEntry=videoEntry;
  }
}
