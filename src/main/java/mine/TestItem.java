/*
 * Minimal list item view model that just holds a text string for binding, tied to its owning
 * TestViewModel.
 */
package mine;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.mine.TestViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestItem extends ItemViewModel<TestViewModel> {

    public String text;


    public TestItem(@NonNull TestViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;

    }

}
