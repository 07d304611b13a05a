// Stand-in for minified androidx.lifecycle.ViewModelLazy: the activity's view model, made on first use.
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ic implements mb0 {
    private final ViewModelLazy<?> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ic(KClass viewModelClass, Function0<? extends ViewModelStore> store,
            Function0<? extends ViewModelProvider.Factory> factory, Function0<? extends CreationExtras> extras) {
        this.lazy = new ViewModelLazy(viewModelClass, store, factory, extras);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
