/*
 * Typed handle for the activity_pdf layout that exposes its PDFView, plus static factories that
 * either inflate the layout or bind an already-inflated view. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass R.layout.activity_pdf to ViewDataBinding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.norlanex.jejuair.android16.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  public final PDFView pdfView;

  public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so the layout id is named only in the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPdfBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and the caller must
    // add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activity_pdf.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
