/*
 * Read-only row for one invited user in the extension record list. It copies the entry's head
 * image URL, nickname and creation time into observable fields when it is built.
 */
package app.mine.share;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.ExtensionRecordEntry;
import com.telvovex.p2p.ui.mine.share.ExtensionRecordViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ExtensionRecordItem extends ItemViewModel<ExtensionRecordViewModel> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nicknameText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();

    public ExtensionRecordItem(@NonNull ExtensionRecordViewModel viewModel, ExtensionRecordEntry.InvitedList entry) {
        super(viewModel);
        avatarUrl.set(entry.getHead_img());
        nicknameText.set(entry.getNickname());
        // The creation time is shown as the entry gives it, after a fixed label; no date
        // formatting happens here.
        dateText.set("注册时间：" + entry.getCreate_at());
    }

}
