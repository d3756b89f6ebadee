// Stand-in for Play services' Result interface (no reachable registry serves Play services): app.callback.ResultListener
// uses it only as the type of the result it hands over.
package com.google.android.gms.common.api;

public interface Result {
}
