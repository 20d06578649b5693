/*
 * Represents one keyword suggestion: the title is the suggestion run through
 * ScoreFormatter.highlight with the previous keyword, and a tap puts the suggestion into the
 * search field and submits it.
 */
package app.ui.search.item;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchKeywordItem extends ItemViewModel<SearchVideoViewModel> {

    public String keyword;
    public ObservableField<SpannableString> title = new ObservableField<>();

    public SearchKeywordItem(@NonNull SearchVideoViewModel viewModel, String keyword,String keywordOld) {
        super(viewModel);
        this.keyword = keyword;//目标词
        title.set(ScoreFormatter.highlight(keyword, keywordOld));
    }

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // The keyword is set before submitCommand runs, so the submit sees the chosen suggestion.
        viewModel.inputKeyword.set(keyword);
        viewModel.submitCommand.execute();
    });


}
