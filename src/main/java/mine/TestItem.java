package mine;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.mine.TestViewModel;

import e.a.a.a.d_2;

/**
 * Simple list item holding a text string for the test view model.
 */
public class TestItem extends d_2<TestViewModel> {

    public String text;


    public TestItem(@NonNull TestViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;

    }

}
