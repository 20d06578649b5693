package app.ui.channel.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.ChannelViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/** 分类rvm */
public class VideoTypeItemViewModel extends d_2<ChannelViewModel> {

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
        // For type 1 every item is visible; for other types the item at position 0 starts hidden.
        if ((type != 1 && position == 0)) {
            // 非1类型的第一项默认隐藏
            hidden.set(true);
        }
    }

    public b_2 clickCommand =
            new b_2<>(
                    () -> {
                        // Types outside 1 to 4 do nothing on click.
                        if (type == 1) {
                            a.onFirstTypeClick(position, typeName);
                            return;
                        }
                        if (type == 2) {
                            a.onSecondTypeClick(position, typeName);
                            return;
                        }
                        if (type == 3) {
                            a.onThirdTypeClick(position, typeName);
                            return;
                        }
                        if (type == 4) {
                            a.onFourthTypeClick(position, typeName);
                            return;
                        }
                    });
}
