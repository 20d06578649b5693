/*
 * Wraps one filter type name and its index for a list row, and a tap hands both to the channel
 * view model.
 */
package app.video.main.ui.channel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.ChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One filter type name of the channel browser (item_channel_filter_type); a tap picks it as the
 * first filter row's value.
 */
public class ChannelFilterTypeItemViewModel extends ItemViewModel<ChannelViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public int position;

    public ChannelFilterTypeItemViewModel(@NonNull ChannelViewModel viewModel, String name, int position) {
        super(viewModel);
        this.name.set(name);
        this.position = position;
    }

    /**
     * Although this is declared after the constructor, the lambda reads position and name only
     * when tapped, so it sends the values the constructor stored.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onFirstTypeClick(position, name.get()));
}
