/*
 * Maps this module's data-binding layouts to their binding classes, using two tables that are
 * filled when each class is first loaded. Given a layout resource id, getDataBinder turns it into
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected string and builds the matching binding implementation. getLayoutId works the other
 * way, from a tag string back to the resource id, through InnerLayoutIdLookup. convertBrIdToString
 * names bindable variable ids through InnerBrLookup, and collectDependencies hands back the
 * mappers of other modules. A layout added to this module needs a constant, a lookup entry, a
 * switch case and a tag entry, all kept in step.
 */
package com.example.translator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.translator.databinding.WpAbloutAppActivityBindingImpl;
import com.example.translator.databinding.WpActivityMainBindingImpl;
import com.example.translator.databinding.WpActivitySplashBindingImpl;
import com.example.translator.databinding.WpDialogChangeUserNameBindingImpl;
import com.example.translator.databinding.WpDialogPasswordBindingImpl;
import com.example.translator.databinding.WpDialogProductListBindingImpl;
import com.example.translator.databinding.WpDialogUploadUgcBindingImpl;
import com.example.translator.databinding.WpFragmentAccountCancelationBindingImpl;
import com.example.translator.databinding.WpFragmentAdminBindingImpl;
import com.example.translator.databinding.WpFragmentCreateVipBindingImpl;
import com.example.translator.databinding.WpFragmentDonationBindingImpl;
import com.example.translator.databinding.WpFragmentDrawerBindingImpl;
import com.example.translator.databinding.WpFragmentGpusBindingImpl;
import com.example.translator.databinding.WpFragmentHomePageBindingImpl;
import com.example.translator.databinding.WpFragmentMyCreationBindingImpl;
import com.example.translator.databinding.WpFragmentSettingsBindingImpl;
import com.example.translator.databinding.WpFragmentUsersBindingImpl;
import com.example.translator.databinding.WpFragmentVipBindingImpl;
import com.example.translator.databinding.WpFragmentWallpapersBindingImpl;
import com.example.translator.databinding.WpFramentAiCreatorBindingImpl;
import com.example.translator.databinding.WpFramentImagePreviewBindingImpl;
import com.example.translator.databinding.WpItemCnEnMeaningBindingImpl;
import com.example.translator.databinding.WpItemGpuBindingImpl;
import com.example.translator.databinding.WpItemImagePreviewBindingImpl;
import com.example.translator.databinding.WpItemImageSizeBindingImpl;
import com.example.translator.databinding.WpItemInflectionBindingImpl;
import com.example.translator.databinding.WpItemMeaningBindingImpl;
import com.example.translator.databinding.WpItemMyCreationBindingImpl;
import com.example.translator.databinding.WpItemProductBindingImpl;
import com.example.translator.databinding.WpItemProductPointBindingImpl;
import com.example.translator.databinding.WpItemSentBindingImpl;
import com.example.translator.databinding.WpItemStyleBindingImpl;
import com.example.translator.databinding.WpItemThemeBindingImpl;
import com.example.translator.databinding.WpItemUserBindingImpl;
import com.example.translator.databinding.WpItemWallpaperAdvertiseBindingImpl;
import com.example.translator.databinding.WpItemWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 36 layouts shows up four times in this class: as a constant, in the resource-id
 * table, as a switch case, and in the tag table. The four sets must list the same layouts, or
 * lookups in one direction succeed while the other direction fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 36 with no gaps. They must stay above zero, because
   * getDataBinder reads a lookup result of 0 as "layout not in this module".
   */
  private static final int LAYOUT_WPABLOUTAPPACTIVITY = 1;

  private static final int LAYOUT_WPACTIVITYMAIN = 2;

  private static final int LAYOUT_WPACTIVITYSPLASH = 3;

  private static final int LAYOUT_WPDIALOGCHANGEUSERNAME = 4;

  private static final int LAYOUT_WPDIALOGPASSWORD = 5;

  private static final int LAYOUT_WPDIALOGPRODUCTLIST = 6;

  private static final int LAYOUT_WPDIALOGUPLOADUGC = 7;

  private static final int LAYOUT_WPFRAGMENTACCOUNTCANCELATION = 8;

  private static final int LAYOUT_WPFRAGMENTADMIN = 9;

  private static final int LAYOUT_WPFRAGMENTCREATEVIP = 10;

  private static final int LAYOUT_WPFRAGMENTDONATION = 11;

  private static final int LAYOUT_WPFRAGMENTDRAWER = 12;

  private static final int LAYOUT_WPFRAGMENTGPUS = 13;

  private static final int LAYOUT_WPFRAGMENTHOMEPAGE = 14;

  private static final int LAYOUT_WPFRAGMENTMYCREATION = 15;

  private static final int LAYOUT_WPFRAGMENTSETTINGS = 16;

  private static final int LAYOUT_WPFRAGMENTUSERS = 17;

  private static final int LAYOUT_WPFRAGMENTVIP = 18;

  private static final int LAYOUT_WPFRAGMENTWALLPAPERS = 19;

  private static final int LAYOUT_WPFRAMENTAICREATOR = 20;

  private static final int LAYOUT_WPFRAMENTIMAGEPREVIEW = 21;

  private static final int LAYOUT_WPITEMCNENMEANING = 22;

  private static final int LAYOUT_WPITEMGPU = 23;

  private static final int LAYOUT_WPITEMIMAGEPREVIEW = 24;

  private static final int LAYOUT_WPITEMIMAGESIZE = 25;

  private static final int LAYOUT_WPITEMINFLECTION = 26;

  private static final int LAYOUT_WPITEMMEANING = 27;

  private static final int LAYOUT_WPITEMMYCREATION = 28;

  private static final int LAYOUT_WPITEMPRODUCT = 29;

  private static final int LAYOUT_WPITEMPRODUCTPOINT = 30;

  private static final int LAYOUT_WPITEMSENT = 31;

  private static final int LAYOUT_WPITEMSTYLE = 32;

  private static final int LAYOUT_WPITEMTHEME = 33;

  private static final int LAYOUT_WPITEMUSER = 34;

  private static final int LAYOUT_WPITEMWALLPAPER = 35;

  private static final int LAYOUT_WPITEMWALLPAPERADVERTISE = 36;

  /**
   * Maps R.layout resource ids to the local constants above, with an initial capacity of 36 for
   * the 36 entries. A SparseIntArray returns 0 for a missing key, and that 0 is the value
   * getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialized, so the table is complete before getDataBinder can
    // be called. Each put pairs a resource id with the constant that selects its case in the
    // switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_ablout_app_activity, LAYOUT_WPABLOUTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_activity_main, LAYOUT_WPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_activity_splash, LAYOUT_WPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_dialog_change_user_name, LAYOUT_WPDIALOGCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_dialog_password, LAYOUT_WPDIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_dialog_product_list, LAYOUT_WPDIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_dialog_upload_ugc, LAYOUT_WPDIALOGUPLOADUGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_account_cancelation, LAYOUT_WPFRAGMENTACCOUNTCANCELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_admin, LAYOUT_WPFRAGMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_create_vip, LAYOUT_WPFRAGMENTCREATEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_donation, LAYOUT_WPFRAGMENTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_drawer, LAYOUT_WPFRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_gpus, LAYOUT_WPFRAGMENTGPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_home_page, LAYOUT_WPFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_my_creation, LAYOUT_WPFRAGMENTMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_settings, LAYOUT_WPFRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_users, LAYOUT_WPFRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_vip, LAYOUT_WPFRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_fragment_wallpapers, LAYOUT_WPFRAGMENTWALLPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_frament_ai_creator, LAYOUT_WPFRAMENTAICREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_frament_image_preview, LAYOUT_WPFRAMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_cn_en_meaning, LAYOUT_WPITEMCNENMEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_gpu, LAYOUT_WPITEMGPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_image_preview, LAYOUT_WPITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_image_size, LAYOUT_WPITEMIMAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_inflection, LAYOUT_WPITEMINFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_meaning, LAYOUT_WPITEMMEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_my_creation, LAYOUT_WPITEMMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_product, LAYOUT_WPITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_product_point, LAYOUT_WPITEMPRODUCTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_sent, LAYOUT_WPITEMSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_style, LAYOUT_WPITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_theme, LAYOUT_WPITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_user, LAYOUT_WPITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_wallpaper, LAYOUT_WPITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp_item_wallpaper_advertise, LAYOUT_WPITEMWALLPAPERADVERTISE);
  }

  /**
   * Builds the binding for one inflated root view. The call goes through three stages: resource id
   * to local constant, a check of the root view's tag, then construction of the concrete binding
   * with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wp_item_gpu looks up to 23 (LAYOUT_WPITEMGPU), which selects the case
    // that expects the tag "layout/wp_item_gpu_0". A resource id from another module looks up to
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything and falls through to return null, so layouts this module does
    // not own get no binding here and are left to other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. For those
      // layouts, a missing tag is an error and not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one exact string, return a new
      // binding on a match, and throw otherwise. No case falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_WPABLOUTAPPACTIVITY: {
          // The literal sits on the left, so equals works for a tag of any type. A non-String tag,
          // or a String with a different suffix, fails the match and leads to the exception below.
          if ("layout/wp_ablout_app_activity_0".equals(tag)) {
            return new WpAbloutAppActivityBindingImpl(component, view);
          }
          // The message gives both the layout name and the tag that was actually found, so a
          // mismatch between the view tree and the layout id can be traced from the log.
          throw new IllegalArgumentException("The tag for wp_ablout_app_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WPACTIVITYMAIN: {
          if ("layout/wp_activity_main_0".equals(tag)) {
            return new WpActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WPACTIVITYSPLASH: {
          if ("layout/wp_activity_splash_0".equals(tag)) {
            return new WpActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_WPDIALOGCHANGEUSERNAME: {
          if ("layout/wp_dialog_change_user_name_0".equals(tag)) {
            return new WpDialogChangeUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_dialog_change_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_WPDIALOGPASSWORD: {
          if ("layout/wp_dialog_password_0".equals(tag)) {
            return new WpDialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_dialog_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WPDIALOGPRODUCTLIST: {
          if ("layout/wp_dialog_product_list_0".equals(tag)) {
            return new WpDialogProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_dialog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WPDIALOGUPLOADUGC: {
          if ("layout/wp_dialog_upload_ugc_0".equals(tag)) {
            return new WpDialogUploadUgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_dialog_upload_ugc is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTACCOUNTCANCELATION: {
          if ("layout/wp_fragment_account_cancelation_0".equals(tag)) {
            return new WpFragmentAccountCancelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_account_cancelation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTADMIN: {
          if ("layout/wp_fragment_admin_0".equals(tag)) {
            return new WpFragmentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTCREATEVIP: {
          if ("layout/wp_fragment_create_vip_0".equals(tag)) {
            return new WpFragmentCreateVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_create_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTDONATION: {
          if ("layout/wp_fragment_donation_0".equals(tag)) {
            return new WpFragmentDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTDRAWER: {
          if ("layout/wp_fragment_drawer_0".equals(tag)) {
            return new WpFragmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTGPUS: {
          if ("layout/wp_fragment_gpus_0".equals(tag)) {
            return new WpFragmentGpusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_gpus is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTHOMEPAGE: {
          if ("layout/wp_fragment_home_page_0".equals(tag)) {
            return new WpFragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTMYCREATION: {
          if ("layout/wp_fragment_my_creation_0".equals(tag)) {
            return new WpFragmentMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTSETTINGS: {
          if ("layout/wp_fragment_settings_0".equals(tag)) {
            return new WpFragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTUSERS: {
          if ("layout/wp_fragment_users_0".equals(tag)) {
            return new WpFragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_users is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTVIP: {
          if ("layout/wp_fragment_vip_0".equals(tag)) {
            return new WpFragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAGMENTWALLPAPERS: {
          if ("layout/wp_fragment_wallpapers_0".equals(tag)) {
            return new WpFragmentWallpapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_fragment_wallpapers is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAMENTAICREATOR: {
          if ("layout/wp_frament_ai_creator_0".equals(tag)) {
            return new WpFramentAiCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_frament_ai_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_WPFRAMENTIMAGEPREVIEW: {
          if ("layout/wp_frament_image_preview_0".equals(tag)) {
            return new WpFramentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_frament_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMCNENMEANING: {
          if ("layout/wp_item_cn_en_meaning_0".equals(tag)) {
            return new WpItemCnEnMeaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_cn_en_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMGPU: {
          if ("layout/wp_item_gpu_0".equals(tag)) {
            return new WpItemGpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_gpu is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMIMAGEPREVIEW: {
          if ("layout/wp_item_image_preview_0".equals(tag)) {
            return new WpItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMIMAGESIZE: {
          if ("layout/wp_item_image_size_0".equals(tag)) {
            return new WpItemImageSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_image_size is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMINFLECTION: {
          if ("layout/wp_item_inflection_0".equals(tag)) {
            return new WpItemInflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_inflection is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMMEANING: {
          if ("layout/wp_item_meaning_0".equals(tag)) {
            return new WpItemMeaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMMYCREATION: {
          if ("layout/wp_item_my_creation_0".equals(tag)) {
            return new WpItemMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMPRODUCT: {
          if ("layout/wp_item_product_0".equals(tag)) {
            return new WpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMPRODUCTPOINT: {
          if ("layout/wp_item_product_point_0".equals(tag)) {
            return new WpItemProductPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_product_point is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMSENT: {
          if ("layout/wp_item_sent_0".equals(tag)) {
            return new WpItemSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMSTYLE: {
          if ("layout/wp_item_style_0".equals(tag)) {
            return new WpItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMTHEME: {
          if ("layout/wp_item_theme_0".equals(tag)) {
            return new WpItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMUSER: {
          if ("layout/wp_item_user_0".equals(tag)) {
            return new WpItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_WPITEMWALLPAPER: {
          if ("layout/wp_item_wallpaper_0".equals(tag)) {
            return new WpItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_wallpaper is invalid. Received: " + tag);
        }
        // Last case, for local id 36, the highest value in the lookup table. Any new layout takes
        // the next number and needs a case like this one.
        case  LAYOUT_WPITEMWALLPAPERADVERTISE: {
          if ("layout/wp_item_wallpaper_advertise_0".equals(tag)) {
            return new WpItemWallpaperAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wp_item_wallpaper_advertise is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case inside
    // the switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It uses the same resource-id lookup
   * and tag requirement as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the later views[0] access always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Zero means the layout does not belong to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a layout this module knows, a missing tag on the first view throws the same
        // RuntimeException message as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, whether or not the layout is known, so no
    // binding is built through this overload for any of the 36 layouts.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id. It returns 0 when the tag is
   * null or not one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers only need to check for
    // zero.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/wp_item_user_0" gives R.layout.wp_item_user. If getDataBinder is then
    // called with that id, it maps to 34 and accepts the same tag, so both directions agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a bindable id. For example, 19 gives "itemData" and 21 gives
   * "viewModel". SparseArray returns null for an id outside 0 to 21, so callers must handle a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, so their layouts and variables can be resolved alongside
   * this module's. Each call creates new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. A fourth dependency would still work, since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.businessbase.DataBinderMapperImpl());
    result.add(new com.obveza.ai.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class is initialized on first access to sKeys, so the id-to-name table is built
   * only when a name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries, ids 0 through 21 with no gaps, assigned in alphabetical order of the
     * variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all", which sorts ahead of every lowercase name in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityVM");
      sKeys.put(3, "activityViewModel");
      sKeys.put(4, "clickDeleteListener");
      sKeys.put(5, "clickHotListener");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "clickLoadingIconListener");
      sKeys.put(8, "clickPlayIconListener");
      sKeys.put(9, "clickRemoveListener");
      sKeys.put(10, "clickSaveListener");
      sKeys.put(11, "clickTestListener");
      sKeys.put(12, "clickTranslateListener");
      sKeys.put(13, "clickUploadListener");
      sKeys.put(14, "consts");
      sKeys.put(15, "context");
      sKeys.put(16, "fragment");
      sKeys.put(17, "fragmentActivity");
      sKeys.put(18, "gpu");
      sKeys.put(19, "itemData");
      sKeys.put(20, "user");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key must equal, character for
   * character, the literal in the matching switch case, or getLayoutId and getDataBinder will
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its capacity of 36 matches both the 36 entries below and the size of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key has the form "layout/", then the layout name, then "_0", the same form the
      // switch cases compare against.
      sKeys.put("layout/wp_ablout_app_activity_0", R.layout.wp_ablout_app_activity);
      sKeys.put("layout/wp_activity_main_0", R.layout.wp_activity_main);
      sKeys.put("layout/wp_activity_splash_0", R.layout.wp_activity_splash);
      sKeys.put("layout/wp_dialog_change_user_name_0", R.layout.wp_dialog_change_user_name);
      sKeys.put("layout/wp_dialog_password_0", R.layout.wp_dialog_password);
      sKeys.put("layout/wp_dialog_product_list_0", R.layout.wp_dialog_product_list);
      sKeys.put("layout/wp_dialog_upload_ugc_0", R.layout.wp_dialog_upload_ugc);
      sKeys.put("layout/wp_fragment_account_cancelation_0", R.layout.wp_fragment_account_cancelation);
      sKeys.put("layout/wp_fragment_admin_0", R.layout.wp_fragment_admin);
      sKeys.put("layout/wp_fragment_create_vip_0", R.layout.wp_fragment_create_vip);
      sKeys.put("layout/wp_fragment_donation_0", R.layout.wp_fragment_donation);
      sKeys.put("layout/wp_fragment_drawer_0", R.layout.wp_fragment_drawer);
      sKeys.put("layout/wp_fragment_gpus_0", R.layout.wp_fragment_gpus);
      sKeys.put("layout/wp_fragment_home_page_0", R.layout.wp_fragment_home_page);
      sKeys.put("layout/wp_fragment_my_creation_0", R.layout.wp_fragment_my_creation);
      sKeys.put("layout/wp_fragment_settings_0", R.layout.wp_fragment_settings);
      sKeys.put("layout/wp_fragment_users_0", R.layout.wp_fragment_users);
      sKeys.put("layout/wp_fragment_vip_0", R.layout.wp_fragment_vip);
      sKeys.put("layout/wp_fragment_wallpapers_0", R.layout.wp_fragment_wallpapers);
      sKeys.put("layout/wp_frament_ai_creator_0", R.layout.wp_frament_ai_creator);
      sKeys.put("layout/wp_frament_image_preview_0", R.layout.wp_frament_image_preview);
      sKeys.put("layout/wp_item_cn_en_meaning_0", R.layout.wp_item_cn_en_meaning);
      sKeys.put("layout/wp_item_gpu_0", R.layout.wp_item_gpu);
      sKeys.put("layout/wp_item_image_preview_0", R.layout.wp_item_image_preview);
      sKeys.put("layout/wp_item_image_size_0", R.layout.wp_item_image_size);
      sKeys.put("layout/wp_item_inflection_0", R.layout.wp_item_inflection);
      sKeys.put("layout/wp_item_meaning_0", R.layout.wp_item_meaning);
      sKeys.put("layout/wp_item_my_creation_0", R.layout.wp_item_my_creation);
      sKeys.put("layout/wp_item_product_0", R.layout.wp_item_product);
      sKeys.put("layout/wp_item_product_point_0", R.layout.wp_item_product_point);
      sKeys.put("layout/wp_item_sent_0", R.layout.wp_item_sent);
      sKeys.put("layout/wp_item_style_0", R.layout.wp_item_style);
      sKeys.put("layout/wp_item_theme_0", R.layout.wp_item_theme);
      sKeys.put("layout/wp_item_user_0", R.layout.wp_item_user);
      sKeys.put("layout/wp_item_wallpaper_0", R.layout.wp_item_wallpaper);
      // Final entry, the counterpart of LAYOUT_WPITEMWALLPAPERADVERTISE. Both this table and
      // INTERNAL_LAYOUT_ID_LOOKUP end with this layout, and a new layout must be added to both.
      sKeys.put("layout/wp_item_wallpaper_advertise_0", R.layout.wp_item_wallpaper_advertise);
    }
  }
}
