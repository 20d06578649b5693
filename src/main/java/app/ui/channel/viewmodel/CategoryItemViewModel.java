/*
 * Holds a category entry, an observable checked flag and a click command for binding; its one
 * constructor passes a null parent and sets none of these, so callers assign them directly.
 */
package app.ui.channel.viewmodel;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.VideoTypeCategoryEntry;
import com.telvovex.p2p.ui.channel.ChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** 分类rvm */
public class CategoryItemViewModel extends ItemViewModel<ChannelViewModel> {

    public VideoTypeCategoryEntry entry;
    // 标识
    public ObservableField<Boolean> checked;

    public BindingCommand command;

    protected CategoryItemViewModel() {
        super(null);
    }
}
