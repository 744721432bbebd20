/*
 * Provides a typed handle for the customer-service question list item. It holds the item's root
 * RelativeLayout, its rank TextView and the CustomerServiceBean the item shows. The static inflate
 * and bind methods create or look up an instance for layout item_question_customer_service. A
 * subclass implements setM, and the view update happens on a later binding pass rather than inside
 * the setter.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.CustomerServiceBean;

public abstract class ItemQuestionCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRootItemQuestion;

  @NonNull
  public final TextView tvRankItemQuestion;

  /**
   * This is the bean currently bound to the item. The subclass's setM writes it, and getM and the
   * binding pass read it back.
   */
  @Bindable
  protected CustomerServiceBean mM;

  /**
   * The subclass calls this after it has found the views in the inflated layout, and passes them
   * in already cast.
   */
  protected ItemQuestionCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRootItemQuestion, TextView tvRankItemQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRootItemQuestion = rlRootItemQuestion;
    this.tvRankItemQuestion = tvRankItemQuestion;
  }

  public abstract void setM(@Nullable CustomerServiceBean m);

  @Nullable
  public CustomerServiceBean getM() {
    return mM;
  }

  @NonNull
  public static ItemQuestionCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. The row is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionCustomerServiceBinding>inflateInternal(inflater, R.layout.item_question_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemQuestionCustomerServiceBinding>inflateInternal(inflater, R.layout.item_question_customer_service, null, false, component);
  }

  /**
   * Use this only on a view inflated from item_question_customer_service, because the result is
   * cast to this type.
   */
  public static ItemQuestionCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionCustomerServiceBinding)bind(component, view, R.layout.item_question_customer_service);
  }
}
