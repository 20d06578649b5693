/*
 * Represents a share row in the midnight list. The constructor stores the parent and the multiType
 * tag. shareCommand asks the parent to start ShareActivity, passing no extras.
 */
package app.ui.home.midnight;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;
import com.telvovex.p2p.ui.mine.share.ShareActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MidNightShareItemViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public MidNightShareItemViewModel(@NonNull HomeMidNightMultipleListViewModel viewModel, String tag) {
        super(viewModel);
        this.multiType = tag;
    }
    public BindingCommand shareCommand = new BindingCommand(() -> {
        viewModel.startActivity(ShareActivity.class);
    });
}
