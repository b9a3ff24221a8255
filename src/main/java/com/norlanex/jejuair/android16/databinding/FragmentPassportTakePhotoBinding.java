/*
 * Exposes the two views of the passport photo layout that have ids, plus a view model slot, so
 * callers work with typed fields; the subclass stores the view model and wires the clicks.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel;
import com.norlanex.jejuair.android16.view.LoadingView;

/**
 * Typed view handle for R.layout.fragment_passport_take_photo: the camera picture and the loading
 * overlay.
 */
public abstract class FragmentPassportTakePhotoBinding extends ViewDataBinding {
  public final LoadingView loading;

  public final PreviewView previewView;

  /**
   * Filled only by the subclass's setViewModel; it stays null until then, and getViewModel returns
   * it as is.
   */
  protected PassportTakePhotoViewModel mViewModel;

  public FragmentPassportTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loading, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.previewView = previewView;
  }

  public abstract void setViewModel(PassportTakePhotoViewModel viewModel);

  public PassportTakePhotoViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPassportTakePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates through data binding with the app-wide default component; root and attachToRoot
    // mean what they do for LayoutInflater.
    return ViewDataBinding.<FragmentPassportTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_passport_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
