/*
 * Shows the downloaded titles and asks before deleting. The view model's deleteDialogEvent opens a
 * bottom dialog bound to that same view model, and its deleteResult closes the dialog. The list is
 * reloaded each time the page resumes, not only when it is first shown.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.data.RepositoryProvider;
import app.popup.DialogUtils;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.DialogVideoDeleteBinding;
import com.telvovex.p2p.databinding.FragmentDownloadCompleteBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The downloaded page of the download screen.
 */
public class DownloadCompleteFragment extends BaseFragment<FragmentDownloadCompleteBinding, DownloadCompleteViewModel> {

    /**
     * Built on first use and then reused, so later delete requests show the same dialog bound to
     * this page's view model.
     */
    public Dialog deleteDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_complete;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public DownloadCompleteViewModel initViewModel() {
        return new DownloadCompleteViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.deleteDialogEvent.observe(this, v -> {
            if (deleteDialog == null) {
                // No parent is passed, so the root is inflated on its own for the dialog to hold.
                DialogVideoDeleteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_delete, null, false);
                dialogBinding.setViewModel(viewModel);
                deleteDialog = DialogUtils.createBottomDialog(getContext(), dialogBinding.getRoot(), true);
            }
            deleteDialog.show();
        });
        // The dialog is dismissed for any result value, whether or not anything was deleted.
        viewModel.deleteResult.observe(this, deleted -> deleteDialog.dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page becomes visible again.
        viewModel.loadDownloads();
    }
}
