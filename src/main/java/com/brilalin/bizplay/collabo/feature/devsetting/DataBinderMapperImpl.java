/*
 * Connects the activity_dev_setting layout to ActivityDevSettingBindingImpl for data binding, and
 * maps that layout's tag string back to its id. getDataBinder with a single view first turns the
 * incoming layout id into local code 1 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's
 * tag before building the binding. The array overload shares the first two steps but has no case
 * that builds anything, so it returns null. Id-to-name lookups know only id 0.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.feature.devsetting.databinding.ActivityDevSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDEVSETTING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Local codes start at 1 because SparseIntArray.get returns 0 for an unknown id, and the
    // checks below treat 0 as an id this class does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_setting, LAYOUT_ACTIVITYDEVSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYDEVSETTING: {
            // The tag must be exactly "layout/activity_dev_setting_0". Any other non-null tag
            // throws IllegalArgumentException, while a layout id this class doesn't map returns
            // null without the tag being read.
            if ("layout/activity_dev_setting_0".equals(tag)) {
              return new ActivityDevSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_setting is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_dev_setting_0", com.brilalin.bizplay.collabo.feature.devsetting.R.layout.activity_dev_setting);
    }
  }
}
