// Stand-in for the MVVM library's BaseModel (the library is not served): the type argument of
// BaseViewModel; the app's view models use no member of it.
package com.imyyq.mvvm.base;

public class BaseModel {
}
