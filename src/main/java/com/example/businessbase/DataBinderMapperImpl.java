/*
 * Links this module's eight dialog layouts to their generated binding classes for the data binding
 * library. A static table turns each layout resource id into a local case number from 1 to 8.
 * getDataBinder looks up that number, checks that the root view's tag equals the string expected
 * for that layout, and builds the matching binding. getLayoutId goes the other way, from a tag to
 * a resource id, convertBrIdToString turns a variable id into its name, and collectDependencies
 * returns the library's base adapter mapper as this mapper's only dependency.
 */
package com.example.businessbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.databinding.BaseDialogAiCreatorTipBindingImpl;
import com.example.businessbase.databinding.BaseDialogCustomBindingImpl;
import com.example.businessbase.databinding.BaseDialogNeutralBtnBindingImpl;
import com.example.businessbase.databinding.BaseDialogPrimitiveBindingImpl;
import com.example.businessbase.databinding.BaseDialogPrivacyPolicyBindingImpl;
import com.example.businessbase.databinding.BaseDialogSelectBindingImpl;
import com.example.businessbase.databinding.BaseDialogSelectPaymentBindingImpl;
import com.example.businessbase.databinding.BaseItemSelectDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key that is absent, so 0
   * can only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_BASEDIALOGAICREATORTIP = 1;

  private static final int LAYOUT_BASEDIALOGCUSTOM = 2;

  private static final int LAYOUT_BASEDIALOGNEUTRALBTN = 3;

  private static final int LAYOUT_BASEDIALOGPRIMITIVE = 4;

  private static final int LAYOUT_BASEDIALOGPRIVACYPOLICY = 5;

  private static final int LAYOUT_BASEDIALOGSELECT = 6;

  private static final int LAYOUT_BASEDIALOGSELECTPAYMENT = 7;

  private static final int LAYOUT_BASEITEMSELECTDIALOG = 8;

  /**
   * Sized for the eight layouts and filled once in the static block below, before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_ai_creator_tip, LAYOUT_BASEDIALOGAICREATORTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_custom, LAYOUT_BASEDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_neutral_btn, LAYOUT_BASEDIALOGNEUTRALBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_primitive, LAYOUT_BASEDIALOGPRIMITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_privacy_policy, LAYOUT_BASEDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_select, LAYOUT_BASEDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_select_payment, LAYOUT_BASEDIALOGSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_select_dialog, LAYOUT_BASEITEMSELECTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, so get returns 0, the
    // branch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the view cannot be matched to a layout, so the method throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGAICREATORTIP: {
          // Only this exact string is accepted; a view tagged for any other layout or variant
          // reaches the throw below.
          if ("layout/base_dialog_ai_creator_tip_0".equals(tag)) {
            return new BaseDialogAiCreatorTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_ai_creator_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCUSTOM: {
          if ("layout/base_dialog_custom_0".equals(tag)) {
            return new BaseDialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGNEUTRALBTN: {
          if ("layout/base_dialog_neutral_btn_0".equals(tag)) {
            return new BaseDialogNeutralBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_neutral_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPRIMITIVE: {
          if ("layout/base_dialog_primitive_0".equals(tag)) {
            return new BaseDialogPrimitiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_primitive is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPRIVACYPOLICY: {
          if ("layout/base_dialog_privacy_policy_0".equals(tag)) {
            return new BaseDialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSELECT: {
          if ("layout/base_dialog_select_0".equals(tag)) {
            return new BaseDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSELECTPAYMENT: {
          if ("layout/base_dialog_select_payment_0".equals(tag)) {
            return new BaseDialogSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSELECTDIALOG: {
          if ("layout/base_item_select_dialog_0".equals(tag)) {
            return new BaseItemSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_select_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the eight layouts in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return  null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. No layout has a case in the switch below, so a known id
      // still returns null once the tag check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    // For example "layout/base_dialog_custom_0" returns R.layout.base_dialog_custom, and any other
    // string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null, which is what SparseArray.get gives
    // for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class it is initialized only when it is first used, so its table is not
   * built until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must match, character for character, the string that getDataBinder compares for the
     * same layout; otherwise a tag would resolve here but fail there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/base_dialog_ai_creator_tip_0", R.layout.base_dialog_ai_creator_tip);
      sKeys.put("layout/base_dialog_custom_0", R.layout.base_dialog_custom);
      sKeys.put("layout/base_dialog_neutral_btn_0", R.layout.base_dialog_neutral_btn);
      sKeys.put("layout/base_dialog_primitive_0", R.layout.base_dialog_primitive);
      sKeys.put("layout/base_dialog_privacy_policy_0", R.layout.base_dialog_privacy_policy);
      sKeys.put("layout/base_dialog_select_0", R.layout.base_dialog_select);
      sKeys.put("layout/base_dialog_select_payment_0", R.layout.base_dialog_select_payment);
      sKeys.put("layout/base_item_select_dialog_0", R.layout.base_item_select_dialog);
    }
  }
}
