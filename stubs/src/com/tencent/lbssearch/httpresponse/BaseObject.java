// Stand-in for the Tencent search API's BaseObject (served only inside the native-backed map SDK): the
// base of the result classes a search is parsed into.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
