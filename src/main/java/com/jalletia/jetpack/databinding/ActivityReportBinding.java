/*
 * Binds the activity_report layout, whose RelativeLayout root must contain ten required views: an
 * EditText, two RelativeLayout containers, a RecyclerView, a TitleBar and five TextViews. inflate
 * creates the view tree and passes its root to bind. bind checks the ids in a fixed order and
 * hands all ten to the private constructor, which only stores them. Because every field is final
 * and set from a non-null lookup, code holding an instance can use any field without null checks.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalletia.jetpack.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText under id et_reason. rlEt is a separate RelativeLayout found by its own id, and the
   * binding records no parent-child link between them.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final RelativeLayout rlReportreason;

  /**
   * RecyclerView under id rv_pic. The binding only finds it and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReasondetail;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which ensures each argument was found. The
   * parameter order matches the field order.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
      @NonNull RelativeLayout rlEt, @NonNull RelativeLayout rlReportreason,
      @NonNull RecyclerView rvPic, @NonNull TitleBar title, @NonNull TextView tvNum,
      @NonNull TextView tvPic, @NonNull TextView tvReasondetail, @NonNull TextView tvReport,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rlEt = rlEt;
    this.rlReportreason = rlReportreason;
    this.rvPic = rvPic;
    this.title = title;
    this.tvNum = tvNum;
    this.tvPic = tvPic;
    this.tvReasondetail = tvReasondetail;
    this.tvReport = tvReport;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout, the view bind
    // expects to cast.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rl_et;
      RelativeLayout rlEt = ViewBindings.findChildViewById(rootView, id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.rl_reportreason;
      RelativeLayout rlReportreason = ViewBindings.findChildViewById(rootView, id);
      if (rlReportreason == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If rv_pic is absent, the three earlier views were found,
      // but title and the five TextViews are never searched.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_reasondetail;
      TextView tvReasondetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasondetail == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Ten views plus the root go in. The cast throws ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      return new ActivityReportBinding((RelativeLayout) rootView, etReason, rlEt, rlReportreason,
          rvPic, title, tvNum, tvPic, tvReasondetail, tvReport, tvSubmit);
    }
    // The resource name, such as "com.jalletia.jetpack:id/et_reason", tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
