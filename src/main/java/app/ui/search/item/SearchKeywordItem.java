package app.ui.search.item;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * Suggestion row that shows a candidate keyword with the typed text highlighted inside it.
 */
public class SearchKeywordItem extends d_2<SearchVideoViewModel> {

    public String keyword;
    public ObservableField<SpannableString> title = new ObservableField<>();

    public SearchKeywordItem(@NonNull SearchVideoViewModel viewModel, String keyword,String keywordOld) {
        super(viewModel);
        this.keyword = keyword;//目标词
        // The first argument is the suggestion and the second the typed text, so the typed part is
        // what gets highlighted.
        title.set(ScoreFormatter.highlight(keyword, keywordOld));
    }

    /**
     * Order matters: the input is set first so that the submit command searches for this
     * suggestion and not for the old text.
     */
    public b_2 clickCommand = new b_2(() -> {
        a.inputKeyword.set(keyword);
        a.submitCommand.b();
    });


}
