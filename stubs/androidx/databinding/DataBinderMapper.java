package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's mapper (the runtime is not served here): the members a
 * module's generated mapper implements.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
