/*
 * Turns an inflated data-binding layout into its binding class, and a binding tag back into a
 * layout id, for the app's two layouts. A binding is made only when both the layout id and the
 * root view's tag match; any other input gives null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.databinding.DialogLoadingBindingImpl;
import com.brivotia.game.databinding.WeightSystemOfAnnouncementBindingImpl;

/**
 * Maps the app's two data-binding layouts to their bindings for DataBindingUtil (normally written by the
 * data-binding compiler).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The root view must carry the layout/<name>_0 tag; a view without it gets no binding even
        // when the layout id matches.
        if (layoutId == R.layout.dialog_loading && "layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
        }
        if (layoutId == R.layout.weight_system_of_announcement && "layout/weight_system_of_announcement_0".equals(tag)) {
            return new WeightSystemOfAnnouncementBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so no binding is ever produced from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_loading_0".equals(tag)) {
            return R.layout.dialog_loading;
        }
        if ("layout/weight_system_of_announcement_0".equals(tag)) {
            return R.layout.weight_system_of_announcement;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
