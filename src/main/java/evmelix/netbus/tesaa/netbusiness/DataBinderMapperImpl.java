/*
 * Answers the data-binding framework's lookups for this module by finding nothing: each method
 * ignores its arguments and returns null or zero, so no layout, tag or id maps to a binding here.
 */
package evmelix.netbus.tesaa.netbusiness;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is empty: no layout of this module has a binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A multi-view root gets the same null answer as a single view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero for any tag, null included.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, in range or not, gives null.
    return null;
  }
}
