/*
 * Row model for one saved video in the collection list, built from a VideoCollectionBeanEntry and
 * tied to its parent CollectionViewModel. The constructor picks an icon by type_pid and fills
 * either the score span or the subtitle. The two commands split a tap on the parent's isEditMode.
 * In edit mode a tap toggles selection and keeps the parent's selectedItems and selectAllText in
 * step; otherwise it opens the video detail page.
 */
package app.mine.collection;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoCollectionBeanEntry;
import com.telvovex.p2p.ui.mine.collection.CollectionViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CollectionItem extends ItemViewModel<CollectionViewModel> {

    public Drawable icon;
    public ObservableField<SpannableString> titleSpan = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public VideoCollectionBeanEntry entry;
    public CollectionViewModel viewModel;
    /**
     * Acts only in edit mode. Toggling adds or removes this row in selectedItems. The label flips
     * once the selected count equals items.size(), for example 5 of 5 rows selected. Any
     * deselection resets the label, because not every row is selected after that.
     */
    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (viewModel.isEditMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(CollectionItem.this);
                if (viewModel.items.size() == viewModel.selectedItems.size()) {
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(CollectionItem.this);
                viewModel.selectAllText.set("全选");
            }
        }
    });
    /**
     * Outside edit mode a tap opens the detail for the entry's id; in edit mode this command does
     * nothing.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!viewModel.isEditMode.get()) {
            viewModel.openVideoDetail(entry.getId());
        }
    });

    public CollectionItem(@NonNull CollectionViewModel viewModel, VideoCollectionBeanEntry entry) {
        super(viewModel);
        this.entry = entry;
        this.viewModel = viewModel;
        // type_pid: 1 movie, 2 TV series, 3 variety show, 4 comic
        if (entry.getType_pid() == 1) {
            // A type_pid outside 1 to 4 matches no branch and leaves icon null.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_movie);
        } else if (entry.getType_pid() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_tv);
        } else if (entry.getType_pid() == 4) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_comic);
        } else if (entry.getType_pid() == 3) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_variety);
        }

        // Movies show a score formatted by ScoreFormatter, and only when the score string is
        // non-empty; other types leave titleSpan unset and use subtitle instead.
        if (entry.getType_pid() == 1) {
            if (!StringUtils.isEmpty(entry.getVod_douban_score())) {
                titleSpan.set(ScoreFormatter.formatScore(entry.getVod_douban_score()));
            }
        } else {
            // Types 2 and 4 get an empty subtitle. Any other non-movie type, such as 3, gets
            // collection_new_title; concatenating with "" turns a null title into the text "null".
            if (entry.getType_pid() == 2 || entry.getType_pid() == 4) {
                subtitle.set("");
            } else {
                subtitle.set("" + entry.getCollection_new_title());
            }
        }
    }
}
