// Stand-in for koin's state view-model factory (not in koin 3.5), used by MediaUtilsKt
// .createViewModelFactory when the request carries saved state: resolves the view model in the scope.
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class StateViewModelFactory implements ViewModelProvider.Factory {

    public final Scope scope;
    public final ViewModelParameter parameter;

    public StateViewModelFactory(Scope scope, ViewModelParameter parameter) {
        this.scope = scope;
        this.parameter = parameter;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) scope.get(parameter.getClazz(), parameter.getQualifier(), parameter.getParameters());
    }
}
