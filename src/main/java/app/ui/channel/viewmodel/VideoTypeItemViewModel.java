/*
 * One option in one of four type rows. It keeps the option's name, its position in the row and the
 * row number. It hides the first option of every row except row 1, and routes a click to the
 * parent's handler for that row.
 */
package app.ui.channel.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.ChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** 分类rvm */
public class VideoTypeItemViewModel extends ItemViewModel<ChannelViewModel> {

    public String typeName;
    public int position;
    public int type;
    public ObservableField<Boolean> hidden = new ObservableField<>(false);

    public VideoTypeItemViewModel(
            @NonNull ChannelViewModel viewModel, String typeName, int position, int type) {
        super(viewModel);
        this.typeName = typeName;
        this.position = position;
        this.type = type;
        // Example: position 0 with type 3 starts hidden; position 0 with type 1, or position 2
        // with any type, stays visible.
        if ((type != 1 && position == 0)) {
            // 非1类型的第一项默认隐藏
            hidden.set(true);
        }
    }

    public BindingCommand clickCommand =
            new BindingCommand<>(
                    () -> {
                        // A type outside 1 to 4 fails every check, and the click does nothing.
                        if (type == 1) {
                            viewModel.onFirstTypeClick(position, typeName);
                            return;
                        }
                        if (type == 2) {
                            viewModel.onSecondTypeClick(position, typeName);
                            return;
                        }
                        if (type == 3) {
                            viewModel.onThirdTypeClick(position, typeName);
                            return;
                        }
                        if (type == 4) {
                            viewModel.onFourthTypeClick(position, typeName);
                            return;
                        }
                    });
}
