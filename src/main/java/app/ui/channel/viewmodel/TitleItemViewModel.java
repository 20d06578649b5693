/*
 * Holds an observable title and a click command for a category name row; the constructor passes a
 * null parent and sets neither field, so callers must assign them.
 */
package app.ui.channel.viewmodel;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.ChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** 分类名字rvm */
public class TitleItemViewModel extends ItemViewModel<ChannelViewModel> {

    public ObservableField<String> title;

    public BindingCommand clickCommand;

    protected TitleItemViewModel() {
        super(null);
    }
}
