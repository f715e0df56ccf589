package evmelix.netbus.tesaa.netbusiness;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 0: this module maps no layouts to bindings.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
