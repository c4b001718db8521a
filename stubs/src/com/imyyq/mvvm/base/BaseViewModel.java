// Stand-in for the MVVM library's BaseViewModel (the library is not served): an AndroidViewModel,
// so that the default view-model factory builds the app's view models from the Application.
package com.imyyq.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    public BaseViewModel(@NonNull Application app) {
        super(app);
    }
}
