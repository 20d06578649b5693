/*
 * Collects a feedback report about a video: one tag picked from a two-column grid plus free text
 * that starts with the video's name. The constructor builds tag entries from a comma-separated
 * text read through AccountUtils and hands them to the adapter. It then wires the close, tag and
 * submit actions. A tag tap lets the adapter update the check flags in the shared feedbackTags
 * list and restyles the submit button. Submit reads the checked entry back from that same list and
 * calls the listener only when a tag is found; it never dismisses the window itself.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.reward.AccountUtils;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VodFeedbackEntry;
import com.telvovex.p2p.widgets.dialog.FeedbackTagVertalAdapter;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackPopup extends PopupWindow {
    public SubmitListener submitListener;
    /**
     * Shared with the adapter, which sets the entries' check flags that submit later reads.
     */
    public List<VodFeedbackEntry> feedbackTags = new ArrayList<>();
    public String selectedTag = "";
    public String content = "";
    public ImageView closeButton;
    public TextView submitButton;
    public EditText inputEdit;
    public RecyclerView tagList;
    public FeedbackTagVertalAdapter tagAdapter;

    public FeedbackPopup(Context context, RecommandVideosEntity data, String act_name) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback_video, null);
        closeButton = view.findViewById(R.id.iv_feedback_close);
        submitButton = view.findViewById(R.id.tv_feedback_submit);
        inputEdit = view.findViewById(R.id.et_input);
        tagList = view.findViewById(R.id.rv_list);

        tagList.setLayoutManager(new GridLayoutManager(context, 2));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With a video, the text starts with its name; for type_pid 1 the act name is left out.
        // Otherwise name "Show" and act "Ep 3" give "Show Ep 3 ". Null data leaves the field
        // empty.
        if (data != null) {
            if(data.getType_pid() == 1){
                inputEdit.setText(data.getVod_name() + " ");
            }else {
                inputEdit.setText(data.getVod_name() + " " + act_name + " ");
            }
            // Puts the cursor after the prefilled text so typing continues from there.
            inputEdit.setSelection(inputEdit.length());
        }

        // An empty tag text leaves feedbackTags empty, so no tag can be checked and submit stops
        // at the toast. The text "a,b,c" gives three entries, and "a,,b" gives an empty middle
        // title.
        if (!StringUtils.isEmpty(AccountUtils.getFeedbackTagsText())) {
            // Tags are comma-separated
            List<String> reasonContent = Arrays.asList(AccountUtils.getFeedbackTagsText().split(","));

            for (String content : reasonContent) {
                VodFeedbackEntry entry = new VodFeedbackEntry();
                entry.setTitle(content);
                feedbackTags.add(entry);
            }
        }
        tagAdapter = new FeedbackTagVertalAdapter(context, feedbackTags);
        tagList.setAdapter(tagAdapter);
        tagAdapter.setListener(new FeedbackTagVertalAdapter.OnVertalTagSelectListener() {
            @Override
            public void onTagSelected(int position) {
                // The adapter receives the whole list and the tapped position and decides which
                // entries end up checked.
                tagAdapter.updateCheckedItems(feedbackTags, position);
                // The submit button is only restyled here, so it keeps the selected look after the
                // first tag tap.
                submitButton.setTextColor(context.getResources().getColor(R.color.white));
                submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackTags.size() > 0) {
                    // If several entries are checked, the title of the last one wins.
                    for (VodFeedbackEntry vodFeedbackEntry : feedbackTags) {
                        if (vodFeedbackEntry.isCheck()) {
                            selectedTag = vodFeedbackEntry.getTitle();
                        }
                    }
                }
                // Without a selected tag a short toast is shown and the listener is not called.
                if (StringUtils.isEmpty(selectedTag)) {
                    ToastUtils.showShort("请选择标签");
                    return;
                }
                // The text is trimmed, so whitespace-only input reaches the listener as an empty
                // string, and the prefilled name stays in it unless the user deletes it.
                content = inputEdit.getText().toString().trim();
                // The popup stays open after submit, so closing it is left to the listener.
                if (submitListener != null)
                    submitListener.onSubmit(selectedTag, content);
            }
        });

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height becomes the screen height minus the anchor's visible
        // bottom, plus 100 pixels. For example, 2000 - 300 + 100 = 1800.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface SubmitListener {
        void onSubmit(String tag, String content);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
